/*
 * Retry button listener that checks connectivity with the context captured at creation. When
 * online it calls requestTrueToTrueCheck(false); when offline it opens a dialog that closes the
 * app.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import android.content.Context;
import android.content.DialogInterface;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;

import org.json.JSONException;

class MainMoneyTransfer$13 implements DialogInterface.OnClickListener {
    private final MainMoneyTransfer this$0;
    private final Context val$context;

    MainMoneyTransfer$13(MainMoneyTransfer this$0, Context context) {
        this.val$context = context;
        this.this$0 = this$0;
    }

    public void onClick(DialogInterface dialog, int id) {
        if (InternetChecking.isConnectingToInternet(this.val$context)) {
            try {
                // A JSONException while the request is built is only printed, so no dialog or
                // message reaches the user.
                this.this$0.requestTrueToTrueCheck(false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // The title and message text are looked up in the activity's string resources.
            this.this$0.oneButtonDialogCLoseApp(this.val$context, this.this$0.getString(R.string.fail), this.this$0.getString(R.string.dialog_internet_connection_error));
        }
    }
}
