package kh.com.truemoney.truemoneymobile.restructure.common.logging

// Nested event types, each carrying its own log data or none.
sealed class LogEvent<T : Any>(val eventName: String) {
    /**
     * Every event exposes a payload of type T. Events with nothing to report use Unit, so callers
     * can read data from any event without a null check.
     */
    abstract val data: T

    /**
     * Events with a payload are data classes, so two instances are equal only when their payloads
     * are equal. The eventName is fixed per subclass and never comes from the payload.
     */
    data class IrCodeRedeemed(override val data: IrCodeRedeemedLogData) :
        LogEvent<IrCodeRedeemedLogData>("IR Code Redeemed")

    data class IrCodeRedeemedErrorOnStepCheck(override val data: IrCodeRedeemedErrorOnStepCheckData) :
        LogEvent<IrCodeRedeemedErrorOnStepCheckData>("IR Code Redeemed Error on Step Check")

    /**
     * Events without a payload are singleton objects. Every use shares one instance and one
     * eventName, and equality is by identity.
     */
    object KycUpgradeOpen : LogEvent<Unit>("KYC upgradeScreen") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeCustomerInfo : LogEvent<Unit>("KYC verificationScreen") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeCustomerInfoContinue : LogEvent<Unit>("kycupload_customerInfo_continue") {
        override val data: Unit get() = Unit
    }

    data class KycUpgradeCustomerInfoContinueSuccess(override val data: KycUpgradeCustomerInfoContinueSuccessLog) :
        LogEvent<KycUpgradeCustomerInfoContinueSuccessLog>("kycupload_customerInfo_continue_success")

    data class KycUpgradeCustomerInfoContinueFailure(override val data: KycUpgradeCustomerInfoContinueFailureLog) :
        LogEvent<KycUpgradeCustomerInfoContinueFailureLog>("kycupload_customerInfo_continue_error")

    object KycUpgradeLater : LogEvent<Unit>("kycupload_upgradeLater") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeNow : LogEvent<Unit>("kycupload_upgradeNow") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeNowOtherDocuments : LogEvent<Unit>("kycupload_upgradeNow_otherDocuments") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeNowPassport : LogEvent<Unit>("kycupload_upgradeNow_Passport") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeNowNID : LogEvent<Unit>("kycupload_upgradeNow_NID") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeTakePhotoOpened : LogEvent<Unit>("kycupload_takePhoto_screen") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeTakePhotoContinue : LogEvent<Unit>("kycupload_takePhoto_continue") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeTakePhotoFront : LogEvent<Unit>("kycupload_takePhoto_frontID") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeTakePhotoBack : LogEvent<Unit>("kycupload_takePhoto_backID") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeRetakePhotoFront : LogEvent<Unit>("kycupload_takePhoto_frontID_retake") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeRetakePhotoBack : LogEvent<Unit>("kycupload_takePhoto_backID_retake") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeTakePhotoFrontSubmit : LogEvent<Unit>("kycupload_takePhoto_frontID_submit") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeTakePhotoBackSubmit : LogEvent<Unit>("kycupload_takePhoto_backID_submit") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeTakeSelfieComplete : LogEvent<Unit>("kycupload_takeSelfie_complete") {
        override val data: Unit get() = Unit
    }

    object FreezeVirtualCard : LogEvent<Unit>("virtualcard_freeze") {
        override val data: Unit get() = Unit
    }

    object FXForgotPin : LogEvent<Unit>("fx_enterPWD_forgotPin") {
        override val data: Unit get() = Unit
    }

    data class FXExchangeConfirm(override val data: FXExchangeLog) :
        LogEvent<FXExchangeLog>("fx_confirm")

    /**
     * Event names mix spaces, capitalisation and snake_case. Each string is the only name its
     * event carries, so changing its spelling changes the name it is logged under.
     */
    data class FXExchangeError(override val data: FXExchangeErrorLog) : LogEvent<FXExchangeErrorLog>(
        "FX exchangeError"
    )

    object FXSuccessSave : LogEvent<Unit>("fx_success_save") {
        override val data: Unit get() = Unit
    }

    object FXSuccessShare : LogEvent<Unit>("fx_success_share") {
        override val data: Unit get() = Unit
    }

    data class HomeScreenView(override val data: HomeScreenViewLog) :
        LogEvent<HomeScreenViewLog>("home_screenview")

}
