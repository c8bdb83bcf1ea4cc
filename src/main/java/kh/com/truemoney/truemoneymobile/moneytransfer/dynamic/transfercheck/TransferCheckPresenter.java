/*
 * Connects the transfer check view to TransferCheckModel. It creates the model with itself as the
 * callback and passes check requests straight through. From the returned data it chooses the next
 * step: the cross-currency dialog when is_cross_currency is "Y" and not yet confirmed, otherwise
 * the confirm step. fundTransferCheckError maps Volley errors to view actions.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.transfercheck;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;

import java.net.HttpURLConnection;

import kh.com.truemoney.truemoneymobile.R;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferCheckPresenter implements TransferCheckContract.Presenter {
    private TransferCheckModel model;
    private TransferCheckContract.View view;

    public TransferCheckPresenter(TransferCheckContract.View view){
        this.view = view;
        // One model per presenter, so the stored cross-currency values last as long as this
        // presenter.
        this.model = new TransferCheckModel(this);
    }

    @Override
    public void fundTransferCheck(Context context, String partnerKey, String currencyType, String lang, JSONObject dataRef, boolean isConfirmCrossCurrency) {
        model.requestFundTransferCheck(context,partnerKey,currencyType,lang,dataRef,isConfirmCrossCurrency);
    }

    @Override
    public void fundTransferCheckResponse(JSONObject object, JSONObject data, JSONObject dataRef, String partnerKey, String currencyType, boolean isConfirmCrossCurrency) {
        try {
            // Null data, which the model passes when "data" is missing, ends the flow without any
            // view call.
            if (data == null) {
                return;
            }
            if (data.has("is_cross_currency")) {
                String flag = data.getString("is_cross_currency");
                // With flag "y" and no confirmation, the view shows the dialog; the same flag
                // after confirmation opens the confirm step.
                if (!isConfirmCrossCurrency && "Y".equalsIgnoreCase(flag)) {
                    view.showCrossCurrencyDialog(data);
                } else {
                    view.startTransferConfirm(data, dataRef, partnerKey, currencyType);
                }
            } else {
                view.startTransferConfirm(data, dataRef, partnerKey, currencyType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fundTransferCheckError(Context context, VolleyError error) {
        // Only an AuthFailureError with a response body is acted on here: 401 reloads with tag
        // "invalid_token", 403 shows "403 " plus the forbidden text, and other codes do nothing.
        if (error instanceof AuthFailureError) {
            if ((error.networkResponse != null) && (error.networkResponse.data != null)) {
                VolleyError messages = new VolleyError(new String(error.networkResponse.data));
                String errorMsg = null;
                int statusCode = error.networkResponse.statusCode;
                switch (statusCode) {
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        view.reload("invalid_token");
                        break;
                    case HttpURLConnection.HTTP_FORBIDDEN:
                        errorMsg = statusCode + " " + context.getString(R.string.forbidden);
                        view.loadOneButtonDialog(context, context.getString(R.string.toastSuccess), errorMsg, null, null, "reload");
                        break;
                    default: break;
                }
            }
        } else {
            // Every other error type goes to the view's own handler.
            view.handlerErrorMessage(context, error);
        }
    }
}
