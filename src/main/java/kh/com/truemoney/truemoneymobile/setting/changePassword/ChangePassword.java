/*
 * Lets the user change a four-digit password from three input fields, each capped at four
 * characters. The submit button is enabled only while every field holds exactly four characters. A
 * click checks that the new and confirm values match and that the device is online, then calls
 * requestChangePassword. That method encrypts the values, sends them through TrueRequestSDK and
 * shows a blocking progress dialog, which either callback dismisses. ScanpayCheck builds a
 * separate Gson-serialised request that runs after a session request on the shared queue. The
 * context field set in onCreate is used by every later method and callback.
 */
package kh.com.truemoney.truemoneymobile.setting.changePassword;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.EncryptHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity holding the three password fields and the submit button. The activity itself serves as
 * the context for dialogs, preferences and requests.
 */
public class ChangePassword extends AppCompatActivity {
    EditText currentpassword, newpassword, confirmpassword;
    Button btnRest;
    Context context;
    /**
     * Root layout whose touch listener hides the keyboard. It returns true, so it consumes touches
     * that land on the background rather than on a child view.
     */
    private LinearLayout layoutall;
    /**
     * Request code handed to the token-expiry dialog in onFail, so the result of that flow can be
     * told apart from other results.
     */
    private static final int REQUEST_PIN_CHECK_CODE = 40001;

