/*
 * Cancel-button handler paired with the PtuCheck$29 agree handler. Clicking it sends no request.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.content.DialogInterface;

class PtuCheck$29$2 implements DialogInterface.OnClickListener {
    private PtuCheck$29 response;

    PtuCheck$29$2(PtuCheck$29 response) {
        this.response = response;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
