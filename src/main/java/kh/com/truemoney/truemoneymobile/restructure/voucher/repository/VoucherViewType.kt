/*
 * Display states given to each voucher when it is shown.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.repository

enum class VoucherViewType {
    Active,
    Locked,
    Used,
    Expired,
    ActiveButNotUsable
}
