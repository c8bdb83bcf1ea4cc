/*
 * Inflates view_security_promise into this ConstraintLayout and fills it with a title and a
 * description followed by a blue action phrase; tapping the description opens the SecurityPromise
 * activity. The init block loads three strings from resources and passes them to setupView, which
 * can also be called later to replace the text.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.customComponents

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ViewSecurityPromiseBinding
import kh.com.truemoney.truemoneymobile.securitypromise.SecurityPromise

class SecurityPromiseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Property initializers run before the init block below, so the binding exists by the time
     * setupView uses it.
     */
    private val binding: ViewSecurityPromiseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_security_promise, this, true
    )


    init {
        val title = context.getString(R.string.sec_guanteed)
        val description = context.getString(R.string.sec_txt)
        val actionText = context.getString(R.string.sec_pro)
        setupView(title, description, actionText)
    }

    fun setupView(title: String, description: String, actionText: String) {
        // The typeface is saved here and reapplied after the spannable text is set.
        val originFont = binding.textViewDescription.typeface
        // The trailing space separates description and action text, and the span starts right
        // after it: description "abc" becomes "abc " of length 4, so an action "Go" is colored
        // over positions 4 to 6.
        val descriptionStr = "$description "

        val spannableStringBuilder = SpannableStringBuilder(descriptionStr)
            .append(actionText)
        val color = ContextCompat.getColor(context, R.color.blue)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(color),
            descriptionStr.length,
            spannableStringBuilder.length,
            0
        )
        binding.textViewTitle.text = title
        binding.textViewDescription.text = spannableStringBuilder
        binding.textViewDescription.typeface = originFont
        // The whole description view is clickable, not only the colored action text.
        binding.textViewDescription.setOnClickListener {
            val intent = Intent(context, SecurityPromise::class.java)
            context.startActivity(intent)
        }
    }
}
