/*
 * Collects an amount and currency for a scan-and-pay merchant payment and submits a "check" step
 * of the retail_payment service before moving on to ScanPayConfirm. onCreate parses the merchant
 * JSON passed in the "checkUUid" extra and fills the currency dropdown and shop name from it. The
 * button handler validates the amount and calls ScanpayCheck, which builds and sends the request
 * through a SessionRequest. The fields objectjson1, currencyValue and uuid are set first (in
 * onCreate or by the dropdown) and later read both when the request is built and when the response
 * arrives.
 */
package kh.com.truemoney.truemoneymobile.scanpay;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.component.TMEditText;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;
import kh.com.truemoney.truemoneymobile.selromex.UpgradeAccountPopup;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanPayCheck extends TrueActivity {
    Context context;
    /**
     * Merchant data parsed from the "checkUUid" extra. Its payeeAccountId is read when the request
     * body is built and again when the confirm intent is built, so it must be parsed before the
     * button is pressed.
     */
    JSONObject objectjson1;
    private Button btnscanpay;
    TMEditText edAmount;
    /**
     * Stays "USD" until the user picks from the dropdown, even though the dropdown options come
     * from the keys of the merchant's currency object.
     */
    String currencyValue = "USD";
    /**
     * Token from the "uuid" extra, passed unchanged into the request data and on to
     * ScanPayConfirm.
     */
    String uuid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_pay_check);
        context = (Context) this;
        ToolBarHelper.setActionBar(context, getSupportActionBar(), true, false,
                context.getString(R.string.scanpay));

        List<String> list = new ArrayList<>();
        Intent intent = getIntent();
        edAmount = (TMEditText) findViewById(R.id.edAmount);
        edAmount.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        TextView shopName = (TextView) findViewById(R.id.shopName);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll);
        // Touching the layout background hides the keyboard. Returning false leaves the event
        // unconsumed, so other touch handling still runs.
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MobilePhone.hideSoftKeyboard(ScanPayCheck.this);
                return false;
            }
        });

        String dataCheck = intent.getStringExtra("checkUUid");
        uuid = intent.getStringExtra("uuid");
        try {
            objectjson1 = new JSONObject(dataCheck);
            objectjson1 = new JSONObject(dataCheck);
            JSONObject objectCurrency = objectjson1.getJSONObject("currency");
            // Only the keys of the currency object become dropdown options; their values are
            // ignored, and the order is whatever JSONObject iteration gives.
            Iterator<?> keys = objectCurrency.keys();

            while (keys.hasNext()) {
                String key = (String) keys.next();
                list.add(key);
            }
            shopName.setText(objectjson1.getString("shopName"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The list is passed even when empty, for example when parsing failed before any key was
        // added.
        edAmount.setArraySpinner(list);
        edAmount.setMEdittextEventListener(new TMEditText.OnTMEdittextEventListener() {
            @Override
            public void onClickIconEvent() {
            }

            @Override
            public void onClickDropDownEvent(String value) {
                // Each dropdown pick overwrites currencyValue, which is later sent both in the
                // request and to the confirm screen.
                currencyValue = value;
            }
        });


        btnscanpay = (Button) findViewById(R.id.btnscanpay);
        try {

            click();

        } catch (Exception e) {
            DialogHelper.One_Button_Dialog_close(context, context.getString(R.string.alertAlert), e.getMessage());
        }

    }

    private void click() {

        btnscanpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InternetChecking.isConnectingToInternet(context)) {

                    String amount = edAmount.getText().toString();

                    // Only an exactly empty string is rejected here; any other text goes on to the
                    // currency check or the request.
                    if (amount.equalsIgnoreCase("")) {
                        edAmount.editText.setError(Html.fromHtml("<font color='#FFFFFF'>"+ context.getResources().getString(R.string.amount_requirement)+"</font>"));
                        return;
                    }

                    // The minimum applies to KHR only. Typing "50" parses to 50, which is below
                    // 100, so the error is shown. Typing "abc" fails to parse, falls back to 0 and
                    // is rejected the same way. For other currencies the value is not checked
                    // here.
                    if (currencyValue.equalsIgnoreCase("KHR")){
                        float amountValue;
                        try {
                            amountValue = Float.parseFloat(amount);
                        } catch (NumberFormatException e) {
                            amountValue = 0;
                        }
                        if (amountValue < 100){
                            edAmount.editText.setError(Html.fromHtml("<font color='#FFFFFF'>"+ context.getResources().getString(R.string.amount_minimum_scan_and_pay)+"</font>"));
                            return;
                        }
                    }

                    // A JSONException from building the request, such as a missing payeeAccountId,
                    // is only printed, so the user sees no dialog.
                    try {
                        ScanpayCheck();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.One_Button_Dialog(context, context.getString(R.string.alertAlert), context.getString(R.string.alertInternet));
                }
            }
        });

    }


    /**
     * Builds a RequestModel from the stored profile, the device ID and the app version, with step
     * "check". It then attaches the merchant, currency, amount and uuid data, serializes it with
     * Gson and queues it behind a SessionRequest. A successful response opens ScanPayConfirm, and
     * a failure shows one of several dialogs.
     */
    public void ScanpayCheck() throws JSONException {
        String IMEI = MobilePhone.getIMEI(context);
        TrueToken mTrueToken = new TrueToken(context);
        // If reading the token throws, the empty string is kept and the request is still sent with
        // it.
        String accessToken = "";

        try {
            accessToken = mTrueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        TrueProfile mTrueProfile = new TrueProfile(context);
        RequestModel mRequestModel = new RequestModel();

        String accountId = mTrueProfile.getuserAccountId();

        mRequestModel.setAccountId(accountId);
        mRequestModel.setCardId(mTrueProfile.getcardId());
        mRequestModel.setRequestGateWay("mobile");
        mRequestModel.setAppId("easy");

        mRequestModel.setServiceId("retail_payment");
        mRequestModel.setStep("check");
        mRequestModel.setAppVersion(MobilePhone.VersionName());
        mRequestModel.setDeviceId(IMEI);

        HashMap<String, Object> objectData = new HashMap<>();

        objectData.put("payeeAccountId", objectjson1.getString("payeeAccountId"));
        objectData.put("currency", currencyValue);
        // The amount is sent as the raw typed text, not the parsed float, so "100.50" stays a
        // string.
        objectData.put("amount", edAmount.getText().toString());
        objectData.put("uuid", uuid);

        mRequestModel.setData(objectData);

        String requestBody = new Gson().toJson(mRequestModel);

        TrueApiRequest mRequest = new TrueApiRequest(
                context,
                context.getString(R.string.load_data),
                "retail_payment",
                accessToken,
                Boolean.TRUE,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The status "T", compared without regard to case, marks success. The
                            // "data" field is read as a string, parsed, then serialized again for
                            // the next screen.
                            if (response.getString("status").equalsIgnoreCase("T")) {
                                JSONObject objectConfirm = new JSONObject(response.getString("data"));
                                Intent intent = new Intent(ScanPayCheck.this, ScanPayConfirm.class);
                                intent.putExtra("CheckRetailPayment", objectConfirm.toString());
                                // The confirm screen gets the same payee, currency and uuid that
                                // went into this check request, so it continues the same payment.
                                intent.putExtra("payeeAccountId", objectjson1.getString("payeeAccountId"));
                                intent.putExtra("currency", currencyValue);
                                intent.putExtra("uuid", uuid);

                                startActivity(intent);
                            } else {
                                // If the error code qualifies for an account upgrade, the upgrade
                                // popup is shown instead of the generic error text.
                                if (UpgradeAccountPopup.isShowPopupUpgrade(context, response.getString("errorCode"))) {
                                    UpgradeAccountPopup.registerSuccessPopUp(context);
                                } else{
                                    DialogHelper.One_Button_Dialog(context, context.getString(R.string.alertAlert), GetStringError.getStringError(response, context));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // An auth failure with a response body shows a dialog only when the status is 403;
                // an auth failure with no body shows the generic not-successful message.
                if (error instanceof AuthFailureError) {
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                        if (error.networkResponse.statusCode == 403) {
                            oneButtonDialog(context, context.getString(R.string.payment_error),
                                    error.networkResponse.statusCode + " " + context.getString(R.string.payment_error_403), null, null, "forbidden");
                        }
                    } else {
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.payment_error),
                                context.getString(R.string.lbl_request_not_successful));
                    }
                } else {
                    // All errors other than auth failures are passed to the shared error handler.
                    HandlerErrorMessage.HandlerError(context, error);
                }
            }
        }) {
            @Override
            public byte[] getBody() {
                try {
                    // The Gson JSON is wrapped by getJWT before being encoded as UTF-8. Any
                    // exception makes the body null rather than crashing the request.
                    String json = getJWT(requestBody);
                    return requestBody == null ? null : json.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        };

        // Cancelling the shared progress dialog runs no extra action here.
        TrueApiRequest.getProgressDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        // Only mSessionRequest is added to the queue. The payment request is handed to it through
        // setNextRequest instead of being queued directly.
        SessionRequest mSessionRequest = new SessionRequest(context);
        mSessionRequest.setNextRequest(mRequest);
        AppController.getInstance().addToRequestQueue(mSessionRequest);
    }



    /**
     * Shows a non-cancelable dialog whose single button, labelled with positiveButtonLabel, always
     * opens LoginActivity marked for the 403 case and closes this screen.
     */
    public void oneButtonDialog(Context mContext, String positiveButtonLabel, String message,
                                Intent intent, Integer codeRequest, final String state) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.Alert_Dialog_Style);
        builder.setTitle(mContext.getString(R.string.dialog_title));
        // Because the dialog can't be dismissed, the user must press the button, so the redirect
        // to login always happens once it is shown.
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(positiveButtonLabel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(ScanPayCheck.this, LoginActivity.class);
                // These static setters configure LoginActivity before it starts, so they must run
                // before startActivity.
                LoginActivity.setToActivity("error_403_forbidden");
                LoginActivity.setTitlePin(getString(R.string.alertOk));
                startActivity(i);
                // Finishing removes the payment form, so Back from the login screen does not
                // return to it.
                finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


}
