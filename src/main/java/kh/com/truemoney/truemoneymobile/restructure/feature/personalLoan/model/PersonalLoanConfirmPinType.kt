/*
 * Lists the flows that a PIN confirmation serves.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model

import java.util.Locale

enum class PersonalLoanConfirmPinType {

    LoanRequesting,
    LoanRepayment;

    companion object {

        /**
         * Lowercases both sides with Locale.ROOT, so "LOANREPAYMENT" gives LoanRepayment whatever
         * the device language; any unmatched string returns null.
         */
        fun getType(type:String): PersonalLoanConfirmPinType? {

            return when {
                type.lowercase(Locale.ROOT) == LoanRequesting.name.lowercase(Locale.ROOT) ->  LoanRequesting

                type.lowercase(Locale.ROOT) == LoanRepayment.name.lowercase(Locale.ROOT) ->  LoanRepayment

                else -> null
            }

        }

    }
}
