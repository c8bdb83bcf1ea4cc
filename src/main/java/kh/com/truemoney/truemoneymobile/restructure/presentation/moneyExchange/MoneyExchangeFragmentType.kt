/*
 * Ties each money exchange page to its fixed pager index, which the activity and the adapter both
 * rely on.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange

enum class MoneyExchangeFragmentType(val position: Int) {
    RateFragment(0),
    ExchangeFragment(1);

    companion object {
        /**
         * Any index other than 1 falls back to RateFragment, for example -1 or 5.
         */
        fun convert(position: Int): MoneyExchangeFragmentType {
            return when (position) {
                0 -> RateFragment
                1 -> ExchangeFragment
                else -> RateFragment
            }
        }
    }
}
