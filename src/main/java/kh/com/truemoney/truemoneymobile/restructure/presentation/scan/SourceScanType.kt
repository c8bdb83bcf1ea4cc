/*
 * Names the two scan entry modes and parses one from an intent extra string, comparing without
 * case and treating null or unknown text as General.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.scan

import java.util.Locale

enum class SourceScanType(val rawString: String) {

    General("general"),
    BillPayment("bill-payment");

    companion object {

        /**
         * For example, "BILL-PAYMENT" gives BillPayment, and both null and "other" give General.
         */
        fun getType(
            rawString: String?
        ): SourceScanType {
            val newRawString = rawString?.lowercase(Locale.ROOT)
            return when {
                newRawString == General.rawString.lowercase(Locale.ROOT) -> General
                newRawString == BillPayment.rawString.lowercase(Locale.ROOT) -> BillPayment
                else -> General
            }
        }
    }
}
