/*
 * Closes the ActionDialog it is handed, as a reusable (ActionDialog) -> Unit callback.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

import kh.com.truemoney.truemoneymobile.restructure.common.managers.ActionDialog

internal object DismissActionDialog : (ActionDialog) -> Unit {
    override fun invoke(dialog: ActionDialog) {
      dialog.dismiss()
    }
}
