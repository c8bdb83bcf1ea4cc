/*
 * Dialog button listener that does nothing on click. The dialog's own default button handling
 * still applies.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.content.DialogInterface;

class PtuCheck$23 implements DialogInterface.OnClickListener {
    private PtuCheck ptuCheck;

    PtuCheck$23(PtuCheck ptuCheck) {
        this.ptuCheck = ptuCheck;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
