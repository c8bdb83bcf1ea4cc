/*
 * Groups the response models for a two-step cash-out: a step-check response and a confirm
 * response. Each one holds a Status and a data object that nests a detail object. All money values
 * are kept as strings. Every field has a private setter, so outside code can only read these
 * objects.
 */
package kh.com.truemoney.truemoneymobile.models

object CashOut {

    /**
     * Result of the step check, with a status and a detail chain of data and then dataDetail.
     */
    class StepCheckResponse {
        var data: StepCheckData? = null
            private set
        var status: Status? = null
            private set
    }

    class StepCheckData {
        var dataDetail: StepCheckDataDetail? = null
            private set
    }

    /**
     * Order details returned by the step check, with amount, charge, currency, sender phone and
     * security code.
     */
    class StepCheckDataDetail {

        var orderId: String? = null
            private set
        var senderPhone: String? = null
            private set
        var currency: String? = null
            private set
        var customerCharge: String? = null
            private set
        var amount: String? = null
            private set
        var securityCode: String? = null
            private set
    }

    /**
     * Result of confirming, with the same layout of status plus nested detail as the step check.
     */
    class ConfirmResponse {
        var data: ConfirmData? = null
            private set
        var status: Status? = null
            private set
    }

    class ConfirmData {
        var dataDetail: ConfirmDataDetail? = null
            private set
    }

    /**
     * Completed transaction details, with the transaction, timestamp and total amount next to the
     * charge and amount.
     */
    class ConfirmDataDetail {

        var txn: String? = null
            private set
        var timestamp: String? = null
            private set
        var totalAmount: String? = null
            private set
        var customerCharge: String?= null
            private set
        var amount: String?= null
            private set
        var currency: String? = null
            private set
    }
}
