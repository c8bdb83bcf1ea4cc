/*
 * Defines fixed string values in nested objects, reached as FirebaseKeyEvent.Group.NAME; the outer
 * class declares nothing itself. Most values are a lowercase group prefix, an underscore and a
 * camelCase action, such as home_addMoney, though several depart from that pattern. Several groups
 * reuse a constant name like SCREEN_VIEW, so only the group qualifier tells them apart. Being
 * const val, each value is inlined into callers at compile time.
 */
package kh.com.truemoney.truemoneymobile.service.firebase

class FirebaseKeyEvent {

    object Inbox {
        const val SCREEN_VIEW = "inbox_screenView"
    }

    /**
     * These values use spaces and capitals freely, as in kyc level and Mode, and USER_ID matches
     * BrazeKeyEvent.Key.USER_ID character for character.
     */
    object Key {
        const val USER_ID = "user_id"
        const val KYC_LEVEL = "kyc level"
        const val MODE = "Mode"
        const val SETTING = "Setting"
        const val QR_SAVED = "qrSave"
        const val REASON = "reason"
        const val ERROR_CODE = "errorCode"
        const val ERROR_MSG = "errorMessage"
        const val CURRENCY = "Currency"
        const val TAP = "tap"

    }

    /**
     * Every value here begins with home_. WHAT_QR holds home_whatIsKHQR, a different string from
     * BrazeKeyEvent.Open.WHAT_QR, so the two cannot stand in for each other.
     */
    object Home {
        const val MISSION = "home_mission"
        const val BALANCE_DISPLAY = "home_balanceDisplay"
        const val BALANCE_TRANSACTION = "home_balance_transaction"
        const val RESUBMIT_KYC = "home_resubmitKYC"
        const val MY_QR = "home_myQR"
        const val WHAT_QR = "home_whatIsKHQR"
        const val ADD_MONEY = "home_addMoney"
        const val SEND_MONEY = "home_sendTransfer"
        const val BILL_PAY = "home_billpay"
        const val PTU = "home_ptu"
        const val VMC = "home_virtualcard"
        const val CREDIT_CARD = "home_creditcard"
        const val VIEW_MODE_ICON = "home_viewModeIcon"
        const val REFRESH = "home_refresh"
        const val NEARBY = "home_nearby"
    }

    /**
     * SCREEN_VIEW holds virtualcard_activateScreenView, while VMC_SCREEN_VIEW holds
     * virtualcard_screenView, so the shorter name carries the longer value.
     */
    object VMC {
        const val SCREEN_VIEW = "virtualcard_activateScreenView"
        const val VMC_SCREEN_VIEW = "virtualcard_screenView"
        const val PRU_BANNER = "virtualcard_prudentialBanner"
        const val PRU_BANNER_DISMISS = "virtualcard_prudentialBannerDismiss"
        const val PRU_BANNER_CONFIRM = "virtualcard_prudentialBanner_confirm"
    }

    object BillPay {
        const val SCREEN_VIEW = "billpay_screenView"
        const val PAYMENT_DETAIL_SCREEN_VIEW = "billpay_paymentDetailScreenView"
        const val CONFIRM_PAYMENT_SCREEN_VIEW = "billpay_confirmPaymentScreenView"
    }

    object FundIn {
        const val TRUE_CODE = "fundIn_trueCode"
        const val KHQR = "fundIn_khqr"
        const val BANK = "fundIn_bank"
        const val DIRECTION = "fundIn_direction"
        const val KHQR_ADD_MONEY = "fundIn_khqr_addMoney"
        const val TRUE_CODE_DR = "fundIn_trueCodeDR"
        /**
         * These three names contain TRUE_CODE but their values do not, for example fundIn_success;
         * go by the string, not the name.
         */
        const val TRUE_CODE_SUCCESS = "fundIn_success"
        const val TRUE_CODE_SHARE = "fundIn_success_share"
        const val TRUE_CODE_SAVE = "fundIn_success_save"
        /**
         * These four values drop the fundIn_ prefix and underscore used elsewhere in this object,
         * for example fundinAmount.
         */
        const val FUNDIN_AMOUNT = "fundinAmount"
        const val FUNDIN_CODE = "fundinCode"
        const val FUNDIN_CURRENCY = "fundinCurrency"
        const val FUNDIN_SENDER_NUMBER = "fundinSenderNumber"
        const val KHQR_VIEW_QR = "fundIn_khqrViewQR"
        /**
         * These values share the fundIn_trueCodeDR_ prefix, while TRUE_CODE_TYPE_SCREEN_VIEW below
         * uses fundIn_trueCodeType instead.
         */
        const val TRUE_CODE_DR_SCREEN_VIEW ="fundIn_trueCodeDR_screenView"
        const val TRUE_CODE_DR_ERROR ="fundIn_trueCodeDR_error"
        const val TRUE_CODE_DR_EXAMPLE ="fundIn_trueCodeDR_example"
        const val TRUE_CODE_DR_CONFIRM ="fundIn_trueCodeDR_confirm"
        const val TRUE_CODE_DR_CONTINUE ="fundIn_trueCodeDR_continue"
        const val TRUE_CODE_TYPE_SCREEN_VIEW ="fundIn_trueCodeTypeScreenView"


    }
    /**
     * Values here use the kycupload_ prefix rather than anything taken from the object's name.
     */
    object KycBenefit{
        const val KYC_UPLOAD_UPGRADE_NID = "kycupload_upgradeNow_NID"
        const val KYC_UPLOAD_UPGRADE_PASSPORT = "kycupload_upgradeNow_Passport"
        const val KYC_UPLOAD_UPGRADE_OPEN = "kycupload_upgrade_open"
    }

    object Ptu {
        const val SCREEN_VIEW = "ptu_screenView"
        const val ENTER_PWD_SCREEN_VIEW = "ptu_enterPWDScreenView"
        const val CONFIRM_SCREEN_VIEW = "ptu_confirmScreenView"
    }

    /**
     * Two prefixes are mixed here: merchantscan_ for two constants and scan_ for
     * TRANSFER_DETAIL_SCREEN_VIEW.
     */
    object ScanToPay {
        const val MERCHANT_SCAN_PWD_SCREEN_VIEW = "merchantscan_enterPWDScreenView"
        const val TRANSFER_DETAIL_SCREEN_VIEW = "scan_transferDetailsScreenView"
        const val MERCHANT_SCAN_CONFIRM_SCREEN_VIEW = "merchantscan_confirmPaymentScreenView"
    }

    object Transfer {
        const val SCREEN_VIEW = "transfer_screenView"
        const val TRANSFER_DETAIL_SCREEN_VIEW = "transfer_transferDetailsScreenView"
        const val ENTER_PWD_SCREEN_VIEW = "transfer_enterPWDScreenView"
    }

    object MyKhqr {
        const val SCREEN_VIEW = "myQRcode_screenView"
    }

    object Auth{
        const val SCREEN_VIEW = "authentication_screenView"
        const val SUBMIT_KYC = "authentication_submitKYC"
    }

    /**
     * REGISTER_PIN_CONFIRM_ERROR is written all in snake_case, unlike the camelCase
     * OTP_SCREEN_VIEW beside it.
     */
    object Register{
        const val OTP_SCREEN_VIEW = "register_otpScreenView"
        const val REGISTER_PIN_CONFIRM_ERROR = "register_pin_confirm_error"
    }

    /**
     * Follows the same group_screenView form as the SCREEN_VIEW constants in other groups.
     */
    object Account {
        const val SCREEN_VIEW = "account_screenView"
    }


}
