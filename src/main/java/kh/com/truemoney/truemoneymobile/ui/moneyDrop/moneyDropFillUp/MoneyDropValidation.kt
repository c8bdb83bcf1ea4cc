/*
 * Holds optional min and max bounds, both null until assigned.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropFillUp

class MoneyDropValidation {
    var min: Double? = null
    var max: Double? = null
}
