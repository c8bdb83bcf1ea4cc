/*
 * Sends the fund transfer check request and passes a successful result to the presenter. Each
 * request shows a blocking progress dialog and reads session values from TrueToken. It then builds
 * a JSON body from currency, partner key, upper-cased language and dataRef, and posts it with
 * TrueRequestSDK. A success status goes to the presenter; any other status or a failed call is
 * shown as a dialog here, without a presenter callback. Cross-currency values from one response
 * are kept in crossCurrencyObj for a later confirmed request, so both calls must use the same
 * model instance.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.transfercheck;

import android.app.ProgressDialog;
import android.content.Context;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferCheckModel implements TransferCheckContract.Model {
    /**
     * Receives success callbacks; set once by the constructor.
     */
    TransferCheckContract.Presenter presenter;
    /**
     * Replaced on each request; the catch and the callbacks dismiss whichever dialog is current.
     */
    ProgressDialog progressDialog;
    /**
     * Filled when a successful response has is_cross_currency "Y", kept across requests and
     * overwritten by the next such response.
     */
    JSONObject crossCurrencyObj = new JSONObject();

    public TransferCheckModel(TransferCheckContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestFundTransferCheck(Context context, String partnerKey, String currencyType, String lang, JSONObject dataRef, boolean isConfirmCrossCurrency) {
        // A JSONException while building the body is printed and closes the progress dialog; no presenter callback follows.
        try {
            doRequestFundTransferCheck(context, partnerKey, currencyType, lang, dataRef, isConfirmCrossCurrency);
        } catch (JSONException e) {
            e.printStackTrace();
            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
        }
    }

    /**
     * Unlike requestFundTransferCheck, this method lets JSONException reach its caller.
     */
    public void doRequestFundTransferCheck(final Context context, final String partnerKey, final String currencyType, final String lang, final JSONObject dataRef, final boolean isConfirmCrossCurrency) throws JSONException {
        // The dialog is shown before the body is built, so a JSONException below leaves it open
        // until the caller's catch dismisses it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading_msg));
        progressDialog.setCancelable(false);
        progressDialog.show();

        TrueToken t = new TrueToken(context);
        String SCCode = null;
        String accesstoken = null;
        // If reading the token throws GeneralSecurityException, the values stay null and the
        // request is still sent with them.
        try {
            SCCode = t.getSCCode();
            accesstoken = t.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        JSONObject jsonData = new JSONObject();
        jsonData.put("currency", currencyType);
        jsonData.put("partnerKey", partnerKey);
        // lang must not be null; "en" is sent as "EN".
        jsonData.put("lang", lang.toUpperCase());
        jsonData.put("dataRef", dataRef);

        // Resend the cross-currency values returned by the previous check once the user confirmed them
        if (isConfirmCrossCurrency) {
            jsonData.put("source_currency", crossCurrencyObj.getString("source_currency"));
            jsonData.put("target_currency", crossCurrencyObj.getString("target_currency"));
            jsonData.put("sell_amount", crossCurrencyObj.getString("sell_amount"));
            jsonData.put("is_cross_currency", crossCurrencyObj.getString("is_cross_currency"));
            jsonData.put("exchange_rate", crossCurrencyObj.getString("exchange_rate"));
        }

        String jsonToClient = String.valueOf(jsonData);

        Responses response = new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                // Dismissed first, before the status is read.
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    JSONObject status = response.getJSONObject("status");
                    JSONObject data = null;
                    String s = status.getString("code");
                    // The status code is compared with "success" ignoring case.
                    if (s.equalsIgnoreCase("success")) {
                        try {
                            // If "data" or one of the five cross-currency fields is missing, the
                            // inner catch only prints the error and the presenter is still called,
                            // with data left null when "data" itself is missing.
                            data = response.getJSONObject("data");
                            if (data.has("is_cross_currency") && "Y".equalsIgnoreCase(data.getString("is_cross_currency"))) {
                                crossCurrencyObj.put("source_currency", data.getString("source_currency"));
                                crossCurrencyObj.put("target_currency", data.getString("target_currency"));
                                crossCurrencyObj.put("sell_amount", data.getString("sell_amount"));
                                crossCurrencyObj.put("is_cross_currency", data.getString("is_cross_currency"));
                                crossCurrencyObj.put("exchange_rate", data.getString("exchange_rate"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        final JSONObject finalData = data;

                        presenter.fundTransferCheckResponse(response, finalData, dataRef, partnerKey, currencyType, isConfirmCrossCurrency);

                    } else {
                        // For a non-success status, a dialog shows the server message in the saved
                        // language and the presenter is not called.
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.toastSuccess), MessageError.messages(response, new TrueSetting(context).getLanguage()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject error) {
                // An expired token opens the expire dialog with code 400; other failures close the
                // progress dialog and go to HandlerErrors.
                if (AccessTokenExpire.accessTokenExpire(error)) {
                    DialogHelper.One_Button_Dialog_expire(context, context.getString(R.string.toastSuccess), context.getString(R.string.accessTokenExpire), 400);
                } else {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, error);
                }
            }
        };
        RequestConfig params = new RequestConfig(context);
        TrueRequestSDK request = new TrueRequestSDK(context, params.requestModelMap);
        // The request completes later, and the response callbacks above run on its result.
        request.requestService(context.getString(R.string.URL_FUND_TRANSFER_CHECK), jsonToClient, SCCode, accesstoken, response);
    }

}
