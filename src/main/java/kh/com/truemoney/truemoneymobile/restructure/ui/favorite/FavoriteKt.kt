/*
 * Reads partner details out of a Favorite's partnerType, returning it only when subGroupName or
 * favoriteType marks the matching category and null otherwise.
 */
@file:JvmName("FavoriteKt")

package kh.com.truemoney.truemoneymobile.restructure.ui.favorite

import kh.com.truemoney.truemoneymobile.restructure.common.TransactionType

val Favorite.moneyTransferType: String?
    get() = if (subGroupName == FavoriteCategory.MoneyTransfer.key) partnerType else null

val Favorite.billerId: String?
    get() = if (subGroupName == FavoriteCategory.BillPayment.key) partnerType else null

val Favorite.telcoOperator: String?
    get() = if (subGroupName == FavoriteCategory.PTU.key) partnerType else null

val Favorite.favoriteType: String
    get() = favoriteType

/**
 * For QR or FundOut favorites every "T-" is removed, so "T-ABC" becomes "ABC".
 */
val Favorite.bankName: String?
    get() = if (favoriteType == TransactionType.QR.rawString || favoriteType == TransactionType.FundOut.rawString) {
        partnerType.replace("T-", "")
    } else null
