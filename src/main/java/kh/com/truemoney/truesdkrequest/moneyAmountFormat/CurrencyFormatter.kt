package kh.com.truemoney.truesdkrequest.moneyAmountFormat

/**
 * Interface to handle a custom currency format
 * */
interface CurrencyFormatter {

    enum class Currency {
        USD,
        KHR,
        THB
    }

    /**
     * @property usd the maximum number of digits to accept for the USD format (default is 8)
     * @property khr the maximum number of digits to accept for the KHR format (default is 8)
     * @property thb the maximum number of digits to accept for the THB format (default is 8)
     * */
    data class MaxDigitCountByCurrency(
        val usd: Int = 8,
        val khr: Int = 8,
        val thb: Int = 8
    )

    /**
     * Returns "" when nothing is left after removing separators. Returns null when the input is
     * rejected, and the watcher then restores its last accepted text. Otherwise returns the
     * formatted text.
     */
    fun format(text: String): String?
}