    /**
     * Created anew on each requestChangePassword call and dismissed in both onSuccess and onFail.
     * It must be non-null before either callback runs.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, or they would return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        currentpassword = findViewById(R.id.edt_current_password);
        newpassword = findViewById(R.id.edt_new_password);
        layoutall = findViewById(R.id.layoutall);
        layoutall.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MobilePhone.hideSoftKeyboard(ChangePassword.this);
                return true;
            }
        });
        confirmpassword = findViewById(R.id.edt_confirm_password);
        btnRest = findViewById(R.id.btn_reset);
        // Stored once here because the listeners and request callbacks read context rather than
        // ChangePassword.this.
        context = this;
        ////// Action bar custom layout//////
        ToolBarHelper.setActionBar(context, getSupportActionBar(), true, false, context.getString(R.string.changepassword));
        // The three watchers share one rule: trim to four characters, then enable the button only
        // when all three lengths equal 4. Each field runs the full check, so the button state
        // stays right whichever field changes last.
        currentpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Truncates input past four characters. For example, pasting "123456" gives "1234"
                // with the cursor at position 4 and an error hint. The setText call re-fires this
                // callback, but the length is then 4, so it does not recurse again.
                if (currentpassword.length() > 4) {
                    currentpassword.setText(s.toString().substring(0, 4));
                    currentpassword.setSelection(4);
                    // The error text is wrapped in a white font tag, so the message renders in
                    // white inside the error popup.
                    currentpassword.setError(Html.fromHtml("<font color='#FFFFFF'>" + context.getResources().getString(R.string.Currentpassword) + " " + context.getResources().getString(R.string.should_number) + " 4 " + context.getResources().getString(R.string.character) + "</font>"));
                }
                // The check reads all three fields, not just s, because a change here can complete
                // or break the set of four-digit values.
                if (currentpassword.getText().length() == 4 && newpassword.getText().length() == 4 &&
                        confirmpassword.getText().length() == 4) {
                    btnRest.setEnabled(true);
                    btnRest.setAlpha((float) 1.0);
                } else {
                    btnRest.setEnabled(false);
                    btnRest.setAlpha((float) 0.5);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        newpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same four-character cap as the current-password watcher, with the new-password
                // label in the error.
                if (newpassword.length() > 4) {
                    newpassword.setText(s.toString().substring(0, 4));
                    newpassword.setSelection(4);
                    newpassword.setError(Html.fromHtml("<font color='#FFFFFF'>" + context.getResources().getString(R.string.Newpassword) + " " + context.getResources().getString(R.string.should_number) + " 4 " + context.getResources().getString(R.string.character) + "</font>"));
                }

                // Repeated here so that typing the last digit into this field can enable the
                // button.
                if (currentpassword.getText().length() == 4 && newpassword.getText().length() == 4 &&
                        confirmpassword.getText().length() == 4) {
                    btnRest.setEnabled(true);
                    btnRest.setAlpha((float) 1.0);
                } else {
                    btnRest.setEnabled(false);
                    btnRest.setAlpha((float) 0.5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        confirmpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same cap for the confirm field; its error message uses the confirm-password
                // label.
                if (confirmpassword.length() > 4) {
                    confirmpassword.setText(s.toString().substring(0, 4));
                    confirmpassword.setSelection(4);
                    confirmpassword.setError(Html.fromHtml("<font color='#FFFFFF'>" + context.getResources().getString(R.string.confirmpassword) + " " + context.getResources().getString(R.string.should_number) + " 4 " + context.getResources().getString(R.string.character) + "</font>"));
                }
                // The same three-way length check as in the other watchers.
                if (currentpassword.getText().length() == 4 && newpassword.getText().length() == 4 &&
                        confirmpassword.getText().length() == 4) {
                    btnRest.setEnabled(true);
                    btnRest.setAlpha((float) 1.0);
                    (new Object[1])[0] = "true";
                } else {
                    btnRest.setEnabled(false);
                    btnRest.setAlpha((float) 0.5);
                    (new Object[1])[0] = "false";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The button is reachable only when all three fields hold four characters, so this handler
        // needs no length checks of its own.
        btnRest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                (new Object[1])[0] = String.valueOf(newpassword) + " " + confirmpassword + " " + currentpassword;
                (new Object[1])[0] = newpassword.getText().toString() + " " + confirmpassword.getText().toString() + " " + currentpassword.getText().toString();
                // The new and confirm values must match, compared ignoring case. A mismatch sets
                // an error on the confirm field and sends no request.
                if (newpassword.getText().toString().equalsIgnoreCase(confirmpassword.getText().toString())) {
                    // The request is sent only while connected. Without a connection, the dialog
                    // shown quits the whole app when its button is pressed.
                    if (InternetChecking.isConnectingToInternet(context)) {
                        try {
                            // A JSONException from building the request body is only printed. No
                            // dialog is shown in that case.
                            requestChangePassword();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ChangePassword.this.One_Button_Dialog_Close_App(context, context.getString(R.string.Ok), context.getString(R.string.hasnointernet));
                    }
                } else {
                    confirmpassword.setError(Html.fromHtml("<font color='#FFFFFF'>" + context.getResources().getString(R.string.Pinmismatch) + " " + context.getResources().getString(R.string.pleasetry) + " " + context.getResources().getString(R.string.agian4) + " " + context.getResources().getString(R.string.tryagain) + "</font>"));
                }

            }
        });
    }



    /**
     * Builds a confirm-step request for the change_cus_password service. The body is a
     * Gson-serialised RequestModel holding the plain old and new values, and it is sent as a JWT
     * body through TrueApiRequest after a session request.
     */
    public void ScanpayCheck() {
        String imei = MobilePhone.getIMEI(context);
        TrueToken trueToken = new TrueToken(context);
        String Access_Token = "";
        try {
            // If reading the token throws GeneralSecurityException, Access_Token stays as the
            // empty string and the request is still built.
            Access_Token = trueToken.getAccessToken();

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        TrueProfile trueProfile = new TrueProfile(context);
        RequestModel requestModel = new RequestModel();
        requestModel.setAccountId(trueProfile.getuserAccountId());
        requestModel.setCardId(trueProfile.getcardId());
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppId("easy");
        requestModel.setServiceId("change_cus_password");
        requestModel.setStep("confirm");
        requestModel.setAppVersion(MobilePhone.VersionName());
        requestModel.setDeviceId(imei);
        // The map keys become the field names inside the serialised data object.
        HashMap<String, Object> data = new HashMap<>();
        data.put("oldPassword", currentpassword.getText().toString());
        data.put("newPassword", newpassword.getText().toString());

        requestModel.setData(data);

        // Declared final because the anonymous getBody override below captures it.
        final String requestBody = new Gson().toJson(requestModel);

        (new Object[1])[0] = requestBody.toString();

        TrueApiRequest apiRequest = new TrueApiRequest(context, context.getString(R.string.change_password_url), "retail_payment", Access_Token, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                (new Object[1])[0] = response.toString();
                try {
                    // A status of "T", compared ignoring case, counts as success: the Home
                    // activity opens and this activity finishes. Any other status shows the error
                    // text drawn from the response.
                    if (response.getString("status").equalsIgnoreCase("T")) {
                        Intent i = new Intent(ChangePassword.this, Home.class);
                        startActivity(i);
                        finish();
                    } else {
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.Ok), GetStringError.getStringError(response, context));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // For auth failures that carry a response body, the body and status code are read
                // but no dialog is shown. Auth failures without a body show the unauthorised
                // message, and every other error goes to HandlerErrorMessage.
                if (error instanceof AuthFailureError) {
                    (new Object[1])[0] = "AuthFailureError";
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        VolleyError error1 = new VolleyError(new String(error.networkResponse.data));
                        (new Object[1])[0] = error1.getMessage();
                        (new Object[1])[0] = "" + error.networkResponse.statusCode;

                    } else {
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.success), context.getString(R.string.unauth));
                    }
                } else {
                    HandlerErrorMessage.HandlerError(context, error);
                }
            }
        }

        ) {
            // Replaces the request body with a JWT built from the JSON text, encoded as UTF-8. If
            // getJWT throws, jwt stays "" and an empty byte array is sent.
            @Override
            public byte[] getBody() {
                try {
                    String jwt = "";
                    try {
                        jwt = getJWT(requestBody);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // requestBody is a non-null Gson result, so this path returns the JWT bytes.
                    return requestBody == null ? null : jwt.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }
        };

        // Cancellation ProgressBar listener.
        TrueApiRequest.getProgressDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        // The API request is attached as the next request of the session request, so only the
        // session request is queued here.
        SessionRequest sessionRequest = new SessionRequest(context);
        sessionRequest.setNextRequest(apiRequest);
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }

    /**
     * Shows a non-cancelable dialog whose only button ends the app. Because setCancelable is
     * false, the back button cannot dismiss it.
     */
    public void One_Button_Dialog_Close_App(Context context, String Buttontext, String message) {
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.colouredDialog);
        dialog.setTitle(ChangePassword.this.getString(R.string.appname));
        dialog.setMessage(message);
        dialog.setCancelable(false);

        dialog.setPositiveButton(Buttontext,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        closeApp();
                    }
                });
        dialog.show();
    }

    /**
     * Finishes every activity in this task and then kills the process. Both branches do the same
     * work; the first uses the framework method and the second the compat helper.
     */
    final void closeApp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            finishAffinity();
            Process.killProcess(Process.myPid());
        } else {
            ActivityCompat.finishAffinity(this);
            Process.killProcess(Process.myPid());
        }
    }

    /**
     * The progress dialog is shown first and cannot be cancelled by the user. It stays up until
     * onSuccess or onFail dismisses it, so the dialog field must point to this dialog when those
     * callbacks run.
     */
    final void requestChangePassword() throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.pleasewait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        TrueProfile trueProfile = new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);
        String codeSC = null;
        String accessToken = null;

        try {
            // If either read throws, the value stays null and the request is still sent with that
            // null.
            codeSC = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        JSONObject data = new JSONObject();
        // The old and new passwords are each encrypted with the login public key from NDK before
        // being placed in the body.
        data.put("old_password", EncryptHelper.encryptedPasswordAndPin(currentpassword.getText().toString(), NDK.getInstance().getLoginpublicKey()));
        data.put("new_password", EncryptHelper.encryptedPasswordAndPin(newpassword.getText().toString(), NDK.getInstance().getLoginpublicKey()));
        // The username is the phone number stored in the profile preferences.
        data.put("username", new TrueProfile(context).getphonenumber());
        // The new password is also sent as "pin", this time encrypted with the PIN public key, so
        // one change updates both values on the server side.
        data.put("pin", EncryptHelper.encryptedPasswordAndPin(newpassword.getText().toString(), NDK.getInstance().getPinpublicKey()));

        // String.valueOf on a JSONObject yields its JSON text, which is the request body.
        String bodyContent = String.valueOf(data);

        (new Object[1])[0] = bodyContent;

        // The SDK is built with the app's map of request models, which the service name passed
        // below selects from.
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);

        trueRequestSDK.requestService(context.getString(R.string.service_change_password), bodyContent, codeSC, accessToken, new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                (new Object[1])[0] = response;
                try {
                    // A success response must hold a status object whose code is "success",
                    // compared ignoring case, and a data object with a message. A JSONException
                    // from a missing key is only printed, and the progress dialog is already gone.
                    JSONObject status = response.getJSONObject("status");
                    if (status.getString("code").equalsIgnoreCase("success")) {
                        JSONObject data = response.getJSONObject("data");

                        // The success string is passed as the button label. The message shown
                        // comes from the server's data.message.
                        allert_Dialog(context, ChangePassword.this.getString(R.string.success), data.getString("message"));
                    } else {
                        // On a non-success code, the error message is chosen by the language
                        // stored in TrueSetting.
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.success), MessageError.messages(response, new TrueSetting(context).getLanguage()));
                    }
                } catch (JSONException e) {
                    (new Object[1])[0] = e.toString();
                    e.printStackTrace();

                }
            }

            @Override
            public void onFail(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                // When the failure marks an expired access token, a dialog tied to
                // REQUEST_PIN_CHECK_CODE is shown. All other failures go to HandlerErrors, which
                // shows the message.
                if (AccessTokenExpire.accessTokenExpire(response)) {
                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.success), getString(R.string.refresh_system), REQUEST_PIN_CHECK_CODE);
                } else {

                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                    //Show error message on screen
                    HandlerErrors.HandlerErrors(context, response);

                    (new Object[1])[0] = response.toString();
                }
            }
        });
    }

    /**
     * Non-cancelable dialog used after a successful change. Its button opens Home and finishes
     * this activity, so going back does not return to the password form.
     */
    public void allert_Dialog(Context context, String Buttontext, String Message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(context.getString(R.string.appname));
        dialog.setCancelable(false);
        dialog.setMessage(Message);
        dialog.setPositiveButton(Buttontext,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(ChangePassword.this, Home.class);
                        startActivity(i);
                        finish();
                    }
                });
        // The dialog is created and then shown; the dialog variable here is the builder.
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

}
