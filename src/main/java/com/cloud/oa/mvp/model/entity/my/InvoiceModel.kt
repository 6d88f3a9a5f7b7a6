/*
 * Holds invoice details such as company, tax number and bank account; as a plain class, not a data
 * class, it gets no generated equals or copy.
 */
package com.cloud.oa.mvp.model.entity.my

public class InvoiceModel(val companyName: String,
                          val taxNo: String,
                          val address: String,
                          val mobile: String,
                          val openBank: String,
                          val bankNo: String,
                          val remarks: String){






}
