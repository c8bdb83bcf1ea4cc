package kh.com.truemoney.truemoneymobile.restructure.common.logging

/**
 * Covariant T lets any event be passed where a LogEvent<Any> is expected. key is the event name,
 * and data is the payload each subclass must supply.
 */
sealed class LogEvent<out T>(val key: String)  {

    abstract val data: T

    /**
     * Payload-free events are singletons and still override data, because it is abstract. Unit
     * marks "no payload".
     */
    object AccountCloseScreenOpened: LogEvent<Unit>(
        key = "Open Close Account"
    ) {
        override val data = Unit
    }

    object AccountDetailOpened: LogEvent<Unit>(
        key = "Account page"
    ) {
        override val data = Unit
    }

    object ArrivedProfileScreenWithRiskScoring: LogEvent<Unit>(
        key = "account_periodic_prompt_alert"
    ) {
        override val data = Unit
    }

    data class BankSuccess(override val data: BankSuccessLog): LogEvent<BankSuccessLog>(
        key = "Bank Transfer"
    )

    data class BillPayConfirm(override val data: BillPayConfirmLog): LogEvent<BillPayConfirmLog>(
        key = "billpay_confirm"
    )

    data class CodeRedeemedOnClickIcon (override val data: CodeRedeemedOnClickIconData): LogEvent<CodeRedeemedOnClickIconData>(
        key = "Code Redeemed On Click Icon"
    )

    /**
     * Unlike the other Unit events, this is a data class. Each instance is separate, but all
     * compare equal, since Unit is its only field.
     */
    data class CompleteRegistration(override val data: Unit): LogEvent<Unit>(
        key = "fb_mobile_complete_registration"
    )

    object CopyNumberVirtualCard: LogEvent<Unit>(
        key = "virtualcard_copyCard_button"
    )
    {
        override val data = Unit
    }

    data class CopyThirdPartyVoucher (override val data: CopyThirdPartyVoucherLog): LogEvent<CopyThirdPartyVoucherLog>(
        key = "Copy Voucher ID"
    )

    /**
     * Shares FavoriteLog with EditFavorite, so only the key tells the two apart.
     */
    data class DeleteFavorite (override val data: FavoriteLog): LogEvent<FavoriteLog>(
        key = "Delete Favorite"
    )

    data class DeleteRecentQR (override val data: RecentQRLog): LogEvent<RecentQRLog>(
        key = "Delete Recent QR"
    )

    data class EditFavorite (override val data: FavoriteLog): LogEvent<FavoriteLog>(
        key = "Edit Favorite"
    )

    object ExistingUserOTPScreenView: LogEvent<Unit> (
        key = "login_otp_screenview"
    ){
        override val data = Unit
    }

    object FXArrivedPinScreen: LogEvent<Unit>(
        key = "fx_enterPWDSreenView"
    ) {
        override val data = Unit
    }

    object FXConfirm: LogEvent<Unit>(
        key = "FX confirmScreen"
    ) {
        override val data = Unit
    }

    object FXEnterPinSubmit: LogEvent<Unit>(
        key = "fx_enterPWD_submit"
    ) {
        override val data = Unit
    }

    //using same with FXExchange
    data class FXEnterPinSuccess (override val data: FXExchangeLog): LogEvent<FXExchangeLog>(
        key = "FX successScreen"
    )

    data class FXEnterWrongPin (override val data: FXEnterWrongPinLog): LogEvent<FXEnterWrongPinLog>(
        key = "fx_enterPWD_error"
    )

    /**
     * Same payload type as FXEnterPinSuccess; the key alone separates them.
     */
    data class FXExchange(override val data: FXExchangeLog): LogEvent<FXExchangeLog>(
        key = "fx_exchange"
    )

}
