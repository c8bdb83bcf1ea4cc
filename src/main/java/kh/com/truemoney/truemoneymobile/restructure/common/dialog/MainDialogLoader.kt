/*
 * Wraps one loading dialog that cannot be cancelled and is built once at construction. Its
 * animation depends on whether the profile from AppModule has Vannda mode enabled. init runs
 * inside Dialog's apply block, so context there is the dialog's own. show and dismiss only forward
 * to that one dialog, so the mode stays fixed for the life of this object.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutLoadingBinding
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule
import kh.com.truemoney.truemoneymobile.utils.extension.dpToPx

class MainDialogLoader(context: Context) {

    private val dialog = Dialog(context).apply { init() }

    private fun getLoadingIconBasedOnMode(context: Context): AppMode {
        val trueProfile = AppModule.provideTrueProfileNew(context)
        return if (trueProfile.isVanndaModeEnabled()) {
            AppMode.Vannda
        } else {
            AppMode.Normal
        }
    }

    private fun Dialog.init() {
        val binding = LayoutLoadingBinding.inflate(LayoutInflater.from(context)).apply {
            val appMode = getLoadingIconBasedOnMode(context)
            if (appMode == AppMode.Vannda) {
                // The Vannda animation is set to 200 dp square, converted to pixels. Normal mode
                // keeps the size the layout gives it.
                animationView.layoutParams.width = 200.dpToPx().toInt()
                animationView.layoutParams.height = 200.dpToPx().toInt()
            }
            val loadingRes = appMode.loadingRes
            animationView.setAnimation(loadingRes)
        }
        window?.setBackgroundDrawableResource(R.color.tran)
        setContentView(binding.root)
        // Back presses cannot close the loader; only dismiss does.
        setCancelable(false)
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun show() {
        dialog.show()
    }

}
