/*
 * Confirms the amount typed in the set-amount dialog and turns it into a receive QR. Empty or
 * zero-decimal text shows the enter-amount error and keeps the dialog open. Otherwise it logs the
 * amount and currency, calls generateQRCode, shows the amount with its remove button, hides the
 * prompt views and dismisses the dialog.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;

class ScanpayActivityConfirmAmountClickListener implements View.OnClickListener {
    private ScanpayActivity activity;
    private Dialog dialog;
    ScanpayActivityConfirmAmountClickListener(ScanpayActivity activity, Dialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        if (activity.amountInput.edtInput.getText().length() == 0) {
            activity.amountInput.setError(activity.context.getString(R.string.pleas_input_amout));
        } else if (activity.amountInput.edtInput.getText().toString().equalsIgnoreCase("0.0")
                || activity.amountInput.edtInput.getText().toString().equalsIgnoreCase("0.00")
                || activity.amountInput.edtInput.getText().toString().equalsIgnoreCase("0.")
        ) {
            activity.amountInput.setError(activity.context.getString(R.string.pleas_input_amout));
        } else {
            try {
                GGAppEventHelper.cX_Tag_Master_KH_subs(activity.context, "myQR_setAmountConfirm", "amount",
                        activity.amountInput.edtInput.getText().toString(), "currency", activity.currency);
                activity.generateQRCode(activity.amountInput.edtInput.getText().toString(), activity.currency);
                activity.btnRemoveAmount.setVisibility(View.VISIBLE);
                activity.amountDisplay.setVisibility(View.VISIBLE);
                // The label is the currency, a space, then the raw text, for example "USD 12.50".
                activity.amountDisplay.setText(activity.currency + " " + activity.amountInput.edtInput.getText().toString());
                activity.amountDisplay.setTypeface(activity.amountDisplay.getTypeface(), Typeface.BOLD);
                activity.setAmountLabel.setVisibility(View.GONE);
                activity.tipText.setVisibility(View.GONE);
                dialog.dismiss();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
