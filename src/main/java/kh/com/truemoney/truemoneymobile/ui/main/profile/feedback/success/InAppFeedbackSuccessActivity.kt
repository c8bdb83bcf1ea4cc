/*
 * Shows the confirmation screen after feedback is sent. It hides the action bar, binds the layout,
 * makes the submitted label bold and closes itself when Done is tapped.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile.feedback.success

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityInAppFeedbackSuccessBinding
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity
import kh.com.truemoney.truemoneymobile.utils.extension.setBold

class InAppFeedbackSuccessActivity : BaseActivity() {
    private var mBinding: ActivityInAppFeedbackSuccessBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        mBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_in_app_feedback_success
        )
        mBinding?.apply {
            tvSubmitted.setBold()
            btnDone.setOnClickListener {
                onDoneClick(this@InAppFeedbackSuccessActivity, it)
            }
        }
    }

    companion object {
        /**
         * Done only finishes the given activity, returning to the screen below it on the back
         * stack; the view argument is unused.
         */
        fun onDoneClick(activity: InAppFeedbackSuccessActivity, view: View) {
            activity.finish()
        }
    }
}
