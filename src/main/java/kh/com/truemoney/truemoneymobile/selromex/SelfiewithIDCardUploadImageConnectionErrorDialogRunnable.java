/*
 * Shows a one-button dialog with the contact-us title and the connection-error message, using the
 * context of the upload reached through the error runnable it wraps.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;

class SelfiewithIDCardUploadImageConnectionErrorDialogRunnable implements Runnable {
    /**
     * Only read in run(), where it leads to the upload whose context builds the dialog.
     */
    private SelfiewithIDCardUploadImageConnectionErrorRunnable errorRunnable;

    SelfiewithIDCardUploadImageConnectionErrorDialogRunnable(SelfiewithIDCardUploadImageConnectionErrorRunnable errorRunnable) {
        this.errorRunnable = errorRunnable;
    }

    public void run() {
        DialogHelper.One_Button_Dialog(this.errorRunnable.upload.context, this.errorRunnable.upload.context.getString(R.string.title_contact_us), this.errorRunnable.upload.context.getString(R.string.connection_error));
    }
}
