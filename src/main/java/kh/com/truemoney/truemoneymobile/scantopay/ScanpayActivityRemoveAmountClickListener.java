/*
 * Clears the requested amount from the shown QR. It logs an event with the entered amount and
 * currency, regenerates the QR code, then hides the amount views and shows the set-amount label
 * again.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.view.View;

import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;

class ScanpayActivityRemoveAmountClickListener implements View.OnClickListener {
    private ScanpayActivity activity;
    ScanpayActivityRemoveAmountClickListener(ScanpayActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
        // Any exception, including one from the logging call, skips every visibility change below
        // it.
        try {
            GGAppEventHelper.cX_Tag_Master_KH_subs(activity.context, "myQR_AmountRemove", "amount",
                    activity.amountInput.edtInput.getText().toString(), "currency", activity.currency
            );
            activity.generateQRCode();
            activity.btnRemoveAmount.setVisibility(View.GONE);
            activity.amountDisplay.setVisibility(View.GONE);
            activity.setAmountLabel.setVisibility(View.VISIBLE);
            activity.tipText.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
