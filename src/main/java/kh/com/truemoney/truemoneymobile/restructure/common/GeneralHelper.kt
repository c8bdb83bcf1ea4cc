/*
 * Shows a one-time KYC rejection dialog and handles restriction codes in an activation response.
 * checkAccountL1Rejected reads GlobalObject.kycStatus and the "isOnceShowRejectDialog" preference
 * flag, so kycStatus must be set before it is called. checkAccountRestriction returns its answer
 * at once and does its per-code work later in a main-thread coroutine, ending with the KYC error
 * dialog.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

import android.content.Context
import android.content.Intent
import android.view.View
import com.google.gson.Gson
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.helper.TrueKycErrorDialogHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.TokenModel
import kh.com.truemoney.truemoneymobile.models.auth.Activate
import kh.com.truemoney.truemoneymobile.restructure.common.model.AccountStatusDetail
import kh.com.truemoney.truemoneymobile.restructure.di.ViewModelModule
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycBenefitActivity
import kh.com.truemoney.truemoneymobile.utils.TrueCustomDialog
import kh.com.truemoney.truemoneymobile.utils.actionCallContactUs
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.security.GeneralSecurityException

object GeneralHelper {
    /**
     * Does nothing when there is no status, the status is not rejected, the flag is already set,
     * or rejectedRemark is null. In that last case nothing is cleared, so a later call can still
     * show the dialog.
     */
    fun checkAccountL1Rejected(context: Context) {
        val preLoadItem = GlobalObject.kycStatus
        if(preLoadItem == null || preLoadItem.isRejectKyc == false) return
        if (SharedPreferencesFileHelper(context).getBooleanSharedPreference(
                "isOnceShowRejectDialog"
            ) == true
        ) return
        val message = preLoadItem.message
        if (preLoadItem.rejectedRemark != null) {
            val rejectedRemark = preLoadItem.rejectedRemark
            // The first button sends the user to resubmit KYC. The second button opens contact us.
            TrueCustomDialog(
                context,
                getTranslateString(message!!.title, message.titleKh),
                getTranslateString(message.message, message.messageKh),
                context.getString(R.string.upgrade_my_account),
                context.getString(R.string.contact_us),
                View.OnClickListener {
                    // The resubmit event is logged only when a non-empty access token exists.
                    try{
                        val token = TrueToken(context)
                        if(token.accessToken != null && token.accessToken != ""){
                            val prefixToDel = "-"
                            // Splits the correlation id on "-", drops trailing empty pieces and
                            // uses the second piece as user_id. For example, "abc-123-xyz" gives
                            // "123".
                            val parts = token.getCorrelationId().split(prefixToDel.toRegex()).dropLastWhile { it == "" }
                            GGAppEventHelper.CXTagMasterKHs(
                                context,
                                "home_resubmitKYC",
                                "reason",
                                rejectedRemark,
                                "user_id",
                                parts.toTypedArray()[1]
                            )
                        }
                    } catch (e: GeneralSecurityException){
                        // Catching the exception here means the upgrade event below still runs and
                        // the benefit screen still opens.
                        e.toString()
                    }
                    // This event is logged whether or not a token exists, using the profile user
                    // id.
                    GGAppEventHelper.CXTagMasterKHs(
                        context,
                        "kycupload_upgrade_open",
                        "sourceName",
                        "Home_Rejected_Kyc",
                        "user_id",
                        TrueProfile(context).userId
                    )
                    context.startActivity(
                        Intent(
                            context,
                            KycBenefitActivity::class.java
                        )
                    )
                },
                View.OnClickListener {
                    actionCallContactUs(context)
                },
                true,
                R.drawable.went_worng
            ).show()
            // Runs right after show(), not on a button press, so any later call returns early.
            GlobalObject.kycStatus = null
            SharedPreferencesFileHelper(context).putBooleanSharedPreference(
                "isOnceShowRejectDialog",
                true
            )
        }
    }

    /**
     * Returns true only for codes M04106 or M04110. The caller gets the result before the
     * coroutine saves data or shows the dialog.
     */
    fun checkAccountRestriction(
        context: Context,
        activateResponse: Activate.ActivateResponse,
        firebaseToken: String?
    ): Boolean {
        // With a null status, the method returns false and starts no coroutine.
        val status = activateResponse.status ?: return false
        val isL1Restricted =
            status.code == "M04106"
        val isL2Restricted =
            status.code == "M04110"

        // The when has no else branch, so the error dialog at the end is shown for every non-null
        // status, not just the two restriction codes.
        CoroutineScope(Dispatchers.Main).launch {
            when {
                isL1Restricted -> {
                    // The saved correlation id is null when the response has no data.
                    TrueToken(context).saveCorrelationId(TokenModel().apply {
                        correlationId = activateResponse.data?.correlation_id
                    })
                }

                // Fetches the account status detail for the stored phone number. This is a
                // suspending call inside the coroutine.
                isL2Restricted -> {
                    val result =
                        ViewModelModule.provideDataLoadRepository(context).let { repository ->
                            repository.retrievePreloadData(
                                listOf(
                                    AccountStatusDetail(
                                        TrueProfile(context).getphonenumber()
                                    )
                                )
                            )
                        }
                    // Any non-success result skips storing and logging, but the dialog is still
                    // shown.
                    if (result is AppDataSourceResult.Success) {
                        val accountStatusDetail =
                            result.data.accountStatusDetail?.data
                        // When the detail is null, Gson writes the string "null" under this key.
                        SharedPreferencesFileHelper(context).putStringSharedPreferences(
                            "account_status_detail_key",
                            Gson().toJson(accountStatusDetail)
                        )
                        BrazeAppEventHelper.logTenPropertiesOne(
                            context,
                            "Suspended Account",
                            "Suspend Reason",
                            accountStatusDetail?.kycStatus?.message?.suspendedReason
                        )
                    }
                }
            }
            // The response is turned into JSON with Gson and then parsed into a JSONObject for the
            // dialog helper.
            TrueKycErrorDialogHelper().showDialog(
                context,
                status,
                JSONObject(Gson().toJson(activateResponse)),
                firebaseToken
            )
        }
        return isL1Restricted || isL2Restricted
    }
}
