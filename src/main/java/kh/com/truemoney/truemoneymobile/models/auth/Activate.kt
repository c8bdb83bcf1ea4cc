/*
 * Holds the shapes of the activation response, read by Gson through field names or SerializedName
 * keys, and two helpers that persist its tokens. Both helpers copy the four token fields from data
 * into a TokenModel, save activation_id as the SC code when present, then hand the same TokenModel
 * to TrueToken's four save calls. Only saveAuthActivate goes on to store a user id, login source
 * and phone number in TrueProfile and log two analytics events. Any field missing from the
 * response reaches the setters as null.
 */
package kh.com.truemoney.truemoneymobile.models.auth

import android.content.Context
import com.google.gson.annotations.SerializedName
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.Status
import kh.com.truemoney.truemoneymobile.models.TokenModel
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneActivity

object Activate {
    class ActivateResponse {
        val data: ActivateData? = null
        val status: Status? = null
    }

    class ActivateData {
        val access_token: String? = null
        val refresh_token: String? = null
        val correlation_id: String? = null
        val access_token_expires_in: String? = null
        val activation_id: String? = null
        /**
         * Uses the same KycStatus class that PreLoad's account status detail carries.
         */
        val kycStatus: PreLoad.KycStatus? = null
        @SerializedName("true_reward")
        val trueReward: TrueReward? = null
        val o2o_instant_win: O2OInstantWin? = null
    }

    /**
     * Both flags are non-null, unlike TrueReward's single nullable flag.
     */
    data class O2OInstantWin(
        @SerializedName("is_eligible_customer")val isEligibleCustomer : Boolean,
        @SerializedName("is_enable")val isEnable : Boolean
    )
    data class TrueReward(
        @SerializedName("is_enable_true_voucher")val isEnableTrueVoucher : Boolean? = null
    )

    fun saveAuthActivate(activate: Activate.ActivateResponse, context: Context) {
        val token = TokenModel()
        token.setAccess_token(activate.data?.access_token)
        token.setRefresh_token(activate.data?.refresh_token)
        token.setCorrelationId(activate.data?.correlation_id)
        token.setExpires_in(activate.data?.access_token_expires_in)
        val trueToken = TrueToken(context)
        /**
         * Nothing is saved as SC code when data or activation_id is null.
         */
        activate.data?.let {
            it.activation_id?.let { it1 -> trueToken.saveSCCode(it1) } }
        trueToken.saveToken(token)
        trueToken.saveRefreshToken(token)
        trueToken.saveCorrelationId(token)
        trueToken.saveToken_expires_in(token)
        var trueProfile = TrueProfile(context)

        /**
         * Strips the prefix, so a correlation_id of "customer-123" stores "123"; a null id passes
         * null.
         */
        trueProfile.saveUserId(activate.data?.correlation_id?.replace("customer-",""))

        /**
         * Runs after saveUserId, and the id it sends comes from trueProfile.getUserId().
         */
        GGAppEventHelper.CXTagMasterKH(context, "reactivation_pin_confirm", "user_id", trueProfile.getUserId())
        trueProfile.saveFromLogin("PIN")
        /**
         * Reads the static field on RegisterPhoneActivity, so the number must be set there before
         * this runs.
         */
        trueProfile.setPhonenumber(RegisterPhoneActivity.phoneNumber)

        GGAppEventHelper.CXTagMasterKH(context, "reactivation_reactivation_success", "user_id", trueProfile.getUserId())
    }

    /**
     * Does the same token persistence as saveAuthActivate, with no profile writes or events.
     */
    fun saveAuthLogin(activate: Activate.ActivateResponse, context: Context) {
        val token = TokenModel()
        token.setAccess_token(activate.data?.access_token)
        token.setRefresh_token(activate.data?.refresh_token)
        token.setCorrelationId(activate.data?.correlation_id)
        token.setExpires_in(activate.data?.access_token_expires_in)
        val trueToken = TrueToken(context)
        activate.data?.let {
            it.activation_id?.let { it1 -> trueToken.saveSCCode(it1) } }
        trueToken.saveToken(token)
        trueToken.saveRefreshToken(token)
        trueToken.saveCorrelationId(token)
        trueToken.saveToken_expires_in(token)
    }
}
