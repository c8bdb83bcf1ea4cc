/*
 * Defines a closed catalogue of analytics events: each subclass fixes one event name in key and
 * carries a typed payload in data, with Unit for events that carry nothing. Callers pick an event
 * by constructing a data class with its payload or by referencing a singleton object, then read
 * key for the name, data for the payload and asBundle for parameters. No subclass shown here hands
 * a Bundle to the constructor, so asBundle returns a fresh empty Bundle for every event and the
 * payload travels only through data. Because the class is sealed, a when over LogEvent with no
 * else branch stops compiling whenever a subclass is added, which points to every handler that
 * must learn the new case.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import kh.com.truemoney.truemoneymobile.restructure.common.model.RegisterInviteCodeLog

/**
 * The out variance lets a LogEvent<BankSuccessLog> be passed where a LogEvent<Any> or LogEvent<*>
 * is expected, so one handler can accept every event. The key is a plain string and the names
 * below mix spaces, camel case and snake case, so anything matching on it must compare the exact
 * text, including case. param is private, defaults to null and is read only by asBundle.
 */
sealed class LogEvent<out T>(val key: String, private val param: Bundle? = null)  {

    /**
     * Every subclass overrides this; payload-free events return Unit, either as a stored field or
     * through a getter, and callers cannot tell the two forms apart.
     */
    abstract val data: T

    /**
     * When param is null a new Bundle is built on every call, so keys a caller adds to the
     * returned Bundle never leak into the next call. A non-null param would instead be returned as
     * the same instance each time, and changes made to it would persist across calls and events.
     */
    fun asBundle(): Bundle {
        return param ?: Bundle()
    }

    /**
     * Plain objects like this one print with the default class-and-hash toString, whereas the data
     * objects declared further down print just their own name.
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

    /**
     * The key goes to the superclass and is not a constructor property, so the generated equals,
     * hashCode, toString and copy involve only data; copy(data = other) gives the same event name
     * with a new payload.
     */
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
     * With a Unit payload every instance equals every other and shares one hashCode, yet each
     * construction still allocates a new object, so callers write CompleteRegistration(Unit) where
     * an object would need no call.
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
     * FavoriteLog is shared by four events: delete, edit, repeat and save. The subclass alone
     * selects the key, so the same payload object can be logged under any of those names.
     */
    data class DeleteFavorite (override val data: FavoriteLog): LogEvent<FavoriteLog>(
        key = "Delete Favorite"
    )

    /**
     * RecentQRLog is shared with RepeatRecentQR; only the class, and through it the key, separates
     * a deletion from a repeat.
     */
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
     * FXExchangeLog also backs FXEnterPinSuccess and FXExchangeConfirm. The generated equals
     * checks the exact class before comparing data, so for one payload x, FXExchange(x) is not
     * equal to FXExchangeConfirm(x) even though their data matches.
     */
    data class FXExchange(override val data: FXExchangeLog): LogEvent<FXExchangeLog>(
        key = "fx_exchange"
    )


    /**
     * Events with a payload are data classes, so two instances are equal only when their payloads
     * are equal. The key is fixed per subclass and never comes from the payload.
     */
    data class IrCodeRedeemed(override val data: IrCodeRedeemedLogData) :
        LogEvent<IrCodeRedeemedLogData>("IR Code Redeemed")

    /**
     * Its payload type differs from IrCodeRedeemed's, so the compiler prevents either event from
     * being built with the other's payload even though the keys share a prefix.
     */
    data class IrCodeRedeemedErrorOnStepCheck(override val data: IrCodeRedeemedErrorOnStepCheckData) :
        LogEvent<IrCodeRedeemedErrorOnStepCheckData>("IR Code Redeemed Error on Step Check")

