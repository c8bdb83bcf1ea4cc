/*
 * Shows a full-width dialog that the user cannot dismiss by tapping outside or pressing back. It
 * displays a title, a message that is either plain text or a spannable with clickable links, an
 * optional image, and up to two buttons. Every view is filled in onCreate from the constructor
 * properties. Dialog runs onCreate on first show, so changing those var properties afterwards does
 * not update the views. The image can be a drawable resource id or a string loaded through Glide.
 */
package kh.com.truemoney.truemoneymobile.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.DialogTrueCustomBinding
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.visible

class TrueCustomDialog(
    context: Context,
    var title: String,
    var message: Any,
    var btnMain: String? = null,
    var btnSub: String? = null,
    var btnMainOnClick: View.OnClickListener? = null,
    var btnSubOnClick: View.OnClickListener? = null,
    var isCloseButtonVisible: Boolean = false,
    var image: Any? = null
) : Dialog(context, R.style.FullWidthDialog) {

    /**
     * This is null until onCreate inflates it. After that the code reaches it through safe calls,
     * and uses !! where a non-null view must be passed.
     */
    private var binding: DialogTrueCustomBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(context)
        // The layout is inflated without a parent. setContentView below attaches its root to the
        // dialog window.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_true_custom, null, false)

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        window?.let {
            // A transparent window background means only the layout's own shapes show, not the
            // default dialog frame.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setContentView(binding!!.root)

        binding?.tvTitle?.setBold()
        binding?.btnMain?.setBold()
        binding?.btnSub?.setBold()
        binding?.tvTitle?.text = title
        // A SpannableString also gets LinkMovementMethod so its clickable spans respond to taps. A
        // message of any other type leaves tvMessage at its layout default.
        if (message is String) {
            binding?.tvMessage?.text = message as String?
        } else if (message is SpannableString) {
            binding?.tvMessage?.text = message as SpannableString?
            binding?.tvMessage?.movementMethod = LinkMovementMethod()
        }
        // An Int is used as a drawable resource, and a non-empty String goes to Glide. An empty
        // string, null or any other type hides the image view.
        when (image) {
            is Int -> {
                binding?.img?.setImageResource(image as Int)
            }
            is String -> {
                if (image != "") {
                    Glide.with(context).load(image).into(binding!!.img)
                } else {
                    binding?.img?.gone()
                }
            }
            else -> {
                binding?.img?.gone()
            }
        }
        // The close icon is shown and given a dismiss action only on request. Otherwise it keeps
        // the visibility set by the layout.
        if (isCloseButtonVisible) {
            binding?.icClose?.visible()
            binding?.icClose?.setOnClickListener {
                dismiss()
            }
        }
        // With a label, the main button gets the caller's listener, and it gets no click action
        // here if none was passed. Without a label, it shows the dismiss string and closes the
        // dialog.
        if (btnMain != null) {
            btnMainOnClick?.let { binding?.btnMain?.setOnClickListener(it) }
            binding?.btnMain?.text = btnMain
        } else {
            binding?.btnMain?.text = context.getString(R.string.dismiss)
            binding?.btnMain?.setOnClickListener {
                dismiss()
            }
        }
        // The sub button is made visible only when it has a label. If btnSub is null, it keeps its
        // layout visibility and no listener is set.
        if (btnSub != null) {
            binding?.btnSub?.visible()
            btnSubOnClick?.let { binding?.btnSub?.setOnClickListener(it) }
            binding?.btnSub?.text = btnSub
        }
    }

}
