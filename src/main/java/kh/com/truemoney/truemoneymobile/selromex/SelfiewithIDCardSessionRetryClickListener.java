/*
 * OK handler of the session error dialog. It reaches the activity through the session listener it
 * was built with and asks it to request a session again; a JSONException from that call is only
 * printed.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.content.DialogInterface;

import org.json.JSONException;

class SelfiewithIDCardSessionRetryClickListener implements DialogInterface.OnClickListener {
    private SelfiewithIDCardSessionListener sessionListener;

    SelfiewithIDCardSessionRetryClickListener(SelfiewithIDCardSessionListener sessionListener) {
        this.sessionListener = sessionListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        try {
            this.sessionListener.selfieCard.requestSession();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
