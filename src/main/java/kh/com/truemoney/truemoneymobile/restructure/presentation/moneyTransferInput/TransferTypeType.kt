/*
 * Maps raw transfer-type codes to enum cases, where "T-T" is TrueToTrue and "T-NT" is
 * TrueToNonTrue.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput

import java.util.Locale

enum class TransferTypeType(val rawString : String) {
    TrueToTrue("T-T"),
    TrueToNonTrue("T-NT");

    companion object {
        fun getType(typeAsString: String): TransferTypeType? {
            // The match ignores case using Locale.ROOT, so "t-nt" gives TrueToNonTrue. Any other
            // string gives null.
            return when(typeAsString.lowercase(Locale.ROOT)){
                TrueToTrue.rawString.lowercase(Locale.ROOT) -> TrueToTrue
                TrueToNonTrue.rawString.lowercase(Locale.ROOT) -> TrueToNonTrue
                else -> null
            }
        }
    }
}
