/*
 * Base activity that inflates the subclass's layoutResource into binding through data binding,
 * applies the English locale, hides the action bar and sets its title from the activity's manifest
 * label. Subclasses supply viewModel and layoutResource, and binding exists only once onCreate has
 * run. showLoading and dismissLoading manage one LoadingDialogLoader at a time, and updateLocale
 * lets a subclass switch language at runtime by rewriting the resource configuration.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale

abstract class NewBaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    abstract val viewModel: NewBaseViewModel
    abstract val layoutResource: Int
    private var loadingDialog: LoadingDialogLoader? = null

    private companion object {
        @Deprecated("")
        const val CURRENT_TIME_HOME_KEY = "CURRENT_TIME_HOME_KEY"

        const val KHMER_KEY = "km"
        const val ENGLISH_KEY = "en"
    }

    lateinit var binding: VB


    /**
     * An empty lang leaves the locale untouched; otherwise the default locale is set and
     * attachBaseContext gets a context built for the new configuration.
     */
    private fun changeLang(lang: String?) {
        if (lang.equals("")) return
        val myLocale = Locale(lang)
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.setLocale(myLocale)
        attachBaseContext(createConfigurationContext(config))
    }

    private fun loadLocale(language: String? = null) {
        // onCreate calls this with no argument, so lang is always "en" there.
        val lang = language ?: ENGLISH_KEY
        changeLang(lang)
    }

    private fun showActionBar(show: Boolean = false): Boolean {
        return show
    }

    private fun setActionBarTitle() {
        // showActionBar is called with its default false, so this branch always hides the action
        // bar.
        if (showActionBar()) supportActionBar?.show() else supportActionBar?.hide()
        try {
            // The title comes from the activity's manifest label resource; if the lookup throws,
            // the exception is caught and the title stays as it was.
            supportActionBar?.setTitle(getString(packageManager.getActivityInfo(componentName, 0).labelRes))
        } catch (e: Exception) {
            e.toString()
        }
    }



    override fun attachBaseContext(newBase: Context?) {
        try {
            // ViewPump wraps the base context so its inflation interceptors apply to this
            // activity's views. An IllegalStateException or NullPointerException here is caught
            // and swallowed.
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
        } catch (e: IllegalStateException) {
            e.toString()
        } catch (e: NullPointerException) {
            e.toString()
        }
    }

    fun updateLocale(languageKey: String) {
        if (languageKey == "") return
        val resources = resources
        val dm = resources.displayMetrics
        val conf = resources.configuration
        val myLocale = Locale(languageKey)
        myLocale.let {
            conf.setLocale(it)
        }
        resources.updateConfiguration(conf, dm)
        Locale.setDefault(myLocale)
        // Resources are updated in place and onConfigurationChanged is called directly, so the
        // activity is not recreated.
        onConfigurationChanged(conf)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutResource)
        loadLocale()
        setActionBarTitle()
    }

    fun showLoading() {
        // Each call closes any loader still showing before storing and showing a new one.
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialogLoader(this).apply { show() }
    }

    fun dismissLoading() {
        // The loader reference is kept after dismiss, so a later showLoading dismisses it again
        // before replacing it.
        loadingDialog?.dismiss()
    }
}
