/*
 * Derives display and lookup values from a RecentQR's partnerType and tagName, returning null
 * where the matching type flag is false.
 */
@file:JvmName("RecentQRKt")

package kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR

val RecentQR.billerId: String? get() = if (isBillPay) partnerType else null

val RecentQR.moneyTransferType: String? get() = if (isP2P) partnerType else null

val RecentQR.bankName: String?
    get() = when {
        // P2P is checked first, so it wins when both flags are set.
        isP2P -> "TrueMoney"
        isKHQR -> tagName
        else -> null
    }

val RecentQR.favoriteType: String
    get() = partnerType
