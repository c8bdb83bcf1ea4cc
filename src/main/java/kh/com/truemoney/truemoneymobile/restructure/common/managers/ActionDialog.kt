/*
 * Builds an alert dialog fragment from its constructor values. onCreateDialog inflates the
 * binding, and setupView fills in the title, message, image, option buttons and close icon. The
 * binding root is then placed in an AlertDialog with transparent side insets and a wrapped window
 * callback. Option clicks pass the fragment to their action and do not dismiss it themselves. The
 * close icon dismisses the dialog and then calls onDismiss.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutAlertActionDialogBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.UserInteractionAwareCallback
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule

/**
 * Shows an image, title, message, up to two option buttons and an optional custom view. image may
 * be a String passed to TrueImageLoader or an Int drawable resource; any other type shows the
 * fallback drawable. Re-created by the system, it has lost its options and callbacks and closes
 * itself.
 */
class ActionDialog(
    private val parentActivity: FragmentActivity? = null,
    private val image: Any = R.drawable.something_went_wrong_3_x,
    private val title: String = "",
    private val message: String = "",
    private val option1: AppActionDialog.AppActionDialogOption? = null,
    private val option2: AppActionDialog.AppActionDialogOption? = null,
    private val onDismiss: (() -> Unit)? = null,
    private val onApplyCustomView: ((ViewGroup) -> ViewDataBinding)? = null
): DialogFragment() {
    /**
     * Assigned in onCreateDialog before setupView runs, so setupView must not be called earlier.
     */
    private lateinit var binding: LayoutAlertActionDialogBinding

    /**
     * Created only on first use, which happens only when image is a String. It falls back to
     * requireActivity() when no parentActivity was given, so the fragment must be attached when
     * this is first read.
     */
    private val imageLoader: TrueImageLoader by lazy {
        val activityModule = ActivityModule()
        activityModule.provideTrueImageLoader(parentActivity ?: requireActivity())
    }

    /**
     * Replaces the window callback with a UserInteractionAwareCallback that is given the previous
     * callback and the activity. A null window is left unchanged.
     */
    private fun initInteraction(window: Window?){
        window?.apply {
            this.callback = UserInteractionAwareCallback(
                this.callback,
                requireActivity()
            )
        }
    }

    /**
     * Sets a transparent InsetDrawable as the window background, so the content is pulled in by
     * marginHorizontal pixels (not dp) on the left and right. For example, a value of 16 gives 16
     * px on each side.
     */
    private fun Dialog.setMargin(marginHorizontal: Int) {
        val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), marginHorizontal, 0, marginHorizontal, 0)
        window!!.setBackgroundDrawable(inset)
    }

    private fun setupView() {
        // The binding returned by the callback is not kept. Only the frame's visibility depends on
        // whether a callback exists.
        onApplyCustomView?.invoke(binding.frameLayoutCustomView)
        binding.frameLayoutCustomView.visibility = if(onApplyCustomView != null) View.VISIBLE else View.GONE
        // An empty title hides the title view. The message is set even when it is empty.
        binding.textViewTitle.visibility = if(title.isNotEmpty()) View.VISIBLE else View.GONE
        binding.textViewTitle.text = title
        binding.textViewDescription.text = message

        when(image) {
            is String -> {
                imageLoader.load(this@ActionDialog.binding.imageViewAlert, image)
            }
            is Int -> {
                // If setting the Int resource throws, the fallback drawable is shown instead.
                try {
                    this@ActionDialog.binding.imageViewAlert.setImageResource(image)
                } catch (e: Exception){
                    this@ActionDialog.binding.imageViewAlert
                        .setImageResource(R.drawable.something_went_wrong_3_x)
                }
            }
            else -> {
                this@ActionDialog.binding.imageViewAlert
                    .setImageResource(R.drawable.something_went_wrong_3_x)
            }
        }
        binding.layoutOption1.visibility = if(option1 != null) View.VISIBLE else View.GONE
        // Each option is shown only when it is non-null. Its action receives this fragment and has
        // to dismiss it if the dialog should close.
        if(option1 != null){
            binding.layoutOption1.text = option1.text
            binding.layoutOption1.setOnClickListener {
                option1.action.invoke(this)
            }
        }
        binding.textViewOption2.visibility = if(option2 != null) View.VISIBLE else View.GONE
        if(option2 != null){
            binding.textViewOption2.text = option2.text
            binding.textViewOption2.setOnClickListener {
                option2.action.invoke(this)
            }
        }

        // DialogFragment applies this to its dialog, so a back press does not cancel it.
        isCancelable = false

        // The close icon appears only when onDismiss is given. A click dismisses first and then
        // calls onDismiss.
        binding.imageViewClose.visibility = if(onDismiss == null) View.GONE else View.VISIBLE
        binding.imageViewClose.setOnClickListener {
            dismiss()
            this.onDismiss?.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system re-created the fragment, so it is closed at once
        // instead of showing default values.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflation must come first, because both setupView and builder.setView read binding.
        binding = LayoutAlertActionDialogBinding.inflate(layoutInflater)
        setupView()
        val builder = AlertDialog.Builder(requireActivity())
        val dialog = builder.setView(binding.root).create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.setMargin(16)
        initInteraction(dialog.window)
        return dialog
    }
}
