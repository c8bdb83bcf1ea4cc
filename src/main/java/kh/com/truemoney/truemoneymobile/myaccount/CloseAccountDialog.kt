/*
 * Builds and shows a two-button warning dialog for closing the account, with a text input inflated
 * into it. The custom view callback inflates the input and puts the required confirmation word
 * into its title. The confirm button compares the typed text with that same word: a match calls
 * isConfirmed, anything else shows an error on the input. The cancel button only dismisses the
 * dialog.
 */
package kh.com.truemoney.truemoneymobile.myaccount

import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutAccountCloseConfirmationBinding
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ActionDialog
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppActionDialog

/**
 * Shows the close-account confirmation dialog. [isConfirmed] is invoked only
 * when the typed text matches the expected confirmation word.
 */
fun setupConfirmationDialog(
    activity: FragmentActivity,
    layoutInflater: LayoutInflater,
    isConfirmed: () -> Unit
) {
    // Assigned only inside onApplyCustomView, yet read by the confirm action, so the custom view
    // must be applied before that button is pressed or this access throws.
    lateinit var viewBinding: LayoutAccountCloseConfirmationBinding

    val appActionDialogOptionConfirmationDelete =
        AppActionDialog.AppActionDialogOption(
            text = activity.getString(R.string.confirm_and_contineu),
            action = { _: ActionDialog ->
                if (viewBinding.trueInputConfirmation.valueText == activity.getString(R.string.delete_confirm)) {
                    isConfirmed()
                } else {
                    viewBinding.trueInputConfirmation.showError(activity.getString(R.string.close_account_error_description))
                }

            }
        )

    val appActionDialogOptionCancel = AppActionDialog.AppActionDialogOption(
        activity.getString(R.string.cancel),
        { dialog: ActionDialog ->
            dialog.dismiss()
        })

    val appActionDialogConfirmationCloseAccount = AppActionDialog(
        parentActivity = activity,
        image = R.drawable.ic_aware,
        title = activity.getString(R.string.are_you_sure),
        message = activity.getString(R.string.close_account_description),
        option1 = appActionDialogOptionConfirmationDelete,
        option2 = appActionDialogOptionCancel,
        onApplyCustomView = {
            viewBinding = LayoutAccountCloseConfirmationBinding.inflate(layoutInflater, it, true)

            viewBinding.trueInputConfirmation.titleText =
                activity.getString(
                    R.string.close_account_confirmation_text,
                    activity.getString(R.string.delete_confirm)
                )
            viewBinding
        }
    )

    // isConfirmed runs later from the confirm button's action, never from this function itself.
    appActionDialogConfirmationCloseAccount.show()
}
