/*
 * Agree-button handler of the cross-currency dialog built in PtuCheck$28. It sends the pin check
 * again through the outer response's ptuCheck, passing true where the buy handler passed false.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.content.DialogInterface;

import org.json.JSONException;

class PtuCheck$28$1 implements DialogInterface.OnClickListener {
    private PtuCheck$28 response;

    PtuCheck$28$1(PtuCheck$28 response) {
        this.response = response;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            this.response.ptuCheck.requestPinCheck(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
