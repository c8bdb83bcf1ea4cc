package kh.com.truemoney.truemoneymobile.restructure.common.helper.deepLink

import android.content.Context
import android.content.Intent

import com.google.gson.Gson

import io.branch.referral.Branch

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.homepage.Home
import kh.com.truemoney.truemoneymobile.inapplink.InappLink
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.phonetopupnew.PhoneTopUpActivity
import kh.com.truemoney.truemoneymobile.restructure.common.AppSecurityManager
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet.LinkWalletIntroductionActivity
import kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.MiniAppActivity
import kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.MiniAppInfo
import kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.MiniAppRepository
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.PersonalLoanManager
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.LoanStatusViewerActivity
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.PersonalLoanDashboardActivity
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.PersonalLoanOnboardingActivity
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange.MoneyExchangeActivity
import kh.com.truemoney.truemoneymobile.restructure.presentation.scan.ScanActivity
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList.VoucherListActivity
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycRouter
import kh.com.truemoney.truemoneymobile.ui.main.NavigationRoute
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceLoanDetail.SalaryAdvanceLoanDetailActivity
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceTour.SalaryAdvanceTourActivity
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult
import kh.com.truemoney.truesdkrequest.requester.AppError

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeeplinkPortal @Inject constructor(
    private val context: Context,
    private val trueProfileNew: TrueProfileNew,
    private val kycRouter: KycRouter,
    private val miniAppRepo: MiniAppRepository,
    private val securityManager: AppSecurityManager,
) {

    companion object {
        private const val TMN_MAIN_LINK = "tmncustomerkh://"

    }


    /**
     * Used for links that match no AppDeeplink path; route passes the original deeplink, scheme
     * included.
     */
    private fun openExistingDeeplink(deeplink: String) {
        val inAppLink = InappLink()
        inAppLink.internalLink(context, deeplink)
    }

    private fun openForeignExchange() {
        val intent = Intent(context, MoneyExchangeActivity::class.java)
        context.startActivity(intent)
    }

    private fun openMiniApp(appId: Int) {
        // A fresh scope is used on each call, so route returns and resets the Branch session
        // before this request completes.
        CoroutineScope(Dispatchers.Main).launch {
            val loadingChecker = UIStateChecker()
                .apply {
                    // The checker is bound to the context and put into loading before the request,
                    // so the user sees progress while it runs.
                    register(context)
                    setLoading()
                }

            val appData = miniAppRepo.requestMiniApp(appId)

            when (appData) {
                is AppDataSourceResult.Success -> {
                    loadingChecker.setReady()

                    // The success payload is taken to be MiniAppInfo; a payload of any other type
                    // would throw here.
                    val data = appData.data as MiniAppInfo

                    // The mini app's URL host must pass the security manager's allow check.
                    // Otherwise a bilingual error replaces the ready state and no activity starts.
                    if (!securityManager.isHostAllowed(data.url)) {
                        val domainNotAllowedError = AppError(
                            message = "This service is currently unavailable. Please try again later.",
                            messageKh = "សេវាកម្មនេះមិនទាន់អាចប្រើប្រាស់បានទេ។ សូមព្យាយាមម្ដងទៀតនៅពេលក្រោយ។"
                        )
                        loadingChecker.setError(domainNotAllowedError)
                        return@launch
                    }

                    MiniAppActivity.launch(
                        context,
                        data
                    )
                }

                is AppDataSourceResult.Error -> {
                    // Show Error
                    loadingChecker.setError(appData.error)
                }

                else -> {
                    // Results that are neither Success nor Error just clear the loading state.
                    loadingChecker.setReady()
                }
            }
        }
    }

    private fun openPTU(data: Any?) {
        val gson = Gson()
        // Whatever route received as data is serialized as-is; with no data, Gson writes the
        // string "null".
        val carrierInfoJson = gson.toJson(data)
        val intent = Intent(context, PhoneTopUpActivity::class.java)
        intent.putExtra(PhoneTopUpActivity.VOUCHER_DATA, carrierInfoJson)
        context.startActivity(intent)
    }

    private fun openPersonalLoan() {
        // Both guards return without any message: first if the profile may not see personal loans,
        // then if PersonalLoanManager holds no loan data.
        if (!trueProfileNew.isAbleToSeePersonalLoan()) {
            return
        }
        if (PersonalLoanManager.personalLoanData == null) {
            return
        }
        // New loan customers go to onboarding and everyone else goes to the dashboard.
        if(trueProfileNew.isNewCustomerToPersonalLoan())
        {
            val intent = Intent(context, PersonalLoanOnboardingActivity::class.java)
            context.startActivity(intent)
        }
        else
        {
            val intent = Intent(context, PersonalLoanDashboardActivity::class.java)
            context.startActivity(intent)
        }

    }

    private fun openPersonalLoanLoanStatusViewer(cleanLink: String) {
        // For example, "personal-loan/detail/123" becomes "123". The empty check covers a link
        // that ends right after the slash.
        val nbi = cleanLink.replace(AppDeeplink.PersonalLoanLoanStatusViewer.link+"/","")

        if(nbi.isEmpty()){
            return
        }
        LoanStatusViewerActivity.launch(context, nbi)
    }

    private fun openLinkWallet(cleanLink: String) {
        // "link-wallet/ABC" gives the partner's token "ABC"; the introduction closes itself when
        // the token is empty.
        val deeplinkToken = cleanLink.replace(AppDeeplink.LinkWallet.link+"/","")
        LinkWalletIntroductionActivity.launch(context, deeplinkToken)
    }

    private fun openProfileTab() {
        // This only navigates when the context is the Home screen; any other context leaves this
        // call with no effect.
        val home = context as? Home
        home?.navigateTo(NavigationRoute.Account)
    }

    private fun openSalaryAdvance(){
        if(!trueProfileNew.isAbleToSeeSalaryAdvance()){
            return
        }
        // true opens the tour and false opens the loan detail screen. The else branch covers any
        // other value, such as null, and opens nothing.
        when(trueProfileNew.getIsNewCustomerSalaryAdvance()){
            true ->{
                val intent = Intent(context, SalaryAdvanceTourActivity::class.java)
                context.startActivity(intent)
            }
            false ->{
                val intent = Intent(context, SalaryAdvanceLoanDetailActivity::class.java)
                context.startActivity(intent)
            }
            else -> {
                return
            }
        }
    }

    private fun openScanPay() {
        ScanActivity.launch(context)
    }

    private fun openTrueVouchers() {
        VoucherListActivity.launch(context)
    }

    private fun openSelroMex() {
        kycRouter.route(context)
    }

    fun route(deeplink: String, data: Any? = null) {
        val cleanLink = if (deeplink.startsWith(TMN_MAIN_LINK)) {
            deeplink.replace(TMN_MAIN_LINK, "")
        } else {
            deeplink
        }
        when {
            cleanLink == AppDeeplink.ScanPay.link -> openScanPay()
            cleanLink == AppDeeplink.ProfileTab.link -> openProfileTab()
            cleanLink.startsWith(AppDeeplink.SalaryAdvance.link) -> openSalaryAdvance()
            cleanLink.startsWith(AppDeeplink.ForeignExchange.link) -> openForeignExchange()
            cleanLink.startsWith(AppDeeplink.TrueVoucher.link) -> openTrueVouchers()
            cleanLink.startsWith(AppDeeplink.SelroMex.link) -> openSelroMex()
            cleanLink == AppDeeplink.PersonalLoan.link -> openPersonalLoan()
            cleanLink.startsWith(AppDeeplink.PersonalLoanLoanStatusViewer.link) -> openPersonalLoanLoanStatusViewer(cleanLink)
            cleanLink.startsWith(AppDeeplink.PTU.link) -> openPTU(data)
            cleanLink.startsWith(AppDeeplink.LinkWallet.link) -> openLinkWallet(cleanLink)
            cleanLink.startsWith(AppDeeplink.MiniApp.link) -> {
                // For example, "mini-app/42" gives 42. "mini-app" or "mini-app/abc" fails to
                // parse, so route returns early and skips the Branch reset.
                val miniApId = try {
                    cleanLink
                        .replace(AppDeeplink.MiniApp.link+"/","")
                        .toInt()
                } catch (e: Exception) {
                    return
                }
                openMiniApp(miniApId)
            }
            else -> {
                openExistingDeeplink(deeplink)
            }
        }
        // This runs after every branch except the failed mini-app parse. For mini apps it runs
        // before the fetch finishes.
        Branch.getInstance().resetUserSession()
    }
}
