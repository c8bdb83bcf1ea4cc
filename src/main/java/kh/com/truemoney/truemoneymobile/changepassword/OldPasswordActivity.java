/*
 * Collects a four-digit old PIN from keypad buttons and sends a password-change request that pairs
 * it with the new password passed in through the launching Intent. login(View) fills the slots
 * pin1..pin4 in order and, on the fourth digit, calls RequestChangePassword. That method builds a
 * RequestModel, serializes it with Gson, wraps it in a TrueApiRequest whose body is the output of
 * getJWT, and chains that request behind a SessionRequest. Response codes lead to the success
 * screen, NewPasswordActivity, a PIN retry or a dialog that finishes the activity. On a 401 the
 * PINs are kept in savedNewPin/savedOldPin, LoginActivity runs with request code 203, and
 * onActivityResult offers to resend them.
 */
package kh.com.truemoney.truemoneymobile.changepassword;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class OldPasswordActivity extends TrueActivityNoActionBar {

    /**
     * Uses TrueApiRequest's simple name, so this activity's log lines carry that tag rather than
     * its own class name.
     */
    public static final String TAG = TrueApiRequest.class.getSimpleName();

    private TextView lb_pin1, lb_pin2, lb_pin3, lb_pin4;
    /**
     * Digit slots, where null means empty; they fill from pin1 to pin4 and empty from pin4 back to
     * pin1, so a filled slot never follows an empty one.
     */
    private Integer pin1 = null, pin2 = null, pin3 = null, pin4 = null;
    /**
     * Holds the four digits joined as text, e.g. presses 0,5,0,9 give "0509", keeping the leading
     * zero because each digit is appended separately.
     */
    private String all_pin;

    /**
     * Static so the static getAccessTokenActivate can reach a Context; it holds whichever instance
     * ran onCreate most recently.
     */
    static Context appContext;

    /**
     * Set only by Reload after a 401 and read by the retry button in Two_Button_Dailog; both stay
     * null until that happens.
     */
    String savedNewPin;
    String savedOldPin;

    //region ================ Override Method ================
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_password);
        // Must be assigned before any request or dialog below runs, since they all build on
        // appContext.
        appContext = OldPasswordActivity.this;

        initView();
    }

    @Override
    public void onBackPressed() {

        // Back press reports RESULT_CANCELED with an empty Intent to whatever started this screen.
        Intent intent_back = new Intent();
        setResult(RESULT_CANCELED, intent_back);
        finish();
    }

    private void initView() {

        lb_pin1 = (TextView) findViewById(R.id.lb_pin1);
        lb_pin2 = (TextView) findViewById(R.id.lb_pin2);
        lb_pin3 = (TextView) findViewById(R.id.lb_pin3);
        lb_pin4 = (TextView) findViewById(R.id.lb_pin4);
    }
    //endregion


    //region ================ PIN Button Calculator method ================
    public void login(View v) {

        // The cast assumes every view wired to this handler is a Button, because digit keys are
        // read from their label text.
        Button b = (Button) v;
        // Delete empties the highest filled slot and resets its dot; with all slots empty it does
        // nothing.
        if (v.getId() == R.id.btnDel) {

            if (pin4 != null) {

                lb_pin4.setBackgroundResource(R.drawable.textview_pin_none);
                pin4 = null;
            } else if (pin3 != null) {

                lb_pin3.setBackgroundResource(R.drawable.textview_pin_none);
                pin3 = null;
            } else if (pin2 != null) {

                lb_pin2.setBackgroundResource(R.drawable.textview_pin_none);
                pin2 = null;
            } else if (pin1 != null) {

                lb_pin1.setBackgroundResource(R.drawable.textview_pin_none);
                pin1 = null;
            }
        } else {

            if (pin1 == null) {

                // The label is parsed as an integer, so a key labelled "7" stores 7; a non-numeric
                // label would throw NumberFormatException.
                pin1 = Integer.parseInt(b.getText() + "");
                lb_pin1.setBackgroundResource(R.drawable.textview_pin_dot);
            } else if (pin2 == null) {

                pin2 = Integer.parseInt(b.getText() + "");
                lb_pin2.setBackgroundResource(R.drawable.textview_pin_dot);
            } else if (pin3 == null) {

                pin3 = Integer.parseInt(b.getText() + "");
                lb_pin3.setBackgroundResource(R.drawable.textview_pin_dot);
            } else if (pin4 == null) {

                // Filling the last slot is what triggers submission; further digit presses do
                // nothing until a slot is freed.
                pin4 = Integer.parseInt(b.getText() + "");
                lb_pin4.setBackgroundResource(R.drawable.textview_pin_dot);

                // Appending "" after each Integer forces string concatenation instead of numeric
                // addition, so 1,2,3,4 yields "1234" rather than 10.
                all_pin = pin1 + "" + pin2 + "" + pin3 + "" + pin4;

                Intent I = getIntent();
                // Without a connection the dialog is shown and all four slots stay filled, so the
                // user must delete a digit before another submission can happen.
                if (!InternetChecking.isConnectingToInternet(appContext)) {

                    DialogHelper.One_Button_Dialog(appContext,
                            getString(R.string.error),
                            appContext.getString(R.string.msg_internet));
                    return;
                }

                try {

                    // The new password comes from the "new_password" extra and is null if the
                    // caller did not supply it; the entered PIN is sent as the old password.
                    RequestChangePassword(
                            I.getStringExtra("new_password"),
                            all_pin);
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Despite its name, this overload only cancels and finishes when the back button is tapped;
     * any other view id is ignored.
     */
    public void clear_pin(View v) {

        if (v.getId() == R.id.btnBack) {

            Intent i_clear = new Intent();
            setResult(RESULT_CANCELED, i_clear);
            finish();
        }
    }

    /**
     * Empties every slot so the user can enter the PIN again; used after a wrong old password and
     * after a session failure.
     */
    public void clear_pin() {

        lb_pin1.setBackgroundResource(R.drawable.textview_pin_none);
        pin1 = null;
        lb_pin2.setBackgroundResource(R.drawable.textview_pin_none);
        pin2 = null;
        lb_pin3.setBackgroundResource(R.drawable.textview_pin_none);
        pin3 = null;
        lb_pin4.setBackgroundResource(R.drawable.textview_pin_none);
        pin4 = null;
    }
    //endregion


    //region ================ Request Change Password method ================
    public void RequestChangePassword(final String newPass, final String oldPass) throws JSONException {

        String deviceID = MobilePhone.getIMEI(appContext);
        TrueProfile mTrueProfile = new TrueProfile(appContext);
        String mAccessToken;

        TrueToken mTrueToken = new TrueToken(appContext);

        try {

            // If reading the stored token fails with GeneralSecurityException, an empty token is
            // used and the request is still built and sent.
            mAccessToken = mTrueToken.getAccessToken();
        } catch (GeneralSecurityException e) {

            e.printStackTrace();
            mAccessToken = "";
        }

        RequestModel mRequest = new RequestModel();
        // These fixed gateway, app, service and step values identify the operation on the server;
        // the device and card id tie it to this phone and profile.
        mRequest.setRequestGateWay("mobile");
        mRequest.setAppId("easy");
        mRequest.setServiceId("change_cus_password");
        mRequest.setStep("confirm");
        mRequest.setDeviceId(deviceID);
        mRequest.setCardId(mTrueProfile.getcardId());

        // Both passwords travel inside the request's data map under the keys oldPassword and
        // newPassword.
        HashMap<String, Object> jsonParams = new HashMap<String, Object>();
        jsonParams.put("oldPassword", oldPass);
        jsonParams.put("newPassword", newPass);

        mRequest.setData(jsonParams);

        //region ================ Change Password Request ================
        Gson gson = new Gson();
        // Declared final so the anonymous getBody override below can capture it.
        final String requestBody = gson.toJson(mRequest);

        // Targets the service_change_password path under the API base URL from resources, carrying
        // the access token read above.
        TrueApiRequest mRequestChangePass = new TrueApiRequest(
                appContext,
                appContext.getString(R.string.prod_true_money_api),
                "service_change_password",
                mAccessToken,
                Boolean.FALSE,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        try {

                            // Status "T" or "S" counts as success; if status is anything else and
                            // the JSON has no errorCode, getString throws and the catch below only
                            // prints it, so no dialog appears.
                            if (jsonObject.getString("status").equalsIgnoreCase("T") ||

                                    jsonObject.getString("status").equalsIgnoreCase("S")) {

                                Intent I = new Intent(OldPasswordActivity.this, ChangePasswordSuccess.class);

                                startActivity(I);
                                finish();
                            }

                            // redirect to new change password
                            else if (jsonObject.getString("errorCode").equalsIgnoreCase("M00814")) {

                                // Codes M00814 and M00813 are both handled by showing the server
                                // message in a non-cancelable dialog whose button opens
                                // NewPasswordActivity and finishes this one.
                                Intent I = new Intent(OldPasswordActivity.this, NewPasswordActivity.class);

                                allert_Dialog(appContext,
                                        getString(R.string.error),
                                        GetStringError.getStringError(jsonObject, appContext),
                                        I);
                            }

                            // show the message and let the user enter the old password again
                            else if (jsonObject.getString("errorCode").equalsIgnoreCase("M00009")) {

                                // Code M00009 keeps the activity open and clears the PIN so the
                                // old password can be entered again.
                                DialogHelper.One_Button_Dialog(appContext,
                                        appContext.getString(R.string.error),
                                        GetStringError.getStringError(jsonObject, appContext));
                                clear_pin();
                            }

                            // redirect to new change password
                            else if (jsonObject.getString("errorCode").equalsIgnoreCase("M00813")) {

                                Intent I = new Intent(OldPasswordActivity.this, NewPasswordActivity.class);

                                allert_Dialog(appContext,
                                        getString(R.string.error),
                                        GetStringError.getStringError(jsonObject, appContext),
                                        I);
                            }

                            // will finish this activity change password.
                            else if (jsonObject.getString("errorCode").equalsIgnoreCase("M00039")) {

                                // Codes M00039 and M00605 use the "dealer_block" action, which
                                // finishes this activity once the dialog is confirmed.
                                One_Button_Dialog(appContext,
                                        getString(R.string.error),
                                        GetStringError.getStringError(jsonObject, appContext),
                                        null,
                                        null,
                                        "dealer_block");
                            }

                            // will finish this activity change password.
                            else if (jsonObject.getString("errorCode").equalsIgnoreCase("M00605")) {

                                One_Button_Dialog(appContext,
                                        getString(R.string.error),
                                        GetStringError.getStringError(jsonObject, appContext),
                                        null,
                                        null,
                                        "dealer_block");
                            } else {

                                // Any other error code also finishes the activity on confirmation,
                                // through the "other_msg" action.
                                One_Button_Dialog(appContext,
                                        getString(R.string.error),
                                        GetStringError.getStringError(jsonObject, appContext),
                                        null,
                                        null,
                                        "other_msg");
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                    }
                },

                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        error.printStackTrace();

                        // Only an AuthFailureError that carries a response body is acted on: 403
                        // leads to the forbidden dialog and 401 leads to Reload; other status
                        // codes only get logged.
                        if (error instanceof AuthFailureError) {

                            VolleyError mVolleyError;
                            String errorMsg = "";
                            VolleyLog.d(TAG, "AuthFailureError");
                            if (error.networkResponse != null && error.networkResponse.data != null) {

                                // Wraps the raw response body text in a VolleyError only to read
                                // it back as a message for logging.
                                mVolleyError = new VolleyError(new String(error.networkResponse.data));
                                errorMsg = mVolleyError.getMessage();
                                VolleyLog.d(TAG, errorMsg);

                                VolleyLog.d(TAG, "" + error.networkResponse.statusCode);

                                if (error.networkResponse.statusCode == 403) {

                                    One_Button_Dialog(appContext,
                                            appContext.getString(R.string.error),
                                            error.networkResponse.statusCode + " " + appContext.getString(R.string.error_forbidden),
                                            null,
                                            null,
                                            "forbidden");

                                } else if (error.networkResponse.statusCode == 401) {

                                    Reload("invalid_token", newPass, oldPass);
                                }
                            }
                        } else {
                            // Every error other than AuthFailureError is handed to the shared
                            // error handler.
                            HandlerErrorMessage.HandlerError(appContext, error);
                            VolleyLog.d(TAG, "" + error.toString());
                        }
                    }
                }) {

            // Replaces the default body so the request sends the getJWT output in UTF-8 instead of
            // the plain JSON.
            @Override
            public byte[] getBody() {

                try {

                    String jwt = "";

                    try {

                        // If getJWT throws, jwt stays an empty string, so an empty body is sent
                        // rather than the request being aborted.
                        jwt = getJWT(requestBody);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                    return requestBody == null ? null : jwt.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {

                    // An unsupported encoding is logged and a null body is returned.
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }
        };
        VolleyLog.d(TAG, "Request Session started");
        // Only the session request is queued here; the change request is handed to it through
        // setNextRequest below.
        SessionRequest mSessionReq = new SessionRequest(
                appContext,
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        VolleyLog.d(TAG, "Request Session Exprie Token");

                        // When the session check fails, the PIN is cleared, the token-request
                        // progress dialog is dismissed, a fresh token is requested and the user is
                        // told the token was invalid, so the PIN must then be entered again.
                        clear_pin();

                        DismissProgressDialogHelper.safeDismissProgressDailog(AccessTokenRequest.getProgressDialog());
                        try {

                            getAccessTokenActivate();
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        DialogHelper.One_Button_Dialog(appContext, appContext.getString(R.string.error), appContext.getString(R.string.error_message_token_invalid));
                    }
                });

        mSessionReq.setNextRequest(mRequestChangePass);
        AppController.getInstance().addToRequestQueue(mSessionReq);
        //endregion
    }
    //endregion


    //region ================ Get Access Token method ================
    public static void getAccessTokenActivate() throws JSONException {

        Volley.newRequestQueue(appContext);

        // On success the new access_token replaces the stored token through TrueToken; JSON or
        // security failures are only printed, leaving the old token in place.
        AccessTokenRequest mAccessTokenReq = new AccessTokenRequest(
                appContext,
                appContext.getString(R.string.prod_true_money_access_token),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        // Only the access_token field of the model is filled before saving.
                        TokenModel mToken = new TokenModel();
                        TrueToken mTrueToken = new TrueToken(appContext);

                        try {

                            mToken.setAccess_token(response.getString("access_token"));

                            mTrueToken.saveToken(mToken);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (GeneralSecurityException e) {
                            e.printStackTrace();
                        }
                    }
                },

                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        error.printStackTrace();
                        HandlerErrorMessage.HandlerError(appContext, error);
                    }
                }) {

        };
        AppController.getInstance().addToRequestQueue(mAccessTokenReq);
    }
    //endregion


    //region ================ reload request change password method ================
    final void Reload(final String reLoaduri, final String newPass, final String oldPass) {

        // Within this class Reload is only called with "invalid_token"; any other value just shows
        // an unauthorized message.
        if (reLoaduri.equals("invalid_token")) {

            // Keeps both PINs so the retry after logging in can resend them without asking the
            // user again.
            savedNewPin = newPass;
            savedOldPin = oldPass;

            Intent intent6 = new Intent(this, LoginActivity.class);
            // Static setters on LoginActivity tell it which flow to return to and what title to
            // show on its PIN screen.
            LoginActivity.setToActivity("Change_password_Expire");
            LoginActivity.setTitlePin(getResources().getString(R.string.lb_change_password));
            // Confirming this dialog starts LoginActivity for result with code 203, the same code
            // onActivityResult checks for.
            One_Button_Dialog(appContext,
                    getString(R.string.error),
                    getString(R.string.error_session),
                    intent6,
                    203,
                    "invalid_token");
        } else {

            DialogHelper.One_Button_Dialog(appContext, getString(R.string.error), getString(R.string.error_unauthorized));
        }
    }

    /**
     * After the user logged in again, offers to retry the password change.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VolleyLog.d(TAG, resultCode + " requestCode  :" + requestCode);

        // Only a successful return from that login triggers the retry prompt; a cancelled login
        // leaves this screen as it was, with its slots still filled.
        if (requestCode == 203 && resultCode == RESULT_OK) {

            Two_Button_Dailog(appContext,
                    getString(R.string.txt_yes),
                    getString(R.string.txt_no),
                    getString(R.string.txt_confirm),
                    getString(R.string.content_request_change_password),
                    null,
                    null,
                    "request_change_password");
        }
    }
    //endregion


    //region ================ Dialog method ================
    public void allert_Dialog(final Context appContext, String btn_ok, String msg, final Intent intent) {

        // Non-cancelable, so the user must press the button, which opens the given screen and
        // finishes this one; the title always comes from the info string.
        AlertDialog.Builder dialog = new AlertDialog.Builder(appContext);
        dialog.setTitle(appContext.getString(R.string.info));
        dialog.setCancelable(false);
        dialog.setMessage(msg);
        dialog.setPositiveButton(btn_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                startActivity(intent);
                finish();
            }
        });

        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }


    public void One_Button_Dialog(final Context appContext,
                                  String btn_ok,
                                  String msg,
                                  final Intent intent,
                                  final Integer requestCode,
                                  final String action) {
        // Not marked non-cancelable, so dismissing it with back closes the dialog without running
        // any action.
        AlertDialog.Builder dialog = new AlertDialog.Builder(appContext);
        dialog.setTitle(getString(R.string.info));
        dialog.setMessage(msg);
        dialog.setPositiveButton(btn_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The action string picks the outcome and must not be null; a value matching none
                // of the branches just closes the dialog.
                if (action.equalsIgnoreCase("invalid_token")) {

                    // The intent and request code must both be set for this action, since the
                    // Integer is unboxed here; Reload passes 203.
                    startActivityForResult(intent, requestCode);
                } else if (action.equalsIgnoreCase("dealer_block")) {

                    finish();
                } else if (action.equalsIgnoreCase("other_msg")) {

                    finish();
                } else if (action.equalsIgnoreCase("forbidden")) {
                    // This local intent shadows the parameter; the forbidden case always restarts
                    // from SplashActivity.
                    Intent intent = new Intent(OldPasswordActivity.this, SplashActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }


    public void Two_Button_Dailog(final Context appContext, String btn_ok,
                                  String btn_No, String title,
                                  String msg, final Intent intent,
                                  final Integer requestCode,
                                  final String action) {

        // Non-cancelable, so the user has to pick one of the two buttons: yes runs the action and
        // no finishes the activity.
        AlertDialog.Builder dialog = new AlertDialog.Builder(appContext);
        dialog.setTitle(title);
        dialog.setCancelable(false);
        dialog.setMessage(msg);
        dialog.setPositiveButton(btn_ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (action.equalsIgnoreCase("request_change_password")) {

                    try {

                        // Resends the PINs saved by Reload, which start a fresh session request
                        // and change request chain.
                        RequestChangePassword(savedNewPin, savedOldPin);
                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                }
            }
        });
        dialog.setNegativeButton(btn_No, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                finish();
            }
        });

        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }
    //endregion
}
