/*
 * Manual KYC keys; Rejected's 4 equals InstantKYCStatus.Approved's key.
 */
package kh.com.truemoney.truemoneymobile.models.auth

enum class ManualKYCStatus(val statusKey : Int) {
    Uploaded(statusKey = 2),
    Approved(statusKey = 3),
    Rejected(statusKey = 4)
}
