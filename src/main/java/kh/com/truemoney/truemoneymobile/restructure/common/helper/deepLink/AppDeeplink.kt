/*
 * Lists the path segments that deep links are matched on once the app scheme is removed; Others
 * holds a raw link and has an empty link.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.helper.deepLink

sealed class AppDeeplink(val link: String){
    object ScanPay: AppDeeplink("scan")
    object ForeignExchange : AppDeeplink("foreign-exchange")
    object MiniApp: AppDeeplink("mini-app")
    object SelroMex: AppDeeplink("upgrade-account")
    object TrueVoucher: AppDeeplink("vouchers")
    object PTU: AppDeeplink("ptu/pinless")
    object PersonalLoan: AppDeeplink("personal-loan")
    /**
     * The link is "personal-loan/detail", so it also starts with PersonalLoan's link.
     */
    object PersonalLoanLoanStatusViewer: AppDeeplink("${PersonalLoan.link}/detail")
    object ProfileTab: AppDeeplink("account")
    object SalaryAdvance: AppDeeplink("salary-advance")

    object LinkWallet : AppDeeplink("link-wallet")

    data class Others(val rawLink: String) : AppDeeplink("")
}
