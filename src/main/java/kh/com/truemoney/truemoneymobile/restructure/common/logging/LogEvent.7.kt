package kh.com.truemoney.truemoneymobile.restructure.common.logging

/**
 * Each subtype pairs a fixed event name with a payload type T. Because the class is sealed, an
 * exhaustive when over LogEvent must handle every subtype, so adding one forces those branches to
 * be updated.
 */
sealed class LogEvent<T>(val event: String) {

    abstract val data: T

    /**
     * Data classes compare by payload, so two events with equal data are equal.
     */
    data class RepeatTransaction(override val data: TransactionLog) : LogEvent<TransactionLog>("Repeat Txn")

    data class SalaryAdvanceApplied(override val data: SalaryAdvanceAppliedLog) :
        LogEvent<SalaryAdvanceAppliedLog>("Click Apply")

    data class SalaryAdvancePinError(override val data: SalaryAdvancePinErrorLog) :
        LogEvent<SalaryAdvancePinErrorLog>("Enter PIN Success")

    data class SalaryAdvancePinSuccess(override val data: SalaryAdvancePinSuccessLog) :
        LogEvent<SalaryAdvancePinSuccessLog>("Enter PIN Success")

    /**
     * Reuses the PIN-success payload type, so both events carry the same fields.
     */
    data class SalaryAdvanceRequestSuccess(override val data: SalaryAdvancePinSuccessLog) :
        LogEvent<SalaryAdvancePinSuccessLog>("Request Salary Advance Success")

    /**
     * Events with no payload are single object instances whose data is Unit; the event name alone
     * identifies them.
     */
    object SalaryAdvanceOpened : LogEvent<Unit>("Open Salary advance") {
        override val data: Unit get() = Unit
    }

    object SalaryAdvanceNewRequest : LogEvent<Unit>("Click new request") {
        override val data: Unit get() = Unit
    }

    data class ScanConfirm(override val data: ScanConfirmLog) :
        LogEvent<ScanConfirmLog>("scan_confirm")

    data class SaveFavorite(override val data: FavoriteLog) :
        LogEvent<FavoriteLog>("Save Favorite")

    object VoucherViewEvent : LogEvent<Unit>("View Vouchers") {
        override val data: Unit get() = Unit
    }

    object VirtualCard : LogEvent<Unit>("Virtual Card page") {
        override val data: Unit get() = Unit
    }

    object ShowTransactionHistoryVirtualCard :
        LogEvent<Unit>("virtualcard_viewHistory") {
        override val data: Unit get() = Unit
    }

    object ShowDetailsVirtualCard : LogEvent<Unit>("virtualcard_showDetails") {
        override val data: Unit get() = Unit
    }

    object UnfreezeVirtualCard : LogEvent<Unit>("virtualcard_unfreeze") {
        override val data: Unit get() = Unit
    }

    data class UserSuccessfullyEnteredPin(override val data: LoginPinSuccessLog) :
        LogEvent<LoginPinSuccessLog>("login_enter_pin_success")

    object UserEnteredWrongPin : LogEvent<Unit>("login_enter_pin_error") {
        override val data: Unit get() = Unit
    }
    data class WrongOTP(override val data: WrongOTPLog) :
        LogEvent<WrongOTPLog>("login_otp_error")

    data class UserOnFX(override val data: UserONFXLog) : LogEvent<UserONFXLog>("FX screenview")

    object UpdateAccountInfoRiskScoringScreen :
        LogEvent<Unit>("kycupload_customerInfo_screenview") {
        /**
         * A stored Unit here rather than a getter; either way data is always Unit.
         */
        override val data: Unit = Unit
    }

    object UpdateAccountInfoClick :
        LogEvent<Unit>("account_periodic_prompt_alert_click") {
        override val data: Unit = Unit
    }

    object UpdateAccountInfoSuccess :
        LogEvent<Unit>("periodic_review_success") {
        override val data: Unit = Unit
    }

    object TransferSaveSuccess :
        LogEvent<Unit>("transfer_success_save") {
        override val data: Unit get() = Unit
    }

    object TransferAddFavoriteSuccess :
        LogEvent<Unit>("transfer_success_addFavorite") {
        override val data: Unit get() = Unit
    }
}
