package kh.com.truemoney.truemoneymobile.selromex;

import android.content.DialogInterface;

import org.json.JSONException;

class SelfiewithIDCard$5$1 implements DialogInterface.OnClickListener {
    private SelfiewithIDCard$5 owner;

    SelfiewithIDCard$5$1(SelfiewithIDCard$5 selfiewithIDCard$5) {
        this.owner = selfiewithIDCard$5;
    }

    /**
     * OK on the upload error dialog asks for a new session through requestSession. A JSONException
     * is only printed.
     */
    public void onClick(DialogInterface dialog, int which) {
        try {
            this.owner.selfieCard.requestSession();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
