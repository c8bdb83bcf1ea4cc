package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.transfercheck;

import android.content.Context;

import org.json.JSONObject;

interface TransferCheckContract$Model {
    /**
     * When isConfirmCrossCurrency is true, the request resends the cross-currency values from the
     * previous check.
     */
    void requestFundTransferCheck(Context context, String partnerKey, String currencyType, String lang, JSONObject dataRef, boolean isConfirmCrossCurrency);
}
