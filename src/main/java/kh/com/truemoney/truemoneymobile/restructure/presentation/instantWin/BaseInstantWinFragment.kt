/*
 * Builds an alert dialog that places a subclass's own data-bound layout inside a shared prize
 * frame with a title, subtitle, close icon and action button. Subclasses supply the inner layout
 * resource and set their texts and close flag from initView through the setters. onCreateDialog
 * inflates the inner layout, runs initView, and only then copies the stored values into the frame
 * views. The texts and the close flag are read only once, so setting them after the dialog is
 * created has no visible effect. actionListener is looked up on every tap, so it can be assigned
 * at any time before the button is pressed.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.instantWin

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import kh.com.truemoney.truemoneymobile.databinding.DialogFragmentWonInstantPrizeBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.UserInteractionAwareCallback
import kh.com.truemoney.truemoneymobile.restructure.common.view.setSafeOnClickListener
import kh.com.truemoney.truemoneymobile.utils.extension.dpToPx

abstract class BaseInstantWinFragment<ChildLayout : ViewDataBinding>(
    @LayoutRes private val layoutResource: Int
) : DialogFragment() {

    private lateinit var binding : DialogFragmentWonInstantPrizeBinding
    /**
     * Available only after setupChildLayout runs in onCreateDialog; subclasses may read it inside
     * initView but not before.
     */
    lateinit var childBinding: ChildLayout

    private var isShowCloseIcon : Boolean = false
    private var titleText : String = ""
    private var subTitleText : String = ""
    private var actionText : String = ""
    /**
     * Read at tap time, so leaving it null makes the action button do nothing.
     */
    var actionListener : (() -> Unit)? = null

    abstract fun initView()

    private fun setupChildLayout() {
        childBinding = DataBindingUtil.inflate(layoutInflater, layoutResource, null, false)
    }

    private fun setupCloseIcon() {
        binding.imageViewClose.apply {
            visibility = if(isShowCloseIcon) View.VISIBLE else View.GONE
            setOnClickListener {
                dismiss()
            }
        }
    }

    private fun setupText() {
        binding.apply {
            textViewTitle.text = titleText
            textViewSubtitle.text = subTitleText
            buttonOpenNow.text = actionText
        }
    }

    fun setActionText(actionText: String){
        this.actionText = actionText
    }

    fun setShowCloseIcon(isShowCloseIcon: Boolean) {
        this.isShowCloseIcon = isShowCloseIcon
    }

    fun setSubTitleText(subTitleText: String) {
        this.subTitleText = subTitleText
    }

    fun setTitleText(titleText: String) {
        this.titleText = titleText
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The inner layout must exist before initView, which may configure it, and initView must
        // run before setupCloseIcon and setupText, which read the values it sets.
        setupChildLayout()
        initView()

        binding = DialogFragmentWonInstantPrizeBinding.inflate(layoutInflater).apply {
            frameLayout.addView(childBinding.root)
            imageViewInstantWinPrize.hideCardCount()
        }
        setupCloseIcon()
        setupText()
        binding.buttonOpenNow.setSafeOnClickListener {
            actionListener?.invoke()
        }
        val dialog = AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
        dialog.setCanceledOnTouchOutside(false)

        // Transparent background with bottom inset
        val insetDrawable = InsetDrawable(
            ColorDrawable(Color.TRANSPARENT),
            0,0,0, 50.dpToPx().toInt()
        )
        dialog.window?.setBackgroundDrawable(insetDrawable)
        initInteraction(dialog.window)

        return dialog
    }

    // Wraps the window callback so user interactions are reported to the activity
    private fun initInteraction(window: Window?) {
        // Without a window there is no callback to wrap, so interaction reporting is skipped.
        if (window == null) return
        val callback = window.callback
        window.callback = UserInteractionAwareCallback(callback, requireActivity())
    }
}
