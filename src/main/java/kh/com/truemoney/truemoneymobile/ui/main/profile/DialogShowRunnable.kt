/*
 * Shows the held dialog whenever run, so the show can be posted or scheduled.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile

import android.app.Dialog

class DialogShowRunnable(private val dialog: Dialog) : Runnable {
    override fun run() {
        dialog.show()
    }
}
