/*
 * Callback for an action dialog. It dismisses the dialog first, then launches the add-money screen
 * from the held virtual card activity.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc

import kh.com.truemoney.truemoneymobile.restructure.common.managers.ActionDialog
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity

internal class ConfirmAddMoneyDialogAction(private val activity: VirtualCardActivity) : (ActionDialog) -> Unit {

    override fun invoke(actionDialog: ActionDialog) {
        actionDialog.dismiss()
        AddMoneyActivity.launch(activity)
    }
}
