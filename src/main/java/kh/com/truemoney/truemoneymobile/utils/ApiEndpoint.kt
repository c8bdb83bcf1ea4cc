/*
 * Holds the relative request paths the app calls, as compile-time string constants grouped by
 * feature. Each path begins with a slash and has no host, so it only works once joined to a base
 * address. The first segment differs between public, internal, plain and file, and a few paths end
 * with a slash so that anything appended to them starts a new path segment.
 */
package kh.com.truemoney.truemoneymobile.utils

/**
 * Because these are const vals in an object, each value is fixed at compile time, copied into
 * every use site and allowed as an annotation argument; after editing a path, callers in other
 * modules must be recompiled to pick it up.
 */
object ApiEndpoint {
    //Auth
    const val LOGIN = "/public/user-profile/customers/login"
    /**
     * Unlike LOGIN, this path has no public, internal, plain or file first segment, and neither
     * does ACTIVATE; keep the segments exactly as they are when editing.
     */
    const val REGISTER = "/user-profile/customers/profiles"
    const val UP_SERT = "/internal/user-profile/customers/custom-field/upsert"
    const val MRZ_READER = "/internal/user-profile/api/mrz/reader"
    const val KYC_UPDATE_INFO = "/internal/user-profile/customers/update-occupation"
    const val EKYC_UPGRADE_INITIALIZE =
        "/internal/local-channel-adapter/ekyc/customer/kyc-upgrade/initialize"
    /**
     * Starts with /file before file-gateway, whereas INTERNAL_FILES_ROUTE further down starts
     * directly at /file-gateway, so the two are not interchangeable.
     */
    const val UPLOAD_IMAGE = "/file/file-gateway/internal/upload"
    const val EKYC_LIMIT = "/internal/user-profile/customers/ekyc/upgrade"
    /**
     * The V2 suffix is part of the literal path, so it must be kept as written.
     */
    const val EKYC_UPGRADE_SUBMIT = "/internal/user-profile/customers/ekyc/temporary-profileV2"
    const val EKYC_UPGRADE_CHECK_RESULT =
        "/internal/local-channel-adapter/ekyc/customer/kyc-upgrade/checkresult"
    /**
     * Ends with a slash, so a value appended directly becomes the next segment;
     * UPLOAD_KYC_ACTIVATE and MRZ_READER_ACTIVATE share this shape but add a public segment in
     * different places.
     */
    const val UPLOAD_KYC = "/file/user-profile/customers/upload-kyc/"
    const val UPLOAD_KYC_ACTIVATE = "/file/public/user-profile/customers/public/upload-kyc/"
    const val ACTIVATE = "/user-profile/customers/activate"
    const val VMC_UPDATE_CARD_SETTINGS =
        "/internal/local-channel-adapter/landing-page/virtual-card/update-setting"

    //System
    const val VERIFY_OTP = "/public/channel-adapter/customers/otp/verification"
    const val RESEND_OTP = "/public/channel-adapter/customers/otp/regeneration"
    /**
     * Also ends with a slash, so whatever is concatenated onto it lands as a separate final
     * segment.
     */
    const val CHECK_OTP = "/public/channel-adapter/customers/otp/check/"
    const val CHANGE_PASSWORD_API = "/internal/user-profile/customers/change-password"
    const val SIGN_OUT = "/internal/local-channel-adapter/device/mobile/logout"

    //Home
    const val PRE_LOAD = "/public/user-profile/api/app/pre-load"
    /**
     * Shares the /plain first segment with PRE_LOAD_PLAIN, while PRE_LOAD uses /public for the
     * same pre-load route.
     */
    const val POST_LOAD = "/plain/user-profile/api/app/post-load"
    const val SCAN_QR = "/internal/user-profile/api/scan/qrcode"

    /**
     * Holds an upload-kyc path rather than a variant of MRZ_READER, and matches
     * UPLOAD_KYC_ACTIVATE except for that constant's extra public segment right after /file.
     */
    const val MRZ_READER_ACTIVATE = "/file/user-profile/customers/public/upload-kyc/"
    const val TRUE_VOUCHERS = "/internal/promotion-engine/true-voucher"
    const val TRUE_VOUCHER_BANNER = "/internal/promotion-engine/true-voucher/banner"
    /**
     * Lives under retail-payment rather than promotion-engine like the two voucher paths above it.
     */
    const val TRUE_VOUCHER_APPLY = "/internal/retail-payment/internal/payment/apply/discount"
    const val FLOATING_BUTTON_CONFIG = "/internal/user-profile/api/app/float-icon"
    const val PRE_LOAD_PLAIN = "/plain/user-profile/api/app/pre-load"

    // Add Favorite
    const val CREATE_FAVORITE = "/internal/user-favorite/order/create"

    // Transaction History
    const val TRANSACTION_HISTORY = "/plain/user-profile/customers/v2/list-report"

    //O2O
    const val O2O = "/internal/user-profile/api/app/o2o-info"

    //Loyalty Program
    const val INSTANT_WIN_PLAY = "/internal/promotion-engine/auto-redeem/promotion"

    const val REPEAT_TRANSACTION = "/internal/user-favorite/payload/create_order"

    //Retail Payment
    const val RETAIL_CONFIRM_PAYMENT =
        "/internal/retail-payment/internal/payment/customer/confirm"

    //Bill Payment
    const val BILL_CONFIRM = "/internal/billpay/mobile/confirm"

