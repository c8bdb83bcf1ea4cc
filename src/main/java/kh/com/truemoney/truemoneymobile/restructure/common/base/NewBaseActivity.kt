/*
 * Base class for data-binding screens. The language setting decides whether the context gets
 * wrapped by ViewPump. onCreate then inflates the layout into binding, hides the action bar, and
 * calls initView and then observeViewModel, so both can use binding.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.base

import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity

abstract class NewBaseActivity<VB : ViewDataBinding> : BaseActivity() {

    var useNewKhmerFont = false

    lateinit var binding: VB

    override fun attachBaseContext(newBase: Context) {
        val isEnglish = TrueSetting.getInstance(newBase).isLanguageEnglish

        // English, or useNewKhmerFont, skips the ViewPump wrap. A subclass must set
        // useNewKhmerFont before attachBaseContext runs, and attachBaseContext runs before
        // onCreate.
        if (isEnglish || useNewKhmerFont) {
            super.attachBaseContext(newBase)
        } else {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
        }
    }

    abstract val layoutResource: Int

    abstract fun initView()

    open fun observeViewModel() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutResource)
        supportActionBar?.hide()
        initView()
        observeViewModel()
    }


}
