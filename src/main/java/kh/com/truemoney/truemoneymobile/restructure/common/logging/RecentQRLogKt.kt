/*
 * Turns a stored RecentQR into a RecentQRLog, choosing which fields to fill by the kind of
 * payment.
 */
@file:JvmName("RecentQRLogKt")

package kh.com.truemoney.truemoneymobile.restructure.common.logging

import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQR

fun RecentQR.toRecentQRLog(): RecentQRLog {
    // Bill pay is checked before P2P, so an entry with both flags set logs as Bill Payment, and
    // fields that do not apply are left as empty strings.
    return if (isBillPay) {
        RecentQRLog(
            qrType = "Bill Payment",
            billerId = partnerType,
            bankName = "",
        )
    } else if (isP2P) {
        RecentQRLog(
            qrType = "KHQR",
            billerId = "",
            bankName = "TrueMoney",
        )
    } else {
        // When neither flag is set, the bank name comes from tagName.
        RecentQRLog(
            qrType = "KHQR",
            billerId = "",
            bankName = tagName,
        )
    }
}
