/*
 * Shows and dismisses a non-cancelable loading dialog, choosing its layout from a profile setting
 * each time show runs.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

import android.app.Dialog

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile

class DialogLoader(private val dialog: Dialog){



    fun dismiss(){
        dialog.dismiss()
    }

    fun show(){
        val window = dialog.window
        // A transparent window background leaves only the layout content visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val trueProfile = TrueProfile(dialog.context)

        // Case-insensitive, so "TRUE" also selects the alternate layout, and any other value uses
        // the default.
        if(trueProfile.vanndaMode.equals("true", true)){
            dialog.setContentView(R.layout.loading_vannda)
        }else{
            dialog.setContentView(R.layout.loading)
        }

        dialog.setCancelable(false)
        dialog.show()
    }
}