    /**
     * Events without a payload are singleton objects. Every use shares one instance and one
     * key, and equality is by identity.
     */
    object KycUpgradeOpen : LogEvent<Unit>("KYC upgradeScreen") {
        /**
         * The getter form keeps no backing field and returns Unit on each read; the stored form
         * used by other objects holds the same single Unit value, so either style may be used.
         */
        override val data: Unit get() = Unit
    }

    object KycUpgradeCustomerInfo : LogEvent<Unit>("KYC verificationScreen") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeCustomerInfoContinue : LogEvent<Unit>("kycupload_customerInfo_continue") {
        override val data: Unit get() = Unit
    }

    /**
     * The success and failure outcomes of the same step carry different payload types and keys, so
     * a handler can tell them apart either by class or by key.
     */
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

    /**
     * Freeze and unfreeze are two objects with separate keys rather than one event carrying a
     * flag, so each state change is logged under its own name.
     */
    object FreezeVirtualCard : LogEvent<Unit>("virtualcard_freeze") {
        override val data: Unit get() = Unit
    }

    object FXForgotPin : LogEvent<Unit>("fx_enterPWD_forgotPin") {
        override val data: Unit get() = Unit
    }

    /**
     * Shares FXExchangeLog with FXExchange and FXEnterPinSuccess, so one payload built for the
     * exchange flow can be reused for the confirm step without conversion.
     */
    data class FXExchangeConfirm(override val data: FXExchangeLog) :
        LogEvent<FXExchangeLog>("fx_confirm")

    data class FXExchangeError(override val data: FXExchangeErrorLog) : LogEvent<FXExchangeErrorLog>(
        "FX exchangeError"
    )

    object FXSuccessSave : LogEvent<Unit>("fx_success_save") {
        override val data: Unit get() = Unit
    }

    object FXSuccessShare : LogEvent<Unit>("fx_success_share") {
        override val data: Unit get() = Unit
    }

    /**
     * Unlike most screen-view events here, which are payload-free objects, this one requires a
     * HomeScreenViewLog on each construction.
     */
    data class HomeScreenView(override val data: HomeScreenViewLog) :
        LogEvent<HomeScreenViewLog>("home_screenview")


    /**
     * The named key argument is equivalent to the positional form used by neighbouring objects;
     * param stays at its null default.
     */
    object KycUpgradeVerified : LogEvent<Unit>(key = "KYC completedProcess") {
        override val data: Unit get() = Unit
    }

    object KycUploadRetakeFrontPhoto : LogEvent<Unit>(key = "kycupload_frontPhoto_retake") {
        override val data: Unit get() = Unit
    }

    object KycUploadFrontPhotoContinue :
        LogEvent<Unit>(key = "kycupload_frontPhoto_continue") {
        override val data: Unit get() = Unit
    }

    object KycUploadTakeSelfie : LogEvent<Unit>(key = "kycupload_takeSelfie") {
        override val data: Unit get() = Unit
    }

    object KycUploadRetakeSelfie : LogEvent<Unit>(key = "kycupload_takeSelfie_retake") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeTakeSelfieInfoScreen :
        LogEvent<Unit>(key = "kycupload_takeSelfie_infoScreen") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeTakeSelfieStart :
        LogEvent<Unit>(key = "kycupload_takeSelfie_startNow") {
        override val data: Unit get() = Unit
    }

    object KycUpgradeTakeSelfieSuccess :
        LogEvent<Unit>(key = "kycupload_takeSelfie_success") {
        override val data: Unit get() = Unit
    }

    object KycUploadSelfieContinue : LogEvent<Unit>(key = "kycupload_selfie_continue") {
        override val data: Unit get() = Unit
    }

    //language
    data class LanguageView(override val data: LanguageViewLog) :
        LogEvent<LanguageViewLog>(key = "language_screenview")

    data class LanguageSelect(override val data: LanguageSelectLog) :
        LogEvent<LanguageSelectLog>(key = "language_click")

    //loan
    data class LoanScreenView(override val data: PersonalLoanLogDataDatetime) :
        LogEvent<PersonalLoanLogDataDatetime>(key = "Loan screenview")

