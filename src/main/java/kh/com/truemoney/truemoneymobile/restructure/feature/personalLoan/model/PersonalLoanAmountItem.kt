/*
 * Sealed set of loan amount list entries (a fixed amount, a custom-amount entry, or a placeholder)
 * that a when can match exhaustively.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model

sealed class PersonalLoanAmountItem {

    data class AmountItem(
        val id: Int,
        val isSelected:Boolean = false,
        val amountAsString : String
    ): PersonalLoanAmountItem()

    object CustomAmountItem: PersonalLoanAmountItem()

    object PlaceHolder: PersonalLoanAmountItem()

}
