package kh.com.truemoney.truemoneymobile.restructure.common.logging

/**
 * Sealed, so every event is declared in this file and a when over LogEvent can be exhaustive
 * without an else branch. The bound T : Any keeps the payload type non-null, so events with
 * nothing to attach use Unit.
 */
sealed class LogEvent<T : Any>(
    val eventName: String,
) {

    /**
     * Each subclass supplies its own payload. For the objects it is Unit, and for the data classes
     * it is the constructor argument, so two such events are equal only when their payloads are
     * equal.
     */
    abstract val data: T

    /**
     * Events without a payload are objects, so each one is a single shared instance.
     */
    object KycUpgradeVerified : LogEvent<Unit>(eventName = "KYC completedProcess") {
        override val data: Unit get() = Unit
    }

    object KycUploadRetakeFrontPhoto : LogEvent<Unit>(eventName = "kycupload_frontPhoto_retake") {
        override val data: Unit get() = Unit
    }

    object KycUploadFrontPhotoContinue :
        LogEvent<Unit>(eventName = "kycupload_frontPhoto_continue") {
        override val data: Unit get() = Unit
    }

    object KycUploadTakeSelfie : LogEvent<Unit>(eventName = "kycupload_takeSelfie") {
        override val data: Unit get() = Unit
    }

    object KycUploadRetakeSelfie : LogEvent<Unit>(eventName = "kycupload_takeSelfie_retake") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeTakeSelfieInfoScreen :
        LogEvent<Unit>(eventName = "kycupload_takeSelfie_infoScreen") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeTakeSelfieStart :
        LogEvent<Unit>(eventName = "kycupload_takeSelfie_startNow") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeTakeSelfieSuccess :
        LogEvent<Unit>(eventName = "kycupload_takeSelfie_success") {
        override val data: Unit get() = Unit
    }

    object KycUploadSelfieContinue : LogEvent<Unit>(eventName = "kycupload_selfie_continue") {
        override val data: Unit get() = Unit
    }

    //language
    data class LanguageView(override val data: LanguageViewLog) :
        LogEvent<LanguageViewLog>(eventName = "language_screenview")

    data class LanguageSelect(override val data: LanguageSelectLog) :
        LogEvent<LanguageSelectLog>(eventName = "language_click")

    //loan
    data class LoanScreenView(override val data: PersonalLoanLogDataDatetime) :
        LogEvent<PersonalLoanLogDataDatetime>(eventName = "Loan screenview")

    /**
     * Several loan events share one payload type and differ only by eventName.
     */
    data class LoanRequestApply(override val data: PersonalLoanLogDataDatetime) :
        LogEvent<PersonalLoanLogDataDatetime>(eventName = "Loan requestApply")

    data class LoanRequestSuccess(override val data: PersonalLoanLogDataRequestLoan) :
        LogEvent<PersonalLoanLogDataRequestLoan>(eventName = "Loan requestSuccess")

    data class LoanRepayScreen(override val data: PersonalLoanLogDataDatetime) :
        LogEvent<PersonalLoanLogDataDatetime>(eventName = "Loan repayScreen")

    data class LoanRepayBtn(override val data: PersonalLoanLogDataDatetime) :
        LogEvent<PersonalLoanLogDataDatetime>(eventName = "Loan repayBtn")

    data class LoanEnterPin(override val data: PersonalLoanLogDataDatetime) :
        LogEvent<PersonalLoanLogDataDatetime>(eventName = "Loan enterPIN")

    data class LoanRepaySuccess(override val data: PersonalLoanLogDataRepaySuccess) :
        LogEvent<PersonalLoanLogDataRepaySuccess>(eventName = "Loan repaySuccess")

    data class LoanApplyError(override val data: PersonalLoanLogDataErrorMessageMixPanel) :
        LogEvent<PersonalLoanLogDataErrorMessageMixPanel>(eventName = "Loan applyError")
}
