/*
 * Holds the personal loan status that Gson parses from JSON, with each snake_case key mapped to a
 * property through @SerializedName. Every property is nullable, so a key missing from the payload
 * leaves null and callers must handle that. The nested classes group the unpaid totals and their
 * late fees, the totals under review, and the allowed amount range with its preset options.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model

import com.google.gson.annotations.SerializedName

data class PersonalLoanData(
    @SerializedName("is_feature_enabled")
    val isFeatureEnabled: Boolean?,
    @SerializedName("partner_logo_link")
    val partnerLogoLink: String?,
    @SerializedName("partner_logo_link_onboarding")
    val partnerLogoLinkOnboarding: String?,
    @SerializedName("partner_name")
    val partnerName: String?,

    @SerializedName("is_over_due")
    val isOverDue: Boolean?,
    @SerializedName("is_under_review")
    val isUnderReview: Boolean?,
    @SerializedName("is_request_limit_reached")
    val isRequestLimitReached: Boolean?,

    @SerializedName("sub_total_unpaid")
    val subTotalUnpaid: SubTotalUnpaid?,
    @SerializedName("sub_total_under_review")
    val subTotalUnderReview: SubTotalUnderReview?,
    @SerializedName("eligible_input")
    val eligibleInput: EligibleInput?,

    @SerializedName("is_eligible")
    val isEligible: Boolean?,
    @SerializedName("is_new_customer")
    val isNewCustomer: Boolean?,

    @SerializedName("term_and_condition_link")
    val termAndConditionLink: String?,
    @SerializedName("video_tutorial_link")
    val videoTutorialLink: String?
) {

    /**
     * dueDate stays a raw string, so any date parsing happens wherever it is read.
     */
    data class SubTotalUnpaid(
        @SerializedName("total_unpaid_debt_record")
        val totalUnpaidDebtRecord: Int?,
        @SerializedName("total_personal_loan")
        val totalPersonalLoan: Double?,
        @SerializedName("due_date")
        val dueDate: String?,
        @SerializedName("total_amount_due")
        val totalAmountDue: Double?,
        @SerializedName("total_paid_advances")
        val totalPaidAdvances: Double?,
        @SerializedName("late_fees")
        val lateFees: LateFees?,
    )

    data class LateFees(
        @SerializedName("total_late_fee")
        val totalLateFee: Double?,
        @SerializedName("late_payment_fee")
        val latePaymentFee: Double?,
        val type: String?
    )

    /**
     * Reuses the key total_personal_loan from SubTotalUnpaid. Gson parses each nested object on
     * its own, so the two values never collide.
     */
    data class SubTotalUnderReview(
        @SerializedName("total_under_review_debt_record")
        val totalUnderReviewDebtRecord: Int?,
        @SerializedName("total_personal_loan")
        val totalPersonalLoan: Double?,
    )

    /**
     * max and min are read from keys spelled like the fields. Nothing here checks that min is at
     * most max or that the options fall inside that range.
     */
    data class EligibleInput(
        val max: Int?,
        val min: Int?,
        @SerializedName("amount_option_list")
        val amountOptionList: List<Int>?
    )
}
