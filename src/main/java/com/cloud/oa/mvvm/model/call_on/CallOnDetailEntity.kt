/*
 * Holds one visit record, with its optional customer, contact, project and user, as a Parcelable
 * data class so it can be passed between Android components. Times and coordinates are kept as raw
 * strings.
 */
package com.cloud.oa.mvvm.model.call_on

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable
import androidx.annotation.Keep

@Parcelize
@Keep
data class CallOnDetailEntity(

	val id: String,
	var status: String,
	val customer: Customer?,
	val contact : Contact?,
	val project: Project?,
	val user: User?,

	val visitType: String?,
	val startTime: String?,
	val endTime: String?,
	val visitSituactionContent: String?,
	val remindTime: String?,
	var writeTime: String?,
	var actionAddr: String?,
	var latitude: String?,
	var longitude: String?,
	var feedbackOpinion: String?,
	var nextPlan: String?,

	val createDate: String?,
	val customerNumber: String?,
	val customerContantNumber: String?,
	val proDbid: String?,
	val userName : String?,
	val visitTypeName : String?

) : Parcelable {

	@Parcelize
	@Keep
	data class Customer(
		val customerName: String?,
		val id: String?

	)  : Parcelable

	@Parcelize
	@Keep
	data class Contact(
		val customerContactName: String?
	)  : Parcelable

	/**
	 * Unlike the other nested ids, Project.id is non-null.
	 */
	@Parcelize
	@Keep
	data class Project(
		val id: String,
		val projectName: String?


	)  : Parcelable

	@Parcelize
	@Keep
	data class User(
		val name: String?

	)  : Parcelable

}