    /**
     * Several loan events share one payload type and differ only by key.
     */
    data class LoanRequestApply(override val data: PersonalLoanLogDataDatetime) :
        LogEvent<PersonalLoanLogDataDatetime>(key = "Loan requestApply")

    /**
     * The apply step carries only PersonalLoanLogDataDatetime, while the success step needs the
     * richer PersonalLoanLogDataRequestLoan, so the two cannot be swapped by accident.
     */
    data class LoanRequestSuccess(override val data: PersonalLoanLogDataRequestLoan) :
        LogEvent<PersonalLoanLogDataRequestLoan>(key = "Loan requestSuccess")

    data class LoanRepayScreen(override val data: PersonalLoanLogDataDatetime) :
        LogEvent<PersonalLoanLogDataDatetime>(key = "Loan repayScreen")

    data class LoanRepayBtn(override val data: PersonalLoanLogDataDatetime) :
        LogEvent<PersonalLoanLogDataDatetime>(key = "Loan repayBtn")

    data class LoanEnterPin(override val data: PersonalLoanLogDataDatetime) :
        LogEvent<PersonalLoanLogDataDatetime>(key = "Loan enterPIN")

    data class LoanRepaySuccess(override val data: PersonalLoanLogDataRepaySuccess) :
        LogEvent<PersonalLoanLogDataRepaySuccess>(key = "Loan repaySuccess")

    /**
     * This and PersonalLoanApplyError cover an apply failure with two distinct keys and two
     * distinct payload types, so each must be constructed separately with its own payload.
     */
    data class LoanApplyError(override val data: PersonalLoanLogDataErrorMessageMixPanel) :
        LogEvent<PersonalLoanLogDataErrorMessageMixPanel>(key = "Loan applyError")

    /**
     * These four events share MiniAppLog and differ only in class and key, so one payload instance
     * can be logged at each stage.
     */
    data class MiniAppAuth(override val data: MiniAppLog) : LogEvent<MiniAppLog>("Mini App Authentication")
    data class MiniAppAuthorize(override val data: MiniAppLog) : LogEvent<MiniAppLog>("Mini App 1st Access")
    data class MiniAppCompleteCheckout(override val data: MiniAppLog) : LogEvent<MiniAppLog>("Mini App Purchase")
    data class MiniAppFailedCheckout(override val data: MiniAppLog) : LogEvent<MiniAppLog>("Mini App Purchase Error")
    data class MoneyTransferTNTSuccess(override val data: MoneyTransferTNTSuccessLog) : LogEvent<MoneyTransferTNTSuccessLog>("Money Transfer T-NT")
    /**
     * The key is the short literal P2P, unlike the longer descriptive key of the T-NT transfer
     * above.
     */
    data class MoneyTransferP2PSuccess(override val data: MoneyTransferP2PSuccessLog) : LogEvent<MoneyTransferP2PSuccessLog>("P2P")
    data class PTUConfirm(override val data: PTUConfirmLog) : LogEvent<PTUConfirmLog>("ptu_confirm")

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

    /**
     * The success event takes PersonalLoanLogDataRequestLoanSuccess, while the submit and
     * forgot-PIN events around it carry nothing.
     */
    data class PersonalLoanEnterPwdSuccess(
        override val data: PersonalLoanLogDataRequestLoanSuccess
    ) : LogEvent<PersonalLoanLogDataRequestLoanSuccess>("personalLoan_enterPWD_success")

    /**
     * PersonalLoanLogDataErrorMessageFirebase backs five error events: enter PIN, apply, request
     * continue, repay enter PIN and repay. A single payload built from one error can therefore be
     * logged under whichever step failed.
     */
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

    /**
     * LogError is shared with the four register error events below, so one error payload type
     * serves name restriction, invite code, PIN setup, PIN confirm and OTP failures.
     */
    data class NameRestrictionError(
        override val data: LogError
    ) : LogEvent<LogError>("register_failed_name_restriction")

