/*
 * Pairs each instant KYC state with its integer status key.
 */
package kh.com.truemoney.truemoneymobile.models.auth

enum class InstantKYCStatus(val statusKey: Int) {
    Uploaded(statusKey = 1),
    Approved(statusKey = 4),
    Rejected(statusKey = 7)
}
