/*
 * Maps raw transaction keys to enum constants, each carrying a text used for logs, and chooses
 * which identifier label a transaction shows. Every lookup goes through the private
 * getTransactionType, which falls back to Other for any key it does not know.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

import android.content.Context
import kh.com.truemoney.truemoneymobile.R

enum class TransactionType(val rawString: String, val logText: String) {
    PTUPinless("ptu_pinless", "Phone Top Up"),
    PTUPin("ptu_pin", "PTU Pin"),
    CashOut("cash_out", "Cash out"),
    CashIn("cash_in", "Cash in"),
    BillPay("billpay", "Bill Payment"),
    FundTransferIn("fund_transfer_in", "Fund In"),
    FundTransferOut("fund_transfer_out", "Fund Out"),
    MoneyTransfer("money_transfer", "Money Transfer"),
    QR("qr", "QR Payment"),
    FundOut("fund_out", "Fund Out"),
    Other("", "Other");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Cash_Out" yields Other. FundTransferOut and
         * FundOut both log as "Fund Out".
         */
        private fun getTransactionType(key: String): TransactionType {
            return when (key) {
                PTUPinless.rawString -> PTUPinless
                PTUPin.rawString -> PTUPin
                CashOut.rawString -> CashOut
                CashIn.rawString -> CashIn
                BillPay.rawString -> BillPay
                FundTransferIn.rawString -> FundTransferIn
                FundTransferOut.rawString -> FundTransferOut
                MoneyTransfer.rawString -> MoneyTransfer
                QR.rawString -> QR
                FundOut.rawString -> FundOut
                else -> Other
            }
        }

        fun getTransactionIdentificationText(context: Context, key: String): String {
            return when (getTransactionType(key)) {
                // Only bill payments and outgoing fund transfers get the account number label.
                // "fund_out", like every other type including Other, gets the phone/card ID label.
                BillPay, FundTransferOut -> {
                    context.getString(R.string.account_number)
                }
                else -> {
                    context.getString(R.string.phone_card_id)
                }
            }
        }

        fun getTransactionLogText(key: String): String {
            return getTransactionType(key).logText
        }
    }
}