    /**
     * The only key taken from a library constant rather than a literal, so the name follows the
     * screen-view event constant of the Firebase Analytics SDK. As a data object its toString is
     * just SCREEN_VIEW, and the explicit null param still makes asBundle return a new empty
     * Bundle.
     */
    data object SCREEN_VIEW : LogEvent<Unit>(FirebaseAnalytics.Event.SCREEN_VIEW, null) {
        override val data: Unit = Unit
    }

    /**
     * The explicit null matches the default and changes nothing; being a data object, its toString
     * yields HomeOnboard-free text HomeOnboardScreen rather than a class-and-hash string.
     */
    data object HomeOnboardScreen : LogEvent<Unit>("HomeOnboard", null) {
        override val data: Unit = Unit
    }

    /**
     * Passing null positionally here has the same effect as omitting param, so asBundle still
     * builds an empty Bundle on each call.
     */
    object PersonalLoanScreenView : LogEvent<Unit>(
        "personalLoan_screenView",
        null
    ) {
        override val data: Unit = Unit
    }

    object PersonalLoanOnboardScreen : LogEvent<Unit>(
        "personalLoan_onboardScreen",
        null
    ) {
        override val data: Unit = Unit
    }

    object PersonalLoanRequestLoanScreen : LogEvent<Unit>(
        "personalLoan_request_loanScreen",
        null
    ) {
        override val data: Unit = Unit
    }

    data class PersonalLoanRequestContinueError(override val data: PersonalLoanLogDataErrorMessageFirebase) :
        LogEvent<PersonalLoanLogDataErrorMessageFirebase>(
            "personalLoan_request_continue_error",
            null
        )

    /**
     * Summary and apply-now share PersonalLoanLogDataRequestLoanFirebase, so the payload built for
     * the summary screen can be passed unchanged to the apply-now event.
     */
    data class PersonalLoanRequestSummary(override val data: PersonalLoanLogDataRequestLoanFirebase) :
        LogEvent<PersonalLoanLogDataRequestLoanFirebase>("personalLoan_request_summary", null)

    data class PersonalLoanRequestApplyNow(override val data: PersonalLoanLogDataRequestLoanFirebase) :
        LogEvent<PersonalLoanLogDataRequestLoanFirebase>("personalLoan_request_applyNow", null)

    object PersonalLoanRequestAgreeTNC : LogEvent<Unit>(
        "personalLoan_request_agreeT&C", null
    ) {
        override val data: Unit = Unit
    }

    object PersonalLoanRequestContinue : LogEvent<Unit>(
        "personalLoan_request_continue", null
    ) {
        override val data: Unit = Unit
    }

    object PersonalLoanSuccessScreenView : LogEvent<Unit>(
        "personalLoan_success_screenView", null
    ) {
        override val data: Unit = Unit
    }

    object PersonalLoanRepayScreen : LogEvent<Unit>(
        "personalLoan_repay_screen",
        null
    ) {
        override val data: Unit = Unit
    }

    data class PersonalLoanRepayContinue(override val data: PersonalLoanLogDataRepayLoanApply) :
        LogEvent<PersonalLoanLogDataRepayLoanApply>(
            "personalLoan_repay_continue", null
        )

    object PersonalLoanRepayEnterPwdScreenView : LogEvent<Unit>(
        "personalLoan_repay_enterPWDScreenView", null
    ) {
        override val data: Unit = Unit
    }

    object PersonalLoanRepayEnterPwdForgotPin : LogEvent<Unit>(
        "personalLoan_repay_enterPWD_forgotPin", null
    ) {
        override val data: Unit = Unit
    }

    object PersonalLoanRepayEnterPwdSubmit : LogEvent<Unit>(
        "personalLoan_repay_enterPWD_submit", null
    ) {
        override val data: Unit = Unit
    }

