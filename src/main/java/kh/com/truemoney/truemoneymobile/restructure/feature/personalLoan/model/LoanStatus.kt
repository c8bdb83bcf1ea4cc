/*
 * Maps a status string onto one of the two loan outcomes by matching enum names without regard to
 * letter case.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model

import java.util.Locale

enum class LoanStatus {
    LoanApproved,
    LoanRejected;

    companion object {

        fun getLoanStatus(loanStatus: String?): LoanStatus? {
            // Null or unmatched text yields null, so "LOANAPPROVED" gives LoanApproved and
            // "approved" gives null.
            return when (loanStatus?.lowercase()) {
                LoanApproved.name.lowercase(Locale.ROOT) -> LoanApproved
                LoanRejected.name.lowercase(Locale.ROOT) -> LoanRejected
                else -> null
            }
        }
    }

}
