/*
 * Show listener for the cross-currency dialog that colours its agree button (-1) and cancel button
 * (-2) once they exist. It reads them through ptuCheck.dialog1, which PtuCheck$28 assigns before
 * attaching this listener.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.content.DialogInterface;

import androidx.core.content.ContextCompat;

import kh.com.truemoney.truemoneymobile.R;

class PtuCheck$28$3 implements DialogInterface.OnShowListener {
    private PtuCheck$28 response;

    PtuCheck$28$3(PtuCheck$28 response) {
        this.response = response;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        this.response.ptuCheck.dialog1.getButton(-1).setTextColor(ContextCompat.getColor(this.response.ptuCheck.context, R.color.truemoney_button));
        this.response.ptuCheck.dialog1.getButton(-2).setTextColor(ContextCompat.getColor(this.response.ptuCheck.context, R.color.gray_back_pressed));
    }
}