    /**
     * The repay success payload is PersonalLoanLogDataRepayLoan, distinct from the
     * PersonalLoanLogDataRepayLoanApply used by the continue step above.
     */
    data class PersonalLoanRepayEnterPwdSuccess(override val data: PersonalLoanLogDataRepayLoan) :
        LogEvent<PersonalLoanLogDataRepayLoan>("personalLoan_repay_enterPWD_success", null)

    data class PersonalLoanRepayEnterPwdError(override val data: PersonalLoanLogDataErrorMessageFirebase) :
        LogEvent<PersonalLoanLogDataErrorMessageFirebase>(
            "personalLoan_repay_enterPWD_error",
            null
        )

    object PersonalLoanRepaySuccessScreenView : LogEvent<Unit>(
        "personalLoan_repay_successScreenView", null
    ) {
        override val data: Unit = Unit
    }

    data class PersonalLoanRepayError(override val data: PersonalLoanLogDataErrorMessageFirebase) :
        LogEvent<PersonalLoanLogDataErrorMessageFirebase>(
            "personalLoan_repay_error",
            null
        )

    data object HSSPhoneScreen : LogEvent<Unit>("HSSPhoneNumber", null) {
        override val data: Unit = Unit
    }

    object PinScreenView : LogEvent<Unit>("login_enter_pin_screenview", null) {
        override val data: Unit = Unit
    }

    /**
     * Like CompleteRegistration, a data class over Unit: all instances are equal and hash alike,
     * but each construction needs an explicit Unit argument.
     */
    data class QuickAction(override val data: Unit) : LogEvent<Unit>("Quick action", null)

    /**
     * Another Unit-payload data class; its key names a submit action that the class name does not
     * repeat, so search by key when tracing where it is logged.
     */
    data class Reactivation(override val data: Unit) : LogEvent<Unit>("SubmitApplication", null)
    /**
     * The registration screen-view and continue-success events are payload-free singletons, while
     * the registration error events below all require a payload.
     */
    object RegisterPhoneScreenView : LogEvent<Unit>(key = "enter_phone_number_screenview") {
        override val data = Unit
    }

    object RegisterInputInfoScreenView : LogEvent<Unit>(key = "register_field_input_screenview") {
        override val data = Unit
    }

    object RegisterPinSetupScreenView : LogEvent<Unit>(key = "register_pin_setup_screenview") {
        override val data: Unit = Unit
    }

    object RegisterConfirmPinScreenView : LogEvent<Unit>(key = "register_pin_confirm_screenview") {
        override val data: Unit = Unit
    }

    object RegisterPhoneNumberSuccess : LogEvent<Unit>(key = "enter_phone_number_continue_success") {
        override val data = Unit
    }

    object RegisterInputInfoSuccess : LogEvent<Unit>(key = "register_field_input_continue_success") {
        override val data = Unit
    }

    object RegisterOpenPrivacy : LogEvent<Unit>(key = "enter_phone_number_privacy_click") {
        override val data = Unit
    }

    object RegisterOpenTermCondition : LogEvent<Unit>(key = "enter_phone_number_t_and_c_click") {
        override val data = Unit
    }

    /**
     * Its payload type is the one brought in by explicit import, which resolves
     * RegisterInviteCodeLog from the model package.
     */
    data class RegisterInviteCode(override val data: RegisterInviteCodeLog) :
        LogEvent<RegisterInviteCodeLog>(key = "register_invite_code")

    data class RegisterInviteCodeError(override val data: LogError) :
        LogEvent<LogError>(key = "register_invite_code_error")

    data class RegisterPinSetupError(override val data: LogError) :
        LogEvent<LogError>(key = "register_pin_setup_error")

    data class RegisterPinConfirmError(override val data: LogError) :
        LogEvent<LogError>(key = "register_pin_confirm_error")

    data class RegisterOtpError(override val data: LogError) :
        LogEvent<LogError>(key = "register_otp_error")

