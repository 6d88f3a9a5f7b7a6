/*
 * Reacts to outgoing-call and phone-state broadcasts. Outgoing calls are only logged. When the
 * phone is ringing, the caller's number is matched against user contacts stored in Realm, and on a
 * match a caller card is shown through ShowCallPersonUtil. Answering or hanging up closes that
 * card through the same ShowCallPersonUtil.getInstance(context) call used to show it.
 */
package com.evdatix.qtt.thirdpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.util.Log
import com.cloud.oa.MyApp
import com.cloud.oa.mvp.model.entity.ContactsModel
import com.cloud.oa.utils.ShowCallPersonUtil
import com.cloud.oa.utils.sharedpreferences.UserShared
import io.realm.Realm

class PhoneStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // This is read before the null checks, so it is simply null when the intent is null or
        // carries no such extra.
        val outgoingNumber = intent?.getStringExtra(Intent.EXTRA_PHONE_NUMBER)


        val action = intent?.action
        when {
            context == null -> return
            // Kotlin's nullable equals lets a null action fall through to the else branch instead
            // of throwing.
            action.equals(Intent.ACTION_NEW_OUTGOING_CALL) -> {
                Log.i("ldd", "==========PhoneStateReceiver==拨号电话：${outgoingNumber}===========")

            }
            else -> {

                // Every broadcast other than an outgoing call lands here. Plain let is used rather
                // than ?.let, so incomingNumber may still be null and is checked next.
                intent?.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER).let { incomingNumber ->

                    if (incomingNumber.isNullOrEmpty()) {
                        // Broadcasts without an incoming number end here, so the card is only
                        // closed by state changes that also carry a number.
                        return
                    }

                    val telephonyManager = context.
                            getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // The state is taken from TelephonyManager at the moment of receipt, not from
                    // the intent's own state extra.
                    when (telephonyManager.callState) {
                        TelephonyManager.CALL_STATE_RINGING -> {

                            Log.i("ldd",
                                    "==========PhoneStateReceiver==来电，号码：${incomingNumber}===========")

                            findContacts(context, incomingNumber)
                        }
                        TelephonyManager.CALL_STATE_OFFHOOK -> {
                            Log.i("ldd", "==========PhoneStateReceiver==接听===========")

                            // Answering hides the caller card that the ringing branch may have
                            // shown.
                            ShowCallPersonUtil.getInstance(context)
                                    .close()
                            //接听
                        }
                        TelephonyManager.CALL_STATE_IDLE -> {
                            Log.i("ldd", "==========PhoneStateReceiver==挂断===========")

                            ShowCallPersonUtil.getInstance(context)
                                    .close()
                            //挂断
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    private fun findContacts(context: Context, phone: String?) {
        // A Realm instance is opened on each lookup and closed at the end of this method.
        val realm: Realm = Realm.getInstance(MyApp.getRealmConfiguration())

        // Only contacts of type "user" are searched. The pattern wraps the number in wildcards, so
        // "13800001111" also matches a stored "+86 13800001111".
        realm.where(ContactsModel::class.java)
                .equalTo("type", "user")
                .findAll().where()
                .like("userMobile", "*${phone}*")//电话号码
                .findAll().let {
                    if (it.isNotEmpty()) {
                        // When several contacts match, only the first result is shown.
                        val contactsModel = it[0]
                        contactsModel?.let { contactsModel ->
                            Log.i("ldd",
                                    "==========PhoneStateReceiver==来电，姓名："
                                            + "${contactsModel.name}===========")
                            Log.i("ldd",
                                    "==========PhoneStateReceiver==来电，部门："
                                            + "${contactsModel.parentName}===========")
                            // The photo URL is the configured base URL joined directly to the
                            // stored photo path, and every field is read here before the Realm is
                            // closed below.
                            ShowCallPersonUtil.getInstance(context).setData(
                                    "${UserShared.getPicBaseUrl()}${contactsModel.userPhoto}",
                                    contactsModel.name,
                                    contactsModel.parentName)

                            ShowCallPersonUtil.getInstance(context).show()
                        }
                    }
                }
        realm.close()
    }
}
