/*
 * Carries one visit record across Android component boundaries by flattening it into a Parcel. The
 * outer writeToParcel writes plain strings directly and hands each non-null nested Customer or
 * User to its own writeToParcel. The CREATOR companions rebuild the object tree by reading the
 * same sequence back. Reads and writes share no state, but they must stay in lockstep because a
 * Parcel is read by position.
 */
package com.cloud.oa.mvvm.model.call_on

import android.os.Parcel
import android.os.Parcelable

data class CallOnListEntity(
    val id: String,
    val customer: Customer?,
    val visitType: String?,
    val visitSituactionContent: String?,
    val user: User?,
    val startTime: String?
) : Parcelable {


    /**
     * Equality, hashCode and copy cover only customerName, because ojurisdiction is declared in
     * the class body rather than the constructor.
     */
    data class Customer(val customerName: String?) : Parcelable {

        // Not written to the parcel; reset to an empty value on every instance
        var ojurisdiction: Ojurisdiction = Ojurisdiction("")

        data class Ojurisdiction(val mvis: String)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(customerName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Customer> {
            override fun createFromParcel(parcel: Parcel): Customer {
                return Customer(parcel.readString())
            }

            override fun newArray(size: Int): Array<Customer?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class User(val name: String?) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(parcel.readString())
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * This write order is the exact read order in CREATOR.createFromParcel, so changing one side
     * alone shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (customer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customer.writeToParcel(parcel, flags)
        }
        parcel.writeString(visitType)
        parcel.writeString(visitSituactionContent)
        if (user == null) {
            parcel.writeInt(0)
        } else {
            // Flag 1 is followed by exactly one string, the user name, which User.CREATOR reads
            // back.
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        parcel.writeString(startTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CallOnListEntity> {
        /**
         * Mirrors writeToParcel: for a null customer the flag 0 is read, and the next readString
         * goes straight to visitType.
         */
        override fun createFromParcel(parcel: Parcel): CallOnListEntity {
            // Nested objects are preceded by a presence flag (0 = null)
            return CallOnListEntity(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Customer.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CallOnListEntity?> {
            return arrayOfNulls(size)
        }
    }

}
