/*
 * Shows a data-bound screen that closes itself when either the close control or the got-it button
 * is tapped, keeping no other state.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile.appinfo.aboutus

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityLearnMoreBinding
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity

class LearnMore : BaseActivity() {

    private lateinit var mBinding: ActivityLearnMoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before the listeners below are attached.
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_learn_more
        )
        mBinding.run {
            close.setOnClickListener { finish() }
            btnGotIt.setOnClickListener { finish() }
        }
    }
}
