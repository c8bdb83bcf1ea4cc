/*
 * Groups the result types of the OTP check and OTP confirm calls as nested classes. Every property
 * is nullable and defaults to null, so an absent value reads as null rather than failing. Both
 * response classes use private setters, so their properties cannot be assigned from outside the
 * class.
 */
package kh.com.truemoney.truemoneymobile.ui.register.model

import kh.com.truemoney.truemoneymobile.models.Status

object Otp {

    class OtpCheckResponse {
        var traceId: String? = null
            private set
        var status: Status? = null
            private set
        var data: OtpCheckData? = null
            private set
    }

    /**
     * Each flag is a nullable Boolean, so callers must handle null separately from false.
     */
    data class OtpCheckData(
        val has_profile: Boolean? = null,
        val has_identity: Boolean? = null,
        val is_bound: Boolean? = null,
        val is_need_otp: Boolean? = null,
        val otp: OtpObject? = null,
        val is_member: Boolean? = null,
        val customer_id: Int? = null,
    )

    /**
     * Serves as both OtpCheckData.otp and OtpConfirmResponse.data; unlike the response classes,
     * its properties can be set by any caller.
     */
    class OtpObject {
        var otp_reference_id: String? = null
        var primary_mobile_number: String? = null
        var user_reference_code: String? = null
        var expired_timestamp: String? = null
        var created_timestamp: String? = null
        var regeneration_remaining: Int? = null
    }

    class OtpConfirmResponse {
        var status: Status? = null
            private set
        var data: OtpObject? = null
            private set
    }

}
