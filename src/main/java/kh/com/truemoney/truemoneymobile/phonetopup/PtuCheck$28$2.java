/*
 * Cancel-button handler of the cross-currency dialog. It sends no request, and the AlertDialog
 * closes by its default behaviour.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.content.DialogInterface;

class PtuCheck$28$2 implements DialogInterface.OnClickListener {
    private PtuCheck$28 response;

    PtuCheck$28$2(PtuCheck$28 response) {
        this.response = response;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
