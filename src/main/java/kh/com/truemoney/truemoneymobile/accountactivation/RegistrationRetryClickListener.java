/*
 * Button handler for the M00727 error dialog. With a connection, it sends the user back to the
 * first registration page. Offline, it shows a network-check dialog instead.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.registration.RegistrationFirstPage;

class RegistrationRetryClickListener implements DialogInterface.OnClickListener {
    private ChoosePassword owner;
    private Context context;
    RegistrationRetryClickListener(ChoosePassword owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (InternetChecking.isConnectingToInternet(context)) {
            Intent intent = new Intent(owner, RegistrationFirstPage.class);
            // Together these three flags start the registration page as the root of a fresh task.
            // The password screen and everything beneath it leave the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            owner.startActivity(intent);
        } else {
            // Offline, the pressed dialog has already closed and this new dialog replaces it, so
            // the user stays on the password screen.
            DialogHelper.One_Button_Dialog(context, context.getString(R.string.cancel), context.getString(R.string.title_dialog_check_network));
        }
    }
}
