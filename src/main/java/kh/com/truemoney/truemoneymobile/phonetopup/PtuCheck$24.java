/*
 * Colours the dialog1 buttons once the dialog is shown: positive (-1, AlertDialog.BUTTON_POSITIVE)
 * in truemoney_button and negative (-2, BUTTON_NEGATIVE) in gray_back_pressed. This runs on show
 * because getButton returns null before then.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.content.DialogInterface;

import androidx.core.content.ContextCompat;

import kh.com.truemoney.truemoneymobile.R;

class PtuCheck$24 implements DialogInterface.OnShowListener {
    private PtuCheck ptuCheck;

    PtuCheck$24(PtuCheck ptuCheck) {
        this.ptuCheck = ptuCheck;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        ptuCheck.dialog1.getButton(-1).setTextColor(ContextCompat.getColor(ptuCheck.context, R.color.truemoney_button));
        ptuCheck.dialog1.getButton(-2).setTextColor(ContextCompat.getColor(ptuCheck.context, R.color.gray_back_pressed));
    }
}
