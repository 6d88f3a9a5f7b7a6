/*
 * Carries one visit record, together with its nested creator, customer, contact, project and user
 * objects, so it can be passed between Android components as a Parcelable. Each nested class
 * writes its own fields, and its companion CREATOR reads them back. The outer writeToParcel calls
 * the nested writers inline, so the outer createFromParcel must call the nested readers at exactly
 * the same positions. The optional contact and project are each preceded by an int presence flag.
 * Any change to a field's order, type or nullability must be made in both the writer and the
 * reader.
 */
package com.cloud.oa.mvp.model.entity.callon

import android.os.Parcel
import android.os.Parcelable

/**
 * The parcel layout follows this constructor order exactly. That is what lets createFromParcel
 * pass its reads straight through as positional constructor arguments.
 */
data class CallOnInfoData(
        val customerNumber: String,
        val customerContantNumber: String,
        val proDbid: String,
        val visitType: String,
        val startTime: String,
        val endTime: String,
        val visitSituactionContent: String,
        val remindTime: String?,
        var status:String,
        var writeTime:String?,
        var feedbackOpinion:String?,
        var nextPlan:String?,
        var actionAddr:String?,
        var latitude:String?,
        var longitude:String?,
        val createBy: CreateBy,
        val createDate: String,
        val customer: Customer,
        val contact: Contact?,
        val id: String,
        val project: Project?,
        val user: User,
        val userName: String,
        val visitTypeName: String?
) : Parcelable {
    data class CreateBy(
            val admin: Boolean,
            val id: String,
            val roleIds: String,
            val roleNames: String
    ):Parcelable {
        /**
         * Parcel has no boolean writer here, so admin is stored as an int, 1 for true and 0 for
         * false, ahead of the three strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (admin) 1 else 0)
            parcel.writeString(id)
            parcel.writeString(roleIds)
            parcel.writeString(roleNames)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so Kotlin emits a static field with that name, which is
         * where Android looks for a Parcelable's creator.
         */
        companion object CREATOR : Parcelable.Creator<CreateBy> {
            /**
             * The reads run in the same order as writeToParcel. Any nonzero int becomes true, so 1
             * reads back as true and 0 as false.
             */
            override fun createFromParcel(parcel: Parcel): CreateBy {
                return CreateBy(
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<CreateBy?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Customer(
            val customerName: String?,
            val id: String
    ):Parcelable{
        /**
         * Because this property is declared outside the constructor, it is left out of equals,
         * hashCode, copy and toString. It is also never written to the parcel, so after a round
         * trip it is always back to Ojurisdiction("") whatever a caller had set.
         */
        var ojurisdiction:Ojurisdiction = Ojurisdiction("")
        data class Ojurisdiction(
             val mvis:String //客户权限
        )

        /**
         * Only customerName and id are written. The reader below consumes exactly these two
         * strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(customerName)
            parcel.writeString(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Customer> {
            override fun createFromParcel(parcel: Parcel): Customer {
                return Customer(
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Customer?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Contact(
            val customerContactName: String?
    ):Parcelable {
        /**
         * A single string, possibly null, is the whole wire form of a contact. The outer writer
         * adds the presence flag before it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(customerContactName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Contact> {
            override fun createFromParcel(parcel: Parcel): Contact {
                return Contact(
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Contact?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Project(
            val id: String,
            val projectName: String?
    ):Parcelable {
        /**
         * The id is written first, then projectName, and createFromParcel reads them back in that
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(projectName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Project> {
            override fun createFromParcel(parcel: Parcel): Project {
                return Project(
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Project?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This class has the same wire layout as CreateBy: an int flag, then three strings. Here the
     * first string is name instead of id.
     */
    data class User(
            val admin: Boolean,
            val name: String,
            val roleIds: String,
            val roleNames: String
    ):Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (admin) 1 else 0)
            parcel.writeString(name)
            parcel.writeString(roleIds)
            parcel.writeString(roleNames)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The fifteen leading strings are written in constructor order. Nested objects are then
     * written inline with no length prefix, so the reader must consume exactly as many values as
     * each nested writer produced.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerNumber)
        parcel.writeString(customerContantNumber)
        parcel.writeString(proDbid)
        parcel.writeString(visitType)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(visitSituactionContent)
        parcel.writeString(remindTime)
        parcel.writeString(status)
        parcel.writeString(writeTime)
        parcel.writeString(feedbackOpinion)
        parcel.writeString(nextPlan)
        parcel.writeString(actionAddr)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        createBy.writeToParcel(parcel,flags)
        parcel.writeString(createDate)
        customer.writeToParcel(parcel,flags)
        // For example, a null contact writes only 0, and the reader's next value is id. A present
        // contact writes 1 followed by its name, and the reader consumes both before reading id.
        if (contact == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            contact.writeToParcel(parcel,flags)
        }
        parcel.writeString(id)
        if (project == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            project.writeToParcel(parcel,flags)
        }
        user.writeToParcel(parcel,flags)
        parcel.writeString(userName)
        parcel.writeString(visitTypeName)
    }

    /**
     * Returning 0 declares that no file descriptors are among the written contents.
     */
    override  fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CallOnInfoData> {
        /**
         * The arguments are evaluated left to right, which matches the write order. The presence
         * flag for contact or project is read before deciding whether to call the nested reader,
         * and a flag of 0 yields null.
         */
        override fun createFromParcel(parcel: Parcel): CallOnInfoData {
            return CallOnInfoData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    CreateBy.createFromParcel(parcel),
                    parcel.readString(),
                    Customer.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Contact.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Project.createFromParcel(parcel),
                    User.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * This returns an array of nulls of the requested size, which the framework fills when it
         * unparcels arrays of records.
         */
        override fun newArray(size: Int): Array<CallOnInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
