/*
 * Button handler for oneButtonDialogs. When online it starts RegistrationFirstPage in a new,
 * cleared task and finishes ChoosePassword, restarting registration from the first page. When
 * offline it shows the internet message and stays on this screen.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;

class ChoosePasswordRestartRegistrationClickListener
implements DialogInterface.OnClickListener {
    private ChoosePassword choosePassword;
    private Context context;

    ChoosePasswordRestartRegistrationClickListener(ChoosePassword choosePassword, Context context) {
        this.choosePassword = choosePassword;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        if (InternetChecking.isConnectingToInternet(this.context)) {
            Intent intent = new Intent(this.choosePassword, RegistrationFirstPage.class);
            // NEW_TASK combined with CLEAR_TASK is enough to drop every registration screen from
            // the back stack before the first page opens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.choosePassword.startActivity(intent);
            this.choosePassword.finish();
            return;
        }
        DialogHelper.One_Button_Dialog(this.context, this.context.getString(R.string.ok_text), this.context.getString(R.string.internet_message));
    }
}
