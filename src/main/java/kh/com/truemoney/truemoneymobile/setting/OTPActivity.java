/*
 * Settings screen with a single list row that turns OTP checking on or off. A tap flips the switch
 * at once, records the wanted value in pendingOtpSetting and asks for confirmation. "Yes" sends
 * that value to the server through a queued SessionRequest that carries a TrueApiRequest as its
 * next request, and "No" resets the switch from the stored TrueSetting value. A successful reply
 * saves the server's value locally. A 401 leads to LoginActivity, and a RESULT_OK return under
 * request code 509 reopens the confirmation so the pending value is sent again; pendingOtpSetting
 * is kept in the saved state so that resend still has it if the activity was recreated.
 */
package kh.com.truemoney.truemoneymobile.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Switch;

import androidx.core.content.res.ResourcesCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.adapters.OtpListViewAdapter;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.OtpModel;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

public class OTPActivity extends TrueActivity {

    /**
     * Always holds exactly one OtpModel, built in onCreate, whose initial checked state mirrors
     * the stored OTP setting.
     */
    private List<OtpModel> otpModels;
    private OtpListViewAdapter otpListViewAdapter;
    private ListView listViewotp;
    public static final String TAG = TrueApiRequest.class.getSimpleName();
    Context context;
    Switch otpSwitch;
    TrueSetting trueSetting;
    /**
     * "Y" or "N" from the latest tap, or the restored saved value; null until either happens. It
     * is sent as isOtpCheck by requestOtpCheck.
     */
    String pendingOtpSetting = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        context = this;
        trueSetting = new TrueSetting(context);
        if (savedInstanceState != null) {
            pendingOtpSetting = savedInstanceState.getString("pendingOtpSetting");
        }

