/*
 * Shows a KYC-related dialog chosen by a status code, or a generic one-button error dialog for any
 * other code. Titles and messages are resolved to English or Khmer, and each message passes
 * through getActionMessage, which swaps a contact-us placeholder for a translated, tappable label
 * that dials a number read from shared preferences. Of the four KYC dialogs, only the
 * restricted-L1 one gets buttons. Its verify button sends a pre-load notification request, sets a
 * preference flag, logs Braze and Firebase events and opens the KYC benefit screen. Failures of
 * that request go to HandlerErrors, and its success response is not used.
 */
package kh.com.truemoney.truemoneymobile.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import java.security.GeneralSecurityException
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.Status
import kh.com.truemoney.truemoneymobile.models.auth.PreLoad
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycBenefitActivity
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truemoneymobile.utils.TrueCustomDialog
import kh.com.truemoney.truemoneymobile.utils.actionCallContactUs
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK
import org.json.JSONException
import org.json.JSONObject

class TrueKycErrorDialogHelper {

    /**
     * The response is read only in the fallback branch, and firebaseToken only when the
     * restricted-L1 verify button is tapped. A null title or message in either language becomes
     * "N/A" before translation.
     */
    fun showDialog(context: Context, status: Status, response: JSONObject, firebaseToken: String? = null) {
        when(status.code){
            CODE_RESTRICTED_KYC_L1 -> {
                val dialog = TrueCustomDialog(
                    context,
                    getTranslateString(status.title ?: "N/A", status.titleKh ?: "N/A"),
                    getActionMessage(getTranslateString(status.message ?: "N/A", status.messageKh ?: "N/A"), context),
                    context.getString(R.string.verify_my_acc),
                    context.getString(R.string.contact_us),
                    View.OnClickListener {
                        // The pre-load request is started before the flag and analytics calls and
                        // does not block them, because its result comes back later through
                        // callbacks.
                        requestPreLoadNotification(context, firebaseToken)
                        SharedPreferencesFileHelper(context).putBooleanSharedPreference("isUploadKycFromPopup", true)
                        BrazeAppEventHelper.logTenProperties(context, "Open KYC process")
                        GGAppEventHelper.CXTagMasterKHs(context, "kycupload_upgrade_open", "sourceName", "Account_Suspended_Popup", "user_id", TrueProfile(context).userId
                        )
                        val intent = Intent(context, KycBenefitActivity::class.java)
                        context.startActivity(intent)
                    },
                    View.OnClickListener { actionCallContactUs(context) },
                    true,
                    status.image
                )
                dialog.show()
            }

            // The under-review, restricted-L2 and approve-suspended dialogs pass null button
            // labels and listeners, so their only action is the tappable contact-us label when the
            // message contains the placeholder.
            CODE_UNDER_REVIEW_KYC_L1_L2 -> {
                val dialog = TrueCustomDialog(context,
                    getTranslateString(status.title ?: "N/A", status.titleKh ?: "N/A"),
                    getActionMessage(getTranslateString(status.message ?: "N/A", status.messageKh ?: "N/A"), context),
                    null,
                    null,
                    null,
                    null,
                    false,
                    status.image
                )
                dialog.show()
            }

            CODE_RESTRICTED_KYC_L2 -> {
                val message = getActionMessage(getTranslateString(status.message ?: "N/A", status.messageKh ?: "N/A"), context)
                val dialog = TrueCustomDialog(
                    context,
                    getTranslateString(status.title ?: "N/A", status.titleKh ?: "N/A"),
                    message,
                    null,
                    null,
                    null,
                    null,
                    false,
                    status.image
                )
                dialog.show()
                // message.toString() logs the text after substitution, so the suspend reason holds
                // the translated contact label and not the raw placeholder.
                BrazeAppEventHelper.logTenPropertiesOne(context, "Suspended Account", "Suspend Reason",message.toString())
            }

            CODE_APPROVE_SUSPENDED -> {
                val dialog = TrueCustomDialog(
                    context,
                    getTranslateString(status.title ?: "N/A", status.titleKh ?: "N/A"),
                    getActionMessage(getTranslateString(status.message ?: "N/A", status.messageKh ?: "N/A"), context),
                    null,
                    null,
                    null,
                    null,
                    false,
                    status.image
                )
                dialog.show()
            }

            else -> {
                val setting = TrueSetting(context)
                // Any code not matched above ignores the status and builds its text from the raw
                // response in the saved language.
                DialogHelper.One_Button_Dialog(context, 1, context.getString(R.string.message_ok_button), MessageError.messages(response, setting.getLanguage()))
            }
        }
    }

