/*
 * Holds one client's detail, a customer record plus its contacts, and flattens it into an Android
 * Parcel so it can be passed between components. Writing goes customer first, then the contact
 * count, then each contact, and the CREATOR objects read the values back in exactly that order.
 * The values are matched only by position, so a field added or reordered must change both writer
 * and reader. Properties declared in class bodies (ojurisdiction, listPhone, listEmail) are not
 * written, so after a round trip they are null or empty again.
 */
package com.cloud.oa.mvvm.model.client

import android.os.Parcel
import android.os.Parcelable

/**
 * 客户详情
 */
data class ClientDetailEntity(
    /**
     * 企业信息
     */
    val customer: Customer,
    /**
     * 联系人列表
     */
    val contacts: List<Contact>
) : Parcelable {

    /**
     * Writes the customer without a class name and the list as a count followed by items. For
     * example, two contacts give seventeen customer strings, the number 2, then twelve contact
     * strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        customer.writeToParcel(parcel, flags)
        parcel.writeInt(contacts.size)
        for (contact in contacts) {
            contact.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    data class Customer(
        val id: String = "",
        /**
         * 客户名称
         */
        val customerName: String?,
        /**
         * 地址
         */
        val customerAddr: String?,
        /**
         * 地址经度
         */
        val customerAddrJingdu: String?,
        /**
         * 地址纬度
         */
        val customerAddrWeidu: String?,
        val customerProvince: String?,
        val customerCity: String?,
        val customerTypeId: String?,
        val customerTypeName: String?,
        val customerLeave: String?,
        val customerCharacter: String?,
        /**
         * 床位数
         */
        val bedsNumber: String?,
        val remark: String?,
        /**
         * 所属行业
         */
        val trade: String?,
        val businessSource: String?,
        val partnersName: String?,
        /**
         * 是否是意向客户
         */
        val isIntention: String?
    ) : Parcelable {

        /**
         * The seventeen writes must stay in the same order as the arguments read in
         * createFromParcel below, because positions are the only link between them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(customerName)
            parcel.writeString(customerAddr)
            parcel.writeString(customerAddrJingdu)
            parcel.writeString(customerAddrWeidu)
            parcel.writeString(customerProvince)
            parcel.writeString(customerCity)
            parcel.writeString(customerTypeId)
            parcel.writeString(customerTypeName)
            parcel.writeString(customerLeave)
            parcel.writeString(customerCharacter)
            parcel.writeString(bedsNumber)
            parcel.writeString(remark)
            parcel.writeString(trade)
            parcel.writeString(businessSource)
            parcel.writeString(partnersName)
            parcel.writeString(isIntention)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * 操作权限
         */
        data class Ojurisdiction(
            val opCustomer: String?,
            val opVisit: String?,
            val isAlways: String?
        )

        /**
         * Declared in the body, so it is not part of the data class's equals, hashCode or copy,
         * and writeToParcel never writes it.
         */
        var ojurisdiction: Ojurisdiction? = null

        /**
         * Android finds a Parcelable's creator through a static field named CREATOR, which this
         * named companion provides.
         */
        companion object CREATOR : Parcelable.Creator<Customer> {
            override fun createFromParcel(parcel: Parcel): Customer {
                // The first string is read with !! because id is non-null and was written first.
                // The other sixteen reads fill the constructor parameters in declaration order.
                return Customer(
                    parcel.readString()!!,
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
                    parcel.readString()
                )
            }

            /**
             * Supplies typed arrays when a Parcel reads arrays of this type.
             */
            override fun newArray(size: Int): Array<Customer?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Contact(
        var id: String = "",
        var photoUrl: String?,
        var customerContactName: String?,
        var customerContactPosition: String?,
        var customerContactTel: String?,
        var customerContactEmail: String?
    ) : Parcelable {

        /**
         * Six strings are written, in the same order the constructor reads them back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(photoUrl)
            parcel.writeString(customerContactName)
            parcel.writeString(customerContactPosition)
            parcel.writeString(customerContactTel)
            parcel.writeString(customerContactEmail)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Contact> {
            /**
             * Reads the six strings back by position. id uses !! because it is the only non-null
             * parameter.
             */
            override fun createFromParcel(parcel: Parcel): Contact {
                return Contact(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Contact?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * 电话
         */
        var listPhone:List<String> = ArrayList();
        /**
         * 邮箱
         */
        var listEmail:List<String> = ArrayList();

    }

    /**
     * Reader for the outer entity, mirroring the layout produced by writeToParcel above.
     */
    companion object CREATOR : Parcelable.Creator<ClientDetailEntity> {
        override fun createFromParcel(parcel: Parcel): ClientDetailEntity {
            // Calls the nested creator directly, not readParcelable, because writeToParcel wrote
            // the customer without a class name.
            val customer = Customer.CREATOR.createFromParcel(parcel)
            // A count of 0 yields an empty list. The count must match how many contacts were
            // written, or later reads go out of step.
            val count = parcel.readInt()
            val contacts = ArrayList<Contact>(count)
            for (i in 0 until count) {
                contacts.add(Contact.CREATOR.createFromParcel(parcel))
            }
            // The rebuilt list holds new Contact objects, whose listPhone and listEmail start as
            // empty lists.
            return ClientDetailEntity(customer, contacts)
        }

        override fun newArray(size: Int): Array<ClientDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
