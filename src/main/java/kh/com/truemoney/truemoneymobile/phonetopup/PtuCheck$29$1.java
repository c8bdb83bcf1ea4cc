/*
 * Agree-button handler of a PtuCheck$29 dialog. It sends the pinless check again through the
 * response's check reference, passing true where the buy handler passed false. A JSONException is
 * only printed.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.content.DialogInterface;

import org.json.JSONException;

class PtuCheck$29$1 implements DialogInterface.OnClickListener {
    private PtuCheck$29 response;

    PtuCheck$29$1(PtuCheck$29 response) {
        this.response = response;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            this.response.check.requestPinlessCheck(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
