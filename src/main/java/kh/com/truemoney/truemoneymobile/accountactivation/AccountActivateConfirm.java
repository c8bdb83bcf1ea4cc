/*
 * Shows the account-activation confirmation screen. On creation it binds the views, then asks the
 * server for the user's account preference. A successful reply (status "T") is saved into
 * TrueProfile and then shown in the views by setData. Only setData attaches the confirm button's
 * listener, which opens UpgradeAccount with is_upload "yes" and is_info "no". The request body is
 * a Gson-serialized RequestModel passed through getJWT in getBody, and the request is chained
 * behind a SessionRequest, which is what gets queued. Failures show as one-button dialogs or go
 * through HandlerErrorMessage.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.ProfileModel;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;
import kh.com.truemoney.truemoneymobile.selromex.UpgradeAccount;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountActivateConfirm extends AppCompatActivity {

    Context context;
    private TextView  tvKycType,tvKycNumber,tvPhone,tvFirstName,tvLastName,tvDob,tvGender,tvOccupation;
    private Button btnConfirm;
    private Intent getData;
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate_form_confirm_information);
        context = this;

        if(getSupportActionBar() != null) {
            ToolBarHelper.setToolBar(context,getSupportActionBar(),false);
        }
        getData = getIntent();

        // init must run before the request starts, because setData writes into the views that init
        // looks up.
        init();
        checkUserProfilePreference();
    }

    //Method Init View
    private void init() {
        tvKycType = (TextView) findViewById(R.id.tv_kyc_type);
        tvKycNumber = (TextView) findViewById(R.id.tv_kyc_number);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvFirstName = (TextView) findViewById(R.id.tv_first_name);
        tvLastName = (TextView) findViewById(R.id.tv_last_name);
        tvDob = (TextView) findViewById(R.id.tv_dob);
        tvGender = (TextView) findViewById(R.id.tv_gender);
        tvOccupation = (TextView) findViewById(R.id.tv_occupation);

        btnConfirm = (Button) findViewById(R.id.btn_confirm_two_step);
    }
    //Method Set Data TextView
    final void setData(JSONObject profileData){
        String identifyType = "";
        try {
            identifyType = profileData.getString("identifyType");
            String str_kyc_type;
            // "national_id" and "passport_id" (any letter case) each pick their own label; every
            // other identifyType, including an empty one, shows the family card label.
            if (identifyType.equalsIgnoreCase("national_id")) {
                str_kyc_type = context.getString(R.string.str_national_id);
            } else if (identifyType.equalsIgnoreCase("passport_id")) {
                str_kyc_type = context.getString(R.string.str_passport_id);
            } else {
                str_kyc_type = context.getString(R.string.str_family_card);
            }
            tvKycType.setText(str_kyc_type);

            // Only "m" or "M" shows Male; any other value shows Female. A key missing from
            // profileData makes getString throw, so the catch skips that field and every field set
            // after it.
            if (profileData.getString("gender").equalsIgnoreCase("m")) {
                tvGender.setText("Male");
            } else {
                tvGender.setText("Female");
            }

            tvPhone.setText(profileData.getString("phoneNumber"));
            tvKycNumber.setText(profileData.getString("identifyId"));
            tvDob.setText(profileData.getString("dob"));
            tvOccupation.setText(profileData.getString("occupation"));
            tvFirstName.setText(profileData.getString("fname"));
            tvLastName.setText(profileData.getString("lname"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The listener is attached outside the try, so the button works even when some fields
        // failed to fill. Because setData is reached only from a successful preference reply, the
        // button does nothing until then.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrueProfile trueProfile = new TrueProfile(context);
                // The phone number comes from the stored TrueProfile, which onResponse refreshed
                // just before calling setData.
                GGAppEventHelper.CXTagMasterKHs(context, "kycupload_upgrade_click", "sourceName", "AccountReg_Agent", "initiator_phone_number", trueProfile.getphonenumber());

                Intent intent = new Intent(AccountActivateConfirm.this, UpgradeAccount.class);
                intent.putExtra("is_upload", "yes");
                intent.putExtra("is_info", "no");
                startActivity(intent);
            }
        });

    }
 //Method Check Profile Preference
    private void checkUserProfilePreference() {
        //Init Trueprofile Preference
        TrueToken trueToken = new TrueToken(context);
        TrueProfile trueProfile = new TrueProfile(context);

        //Get Access Token from Token Preference
        String accessToken = null;
        try {
            // If reading the token throws, accessToken stays null and the request below is still
            // built and sent with it.
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e1) {
            e1.printStackTrace();
        }
        final RequestModel reqObjBody;
        //New Request Model
        reqObjBody = new RequestModel();

        //Setup Data Parameter
        reqObjBody.setDeviceId(MobilePhone.getIMEI(context));
        reqObjBody.setCardId(trueProfile.getcardId());
        reqObjBody.setGateway("mobile");
        reqObjBody.setAppId("easy");
        reqObjBody.setSimId("");
        reqObjBody.setExtRefId("");
        reqObjBody.setCurrentTime("");
        reqObjBody.setRequestId(null);
        reqObjBody.setPlatform("android");
        reqObjBody.setAppVersion(MobilePhone.VersionName());
        reqObjBody.setServiceId("user_account_preference");
        reqObjBody.setStep("check");
        HashMap<String, Object> data = new HashMap<>();
        // The same card id goes both into the request envelope and into data under customerCardId.
        data.put("customerCardId", trueProfile.getcardId());
        reqObjBody.setData(data);
        // Request body as JSON
        final String jParamsName = new Gson().toJson(reqObjBody);

        // push is not queued on its own; it is built from the start_two_step string resource, the
        // service id and the access token, then handed to the SessionRequest below.
        TrueApiRequest push = new TrueApiRequest(AccountActivateConfirm.this, getResources().getString(R.string.start_two_step), "user_account_preference", accessToken, false, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    String status = response.getString("status");
                    // Status is compared case-insensitively: "T" leads to saving and display, and
                    // anything else leads to a dialog showing the server's onlyMessage. A missing
                    // key throws JSONException, which is only printed, so no dialog appears.
                    if (status.equalsIgnoreCase("T")) {
                        // data arrives as a string holding JSON, so it is parsed once into
                        // dataObj. Gson reads its string form and setData reads the object.
                        String data = response.getString("data");
                        JSONObject dataObj = new JSONObject(data);
                        Gson gson = new Gson();
                        ProfileModel result = gson.fromJson(String.valueOf(dataObj), ProfileModel.class);
                        TrueProfile trueProfile = new TrueProfile(context);
                        // The profile is saved before setData so that the click listener's
                        // TrueProfile read sees the new values.
                        trueProfile.saveProfile(result);
                        setData(dataObj);

                    } else {
                        DialogHelper.One_Button_Dialog(context
                                , context.getString(R.string.str_request_alert_title)
                                , response.getString("onlyMessage"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // With no network reply (timeout, no connection) there is no status code, so
                    // only the try-again message is shown.
                    if (error.networkResponse == null) {
                        DialogHelper.One_Button_Dialog(context
                                , context.getString(R.string.str_request_alert_title)
                                , context.getString(R.string.message_try_it_again));
                        return;
                    }
                    int statusCode = error.networkResponse.statusCode;

                    // A 401 body is parsed as JSON first, and HandlerErrorMessage runs only if
                    // that parse succeeds. A 401 with no body, an empty body or a non-JSON body
                    // therefore shows nothing.
                    if (statusCode == 401) {
                        if (error.networkResponse != null && error.networkResponse.data != null) {

                            VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                            try {
                                JSONObject jObjError = new JSONObject(volleyError.getMessage().toString());
                                HandlerErrorMessage.HandlerError(context, error);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    } else if (statusCode == 403) {
                        // A 403 goes only to HandlerErrorMessage, with no extra dialog.
                        HandlerErrorMessage.HandlerError(context, error);
                    } else {
                        // Any other status goes to HandlerErrorMessage and also shows a dialog
                        // whose message starts with the code: 500 gives "500-" followed by the
                        // try-again text.
                        HandlerErrorMessage.HandlerError(context, error);
                        DialogHelper.One_Button_Dialog(context
                                , context.getString(2131821108)
                                , statusCode + "-" + context.getString(R.string.message_try_it_again)

                        );
                    }


                } catch (Exception e) {
                    // Any exception thrown while handling the error is only printed.
                    e.printStackTrace();
                }
            }
        }) {

            @Override
            public byte[] getBody() {
                String body = "";
                try {
                    try {
                        // If getJWT throws, body stays "" and an empty byte array is sent; if it
                        // returns null, getBody returns null.
                        body = getJWT(jParamsName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (body == null) return null;
                    return body.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", body, "utf-8");
                }
                return null;
            }
        };
        // The SessionRequest carries push as its next request, and only the SessionRequest is
        // added to the AppController queue.
        SessionRequest sessionRequest = new SessionRequest(context);
        sessionRequest.setNextRequest(push);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }
}
