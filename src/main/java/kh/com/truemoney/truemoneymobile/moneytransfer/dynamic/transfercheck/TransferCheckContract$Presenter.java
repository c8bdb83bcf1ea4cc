package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.transfercheck;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Starts a check, then forwards either a successful response or a request error to the view.
 */
interface TransferCheckContract$Presenter {
    void fundTransferCheck(Context context, String partnerKey, String currencyType, String lang, JSONObject dataRef, boolean isConfirmCrossCurrency);

    void fundTransferCheckResponse(JSONObject object, JSONObject data, JSONObject dataRef, String partnerKey, String currencyType, boolean isConfirmCrossCurrency);

    void fundTransferCheckError(Context context, VolleyError error);
}
