/*
 * Dialog button listener whose click calls closeApp on the PtuCheck activity it was built with.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.content.DialogInterface;

class PtuCheck$25 implements DialogInterface.OnClickListener {
    private PtuCheck ptuCheck;

    PtuCheck$25(PtuCheck ptuCheck) {
        this.ptuCheck = ptuCheck;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ptuCheck.closeApp();
    }
}
