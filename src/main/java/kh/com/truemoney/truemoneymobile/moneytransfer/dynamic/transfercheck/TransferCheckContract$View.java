package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.transfercheck;

import android.content.Context;
import android.content.Intent;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Screen side of the check flow. The presenter calls reload with "invalid_token", and calls
 * loadOneButtonDialog with a null intent and null request code.
 */
interface TransferCheckContract$View {
    void startTransferConfirm(JSONObject data, JSONObject dataRef, String partnerKey, String currencyType);

    void reload(String tag);

    void loadOneButtonDialog(Context context, String title, String message, Intent intent, Integer reqCode, String tag);

    void handlerErrorMessage(Context context, VolleyError error);

    void showCrossCurrencyDialog(JSONObject crossCurrencyJsonObject);

    void showMessageRequestFail(JSONObject error);
}
