/*
 * Base fragment that inflates a data-binding layout, builds a ViewModel from the subclass's first
 * type argument, and applies a saved language before any view exists. onAttach creates the
 * progress dialog and the TrueSetting and TrueProfile helpers, then normalizes the language.
 * onCreateView inflates the layout from getLayoutResId and resolves the ViewModel. onViewCreated
 * then calls initView and observeViewModel, so subclasses can use mBinding and mViewModel there
 * whenever the layout and type argument allowed them to be set.
 */
package kh.com.truemoney.truemoneymobile.ui.base

import android.app.ProgressDialog
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import java.util.Locale
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.utils.Util

abstract class TrueBaseFragment<VM : ViewModel?, VB : ViewDataBinding?> : BaseFragment() {

    lateinit var trueSetting: TrueSetting
    lateinit var trueProfile: TrueProfile
    lateinit var progressDialog: ProgressDialog

    private var viewModelIndex = 0
    /**
     * Set only in handleClassType and read-only to subclasses. It is null until onCreateView runs.
     */
    var mBinding: VB? = null
        private set
    var mViewModel: VM? = null
        private set

    /**
     * Language codes compared against trueSetting.language and also passed to Locale as language
     * tags.
     */
    var englishKey = "en"
    var khmerKey = "km"

    abstract fun getLayoutResId(): Int

    /**
     * Initial view logic here.
     */
    abstract fun initView()

    /**
     * Observe your LiveData here.
     */
    abstract fun observeViewModel()

    private fun handleClassType(inflater: LayoutInflater, container: ViewGroup?) {
        Util.disableScreenZoom(this.requireContext())
        when {
            // -1 means no layout. mBinding then stays null and onCreateView returns null.
            this.getLayoutResId() != -1 -> {
                mBinding = DataBindingUtil.inflate(inflater, this.getLayoutResId(), container, false)
            }
            else -> {
                "Could not find VB class for $this"
            }
        }
        val genericSuperclass = javaClass.genericSuperclass
        // Index 0 picks VM in TrueBaseFragment<VM, VB>. This yields a Class only when the subclass
        // passes concrete types directly; otherwise mViewModel stays null.
        val classType = (genericSuperclass as? ParameterizedType)?.actualTypeArguments?.getOrNull(viewModelIndex) as? Class<*>
        if (classType != null) {
            // ViewModelProvider(this) scopes the instance to this fragment's ViewModelStore, so
            // repeated view creation reuses the same ViewModel while that store lives.
            mViewModel = ViewModelProvider(this).get(classType as Class<VM & Any>)
        } else {
            "Could not find VM class for $this"
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so whoever shows it must dismiss
     * it.
     */
    private fun initProgressDialog() {
        progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage(getString(R.string.please_wait))
        progressDialog.setCancelable(false)
    }

    /**
     * Example: "km" is saved back and applied as is, while "fr" or any other value is replaced by
     * "en", which is saved and applied.
     */
    private fun setDefaultLang(){
        val locale =  trueSetting.language;
        if(locale == englishKey){
            trueSetting.saveLanguage(locale)
            setLocale(locale)
        }
        else if(locale == khmerKey){
            trueSetting.saveLanguage(locale)
            setLocale(locale)
        }else{
            // set default to English
            trueSetting.saveLanguage(englishKey)
            setLocale(englishKey)
        }
    }

    /**
     * Sets the JVM default locale and rewrites the configuration of the fragment's Resources in
     * place. These are the host context's resources, so later string lookups there also use the
     * chosen language.
     */
    private fun setLocale(langKey: String){
        val locale = Locale(langKey)
        Locale.setDefault(locale)
        val resources: Resources = resources
        val dm: DisplayMetrics = resources.displayMetrics
        val conf: Configuration = resources.configuration
        conf.locale = locale
        resources.updateConfiguration(conf,dm)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initProgressDialog()
        // trueSetting must be assigned before setDefaultLang reads it on the next lines.
        trueSetting = TrueSetting(context)
        trueProfile = TrueProfile(context)
        // Runs on every attach, before onCreateView, so layouts inflated afterwards resolve
        // strings in the chosen language.
        setDefaultLang()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        try {
            this.handleClassType(inflater, container)
        } catch (e: NullPointerException) {
            e.toString()
        }
        // When mBinding is null the fragment has no view, and onViewCreated (and so initView and
        // observeViewModel) is not called.
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }
}
