/*
 * Lists the stages a wallet's KYC verification can be in.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.account

enum class WalletKYCProgress {
    Unverified,
    NotFull,
    UnderReview,
    Complete,
    Expired
}
