/*
 * Builds the request body for a post-load call and holds the models its JSON reply is read into,
 * mostly with Gson. balanceBody makes the request parameters. The reply becomes a
 * PostLoadResponse, whose data field is a PostLoadData that nests the other classes here. Most
 * fields are nullable and start as null, so any part the reply leaves out stays null and callers
 * check each one before use.
 */
package kh.com.truemoney.truemoneymobile.models.auth

import com.google.gson.annotations.SerializedName
import kh.com.truemoney.truemoneymobile.models.Status
import kh.com.truemoney.truemoneymobile.restructure.common.model.LocalizedString
import kh.com.truemoney.truemoneymobile.restructure.common.model.O2OResponse
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.PersonalLoanData
import org.json.JSONObject

object PostLoad {

    /**
     * Returns a new map on each call with one key, balance, bound to an empty JSONObject, so
     * changes a caller makes to one body never reach another.
     */
    fun balanceBody(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["balance"] = JSONObject()
        return params
    }

    class PostLoadData {
        val adsSlideV2: AdsSlideV2? = null
        val customerBalanceLimitations: ArrayList<CustomerBalanceLimitations>? = null
        val occupation: ArrayList<Any>? = null
        val balance: ArrayList<Balance>? = null
        val topMenu: ArrayList<TopMenu>? = null
        val profile: Profile.ProfileData? = null
        val khqrCode: Khqr? = null
        val listBank: ArrayList<Bank>? = null
        val o2o: O2OResponse.O2O? = null
        val trueReward: Activate.TrueReward? = null

        val urlWhitelist: List<String>? = null

        val eKycTicketStatus: Int? = null

        val virtualCardSetting: ArrayList<VirtualCardSetting>? = null

        /**
         * SerializedName binds the JSON key personalLoan to this field, which carries a different
         * property name.
         */
        @SerializedName("personalLoan")
        val personalLoanData: PersonalLoanData? = null

        val salaryAdvancement: SalaryAdvancement? = null
    }

    class CustomerBalanceLimitations {
        val kyc_level: String? = null
        val classification_id: Int? = null
        val maximum_amount: Long? = null
        val currency: String? = null
    }

    class AdsSlideV2 {
        /**
         * Unlike the nullable fields elsewhere, this list starts empty rather than null.
         */
        val list: ArrayList<HighlightData> = arrayListOf()
    }

    class HighlightData {
        val adsType: String? = null
        val id: String? = null
        /**
         * Non-null with a false default, so a highlight counts as not clickable unless a value
         * says otherwise.
         */
        val isClickAble: Boolean = false
        val title: String? = null
        val shortDes: String? = null
        val detailDes: String? = null
        val startDate: String? = null
        val actionService: String? = null
        val actionServiceType: String? = null
        val actionServiceOpenWith: String? = null
        val imageLink: String? = null
        val logoLink: String? = null
        val endDate: String? = null
        val buttonName: String? = null
        val tag: String? = null
    }


    class Balance
    {
        // Currency codes kept as plain string values in the companion, so they are reached through
        // Balance without an instance.
        companion object{
            val KHR = "KHR"
            val USD = "USD"
        }

        val balance: String? = null
        val currency: String? = null
    }

    class TopMenu
    {
        val appLink: String? = null
        val badgeName: String? = null
        val title: String? = null
        val titleKh: String? = null
        val logo: String? = null
        val bannerId: String? = null
    }

    class Khqr
    {
        val khqr_code_khr: String? = null
        val khqr_code_usd: String? = null
        val uniqueReference: String? = null
        val account_name: String? = null
        val currency: String? = null
        val user_type: String? = null
        val banner: KhqrBanner? = null

    }

    /**
     * A data class whose fields all have defaults, which gives it a no-argument constructor.
     * SerializedName pins several fields to their JSON keys, including action_text for actionText
     * and save_note for saveNote.
     */
    data class KhqrBanner(
            val isEnabled: Boolean? = false,
            @SerializedName("message")
            val message: LocalizedString? = null,
            val note: LocalizedString? = null,
            @SerializedName("background")
            val background: LocalizedString? = null,
            @SerializedName("deeplink")
            val deeplink: String? = null,
            @SerializedName("action_text")
            val actionText: LocalizedString? = null,
            @SerializedName("save_note")
            val saveNote: LocalizedString? = null,
    )

    class Bank
    {
        // These fields are var, unlike the other models, so a Bank can be changed after it is
        // built.
        var bankName: String? = null
        var bankNameKh: String? = null
        var drawable: Int? = null
        var logo: String? = null
        var appLinkAndroid: String? = null
    }

    class VirtualCardSetting {
        val key: String? = null
        val value: String? = null
        val description: String? = null
        val created_timestamp: String? = null
        val last_updated_timestamp: String? = null

    }

    /**
     * Unlike the models above, the salary advance classes take every value through the constructor
     * and declare none of them nullable.
     */
    data class SalaryAdvancement(
        val subTotalUnpaid: SubTotalUnpaid,
        val eligibleInput: EligibleInput,
        val isFeatureEnabled: Boolean,
        val isOverDue: Boolean,
        val isNewCustomer: Boolean,
        val isRequestLimitReached: Boolean,
        val isEligible: Boolean
    )

    data class SubTotalUnpaid(
        val totalUnpaidDebtRecord: Int,
        val totalSalaryAdvances: Double,
        val dueDate: String,
        val totalAmountDue: Double,
        val lateFees: LateFees,
        val totalPaidAdvances: Double
    )
    data class LateFees(
        val totalLateFee: Double,
        val latePaymentFee: Double,
        val type: String
    )
    data class EligibleInput(
        val min: Double,
        val max: Double,
        val stepAmount: Int
    )

    /**
     * Top-level reply: a status plus the PostLoadData payload, each left null when the reply has
     * no value for it.
     */
    class PostLoadResponse
    {
        val status: Status? = null
        val data: PostLoadData? = null
    }
}
