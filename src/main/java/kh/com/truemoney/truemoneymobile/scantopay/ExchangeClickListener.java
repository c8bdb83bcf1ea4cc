/*
 * Click handler for accepting a currency exchange: it records the scan_exchangeSuccess event, then
 * re-sends the transfer check with the saved cross-currency fields and closes the dialog.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.app.Dialog;
import android.view.View;

import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;

import org.json.JSONException;

class ExchangeClickListener implements View.OnClickListener {
    public final TrueToTrueResponse response;
    public final Dialog dialog;

    public ExchangeClickListener(TrueToTrueResponse response, Dialog dialog) {
        this.response = response;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        GGAppEventHelper.cX_Tag_Master_KH(response.scanToPayCheck.context, "scan_exchangeSuccess");
        try {
            // Passing true makes the request copy the fields saved in crossCurrencyObj; a
            // JSONException here skips the dismiss, so the dialog stays open.
            response.scanToPayCheck.requestTrueToTrueCheck(true);
            dialog.dismiss();
        } catch (JSONException e) {
            e.toString();
        }
    }
}
