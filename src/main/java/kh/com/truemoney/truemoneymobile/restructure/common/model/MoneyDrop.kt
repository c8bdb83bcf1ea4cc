/*
 * Groups the MoneyDropValidation limits for the USD amount, the KHR amount and the quantity.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropFillUp.MoneyDropValidation

data class MoneyDrop(
    val amountLimitUsd: MoneyDropValidation,
    val amountLimitKhr: MoneyDropValidation,
    val quantityLimit: MoneyDropValidation,
)
