/*
 * Click handler for the cross-currency dialog's add-money view: it closes that dialog, then opens
 * AddMoneyActivity using the ScanToPayCheck screen it reaches through the response.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity;

class AddMoneyClickListener implements View.OnClickListener {
    public final TrueToTrueResponse response;
    public final Dialog dialog;

    public AddMoneyClickListener(TrueToTrueResponse response, Dialog dialog) {
        this.response = response;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The intent uses the screen's context field, which onCreate sets to the activity.
        Intent intent = new Intent(response.scanToPayCheck.context, AddMoneyActivity.class);
        response.scanToPayCheck.context.startActivity(intent);
    }
}
