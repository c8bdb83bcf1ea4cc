/*
 * Ties each recent-loan tab to its position.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model

enum class RecentLoanFragmentType(val position:Int) {

    CurrentLoanFragment(0),
    CompletedLoanFragment(1);

    companion object {

        /**
         * Only position 1 maps to CompletedLoanFragment; every other value, out-of-range ones
         * included, falls back to CurrentLoanFragment.
         */
        fun convert(position:Int): RecentLoanFragmentType {

            return if(position == 1) CompletedLoanFragment else CurrentLoanFragment
        }
    }
}
