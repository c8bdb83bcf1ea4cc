/*
 * Lists the favorite filter categories, each pairing a type key with a display string resource,
 * and maps a stored key back to its category.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite

import android.content.Context

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.restructure.common.view.categoryDisplay.Category

enum class FavoriteCategory(val key: String, private val stringResource: Int) : Category {
    All("", R.string.all),
    MoneyTransfer("money_transfer", R.string.money_tran),
    QR("qr", R.string.qr),
    FundTransferOut("fund_out", R.string.fund_out),
    BillPayment("billpay", R.string.service_payment),
    PTU("ptu_pinless", R.string.ptu);

    override fun getText(context: Context): String {
        return context.getString(stringResource)
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "qr" gives QR, while "QR", null or any other
         * unmatched key gives All.
         */
        fun getCategoryFromKey(key: String?): FavoriteCategory {
            return when(key) {
                MoneyTransfer.key -> MoneyTransfer
                QR.key -> QR
                FundTransferOut.key -> FundTransferOut
                BillPayment.key -> BillPayment
                PTU.key -> PTU
                else -> All
            }
        }
    }
}
