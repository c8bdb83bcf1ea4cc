/*
 * Declares the roles in the transfer check flow as nested interfaces. The View starts a check
 * through the Presenter, and the Presenter asks the Model. The Model reports back through
 * fundTransferCheckResponse, and the Presenter then tells the View to open the confirm step, show
 * the cross-currency dialog, reload or show an error. The interfaces are package-private, so
 * implementations must sit in this package.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.transfercheck;

import android.content.Context;
import android.content.Intent;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Has no members of its own; the check flow is defined by the Model, Presenter and View interfaces.
 */
public class TransferCheckContract {
    interface Model {
        /**
         * When isConfirmCrossCurrency is true, the request resends the cross-currency values kept
         * from an earlier check.
         */
        void requestFundTransferCheck(Context context, String partnerKey, String currencyType, String lang, JSONObject dataRef, boolean isConfirmCrossCurrency);
    }

    interface Presenter {
        void fundTransferCheck(Context context, String partnerKey, String currencyType, String lang, JSONObject dataRef, boolean isConfirmCrossCurrency);

        /**
         * object is the whole response, and data is its "data" object, which may be null.
         */
        void fundTransferCheckResponse(JSONObject object, JSONObject data, JSONObject dataRef, String partnerKey, String currencyType, boolean isConfirmCrossCurrency);

        void fundTransferCheckError(Context context, VolleyError error);
    }

    interface View {
        void startTransferConfirm(JSONObject data, JSONObject dataRef, String partnerKey, String currencyType);

        void reload(String tag);

        void loadOneButtonDialog(Context context, String title, String message, Intent intent, Integer reqCode, String tag);

        void handlerErrorMessage(Context context, VolleyError error);

        void showCrossCurrencyDialog(JSONObject crossCurrencyJsonObject);

        void showMessageRequestFail(JSONObject error);
    }
}