    /**
     * Unlike the other register errors, which use LogError, the phone-number error takes its own
     * RegisterPhoneNumberErrorLog.
     */
    data class RegisterPhoneNumberError(override val data: RegisterPhoneNumberErrorLog) :
        LogEvent<RegisterPhoneNumberErrorLog>(key = "enter_phone_number_continue_error")

    data class RegisterDateOfBirth(override val data: RegisterDateOfBirthLog) :
        LogEvent<RegisterDateOfBirthLog>(key = "register_dob")

    data class RegisterSuccess(override val data: RegisterSuccessLog) :
        LogEvent<RegisterSuccessLog>(key = "register_new_register_success")

    /**
     * The key names the PIN setup success, so this object and the register_pin_setup screen-view
     * and error events above form one step's set of events.
     */
    object RegisterComplete:
        LogEvent<Unit>(key = "register_pin_setup_success") {
        override val data = Unit
    }

    data class Registration(override val data: RegistrationLog) :
        LogEvent<RegistrationLog>(key = "Registration (Sign up)")

    data class RepeatFavorite(override val data: FavoriteLog) :
        LogEvent<FavoriteLog>(key = "Repeat Favorite")

    data class RepeatRecentQR(override val data: RecentQRLog) :
        LogEvent<RecentQRLog>(key = "Repeat Recent QR")


    /**
     * TransactionLog is used only by this event among those shown here.
     */
    data class RepeatTransaction(override val data: TransactionLog) : LogEvent<TransactionLog>("Repeat Txn")

    data class SalaryAdvanceApplied(override val data: SalaryAdvanceAppliedLog) :
        LogEvent<SalaryAdvanceAppliedLog>("Click Apply")

    data class SalaryAdvancePinError(override val data: SalaryAdvancePinErrorLog) :
        LogEvent<SalaryAdvancePinErrorLog>("Enter PIN Error")

    data class SalaryAdvancePinSuccess(override val data: SalaryAdvancePinSuccessLog) :
        LogEvent<SalaryAdvancePinSuccessLog>("Enter PIN Success")

    /**
     * Reuses SalaryAdvancePinSuccessLog from the PIN success event, so a single payload can be
     * logged for both the PIN step and the request outcome.
     */
    data class SalaryAdvanceRequestSuccess(override val data: SalaryAdvancePinSuccessLog) :
        LogEvent<SalaryAdvancePinSuccessLog>("Request Salary Advance Success")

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

    /**
     * Success carries LoginPinSuccessLog, while the wrong-PIN event below carries no payload at
     * all.
     */
    data class UserSuccessfullyEnteredPin(override val data: LoginPinSuccessLog) :
        LogEvent<LoginPinSuccessLog>("login_enter_pin_success")

    object UserEnteredWrongPin : LogEvent<Unit>("login_enter_pin_error") {
        override val data: Unit get() = Unit
    }
    /**
     * The OTP error requires WrongOTPLog, whereas OTP success and resend are payload-free objects.
     */
    data class WrongOTP(override val data: WrongOTPLog) :
        LogEvent<WrongOTPLog>("login_otp_error")

    /**
     * The payload type is spelled UserONFXLog, with different capitalisation from the class name,
     * and must be referenced exactly as written.
     */
    data class UserOnFX(override val data: UserONFXLog) : LogEvent<UserONFXLog>("FX screenview")

    /**
     * Although grouped with the account-info update events, its key uses the kycupload_ prefix
     * shared by the KYC upload events above.
     */
    object UpdateAccountInfoRiskScoringScreen :
        LogEvent<Unit>("kycupload_customerInfo_screenview") {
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
        /**
         * Both transfer success actions are payload-free singletons, so logging them needs no data
         * from the finished transfer.
         */
        override val data: Unit get() = Unit
    }

    object TransferAddFavoriteSuccess :
        LogEvent<Unit>("transfer_success_addFavorite") {
        override val data: Unit get() = Unit
    }
}
