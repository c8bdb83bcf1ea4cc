/*
 * Acts as a retry callback that reopens the scanner camera and then closes the dialog.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.scan

import kh.com.truemoney.truemoneymobile.restructure.common.managers.ActionDialog

internal class OpenCameraRetryAction(
    private val activity: ScanActivity
) : (ActionDialog) -> Unit {
    override fun invoke(dialog: ActionDialog) {
        activity.trueQRScanner.openCamera()
        dialog.dismiss()
    }
}
