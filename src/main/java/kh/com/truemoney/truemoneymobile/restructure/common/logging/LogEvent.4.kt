package kh.com.truemoney.truemoneymobile.restructure.common.logging

/**
 * Sealed, so every event is declared in this file and a `when` over LogEvent can be exhaustive.
 * The type argument ties each subclass's data to one payload type, so a mismatched payload does
 * not compile.
 */
sealed class LogEvent<T>(val name: String) {
    abstract val data: T

    /**
     * These four events share the MiniAppLog payload and differ only by name.
     */
    data class MiniAppAuth(override val data: MiniAppLog) : LogEvent<MiniAppLog>("Mini App Authentication")
    data class MiniAppAuthorize(override val data: MiniAppLog) : LogEvent<MiniAppLog>("Mini App 1st Access")
    data class MiniAppCompleteCheckout(override val data: MiniAppLog) : LogEvent<MiniAppLog>("Mini App Purchase")
    data class MiniAppFailedCheckout(override val data: MiniAppLog) : LogEvent<MiniAppLog>("Mini App Purchase Error")
    data class MoneyTransferTNTSuccess(override val data: MoneyTransferTNTSuccessLog) : LogEvent<MoneyTransferTNTSuccessLog>("Money Transfer T-NT")
    data class MoneyTransferP2PSuccess(override val data: MoneyTransferP2PSuccessLog) : LogEvent<MoneyTransferP2PSuccessLog>("P2P")
    data class PTUConfirm(override val data: PTUConfirmLog) : LogEvent<PTUConfirmLog>("ptu_confirm")

    /**
     * An event without a payload is a singleton typed LogEvent<Unit> with data set to Unit, so
     * callers handle it like a payload event.
     */
    object PersonalLoanGetStart : LogEvent<Unit>("personalLoan_getStart") {
        override val data = Unit
    }

    object PersonalLoanClickRepayBtn : LogEvent<Unit>("personalLoan_clickRepayBtn") {
        override val data = Unit
    }

    object PersonalLoanEnterPwdScreenView : LogEvent<Unit>("personalLoan_enterPWD_screenView") {
        override val data = Unit
    }

    object PersonalLoanEnterPwdForgotPin : LogEvent<Unit>("PersonalLoan_enterPWD_forgotPin") {
        override val data = Unit
    }

    object PersonalLoanEnterPwdSubmit : LogEvent<Unit>("personalLoan_enterPWD_submit") {
        override val data = Unit
    }

    data class PersonalLoanEnterPwdSuccess(
        override val data: PersonalLoanLogDataRequestLoanSuccess
    ) : LogEvent<PersonalLoanLogDataRequestLoanSuccess>("personalLoan_enterPWD_success")

    data class PersonalLoanEnterPwdError(
        override val data: PersonalLoanLogDataErrorMessageFirebase
    ) : LogEvent<PersonalLoanLogDataErrorMessageFirebase>("personalLoan_enterPWD_error")

    data class PersonalLoanApplyError(
        override val data: PersonalLoanLogDataErrorMessageFirebase
    ) : LogEvent<PersonalLoanLogDataErrorMessageFirebase>("personalLoan_apply_error")

    object OTPSuccess : LogEvent<Unit>("login_otp_success") {
        override val data = Unit
    }

    object OTPResend : LogEvent<Unit>("login_otp_resend") {
        override val data = Unit
    }

    data class NameRestrictionError(
        override val data: LogError
    ) : LogEvent<LogError>("register_failed_name_restriction")
}
