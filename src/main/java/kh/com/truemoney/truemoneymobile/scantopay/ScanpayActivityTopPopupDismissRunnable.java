/*
 * Posted task that closes the activity's progress dialog through the helper's
 * safeDismissProgressDailog; activity.dialog is read when the task runs, not when it is posted.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;

class ScanpayActivityTopPopupDismissRunnable implements Runnable {
    private ScanpayActivity activity;
    ScanpayActivityTopPopupDismissRunnable(ScanpayActivity activity) { this.activity = activity; }
    @Override
    public void run() {
        DismissProgressDialogHelper.safeDismissProgressDailog(activity.dialog);
    }
}
