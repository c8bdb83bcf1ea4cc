package kh.com.truemoney.truemoneymobile.helper;

import android.app.Dialog;

public class DismissProgressDialogHelper {

    /**
     * Dismisses only a dialog that is showing: a progress dialog, or a pop-up that closes itself
     * later. A dialog whose window is already gone, for example after its activity finished,
     * throws on dismiss; that is ignored.
     */
    public static void safeDismissProgressDailog(Dialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.toString();
            }
        }
    }
}
