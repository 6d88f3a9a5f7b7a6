/*
 * Bundles one customer record with its contact list so the pair can pass through an Android Parcel
 * as a single object. Writing goes from outer to inner: the customer's thirteen strings, then a
 * contact count, then six strings per contact. Reading calls the nested CREATORs in that same
 * sequence. No field names or markers are stored, so each writeToParcel and its matching
 * createFromParcel must agree exactly on field order and count.
 */
package com.cloud.oa.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ClientInfoModel(val customer: Customer, val contacts: MutableList<Contact>) :

    Parcelable {
    /**
     * Zero declares that no file descriptors are carried, since every field is a string or a
     * nested string-only object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The customer is written first because createFromParcel reads it first; swapping this
        // with the contact block would shift every later read.
        customer.writeToParcel(out, flags)
        // The count prefix tells the reader how many contacts follow. For example, two contacts
        // write 2, then twelve strings.
        out.writeInt(contacts.size)
        contacts.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientInfoModel> = object : Parcelable.Creator<ClientInfoModel> {
            override fun createFromParcel(p: Parcel): ClientInfoModel {
                val customer = Customer.CREATOR.createFromParcel(p)
                val size = p.readInt()
                // Capacity is preset from the stored count. A count of zero yields an empty list,
                // and the loop body never runs.
                val list = ArrayList<Contact>(size)
                (0 until size).forEach { _ ->
                    list.add(Contact.CREATOR.createFromParcel(p))
                }
                return ClientInfoModel(customer, list)
            }

            // Returns a null-filled array of the requested size, as the Parcelable.Creator
            // contract expects; the nested creators do the same.
            override fun newArray(size: Int): Array<ClientInfoModel?> {
                return arrayOfNulls(size)
            }

        }
    }


    /**
     * 公海客户信息
     *
     * customerAddrJingdu	String	详细地址经度
     * customerAddrWeidu	String	详细地址纬度
     * customerProvince	String	所在省份
     * customerCity	String	所在城市
     * customerTypeId	String	客户类型(默认:意向型)
     * customerTypeName	String	客户类型名字
     * customerLeave	String	客户级别
     * customerCharacter	String	客户性质(默认:个人)
     * bedsNumber	String	床位数
     * remark	String	备注
     * id	String	客户编号
     */
    data class Customer(
        val customerName: String,
        val customerAddr: String,
        val customerAddrJingdu: String?,
        val customerAddrWeidu: String?,
        val customerProvince: String?,
        val customerCity: String?,
        val customerTypeId: String,
        val customerTypeName: String,
        val customerLeave: String,
        val customerCharacter: String,
        val bedsNumber: String,
        val remark: String,
        val id: String = ""
    ) : Parcelable {
        /**
         * This property is declared in the body, not the constructor, so data-class equals,
         * hashCode and copy ignore it. It is also not written to the parcel, so a rebuilt Customer
         * holds Ojurisdiction("").
         */
        var ojurisdiction = Ojurisdiction("")

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(customerName)
            out.writeString(customerAddr)
            // writeString accepts null, so the four nullable location fields need no presence
            // flag.
            out.writeString(customerAddrJingdu)
            out.writeString(customerAddrWeidu)
            out.writeString(customerProvince)
            out.writeString(customerCity)
            out.writeString(customerTypeId)
            out.writeString(customerTypeName)
            out.writeString(customerLeave)
            out.writeString(customerCharacter)
            out.writeString(bedsNumber)
            out.writeString(remark)
            // id goes last and defaults to an empty string when the caller omits it.
            out.writeString(id)
        }

        data class Ojurisdiction(val mcus: String)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Customer> = object : Parcelable.Creator<Customer> {
                override fun createFromParcel(p: Parcel): Customer {
                    // Arguments are read positionally in the exact order of writeToParcel, so the
                    // thirteenth read fills id.
                    return Customer(
                        p.readString(),
                        p.readString(),
                        p.readString(),
                        p.readString(),
                        p.readString(),
                        p.readString(),
                        p.readString(),
                        p.readString(),
                        p.readString(),
                        p.readString(),
                        p.readString(),
                        p.readString(),
                        p.readString()
                    )
                }

                override fun newArray(size: Int): Array<Customer?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * 联系人信息
     * customerContactName	String	联系人姓名
     * customerContactTel	String	联系人电话
     * customerContactEmail	String	联系人邮箱
     * customerContactPosition	String	联系人职位
     * id	String	联系人编号
     */
    data class Contact(
        val photoUrl: String?,
        val customerContactName: String,
        val customerContactTel: String,
        val customerContactEmail: String?,
        val customerContactPosition: String,
        var id: String = ""
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Six strings are written in constructor order, with the nullable photoUrl and email
         * passed straight to writeString.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(photoUrl)
            out.writeString(customerContactName)
            out.writeString(customerContactTel)
            out.writeString(customerContactEmail)
            out.writeString(customerContactPosition)
            // id is a var and can be reassigned after construction; whatever value it holds at
            // write time is what the reader gets back.
            out.writeString(id)
        }


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Contact> = object : Parcelable.Creator<Contact> {
                override fun createFromParcel(p: Parcel): Contact {
                    // The six reads map one-to-one onto the constructor parameters in the order
                    // writeToParcel used.
                    return Contact(
                        p.readString(),
                        p.readString(),
                        p.readString(),
                        p.readString(),
                        p.readString(),
                        p.readString()
                    )
                }

                override fun newArray(size: Int): Array<Contact?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
