/*
 * Handles the confirm button on the scan-pay review screen by branching on the review data's
 * isCrossCurrency field. When it is "Y" (any case), it fills the activity's shared dialog builder
 * with the exchange terms and rate, creates dialog1 from it and shows it. That dialog's confirm
 * button then leads on to the PIN screen. Otherwise the click goes straight to the PIN screen.
 * Either route starts LoginActivity for result with request code 2018, which
 * ScanPayConfirm.onActivityResult matches to send the payment.
 */
package kh.com.truemoney.truemoneymobile.scanpay;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;

import org.json.JSONException;

class ConfirmClickListener implements View.OnClickListener {
    final ScanPayConfirm confirm;

    ConfirmClickListener(ScanPayConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onClick(View view) {

        try {
            // getString throws JSONException when isCrossCurrency is absent; the outer catch only
            // prints the trace, so neither a dialog nor the PIN screen appears.
            if (confirm.json_review_other.getString("isCrossCurrency").equalsIgnoreCase("Y")) {
                LayoutInflater inflater = confirm.getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.exchange_layout, null);
                View title = confirm.getLayoutInflater().inflate(R.layout.exchange_title, null);
                TextView t = (TextView) dialogLayout.findViewById(R.id.contents);
                // The terms line names the target currency through confirm.currency, which gives
                // the dollar symbol for USD and the riel symbol otherwise. The rate line is built
                // from three review fields, for example oneOfCurrency "USD", exchangeRateConvert
                // "4100" and exchangeCurrency "KHR" give "1 USD = 4100 KHR".
                t.setText(confirm.context.getResources().getString(R.string.term_exchange)
                        + " "+confirm.currency(confirm.json_review_other.getString("toCurrencyId"))+" "
                        + confirm.context.getResources().getString(R.string.seeTerm)
                        + "\n" + Html.fromHtml("<b>" + confirm.context.getResources().getString(R.string.rate_exchange) + "</b>") + "\n"
                        + confirm.context.getResources().getString(R.string.equivalent)
                        + "\n1 " + confirm.json_review_other.getString("oneOfCurrency") + " = "
                        + confirm.json_review_other.getString("exchangeRateConvert") + " "
                        + confirm.json_review_other.getString("exchangeCurrency"));
                confirm.dialog.setCustomTitle(title);
                confirm.dialog.setView(dialogLayout);
                // Not cancelable, so back or an outside tap cannot dismiss it and the user must
                // pick confirm or cancel.
                confirm.dialog.setCancelable(false);
                confirm.dialog.setPositiveButton(confirm.context.getResources().getString(R.string.confirm), new ExchangeConfirmListener(ConfirmClickListener.this));
                confirm.dialog.setNegativeButton(confirm.context.getResources().getString(R.string.cancel), new ExchangeCancelListener(ConfirmClickListener.this));
                // The builder is the activity's single shared instance, so each click reapplies
                // the title, view and buttons and replaces dialog1, which
                // ExchangeDialogShowListener later reads.
                confirm.dialog1 = confirm.dialog.create();
                try {
                    // If the window or its attributes are missing, the catch skips only the
                    // animation and the dialog is still shown.
                    confirm.dialog1.getWindow().getAttributes().windowAnimations = R.style.Dialog_Animation;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Set before show() so the button colours are applied once the dialog's buttons
                // exist.
                confirm.dialog1.setOnShowListener(new ExchangeDialogShowListener(ConfirmClickListener.this));
                confirm.dialog1.show();

            } else {
                // The static setters configure LoginActivity before it starts: the PIN prompt
                // title and the destination tag "scanpay_success".
                Intent i_confirmpin = new Intent(confirm, LoginActivity.class);
                LoginActivity.setTitlePin(confirm.getResources().getString(R.string.confirm_pay));
                LoginActivity.setToActivity("scanpay_success");
                confirm.startActivityForResult(i_confirmpin, 2018);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
