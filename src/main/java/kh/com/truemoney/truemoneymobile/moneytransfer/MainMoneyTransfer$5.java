/*
 * Checks the recipient field as the user types and sets its title. In "T-T" mode the field is a
 * card number of at most 10 characters. Otherwise it is a phone number of at most 10 characters
 * that must start with a single 0. Invalid input is cut back in place, and an error is shown on
 * the field in white text.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import android.text.Html;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.TMEditText;

class MainMoneyTransfer$5 implements TMEditText.OnTMEditTextChangeListener {
    private MainMoneyTransfer activity;

    MainMoneyTransfer$5(MainMoneyTransfer transfer) {
        this.activity = transfer;
    }

    @Override
    public void onChange(CharSequence s) {
        if (activity.mModelType.equalsIgnoreCase("T-T")) {
            activity.titleView.setText(activity.context.getText(R.string.txt_card_number));
            // Past 10 characters the last character is removed and the cursor moved to the end, so
            // typing an 11th digit leaves the first 10.
            if (activity.edCardOrPhone.getText().length() > 10) {
                activity.edCardOrPhone.editText.setError(Html.fromHtml("<font color='#FFFFFF'>" + activity.getApplicationContext().getString(R.string.card_input_invalid_card) + " " + activity.getApplicationContext().getResources().getString(R.string.digits) + " 9 " + activity.getApplicationContext().getResources().getString(R.string.char_to) + " 10 " + activity.getApplicationContext().getResources().getString(R.string.chars) + "</font>"));
                activity.edCardOrPhone.editText.setText(activity.edCardOrPhone.editText.getText().toString().substring(0, activity.edCardOrPhone.editText.getText().toString().length() - 1));
                activity.edCardOrPhone.editText.setSelection(activity.edCardOrPhone.editText.getText().length());
                return;
            }
            return;
        }
        activity.titleView.setText(activity.context.getText(R.string.txt_phone_number));
        if (activity.edCardOrPhone.getText().length() > 10) {
            // An over-long phone number is cut to its first 10 characters. setSelection(10) is
            // wrapped because it throws when the resulting text is shorter than 10.
            activity.edCardOrPhone.editText.setText(s.toString().substring(0, 10));
            activity.edCardOrPhone.editText.setError(Html.fromHtml("<font color='#FFFFFF'>" + activity.getResources().getString(R.string.wallet_input_invalid_phone) + " " + activity.getResources().getString(R.string.digits) + " 9 " + activity.getResources().getString(R.string.char_to) + " 10 " + activity.getResources().getString(R.string.chars) + "</font>"));
            try {
                activity.edCardOrPhone.editText.setSelection(10);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            return;
        } else if (!s.toString().equalsIgnoreCase("") && !"0".equalsIgnoreCase("" + s.charAt(0))) {
            activity.edCardOrPhone.setText(s.toString().substring(1));
            activity.edCardOrPhone.editText.setError(Html.fromHtml("<font color='#FFFFFF'>" + activity.getResources().getString(R.string.wallet_input_invalid_phone) + " " + activity.getResources().getString(R.string.phone_start_with) + "</font>"));
        }
        try {
            // A 0 in second place causes the first character to be dropped, so "00" becomes "0".
            // Text shorter than 2 characters throws inside the try and is ignored.
            if (("" + s.charAt(1)).equalsIgnoreCase("0")) {
                activity.edCardOrPhone.editText.setText(s.toString().substring(1));
            }
        } catch (Exception e) {
        }
        activity.edCardOrPhone.editText.setSelection(activity.edCardOrPhone.editText.getText().length());
    }
}