    //Merchant Payment
    const val MERCHANT_PAYMENT_CONFIRM =
        "/internal/retail-payment/internal/payment/merchant/confirm"

    //Phone Top Up Pin
    const val PTU_PIN_CONFIRM = "/internal/phone-top-up/api/pin/confirm"

    //Phone Top Up PinLess
    const val PTU_PIN_LESS_CONFIRM = "/internal/phone-top-up/api/pinless/confirm"

    const val FUND_TRANSFER_CONFIRM = "/internal/fund-out/confirm"

    // Feedback
    const val FEEDBACK = "/internal/local-channel-adapter/feedback/save"

    //Generate QR
    const val GENERATE_KHQR = "/internal/user-profile/api/generate/khqrcode"

    //VIRTUAL_CARD
    const val VIRTUAL_CARD_DETAILS = "/internal/local-channel-adapter/virtual-card/cards"
    const val VIRTUAL_CARD_STATUS =
        "/internal/local-channel-adapter/proxy/to/ami-api-gateway/prepaid-card/cards"
    /**
     * Holds exactly the same string as VIRTUAL_CARD_STATUS; the two are separate constants, so
     * editing one leaves the other unchanged.
     */
    const val VIRTUAL_CARD_TERM_CONDITION =
        "/internal/local-channel-adapter/proxy/to/ami-api-gateway/prepaid-card/cards"

    //Mini App
    const val MINI_APP_INFO = "/internal/digital-payment/mini-app"
    const val MINI_APP_USER_INFO = "/internal/digital-payment/mini-app/user-info"
    const val MINI_APP_REGISTER_USER = "/internal/digital-payment/mini-app/user-register"
    /**
     * Check, confirm and status share the mini-app payment prefix and differ only in the last
     * segment.
     */
    const val MINI_APP_CHECKOUT_STEP_CHECK =
        "/internal/digital-payment/mini-app/payment/check"
    const val MINI_APP_CHECKOUT_STEP_CONFIRM =
        "/internal/digital-payment/mini-app/payment/confirm"
    const val MINI_APP_PAYMENT_STATUS =
        "/internal/digital-payment/mini-app/payment/status"

    //CashOut
    const val CASHOUT_CHECK =
        "/internal/cash-out/mobile/check"
    const val CASHOUT_CONFIRM =
        "/internal/cash-out/mobile/confirm"

    // Link Wallet
    const val LINK_WALLET = "/internal/digital-payment/wof/link-wallet/mobile"
    const val LINK_WALLET_CONNECTED = "/internal/digital-payment/wof/link-wallet/mobile/list-connected"
    const val UNLINK_WALLET = "/internal/digital-payment/wof/link-wallet/mobile/unlink"
    const val LINK_WALLET_INFO = "/internal/digital-payment/wof/deeplink/mobile/info"
    const val LINK_WALLET_LIMITATION = "/internal/digital-payment/wof/transaction-limitation/mobile"

    //Fund Transfer
    const val IR_TH_CONFIG = "/internal/cash-out/ir/mobile/customer/config"
    const val IR_TH_STEP_CHECK = "/internal/cash-out/ir/mobile/customer/check"
    const val IR_TH_STEP_CONFIRM = "/internal/cash-out/ir/mobile/customer/confirm"

    // Bakong Link API
    const val BAKONG_WALLET_LINK = "/internal/local-channel-adapter/secondary-password/generate-password"

    const val MONEY_TRANSFER_TRANSFER_TYPE = "/internal/remittance/api/domestic/mobile/check/transfer-type"
    const val MONEY_TRANSFER_CONFIRM = "/internal/remittance/api/domestic/mobile/confirm"

    // MDROP
    const val HISTORY_MONEY_DROP = "/internal/local-game/money-drop/list-history"
    const val HISTORY_DETAIL_MONEY_DROP = "/internal/local-game/money-drop/detail"
    /**
     * Despite the create wording, this points at the check route, pairing with
     * CONFIRM_MONEY_DROP's confirm route.
     */
    const val CREATE_MONEY_DROP = "/internal/local-game/money-drop/mobile/check"
    const val CONFIRM_MONEY_DROP = "/internal/local-game/money-drop/mobile/confirm"

    // Upload image
    const val INTERNAL_FILES_ROUTE = "/file-gateway/internal/files"

    //PERSONAL_LOAN
    const val PERSONAL_LOAN_REQUESTING_STEP_CHECK =
        "/internal/loan/personal-loan/mobile/check"
    const val PERSONAL_LOAN_REQUESTING_STEP_CONFIRM =
        "/internal/loan/personal-loan/mobile/confirm"
    const val PERSONAL_LOAN_HISTORY =
        "/internal/loan/personal-loan/mobile/list-history"
    const val PERSONAL_LOAN_MANUAL_REPAYMENT_STEP_CHECK =
        "/internal/loan/personal-loan/mobile/manual-repayment/check"
    const val PERSONAL_LOAN_MANUAL_REPAYMENT_STEP_CONFIRM =
        "/internal/loan/personal-loan/mobile/manual-repayment/confirm"
    /**
     * Ends with a slash like UPLOAD_KYC, so an appended value becomes the last segment of this
     * route.
     */
    const val PERSONAL_LOAN_LOAN_STATUS_DATA =
        "/internal/loan/personal-loan/mobile/notification/information/"
}
