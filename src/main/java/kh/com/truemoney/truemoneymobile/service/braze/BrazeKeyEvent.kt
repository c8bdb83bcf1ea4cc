/*
 * Holds fixed string values grouped under nested objects and read as BrazeKeyEvent.Group.NAME. The
 * outer class declares nothing of its own. Each const val is inlined into callers at compile time,
 * so a changed value takes effect only after those callers are recompiled.
 */
package kh.com.truemoney.truemoneymobile.service.braze

class BrazeKeyEvent {

    object Merchant {
        const val OFFLINE = "Pay at retail"
        const val ONLINE = "Pay Online Merchant"
    }

    object BillPay {
        const val BILL_PAY = "Bill pay"
    }

    object Transfer {
        const val TNT = "Money Transfer T-NT"
        const val P2P = "P2P"
    }

    object Feedback {
        const val FEEDBACK = "feedback"
        const val FEEDBACK_SUBMITTED = "Feedback submitted"
    }

    object Open {
        const val CREDIT_CARD = "Open Credit Card Payment"
        const val WHAT_QR = "Open What is KHQR"
        const val TRANSACTION_HISTORY = "Open Transaction History"
    }

    object KYC {
        const val SUSPENDED_ACCOUNT = "Suspended Account"
    }

    /**
     * USER_ID holds the same text as FirebaseKeyEvent.Key.USER_ID. Other values here contain
     * spaces and parentheses and are used exactly as written.
     */
    object Key {
        const val USER_ID = "user_id"
        const val CROSS_CURRENCY = "is currency conversion"
        const val REGISTRATION_SIGN_UP = "Registration (Sign up)"
        const val TRAN_ID = "Transaction ID"
        const val SUSPENDED_REASON = "Suspend Reason"
        const val IN_APP_MESSAGE = "In-App Message"
    }
}
