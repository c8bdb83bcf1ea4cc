package kh.com.truemoney.truemoneymobile.helper;

import android.app.ProgressDialog;

public class DismissProgressDialogHelper {

    /**
     * Dismisses only a dialog that is showing. A dialog whose window is already gone, for example
     * after its activity finished, throws on dismiss; that is ignored.
     */
    public static void safeDismissProgressDailog(ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.toString();
            }
        }
    }
}
