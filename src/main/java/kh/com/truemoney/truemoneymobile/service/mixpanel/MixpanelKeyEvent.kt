/*
 * Holds constant event-name strings for Mixpanel tracking, grouped in nested objects by kind:
 * screens or features opened, key user steps, and feedback.
 */
package kh.com.truemoney.truemoneymobile.service.mixpanel

class MixpanelKeyEvent {

    /**
     * The values are plain display strings and not all follow the "Open ..." form, so each new
     * constant needs its exact string written out.
     */
    object Open {
        const val HOME = "Home page"
        const val ACCOUNT = "Account page"
        const val TRANSACTION_HISTORY = "Open Transaction History"
        const val TRANSFER_MONEY = "Open Transfer Money"
        const val ADD_MONEY = "Open Add money"
        const val BILL_PAY = "Open BillPay"
        const val VMC = "Open Virtual Card"
        const val SCAN_TO_PAY = "Open Scan to Pay"
        const val INBOX = "Open Inbox page"
        const val PTU = "Open PTU"
        const val NEARBY = "Open TrueMoney Nearby"
        const val MISSION = "Open Mission"
        const val QR = "Open QR"
        const val KHQR = "Open What is KHQR"
        const val VANNDA_MODE="Vannda Mode"
        const val VANNDA_MODE_FAIL_ACTIVATION="Vannda Mode Fail Activation"
    }

    object Key {
        const val REGISTRATION_SIGN_UP = "Registration (Sign up)"
        const val START_KYC_PROCESS = "Start KYC process"
    }

    object Feedback {
        const val FEEDBACK_SUBMITTED = "Feedback submitted"
    }

}
