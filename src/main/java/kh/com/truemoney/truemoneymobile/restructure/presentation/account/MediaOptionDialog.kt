/*
 * Shows a transparent, wrap-content dialog with two choices: taking a photo or picking from the
 * gallery. Each tap passes the matching MediaOption and the dialog itself to the onSelected
 * callback. Neither listener dismisses the dialog, so closing it is left to the callback.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.account

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutOptionDialogBinding

class MediaOptionDialog @JvmOverloads constructor(context: Context, val onSelected: (MediaOption, MediaOptionDialog) -> Unit) : AlertDialog(context){

    private lateinit var binding: LayoutOptionDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialog = Dialog(context, R.style.Theme_AppCompat_Dialog)
        val window = window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height, so the window
            // sizes itself to the inflated option layout.
            window.setLayout(-2, -2)
        }

        // binding is lateinit and only set here, so it must not be touched before onCreate runs.
        binding = LayoutOptionDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding.textViewChoosePhoto.setOnClickListener {
            onSelected(MediaOption.TakePhoto, this@MediaOptionDialog)
        }

        binding.textViewChooseFromGallery.setOnClickListener {
            onSelected(MediaOption.ChooseFromGallery, this@MediaOptionDialog)
        }


    }

    public enum class MediaOption{
        TakePhoto,
        ChooseFromGallery
    }
}
