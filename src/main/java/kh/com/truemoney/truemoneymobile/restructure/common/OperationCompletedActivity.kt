/*
 * Shows a completion screen with a logo, title and subtitle taken from intent extras, plus a Done
 * button that returns to Home. Callers start it with launch, which writes the extras under the
 * same private keys that initView reads, so the keys must stay in step.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityOperationCompletedBinding
import kh.com.truemoney.truemoneymobile.homepage.Home
import kh.com.truemoney.truemoneymobile.restructure.common.base.NewBaseActivity

class OperationCompletedActivity : NewBaseActivity<ActivityOperationCompletedBinding>(){
    
    override val layoutResource: Int = R.layout.activity_operation_completed

    override fun initView() {
        // -1 is only the default when no logo extra is present; launch always supplies one. A
        // missing title or subtitle becomes empty text.
        val logo = intent.getIntExtra(LOGO, -1)
        val title = intent.getStringExtra(TITLE) ?: ""
        val subtitle = intent.getStringExtra(SUBTITLE) ?: ""

        binding.apply {
            imageView.setImageDrawable(ContextCompat.getDrawable(this@OperationCompletedActivity, logo))
            textViewTitle.text = title
            textViewDescription.text = subtitle
        }.also {
            it.buttonDone.setOnClickListener { openHome() }
        }
    }

    private fun openHome() {
        val intent = Intent(this, Home::class.java)
        // With CLEAR_TOP, if Home is already in the task, the activities above it are closed, this
        // screen included.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    companion object {
        private const val LOGO = "logo"
        private const val TITLE = "title"
        private const val SUBTITLE = "subtitle"

        /**
         * logo is a drawable resource id, passed on unchanged to ContextCompat.getDrawable in
         * initView.
         */
        fun launch(context: Context, logo: Int, title: String, subTitle: String) {
            Intent(context, OperationCompletedActivity::class.java).apply {
                putExtra(LOGO, logo)
                putExtra(TITLE, title)
                putExtra(SUBTITLE, subTitle)
            }.also { intent ->
                context.startActivity(intent)
            }
        }
    }

}