    // preload notification
    private fun requestPreLoadNotification(context: Context, firebaseToken: String?) {
        var upsertToken: JSONObject
        val dataRequestBody = JSONObject()
        // upsertToken is attached to dataRequestBody only as the last step, so any caught failure
        // before that leaves the body as an empty object "{}".
        try {
            upsertToken = JSONObject()
            // The user id is the second dash-separated segment of the correlation id, so "a-b-c"
            // gives "b".
            upsertToken.put("userId", TrueToken(context).correlationId.split(Regex("-")).toTypedArray()[1])
            upsertToken.put("notificationToken", firebaseToken)
            dataRequestBody.put("upsertToken", upsertToken)
        } catch (e: GeneralSecurityException) {
            // the request is still sent with whatever body was built so far
        } catch (e: JSONException) {
            // the request is still sent with whatever body was built so far
        } catch (e: NullPointerException) {
            // the request is still sent with whatever body was built so far
        }

        val dataToSend = dataRequestBody.toString()
        val requestSDK = TrueRequestSDK(context, RequestConfig(context).requestModelMap)
        // The request goes to the public pre-load endpoint with the key from NDK, and the caller
        // does not wait for the reply.
        requestSDK.requestServicePublic(
            "/public/user-profile/api/app/pre-load",
            dataToSend,
            NDK.getInstance().key,
            object : Responses {
                override fun onFail(error: JSONObject) {
                    try {
                        // A NullPointerException thrown while handling the error is swallowed, so
                        // a failed pre-load never reaches the caller.
                        HandlerErrors.HandlerErrors(context, error)
                    } catch (e: NullPointerException) {
                        // ignored
                    }

                }

                override fun onSuccess(response: JSONObject) {
                }
            })
    }

    /**
     * Returns a SpannableString when the message contains the placeholder, otherwise the same
     * String unchanged, which is why the return type is Any.
     */
    fun getActionMessage(message: String, context: Context): Any {
        if (message.contains(CONTACT_US_ACTION_KEY)) {
            // The contact label and number come from the JSON stored under
            // "pre_load_other_setting", decoded with Gson into PreLoad.OtherSetting.
            val preLoadSetting: PreLoad.OtherSetting = Gson().fromJson(SharedPreferencesFileHelper(context)
                .getStringSharedPreference("pre_load_other_setting", true), PreLoad.OtherSetting::class.java)
            val contactUsMessage = getTranslateString(
                preLoadSetting.contactUsLabelEn.toString(),
                preLoadSetting.contactUsLabelKh.toString()
            )
            val m = message.indexOf(CONTACT_US_ACTION_KEY)
            // The key is 14 characters long, so its lastIndex is 13. For "Call [#contact_us#]
            // now", m is 5 and i is 18.
            val i = m + CONTACT_US_ACTION_KEY.lastIndex

            // split the message around the action key, then put the translated label in its place
            val list = mutableListOf("","","")
            // Characters before m go to the prefix and those after i go to the suffix, so with the
            // example above list[0] is "Call " and list[2] is " now". Only the first placeholder
            // is replaced, and any later one stays as literal text in the suffix.
            message.forEachIndexed { index, c ->
                if (index < m) {
                    list[0] = list[0] + c
                } else if (index > i) {
                    list[2] = list[2] + c
                }
            }
            list[1] = contactUsMessage

            val msg = list.joinToString(separator = "")
            val spannable = SpannableString(msg)
            val actionKeyItem = object: ClickableSpan() {
                override fun onClick(widget: View) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${preLoadSetting.contactUsNumber}"))
                    context.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The label is drawn in the app's blue without an underline, overriding the
                    // default link style set by super.
                    ds.color = ContextCompat.getColor(context, R.color.blue)
                    ds.isUnderlineText = false
                }
            }
            // The span starts at the first match of the label anywhere in the combined text, which
            // is the prefix whenever the prefix already contains the label.
            val startI = spannable.indexOf(contactUsMessage)
            spannable.setSpan(
                actionKeyItem,
                startI,
                startI + contactUsMessage.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return spannable
        } else {
            return message
        }
    }

    companion object {
        /**
         * These codes are compared with status.code in showDialog to pick a dialog.
         */
        const val CODE_RESTRICTED_KYC_L1 = "M04106"
        const val CODE_UNDER_REVIEW_KYC_L1_L2 = "M04107"
        const val CODE_RESTRICTED_KYC_L2 = "M04110"
        const val CODE_APPROVE_SUSPENDED = "M04177"

        const val ERROR_TAG = "error: %s"
        const val CONTACT_US_ACTION_KEY = "[#contact_us#]"

        @JvmStatic
        fun callContactUs(context: Context, view: View) = actionCallContactUs(context)
    }
}
