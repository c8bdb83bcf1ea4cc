/*
 * A generic base for data-bound screens. onCreate applies the saved language and inflates the
 * layout from setLayoutId through data binding. It also builds the view model, whose class it
 * reads from the subclass's first type argument. Subclasses then have initView and
 * observeViewModel called in that order, once mBinding and mViewModel are set. If the view model
 * extends BaseViewModel, its isLoading value shows or hides a loading dialog. The context is
 * wrapped by ViewPump before attach, and updateLocale can switch the language later.
 */
package kh.com.truemoney.truemoneymobile.ui.base

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.lang.reflect.ParameterizedType
import java.util.Locale
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.utils.Util
import kh.com.truemoney.truemoneymobile.utils.extension.getTmLoadingLottie
import kh.com.truemoney.truemoneymobile.utils.extension.safeDismiss

abstract class TrueBaseActivity<VM : ViewModel, VB : ViewDataBinding> : BaseActivity() {
    /**
     * This is null until handleClassType runs. It stays null if the view model class cannot be
     * read from the generic superclass.
     */
    var mViewModel: VM? = null
    /**
     * Set only when setLayoutId returns something other than -1.
     */
    var mBinding: VB? = null
    val CURRENT_TIME_HOME_KEY = "CURRENT_TIME_HOME_KEY"
    val khmerKey = "km"
    val englishKey = "en"
    var trueProfile: TrueProfile? = null
        private set
    var trueSetting: TrueSetting? = null
        private set

    /**
     * Copies the current configuration, sets the locale on the copy and pushes the copy into
     * resources. It also makes the locale the JVM default. An empty key changes nothing.
     */
    private fun changeLang(languageKey: String) {
        if (languageKey == "") {
            return
        }
        val locale = Locale(languageKey)
        Locale.setDefault(locale)
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * The view model's position among the subclass's type arguments. A value of 0 matches the
     * VM-first order of the class parameters.
     */
    private var viewModelIndex = 0
    private var loadingDialog: Dialog? = null

    public override fun attachBaseContext(newBase: Context?) {
        try {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
        } catch (e: IllegalStateException) {
            e.toString()
        } catch (e: NullPointerException) {
            e.toString()
        }
    }

    /**
     * The locale is applied before handleClassType inflates the layout, so strings resolve in the
     * chosen language. initView runs only after the binding exists. trueProfile and loadingDialog
     * are set after initView and observeViewModel, so those hooks see them as null.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadLocale()
        handleClassType()
        setActionBarTitle()
        initView()
        observeViewModel()
        trueProfile = TrueProfile(this)
        loadingDialog = getTmLoadingLottie(context = this)

        (mViewModel as? BaseViewModel)?.isLoading?.observe(this){ status ->
            if(status)  showLoading() else hideLoading()
        }
    }

    /**
     * Uses the explicit key, otherwise the stored language, otherwise englishKey. trueSetting is
     * recreated on every call.
     */
    private fun loadLocale(languageKey: String? = null) {
        trueSetting = TrueSetting(this)
        val setting = languageKey ?: trueSetting?.language ?: englishKey
        changeLang(setting)
    }

    /**
     * Unlike changeLang, this edits the live configuration object and then calls
     * onConfigurationChanged so the running activity can react.
     */
    fun updateLocale(languageKey: String) {
        if (languageKey == "") {
            return
        }
        val locale = Locale(languageKey)
        val resources = resources
        val metrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, metrics)
        Locale.setDefault(locale)
        onConfigurationChanged(configuration)
    }

    private fun setActionBarTitle() {
        if (showActionBar()) {
            supportActionBar?.show()
        } else {
            supportActionBar?.hide()
        }
        try {
            supportActionBar?.title =
                getString(packageManager.getActivityInfo(componentName, 0).labelRes)
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Called with no argument, this returns false, so setActionBarTitle hides the action bar.
     */
    fun showActionBar(show: Boolean = false): Boolean {
        return show
    }

    private fun handleClassType() {
        Util.disableScreenZoom(this)
        if (setLayoutId() != -1) {
            mBinding = DataBindingUtil.setContentView(this, setLayoutId())
        } else {
            "Could not find VB class for $this"
        }
        // For SendAndTransferActivity the generic superclass is
        // TrueBaseActivity<SendAndTransferViewModel, ActivitySendAndTransferBinding>, so index 0
        // yields SendAndTransferViewModel. A subclass that is not directly parameterized with
        // concrete classes gives no Class here, and mViewModel stays null.
        val type = javaClass.genericSuperclass
        @Suppress("UNCHECKED_CAST")
        val vmClass = ((type as? ParameterizedType)
            ?.actualTypeArguments?.getOrNull(viewModelIndex) as? Class<VM>)
        if (vmClass != null) {
            // The provider is scoped to this activity, so it returns the same instance across
            // configuration changes.
            mViewModel = ViewModelProvider(this)[vmClass]
        } else {
            "Could not find VM class for $this"
        }
    }

    abstract fun setLayoutId(): Int
    abstract fun initView()
    abstract fun observeViewModel()

    /**
     * Shows the dialog only when it exists and is hidden, so repeated true values do not stack
     * dialogs.
     */
    private fun showLoading() {
        runOnUiThread {
            if (loadingDialog?.isShowing == false) loadingDialog?.show()
        }
    }

    private fun hideLoading() {
        loadingDialog?.safeDismiss()
    }
}
