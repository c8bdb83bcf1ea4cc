/*
 * Runnable that dismisses the dialog ScanQRCode holds at the moment it runs; ScanQRCode posts it
 * three seconds after showing the saved-image popup.
 */
package kh.com.truemoney.truemoneymobile.scanqrcode;

import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;

class DismissDialogTask implements Runnable {

    private ScanQRCode activity;

    DismissDialogTask(ScanQRCode activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        DismissProgressDialogHelper.safeDismissProgressDailog(activity.dialog);
    }
}