        otpModels = new ArrayList<>();
        // The comparison ignores case, so "y" also starts the row as on; any other value starts it
        // as off.
        if (trueSetting.getOtpSetting().equalsIgnoreCase("Y")) {
            otpModels.add(new OtpModel(1, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_otp, null), context.getString(R.string.on_off), true));
        } else {
            otpModels.add(new OtpModel(1, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_otp, null), context.getString(R.string.on_off), false));

        }
        otpListViewAdapter = new OtpListViewAdapter(getApplicationContext(), otpModels);

        listViewotp = (ListView) findViewById(R.id.list_otp);


        listViewotp.setAdapter(otpListViewAdapter);
        listViewotp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // otpSwitch is assigned here on a row tap, or looked up from the list after the
                // screen is recreated. Every later use of it follows one of these.
                otpSwitch = (Switch) view.findViewById(R.id.switch_otp_on);
                // The switch is flipped before the user confirms, so the row shows the requested
                // state while the dialog is open. The "No" button, offline handling and
                // non-success replies put it back from trueSetting.
                otpSwitch.setChecked(!otpSwitch.isChecked());
                if (otpSwitch.isChecked()) {
                    otpSwitch.setText(context.getString(R.string.switch_on));
                    pendingOtpSetting = "Y";
                } else {
                    otpSwitch.setText(context.getString(R.string.switch_off));
                    pendingOtpSetting = "N";
                }

                if (otpSwitch.isChecked()) {
                    // The question text is built from the switch label just set above, so enabling
                    // shows the switch_on text and disabling shows the switch_off text. Both
                    // branches use the "change_otp_setting" action.
                    twoButtonDailog(context, context.getString(R.string.yes), context.getString(R.string.no), context.getString(R.string.change_settings), context.getString(R.string.enable) + context.getString(R.string.blank_space) +
                            " " + otpSwitch.getText() + " " + context.getString(R.string.otp) + " ?", "change_otp_setting");

                } else {
                    twoButtonDailog(context, context.getString(R.string.yes), context.getString(R.string.no), context.getString(R.string.change_settings), context.getString(R.string.disable) + context.getString(R.string.blank_space) +
                            " " + otpSwitch.getText() + " " + context.getString(R.string.otp) + " ?", "change_otp_setting");

                }


            }

        });
        otpListViewAdapter.notifyDataSetChanged();


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Needed by the re-login path: onActivityResult resends pendingOtpSetting, and without
        // this it would be null if the activity had been recreated meanwhile.
        outState.putString("pendingOtpSetting", pendingOtpSetting);
    }

    /**
     * Looks only at child 0, the single OTP row. It does nothing if otpSwitch is already set or
     * the list has no children yet, so otpSwitch can still be null afterwards.
     */
    private void findOtpSwitch() {
        if (otpSwitch == null && listViewotp.getChildCount() > 0) {
            otpSwitch = (Switch) listViewotp.getChildAt(0).findViewById(R.id.switch_otp_on);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back explicitly reports RESULT_CANCELED with an empty intent to whoever started this
        // screen.
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Builds the request as JSON: card ID, gateway "mobile", app "easy", the IMEI as device ID,
     * step "confirm", and data {"isOtpCheck": otpCheck}. The body is serialised with Gson here but
     * only wrapped as a JWT later, in getBody.
     */
    public void requestOtpCheck(final String otpCheck) {

        String imei = MobilePhone.getIMEI(context);
        TrueToken trueToken = new TrueToken(this);
        TrueProfile trueProfile = new TrueProfile(context);
        String accessToken = "";
        String cardId = null;
        try {
            if (false) {
                throw new GeneralSecurityException();
            }
            // If either read throws GeneralSecurityException, the request is still sent, with
            // accessToken left as "" and cardId as null or whatever was read before the failure.
            accessToken = trueToken.getAccessToken();
            cardId = trueProfile.getcardId();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        RequestModel requestModel = new RequestModel();
        requestModel.setCardId(cardId);
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppId("easy");
        requestModel.setDeviceId(imei);
        requestModel.setStep("confirm");

        HashMap<String, Object> data = new HashMap<>();
        data.put("isOtpCheck", otpCheck);
        requestModel.setData(data);

        Gson gson = new Gson();
        final String requestBody = gson.toJson(requestModel);

        TrueApiRequest request = new TrueApiRequest(context, context.getString(R.string.request_otp_check), "service_otp_check", accessToken, Boolean.TRUE, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, response.toString());
                try {
                    // Status "T" or "S" counts as success. The "data" field holds a JSON string
                    // that is parsed a second time, and the server's returned isOtpCheck, not the
                    // requested value, decides the switch and the saved setting.
                    if (response.getString("status").equalsIgnoreCase("T") || response.getString("status").equalsIgnoreCase("S")) {
                        JSONObject jsonObject = new JSONObject(response.getString("data"));
                        if (jsonObject.getString("isOtpCheck").equalsIgnoreCase("Y")) {
                            otpSwitch.setChecked(true);
                            otpSwitch.setText(context.getString(R.string.switch_on));
                            trueSetting.saveOtp("Y");
                        } else {
                            otpSwitch.setChecked(false);
                            otpSwitch.setText(context.getString(R.string.switch_off));
                            TrueSetting trueSetting = new TrueSetting(context);
                            trueSetting.saveOtp("N");

                        }
                        // On success the text comes from "onlyMessage"; on failure it comes from
                        // "message" or "messageKh" below.
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.error_dialog_message), response.getString("onlyMessage"));
                    } else {
                        // Any other status saves nothing and resets the switch to the locally
                        // stored setting, undoing the tap.
                        if (trueSetting.getOtpSetting().equalsIgnoreCase("Y")) {
                            otpSwitch.setChecked(true);
                            otpSwitch.setText(context.getString(R.string.switch_on));
                        } else {
                            otpSwitch.setChecked(false);
                            otpSwitch.setText(context.getString(R.string.switch_off));

                        }
                        // Language "en" shows "message". Any other language uses "messageKh" when
                        // the key is present and not JSON null, and otherwise falls back to
                        // "message".
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            DialogHelper.One_Button_Dialog(context, context.getString(R.string.error_dialog_message), response.getString("message"));
                        } else {
                            if (!response.isNull("messageKh")) {
                                DialogHelper.One_Button_Dialog(context, context.getString(R.string.error_dialog_message), response.getString("messageKh"));
                            } else {
                                DialogHelper.One_Button_Dialog(context, context.getString(R.string.error_dialog_message), response.getString("message"));

                            }
                        }
                    }
                } catch (JSONException e) {
                    // A missing key or a malformed "data" string stops handling here with no
                    // dialog. If it fails before the switch is touched, the switch keeps the
                    // tapped state.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                error.printStackTrace();

                // Only AuthFailureError is examined here, and only when a response body exists.
                // The status code then decides: 403 shows a dialog that restarts at
                // SplashActivity, and 401 goes through reload. Other codes, or no body, show
                // nothing. Every other error type goes to HandlerErrorMessage.
                if (error instanceof AuthFailureError) {
                    String errorMessage = "";
                    int errorCode = 9999;
                    if (error.networkResponse != null) {
                        if (error.networkResponse.data != null) {
                            // The raw body bytes become the message, decoded with the platform
                            // default charset. The message is only logged, not shown.
                            VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                            errorMessage = volleyError.getMessage();
                            Log.d("", errorMessage);
                            errorCode = error.networkResponse.statusCode;
                            Log.d("", "" + errorCode);
                            switch (errorCode) {
                                case 403: {
                                    // The first string argument is used by oneButtonDialog as the
                                    // button label, so here the button reads error_dialog_message.
                                    oneButtonDialog(context, context.getString(R.string.error_dialog_message), "" + errorCode + " " + context.getString(R.string.server_error_403), null, null, "forbidden");

                                    break;
                                }
                                case 401: {
                                    reload("invalid_token");
                                    break;
                                }

                            }
                        }
                    }
                } else {
                    HandlerErrorMessage.HandlerError(context, error);
                }

            }
        }) {


            @Override
            public byte[] getBody() {
                try {
                    String token = getJWT(requestBody);
                    return requestBody == null ? null : token.getBytes("utf-8");

                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        Log.d("", "Request Session started");
        // Only the SessionRequest is queued; the OTP request is handed to it through
        // setNextRequest rather than added to the queue here.
        SessionRequest sessionRequest = new SessionRequest(context);
        sessionRequest.setNextRequest(request);
        AppController.getInstance().addToRequestQueue(sessionRequest);

    }

    /**
     * Only "invalid_token" leads toward LoginActivity. The static setters are called right away,
     * but the login screen starts only when the user presses the dialog button, with request code
     * 509. Any other code shows a generic error.
     */
    final void reload(final String errorCode) {
        if (errorCode.equalsIgnoreCase("invalid_token")) {
            Intent intent = new Intent(this, LoginActivity.class);
            LoginActivity.setToActivity("otpCheck_Expire");
            LoginActivity.setTitlePin(getString(R.string.text_otp));
            oneButtonDialog(context, getString(R.string.error_dialog_message), getString(R.string.request_new_token), intent, 509, "invalidToken");

        } else {
            DialogHelper.One_Button_Dialog(context, getString(R.string.error_dialog_message), getString(R.string.error_message_p1));

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("OtpActvity", resultCode + " requestCode " + requestCode);
        // 509 matches the code used in reload, and -1 is Activity.RESULT_OK. After a successful
        // re-login the user is asked to confirm, and "Yes" resends pendingOtpSetting.
        if (requestCode == 509 && resultCode == -1) {
            twoButtonDailog(context, getString(R.string.yes), getString(R.string.no), getString(R.string.otp_verification), getString(R.string.want_verify), "request_otp_check");
        }
    }

    /**
     * Shows a dialog the user cannot cancel, whose single button acts on the action:
     * "invalidToken" starts the given intent for a result with requestCode, and "forbidden" opens
     * SplashActivity and closes this screen. Any other action just dismisses the dialog.
     */
    public void oneButtonDialog(final Context context, String buttonText, String message, final Intent intent, final Integer requestCode, final String action) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.TruePayTheme_Base_Dialog_Theme);
        alertDialog.setTitle(context.getString(R.string.alert));
        alertDialog.setCancelable(false);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(buttonText,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        if (action.equalsIgnoreCase("invalidToken")) {
                            startActivityForResult(intent, requestCode);
                        } else if (action.equalsIgnoreCase("forbidden")) {
                            Intent intent = new Intent(OTPActivity.this, SplashActivity.class);
                            startActivity(intent);
                            finish();

                        }
                    }
                });

        AlertDialog alertDialog2 = alertDialog.create();
        alertDialog2.show();
    }

    /**
     * Shows a confirmation dialog the user cannot cancel. "Yes" sends pendingOtpSetting when
     * online, or shows a connection error and resets the switch when offline. "No" always resets
     * the switch to the stored setting.
     */
    public void twoButtonDailog(final Context context, final String blueText, final String redText, String title, String message, final String action) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.TruePayTheme_Base_Dialog_Theme);
        alertDialog.setTitle(title);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(blueText,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (action.equalsIgnoreCase("change_otp_setting")) {
                            if (InternetChecking.isConnectingToInternet(context)) {
                                try {
                                    if (false) {
                                        throw new JSONException("");
                                    }
                                    requestOtpCheck(pendingOtpSetting);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                DialogHelper.One_Button_Dialog(context, context.getString(R.string.error_dialog_message), context.getString(R.string.error_internet_connection));
                                checkOtp();
                            }
                        } else if (action.equalsIgnoreCase("request_otp_check")) {
                            // After returning from login, no tap has set otpSwitch in this
                            // instance, so it is looked up from the list before the response
                            // handler uses it.
                            findOtpSwitch();
                            if (InternetChecking.isConnectingToInternet(context)) {
                                try {
                                    if (false) {
                                        throw new JSONException("");
                                    }
                                    requestOtpCheck(pendingOtpSetting);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                DialogHelper.One_Button_Dialog(context, context.getString(R.string.error_dialog_message), context.getString(R.string.error_internet_connection));
                                checkOtp();
                            }
                        }
                    }


                });
        alertDialog.setNegativeButton(redText,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Needed when this dialog was opened from onActivityResult rather than
                        // from a row tap.
                        findOtpSwitch();

                        if (trueSetting.getOtpSetting().equalsIgnoreCase("Y")) {
                            otpSwitch.setChecked(true);
                            otpSwitch.setText(context.getString(R.string.switch_on));
                        } else {
                            otpSwitch.setChecked(false);
                            otpSwitch.setText(context.getString(R.string.switch_off));
                        }

                    }
                });


        alertDialog.show();

    }

    /**
     * Restores the switch to the stored setting, assuming otpSwitch has already been set by a tap
     * or by findOtpSwitch. Used when the change could not be sent.
     */
    final void checkOtp() {
        if (trueSetting.getOtpSetting().equalsIgnoreCase("Y")) {
            otpSwitch.setChecked(true);
            otpSwitch.setText(context.getString(R.string.switch_on));
        } else {
            otpSwitch.setChecked(false);
            otpSwitch.setText(context.getString(R.string.switch_off));
        }
    }

}
