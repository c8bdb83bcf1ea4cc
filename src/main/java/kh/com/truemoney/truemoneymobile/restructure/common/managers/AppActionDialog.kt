/*
 * Wraps ActionDialog so that callers must supply an activity, and shows it through that activity's
 * supportFragmentManager.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

class AppActionDialog(
    private val parentActivity: FragmentActivity,
    image: Any,
    title: String,
    message: String,
    option1: AppActionDialogOption? = null,
    option2: AppActionDialogOption? = null,
    onDismiss: (() -> Unit)? = null,
    onApplyCustomView: ((ViewGroup) -> ViewDataBinding)? = null
) {
    private val dialog = ActionDialog(parentActivity, image, title, message, option1, option2, onDismiss, onApplyCustomView)

    fun show() {
        // The tag comes from the fragment id, which is 0 before the fragment is added.
        dialog.show(parentActivity.supportFragmentManager, dialog.id.toString())
    }

    data class AppActionDialogOption(
        val text: String,
        val action: ((dialog: ActionDialog) -> Unit)
    )
}
