/*
 * Runs the account screen. On setup it fixes the app language, wires click handlers for the
 * profile rows, copies the stored fingerprint and Vannda mode settings into their switches, and
 * starts a profile load. Most actions that call the view model first show a blocking loading
 * dialog through load(), which is kept in the dialog field. Each LiveData observer dismisses that
 * dialog when a result or failure arrives. Local state lives in the TrueProfile and TrueSetting
 * stores. Sign-out and language change both restart the app in a cleared task, and the sign-out
 * target depends on the app icon that onSignOutClick read from storage.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import com.braze.Braze
import com.google.android.material.bottomnavigation.BottomNavigationView

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.SplashActivity
import kh.com.truemoney.truemoneymobile.databinding.FragmentProfileBinding
import kh.com.truemoney.truemoneymobile.helper.ChangeIcon
import kh.com.truemoney.truemoneymobile.helper.MobilePhone
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker
import kh.com.truemoney.truemoneymobile.homepage.Home
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAfterStarted
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.common.model.UserDevice
import kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory.TransactionActivity
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.FavoriteActivity
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList.VoucherListActivity
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.service.mixpanel.MixpanelEventHelper
import kh.com.truemoney.truemoneymobile.touchid.TouchID
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycRouter
import kh.com.truemoney.truemoneymobile.ui.main.profile.appinfo.aboutus.AboutUsWebActivity
import kh.com.truemoney.truemoneymobile.ui.main.profile.appinfo.aboutus.LearnMore
import kh.com.truemoney.truemoneymobile.ui.main.profile.feedback.InAppFeedbackActivity
import kh.com.truemoney.truemoneymobile.ui.register.pin.change.ChangePinActivity
import kh.com.truemoney.truemoneymobile.utils.Constants
import kh.com.truemoney.truemoneymobile.utils.extension.visible

import kotlinx.coroutines.flow.collectLatest

import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnViewInflateListener

import org.json.JSONException

/**
 * The generic arguments tie the base fragment to ProfileViewModel and the generated
 * FragmentProfileBinding. mViewModel and mBinding are nullable, so every access here goes through
 * ?. and is skipped when the value is null.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<ProfileViewModel,FragmentProfileBinding>() {

    companion object {
        /**
         * Profile link opened by onTiktokClick through an ACTION_VIEW intent.
         */
        private const val TIKTOK_URL = "https://www.tiktok.com/@examplewallet"
    }
    /**
     * Holds the loading dialog most recently made by load(). Observers and the network callback
     * dismiss whatever instance it holds at that moment, and each call to load() replaces it.
     */
    private var dialog: Dialog? = null
    /**
     * Assigned first thing in initView, before the touch id switch listener is attached, because
     * onTouchIdCheckedChanged reads it.
     */
    private lateinit var fingerprintManagerCompat: FingerprintManagerCompat
    @Inject
    lateinit var imageLoader: TrueImageLoader

    @Inject lateinit var kycRouter: KycRouter

    /**
     * Created and registered in initView and unregistered in onDestroy; its turnedOff callback
     * closes the loading dialog.
     */
    private var networkChangeReceiver: NetworkChangeReceiver? = null

    /**
     * Lazy, so requireContext() runs only on first use, which is inside initView once the fragment
     * is attached.
     */
    private val dataStore by lazy { TrueProfile(requireContext()) }

    /**
     * Request code matched in onActivityResult to reload the profile after a successful change.
     */
    var REQUEST_CODE_CHANGE_PROFILE = 1928

    override fun getLayoutResId(): Int = R.layout.fragment_profile

    /**
     * Setup order matters: the language and locale are fixed before any getString call (such as
     * the version text), and the switch listeners are attached before their isChecked values are
     * set, so those assignments run the listeners.
     */
    override fun initView() {
        fingerprintManagerCompat = FingerprintManagerCompat.from(requireContext())
        GGAppEventHelper.cX_Tag_Master_KH(context, "account_screenView")
        trueSetting = TrueSetting(requireContext())
        // Any stored value other than "en", including an empty one, falls back to "km". The chosen
        // value is written back, so after this line the setting holds either "en" or "km".
        if (trueSetting.language.equals("en")) setDefaultLanguage("en")
        else setDefaultLanguage("km")
        mViewModel?.let {
            it.init(requireContext())
            it.checkSettings(requireContext())
        }

        // Fills the header from the cached profile so it shows before the network load started by
        // loadAll returns.
        setupProfile()

        // Pull-to-refresh repeats loadAll; the spinner is stopped by the profile observer or the
        // failure observer.
        mBinding?.swipeRefreshLayout?.setOnRefreshListener { onRefresh() }
        // Only losing connectivity is acted on: it dismisses the current loading dialog, which
        // load() makes non-cancelable.
        networkChangeReceiver = NetworkChangeReceiver(object :NetworkChangeReceiver.LocationCallBack{
            override fun turnedOff() {
                if (dialog!=null){
                    dialog?.dismiss()
                }
            }

            override fun turnedOn() {

            }

        })

        // The !! makes a null flag throw. The Vannda row is shown only when the flag is the exact
        // string "true".
        if (TrueProfile(requireContext()).isEnableVanndaMode!!.equals("true")){
            // An empty onboarding marker means the hint has not run yet. post defers the scroll
            // until after layout, because before layout vanndaMode.bottom is still 0.
            if (StringNullChecker.isNullOrEmpty(dataStore.isboardingVanndaMode)){
                mBinding?.profileScrollview?.post { scrollToVanndaMode() }
            }
            mBinding?.vanndaMode?.visible()
        }
        // Listens for the system connectivity-change broadcast so the callback above can react.
        networkChangeReceiver?.let {
            ContextHelper().registerAppReceiver(
                requireActivity(),
                it,
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            )
        }

        mBinding?.myFavorute?.setOnClickListener { onEditFavoriteClick(it) }
        mBinding?.transaction?.setOnClickListener { onTransactionHistoryClick(it) }
        mBinding?.feedBack?.setOnClickListener { onFeedbackClick(it) }
        mBinding?.careCenter?.setOnClickListener { onHelpPhoneClick(it) }
        mBinding?.changePin?.setOnClickListener { onChangePinClick(it) }
        mBinding?.term?.setOnClickListener { onTermsClick(it) }
        mBinding?.privacy?.setOnClickListener { onPrivacyPolicyClick(it) }
        mBinding?.textViewSecurityInfo?.setOnClickListener { onLearnMoreClick(it) }
        mBinding?.logout?.setOnClickListener { onSignOutClick(it) }

        if (!fingerprintManagerCompat.isHardwareDetected)
        {
            mBinding?.touchidLayout
            mBinding?.touchid
        }
        mBinding?.touchid?.setOnCheckedChangeListener { button, status ->
            onTouchIdCheckedChanged(button,status)
        }

        // Because the listener is already attached, moving the switch to true runs
        // onTouchIdCheckedChanged(true). With a stored fingerprint value and enrolled fingers it
        // then does nothing, because its empty check fails. Without enrolled fingers it shows the
        // settings alert. An empty stored value keeps the switch false, so no change event fires.
        mBinding?.touchid?.isChecked = !StringNullChecker.isNullOrEmpty(dataStore.getfinger())

        // Applies the same language normalisation again and shows only the label for the current
        // language.
        if (trueSetting.language.equals("en")) {
            setDefaultLanguage("en")
            mBinding?.languageEn?.visibility = View.VISIBLE
            mBinding?.languageKh?.visibility = View.GONE
        } else {
            setDefaultLanguage("km")
            mBinding?.languageEn?.visibility = View.GONE
            mBinding?.languageKh?.visibility = View.VISIBLE
        }
        mBinding?.vanndaModeEn?.setOnCheckedChangeListener { button, status ->
            onVanndaModeCheckedChanged(button,status)
        }
        // Works the same way as the touch id switch: a stored mode sets the switch to true and
        // runs onVanndaModeCheckedChanged(true). On a device that meets the requirement this
        // reaches enableVanndaMode, which skips everything because a mode is already stored. On a
        // device that fails the check it unchecks the switch and shows the error popup.
        mBinding?.vanndaModeEn?.isChecked = !StringNullChecker.isNullOrEmpty(dataStore.vanndaMode)

        mBinding?.txtKhNot?.setOnClickListener { onKhmerLanguageClick(it) }
        mBinding?.txtEnNot?.setOnClickListener { onEnglishLanguageClick(it) }
        mBinding?.appVersion?.text = getString(R.string.version) + " " + MobilePhone.VersionName()
        mBinding?.facebook?.setOnClickListener { onFacebookClick(it) }
        mBinding?.instagram?.setOnClickListener { onInstagramClick(it) }
        mBinding?.titk?.setOnClickListener { onTiktokClick(it) }
        // The update banner shows only for an optional update: the force flag must be "no" and the
        // update flag must be "yes".
        if (TrueProfile(requireContext()).getisForce().equals("no") &&
            TrueProfile(requireContext()).getisUpdate().equals("yes")) {
            mBinding?.newVersion?.visibility = View.VISIBLE
        }
        mBinding?.updatesVersion?.setOnClickListener { onRateAppClick(it) }
        mBinding?.layoutTrueVoucher?.setOnClickListener { onVoucherClick(it) }
        // Shows the loading dialog and requests fresh profile data; the result arrives in the
        // profile observer.
        loadAll()


        // When Home.vannda is set, the feature is enabled and no mode is stored yet, the mode is
        // switched on here without calling load(). The view model's Vannda response then opens
        // vanndaModePopUp.
        if (Home.vannda && dataStore.isEnableVanndaMode!!.equals("true")) {
            if (StringNullChecker.isNullOrEmpty(dataStore.vanndaMode))
            {
                dataStore.saveVanndaMode("true")
                mViewModel?.vanndaMode(requireContext(), "enable")

                MixpanelEventHelper().mixpanelInitTrackVannda(requireContext(), "Vannda Mode", "is_activated_vannda mode", "true")
            }
        }

        // Unchecks the fifth bottom-navigation item. The as? cast yields null for any host other
        // than Home, so the chain is skipped. Any exception, such as one from a menu with fewer
        // than five items, is caught and discarded.
        try {
            val hActivity = requireActivity() as? Home
            val item = hActivity?.findViewById<BottomNavigationView>(R.id.navigation)
                ?.menu
                ?.getItem(4)
            item?.isChecked = false
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * vm is a non-null copy used by the flow collectors. The LiveData observers use this fragment
     * as their lifecycle owner, so they stay active until it is destroyed.
     */
    override fun observeViewModel() {
        val vm = mViewModel ?: return

        mViewModel?.getProfilResponse()?.observe(this) {
            dialog?.dismiss()
            mBinding?.swipeRefreshLayout?.isRefreshing = false

            mBinding?.layoutProfile?.apply {
                // return@observe leaves the observer when the response has no profile, which also
                // skips the onboarding check below.
                setup(it.profile ?: return@observe, imageLoader, ProfileBlockCallbacks(this@ProfileFragment))
            }
            if (TrueProfile(requireContext()).isEnableVanndaMode!!.equals("true")){
                // Onboarding runs only when the feature flag is "true", the device meets the
                // requirement and the marker is empty. performOnBoarding saves the marker, so the
                // showcase appears once.
                if (UserDevice(requireContext()).isMeetVanndaModeSystemRequirement() && StringNullChecker.isNullOrEmpty(dataStore.isboardingVanndaMode)) {
                    performOnBoarding()
                }
            }
        }

        mViewModel?.getChangLanguage()?.observe(this) {
            dialog?.dismiss()
            // The three flags start Home in a fresh task with the old stack cleared, so every
            // screen is recreated under the new locale.
            val intent = Intent(context, Home::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        mViewModel?.getSignOutResponse()?.observe(this) {
            dialog?.dismiss()
            // Uses the splash screen when the default icon is active. Otherwise the target is the
            // class named appIconName under the package prefix, with the package name taken from
            // the context; both fields were set by onSignOutClick before the confirmation dialog.
            if (isUsingDefaultAppIcon) {
                val intent = Intent(activity, SplashActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            } else {
                val iconResource = Intent()
                iconResource.component = context?.packageName?.let { packageName ->
                    ComponentName(packageName, "kh.com.truemoney.truemoneymobile.$appIconName")
                }
                iconResource.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                iconResource.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                iconResource.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(iconResource)
            }
        }

        // A failure only clears the loading dialog and the refresh spinner; the existing screen
        // contents stay as they are.
        mViewModel?.getFailResponse()?.observe(this) {
            dialog?.dismiss()
            mBinding?.swipeRefreshLayout?.isRefreshing = false
        }

        mViewModel?.getVanndaResponse()?.observe(this) {
            dialog?.dismiss()
            // The response value is passed as the mode: "enable" later selects the new icon, and
            // any other value selects the old one.
            vanndaModePopUp(requireContext(), it)
        }


        // collectLatest runs while the lifecycle is at least started and hands each emitted flag
        // to ProfileLinkBakongVisibility.
        launchAfterStarted {
            mViewModel?.isBakongWalletLinkingEnabled?.collectLatest { enabled ->
                ProfileLinkBakongVisibility(this@ProfileFragment)(enabled)

            }
        }

        launchAndCollectFlow(vm.onVouchersAccessible) {
            // The voucher row and its separator are always shown or hidden together.
            mBinding?.layoutTrueVoucher?.visibility = if (it) View.VISIBLE else View.GONE
            mBinding?.viewSeparatorTrueVouchers?.visibility = if (it) View.VISIBLE else View.GONE
        }

        launchAndCollectFlow(vm.onRequireUpdateInfo) {
            // Each emitted value goes to ProfileUpdateInfoVisibility along with the view model.
            ProfileUpdateInfoVisibility(this@ProfileFragment, vm)(it)
        }
    }

    /**
     * Builds and shows the shared loading dialog, using the Vannda layout when the stored mode is
     * "true". setCancelable(false) means only a dismiss() call from an observer or the network
     * callback closes it. show() is routed through runOnUiThread.
     */
    fun load() {
        dialog = Dialog(requireContext()).apply {
            window?.setBackgroundDrawableResource(
                android.R.color.transparent
            )
            // Inside apply, context refers to the dialog's context, not the fragment's.
            if (TrueProfile(context).vanndaMode.equals("true")) {
                setContentView(R.layout.loading_vannda)
            } else {
                setContentView(R.layout.loading)
            }

            setCancelable(false)
            requireActivity().runOnUiThread { show() }
        }
    }

    /**
     * Handles three request codes, and only when the result is OK: 10001 from the PIN change shows
     * the success banner, 1122 from the TouchID screen re-syncs the switch, and
     * REQUEST_CODE_CHANGE_PROFILE reloads the profile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        StringBuilder().append(resultCode).append(" requestCode  :").append(requestCode)
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK ) {
            showRegisterSuccessTopPopup()
        }else if (requestCode== 1122 && resultCode== Activity.RESULT_OK ){
            // Re-reads the stored fingerprint value. If the switch is already true, this
            // assignment fires no change event.
            mBinding?.touchid?.isChecked =  !StringNullChecker.isNullOrEmpty(dataStore.getfinger())
        }else if(requestCode== REQUEST_CODE_CHANGE_PROFILE && resultCode== Activity.RESULT_OK){
            loadAll()
        }
    }

    override fun onDestroy() {
        // Unregisters the receiver registered in initView before the base class tears down.
        requireActivity().unregisterReceiver(networkChangeReceiver)
        super.onDestroy()
    }

    /**
     * Builds a Locale from the language code and applies it as both the JVM default and the
     * resource configuration, so later getString calls return text in that language. For example,
     * "km" gives Locale("km").
     */
    fun setLocale1(lang: String?) {
        var myLocale:Locale? = null
        if (lang != null) {
            myLocale = Locale(lang)
        }
        val res: Resources = resources
        val dm: DisplayMetrics = res.getDisplayMetrics()
        val conf: Configuration = res.getConfiguration()
        if (myLocale != null) {
            Locale.setDefault(myLocale)
        }
        conf.locale = myLocale
        res.updateConfiguration(conf, dm)
    }

    /**
     * Shows a success banner at the top of the screen and schedules its dismissal 3000 ms later on
     * the main looper. Any exception from show() is caught and discarded.
     */
    private fun showRegisterSuccessTopPopup() {
        GGAppEventHelper.cX_Tag_Master_KH(context, "account_changePin_success")
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.change_password_new)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full width, pinned to the top, with zero dim, so the screen behind stays fully
            // visible and unshaded.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.TOP)
            setDimAmount(0f)
        }
        try {
            dialog.show()
        } catch (e: Exception){
            e.toString()
        }

        Handler(Looper.getMainLooper())
            .postDelayed({ dialog.dismiss() }, 3000L)
    }

    private fun onRefresh() {
        loadAll()
    }

    private fun onPrivacyPolicyClick(view: View) {
        GGAppEventHelper.cX_Tag_Master_KH(context, "account_privacypolicy")
        // The URL comes from AboutUsWebActivity's companion. isRegister = false opens the page
        // outside the registration flow.
        with(AboutUsWebActivity.Companion) {
            launch(context = requireContext(),
                url = privacyPolicyUrl,
                title = getString(R.string.pol_pri),
                isRegister = false
            )
        }
    }

    private fun onLearnMoreClick(view: View) {
        GGAppEventHelper.cX_Tag_Master_KH(context, "learn_more")
        startActivity(Intent(context, LearnMore::class.java))
    }

    /**
     * Reads the icon choice before asking for confirmation. The flags change only when the stored
     * icon is enabled and its android name is in SUPPORTED_APP_ICON; otherwise they keep their
     * current values, which start as the default icon.
     */
    private fun onSignOutClick(view: View) {
        val profile = TrueProfileNew(requireContext())
        val appIcon = profile.getAppIcon()
        if (appIcon?.isEnabled == true && Constants.SUPPORTED_APP_ICON.contains(appIcon.iconName?.android)) {
            isUsingDefaultAppIcon = false
            appIconName = appIcon.iconName?.android.toString()
        }

        GGAppEventHelper.cX_Tag_Master_KH(context, "account_signOut")
        context?.let {
            alertDialogBuilder(
                it,
                requireContext().getString(R.string.logount),
                requireContext().getString(R.string.logout_message),
                requireContext().getString(R.string.logount),
                requireContext().getString(R.string.cancel)
            )
        }
    }

    /**
     * Turning the switch on with enrolled fingers and no stored value opens TouchID for result
     * 1122. Without enrolled fingers it offers the security settings, and Cancel unchecks the
     * switch, which runs the off branch. Turning it off stores "", which the empty checks treat as
     * disabled.
     */
    private fun onTouchIdCheckedChanged(button: CompoundButton, status: Boolean) {
        if (status)
        {
            if (fingerprintManagerCompat.hasEnrolledFingerprints())
            {
                if (StringNullChecker.isNullOrEmpty(dataStore.getfinger())) {
                    GGAppEventHelper.cX_Tag_Master_KH_sub(context, "account_biometric", "Status", "on")
                    val intent = Intent(activity, TouchID::class.java)
                    intent.putExtra("is_from_profile", "")
                    startActivityForResult(intent, 1122)
                }
            }
            else
            {
                AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                    .setCancelable(true)
                    .setTitle(getString(R.string.allert_title))
                    .setMessage(getString(R.string.nofinger))
                    .setPositiveButton(getString(R.string.button_ok),
                        DialogInterface.OnClickListener{ dialogInterface: DialogInterface, i: Int ->
                            val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                            requireActivity().startActivity(intent)
                        })
                    .setNegativeButton(getString(R.string.button_cancel),
                        DialogInterface.OnClickListener { dialog, id ->
                            mBinding?.touchid?.isChecked = false
                        })
                    .show()
            }
        }
        else
        {
            GGAppEventHelper.cX_Tag_Master_KH_sub(context, "account_biometric", "Status", "off")
            dataStore.savefinger("")
        }
    }

    /**
     * Saves the code first and then applies the locale; both steps use the same value.
     */
    private fun setDefaultLanguage(lag: String) {
        saveLanguage(lag)
        setLocale1(lag)
    }

    private fun saveLanguage(lag:String) {
        trueSetting.saveLanguage(lag)
    }

    /**
     * Applies the locale locally, sets the Braze user language, shows the loading dialog and sends
     * "KHM" to the server. The change-language observer then restarts Home.
     */
    private fun onKhmerLanguageClick(view: View) {
        setDefaultLanguage("km")
        Braze.getInstance(requireContext()).currentUser?.setLanguage("km")
        GGAppEventHelper.cX_Tag_Master_KH_sub(context, "account_changeLanguage", "language", "EN")
        load()
        mViewModel?.changLanguage(requireContext(), "KHM")
    }

    /**
     * Same sequence as the Khmer handler, with the code "en" locally and "EN" sent to the server.
     */
    private fun onEnglishLanguageClick(view: View) {
        setDefaultLanguage("en")
        Braze.getInstance(requireContext()).currentUser?.setLanguage("en")
        GGAppEventHelper.cX_Tag_Master_KH_sub(context, "account_changeLanguage", "language", "KH")
        load()
        mViewModel?.changLanguage(requireContext(), "EN")
    }

    private fun onFacebookClick(view: View) {
        GGAppEventHelper.cX_Tag_Master_KH(context, "account_Facebook")
        startActivity(Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.facebook.com/ExampleWallet/"))
        )
    }

    private fun onInstagramClick(view: View) {
        GGAppEventHelper.cX_Tag_Master_KH(context, "account_Instagram")
        startActivity(Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.instagram.com/examplewallet/"))
        )
    }

    private fun onTiktokClick(view: View) {
        GGAppEventHelper.cX_Tag_Master_KH(context, "account_Tiktok")
        startActivity(Intent(
            Intent.ACTION_VIEW,
            Uri.parse(TIKTOK_URL)
        ))
    }

    /**
     * Tries the store app's market scheme first. If no activity handles it,
     * ActivityNotFoundException triggers the web listing for the same package name.
     */
    private fun onRateAppClick(view: View) {
        val appPackageName: String = requireActivity().packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
            )
        }
    }

    private fun onVoucherClick(view: View) {
        VoucherListActivity.launch(requireContext())
    }

    private fun onEditFavoriteClick(view: View) {
        GGAppEventHelper.cX_Tag_Master_KH(context, "account_editFavorite")
        FavoriteActivity.launch(requireContext())
    }

    private fun onTransactionHistoryClick(view: View) {
        GGAppEventHelper.cX_Tag_Master_KH(context, "account_transactionHistory")
        val intent = Intent(context, TransactionActivity::class.java)
        intent.putExtra("to", "transaction_history")
        startActivity(intent)
    }

    private fun onFeedbackClick(view: View) {
        GGAppEventHelper.cX_Tag_Master_KH(context, "account_feedBack")
        startActivity(Intent(context, InAppFeedbackActivity::class.java))
    }

    private fun onHelpPhoneClick(view: View) {
        GGAppEventHelper.cX_Tag_Master_KH(context, "account_helpPhone")
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        startActivity(Intent(
            Intent.ACTION_DIAL,
            Uri.parse("tel:000000000"))
        )
    }

    private fun onChangePinClick(view: View) {
        GGAppEventHelper.cX_Tag_Master_KH(context, "account_changePin")
        // Request code 10001 makes onActivityResult show the success banner when the PIN change
        // returns OK.
        startActivityForResult(
            Intent(context, ChangePinActivity::class.java),
            10001
        )
    }

    private fun onTermsClick(view: View) {
        GGAppEventHelper.cX_Tag_Master_KH(context, "account_termsConditions")
        with(AboutUsWebActivity.Companion) {
            launch(
                context = requireContext(),
                url = termConditionUrl,
                title = getString(R.string.term_con),
                isRegister = false
            )
        }
    }

    /**
     * The device check runs before anything else. On failure it logs the memory size in GB,
     * unchecks the switch and shows the error popup. Unchecking here runs this listener again with
     * status false, which reaches the same check.
     */
    private fun onVanndaModeCheckedChanged(button: CompoundButton, status: Boolean){
        if (!UserDevice(requireContext()).isMeetVanndaModeSystemRequirement()){
            MixpanelEventHelper().mixpanelInitTrackVanndaFailActivation(requireContext(),
                "Vannda Mode Fail Activation",
                "ram",
                UserDevice(requireContext()).getMemorySizeGB().toString())
            mBinding?.vanndaModeEn?.isChecked = false
            errorVanndaModePopUp(requireContext())
            return
        }

        if (status)
            enableVanndaMode()
        else
            disableVanndaMode()
    }

    /**
     * Acts only when no mode is stored. This guard makes the isChecked = true set in initView do
     * nothing when the mode was already saved.
     */
    private fun enableVanndaMode() {
        if (StringNullChecker.isNullOrEmpty(dataStore.vanndaMode)){
            load()
            dataStore.saveVanndaMode("true")
            mViewModel?.vanndaMode(requireContext(),"enable")

            MixpanelEventHelper().mixpanelInitTrackVannda(requireContext(), "Vannda Mode", "is_activated_vannda mode", "true")
        }
    }

    /**
     * Always runs, with no stored-state guard. It saves "" so the empty checks elsewhere read the
     * mode as off.
     */
    private fun disableVanndaMode() {
        load()
        MixpanelEventHelper().mixpanelInitTrackVannda(requireContext(), "Vannda Mode", "is_activated_vannda mode", "false")
        dataStore.saveVanndaMode("")
        mViewModel?.vanndaMode(requireContext(),"disable")
    }

    private fun scrollToVanndaMode() {
        // Returns early when the binding or row is gone. Otherwise it scrolls so the row's bottom
        // edge is at the top of the scroll position.
        val bottom = mBinding?.vanndaMode?.bottom ?: return
        mBinding?.profileScrollview?.scrollTo(0, bottom)
    }

    /**
     * Builds a one-step showcase focused on the Vannda row. A tap on the inflated custom view
     * cancels the queue. The marker is saved right after show(), so later profile loads skip it.
     */
    private fun performOnBoarding() {
        mBinding?.let {
            val queue = FancyShowCaseQueue()
            val qrView = getFocusView()
                .focusOn(it.vanndaMode)
                .customView(R.layout.layout_on_boarding_use_case_vannda, object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        view.setOnClickListener { queue.cancel(true) }
                    }
                })
                .build()
            queue.add(qrView)
            queue.show()
            dataStore.saveIsboardingVanndaMode("true")
        }
    }

    /**
     * Shared showcase setup: the focused view ignores touches and touching elsewhere does not
     * close it, so only the custom view's click handler ends the showcase.
     */
    private fun getFocusView(): FancyShowCaseView.Builder {
        return FancyShowCaseView.Builder(requireActivity())
            .disableFocusAnimation()
            .enableTouchOnFocusedView(false)
            .closeOnTouch(false)
            .backgroundColor(ContextCompat.getColor(requireContext(), R.color.on_boarding_bg_color))
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
    }

    /**
     * Sign-out confirmation. The positive button shows the loading dialog and calls signOut with
     * false when the Vannda mode is "true" and true otherwise. The negative button only closes the
     * dialog. The buttons are restyled after show(), when getButton can return them.
     */
    private fun alertDialogBuilder(mContext: Context, setTitle: String, setMessage: String, setPositiveButton: String, setNegativeButton: String){
        val builder = AlertDialog.Builder(mContext, R.style.CustomAlertDialog)
            .setTitle(Html.fromHtml("<b>" + setTitle + "</b>"))
            .setMessage(setMessage)
            .setPositiveButton(setPositiveButton,(DialogInterface.OnClickListener{ dialog: DialogInterface, which: Int ->
                try {
                    load()
                    context?.let {
                        if (dataStore.vanndaMode!!.equals("true")){
                            mViewModel?.signOut(it, false)
                        } else {
                            mViewModel?.signOut(it, true)
                        }
                    }
                } catch (e: JSONException) {
                    e.toString()
                }
            })
            )
            .setNegativeButton(setNegativeButton, DialogInterface.OnClickListener { dialog, which -> })
            .setCancelable(false)
            .create()

        builder.show()
        val cancelButton: Button = builder.getButton(DialogInterface.BUTTON_NEGATIVE)
        cancelButton.setTextColor(Color.parseColor("#007aff"))
        cancelButton.isAllCaps = false
        val noButton: Button = builder.getButton(DialogInterface.BUTTON_POSITIVE)
        noButton.setTextColor(Color.parseColor("#ff4d4f"))
        noButton.isAllCaps = false
    }

    /**
     * Closes the error popup; the view argument is not used.
     */
    private fun onErrorPopupCloseClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * A default icon leads to the splash screen on sign-out; onSignOutClick may switch both fields
     * to a stored icon.
     */
    private var isUsingDefaultAppIcon = true
    private var appIconName = ""

    /**
     * Shows the loading dialog and requests the profile; it is used on first setup, on refresh and
     * after a profile change.
     */
    private fun loadAll() {
        load()
        mViewModel?.profileData(requireContext())
    }

    private fun setupProfile() {
        // Returns without touching the layout when no profile is cached. This call passes no
        // callbacks, while the profile observer supplies ProfileBlockCallbacks.
        val profileDetail = TrueProfileNew(requireContext()).getProfile() ?: return

        mBinding?.layoutProfile?.setup(profileDetail, imageLoader)
    }

    /**
     * Reuses the Vannda popup layout and replaces its button, title and subtitle text. The !!
     * calls require those three views to exist in that layout.
     */
    fun errorVanndaModePopUp(mContext: Context) {
        val dailog = Dialog(mContext, android.R.style.Theme_Dialog)
        dailog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dailog.setContentView(R.layout.layout_for_vannda_mode)
        val btnStart = dailog.findViewById<Button>(R.id.btnStart)!!
        btnStart.text = getString(R.string.close)
        val titlepopup = dailog.findViewById<TextView>(R.id.titlepopup)!!
        titlepopup.text = getString(R.string.device_not_compatible)
        val subtitlepopup = dailog.findViewById<TextView>(R.id.subtitlepopup)!!
        subtitlepopup.text = getString(R.string.error_vannda)
        btnStart.setOnClickListener { onErrorPopupCloseClick(dailog,it) }
        dailog.setCanceledOnTouchOutside(false)
        dailog.setCanceledOnTouchOutside(false)
        dailog.setCancelable(false)
        dailog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dailog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dailog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dailog.show()

    }

    /**
     * Dismisses the popup first, then applies the icon: "enable" selects the new one and any other
     * mode the old one.
     */
    private fun onVanndaModeButtonClick(dialog: Dialog, mode: String, view: View) {
        dialog.dismiss()
        if (mode.equals("enable")) {
            ChangeIcon().newicon(context)
        } else {
            ChangeIcon().oldicon(context)
        }
    }

    /**
     * Shows the Vannda popup with its layout's own text. It cannot be cancelled by back or an
     * outside touch, so the button, which applies the icon for the given mode, is the only way
     * out.
     */
    fun vanndaModePopUp(mContext: Context, mode: String) {
        val dailog = Dialog(mContext, android.R.style.Theme_Dialog)
        dailog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dailog.setContentView(R.layout.layout_for_vannda_mode)
        val btnStart = dailog.findViewById<Button>(R.id.btnStart)!!
        btnStart.setOnClickListener { onVanndaModeButtonClick(dailog, mode,it) }
        dailog.setCanceledOnTouchOutside(false)
        dailog.setCanceledOnTouchOutside(false)
        dailog.setCancelable(false)
        dailog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dailog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dailog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dailog.show()
    }

}
