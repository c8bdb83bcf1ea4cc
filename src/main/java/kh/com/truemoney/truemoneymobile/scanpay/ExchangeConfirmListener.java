/*
 * Positive-button handler for the exchange-rate dialog, which appears only when isCrossCurrency is
 * "Y". It repeats the non-cross-currency branch of ConfirmClickListener: it sets LoginActivity's
 * title and destination tag, then starts it for result.
 */
package kh.com.truemoney.truemoneymobile.scanpay;

import android.content.DialogInterface;
import android.content.Intent;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;

class ExchangeConfirmListener implements DialogInterface.OnClickListener {
    private ConfirmClickListener clickListener;

    ExchangeConfirmListener(ConfirmClickListener o) {
        clickListener = o;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent i_confirmpin = new Intent(clickListener.confirm, LoginActivity.class);
        LoginActivity.setTitlePin(clickListener.confirm.getResources().getString(R.string.confirm_pay));
        LoginActivity.setToActivity("scanpay_success");
        // Started from the activity rather than the dialog, so the result with code 2018 returns
        // to ScanPayConfirm.onActivityResult.
        clickListener.confirm.startActivityForResult(i_confirmpin, 2018);
    }
}
