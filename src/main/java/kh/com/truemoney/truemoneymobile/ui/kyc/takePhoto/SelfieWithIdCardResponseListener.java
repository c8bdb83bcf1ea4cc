/*
 * Volley listener for the token request that forwards both outcomes to SelfieWithIdCard: errors go
 * to onTokenRequestError, and responses, cast to JSONObject, go to onTokenRequestResponse.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.takePhoto;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class SelfieWithIdCardResponseListener implements Response.Listener, Response.ErrorListener {
    public final SelfieWithIdCard card;

    public SelfieWithIdCardResponseListener(SelfieWithIdCard selfieWithIdCard) {
        this.card = selfieWithIdCard;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        SelfieWithIdCard.onTokenRequestError(this.card, volleyError);
    }

    @Override
    public final void onResponse(Object obj) {
        SelfieWithIdCard.onTokenRequestResponse(this.card, (JSONObject) obj);
    }
}
