/*
 * Collects the last registration details (national ID, occupation, province and an optional
 * referral code) together with acceptance of the terms. It then sends a "check" request and, only
 * after that succeeds, an OTP request before moving to ConfirmSMSCode. Each input listener (two
 * text watchers, two spinners and the accept switch) recomputes isCompleteAllField and enables the
 * Go button only when that returns true. Values from earlier screens arrive as extras on the
 * launching Intent and are merged into the request payload. Both requests reuse the token from
 * FillInfoRegistrationSecondScreen and a key and IV derived from the device fingerprint.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.UnsupportedEncodingException;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.registration.adapter.AddressAdapter;
import kh.com.truemoney.truemoneymobile.registration.model.AddressModel;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequestPublic;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the item-selected listener for the occupation spinner only; the province spinner is
 * given its own anonymous listener in setUpCurrentAddress.
 */
public class FillInfoRegistrationThirdScreen extends TrueActivityNoActionBar implements AdapterView.OnItemSelectedListener {

   @BindView(R.id.scrollView_3rd_screen)
    ScrollView scrollView;
    @BindView(R.id.edt_nationalid)
    EditText editnationalid;
    @BindView(R.id.edtReferralCode)
    EditText edtReferralCode;
    @BindView(R.id.teamService)
    TextView teamService;
    @BindView(R.id.switch_accept)
    SwitchButton switchAccept;
    @BindView(R.id.btnGo)
    ImageButton btnGo;

    /**
     * Province records parsed from the fixed JSON in setUpCurrentAddress; each record has code,
     * name_en and name_kh.
     */
    private JSONArray addressList;
    /**
     * Code of the selected province row. 0 means nothing is chosen yet, and isCompleteAllField
     * rejects it; after the spinner reports a selection it holds a non-zero code such as 23.
     */
    int addressCode;
    @BindView(R.id.spnAddress)
    Spinner spnAddress;

    /**
     * Display text of the chosen occupation; null until the occupation spinner first reports a
     * selection.
     */
    String occupation;
    /**
     * Starts empty, so the spinner-filling loop in onCreate runs zero times if the extra cannot be
     * parsed.
     */
    private JSONArray occList = new JSONArray();

    /**
     * The launch intent. Its extras supply the earlier screens' values and are copied into the new
     * instance when the screen restarts after a 403.
     */
    Intent intentGetData;

    Context mContext;
    TrueSetting trueSetting;

    /**
     * Looked up again with findViewById even though teamService is bound to the same id.
     */
    private TextView txvTeamService;

    /**
     * Static, so it outlives this activity. It is reset to "No" on each onCreate and becomes "Yes"
     * once the terms link is tapped; other code reads it through the getter.
     */
    static String teamServiceClickStatus;

    /**
     * Returns null if no instance has run onCreate yet, because the static field has no initial
     * value.
     */
    public static String getTeamServiceClickStatus() {
        return FillInfoRegistrationThirdScreen.teamServiceClickStatus;

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_info_registration_thirdscreen);

        ButterKnife.bind(this);
        mContext = this;

        trueSetting = new TrueSetting(mContext);

        // Reset so each new visit to the screen starts as not having opened the terms.
        FillInfoRegistrationThirdScreen.teamServiceClickStatus = "No";

        if (getSupportActionBar() != null) {
            ToolBarHelper.setToolBar(mContext, getSupportActionBar(), true);
        }

        // Keeps the soft keyboard hidden when the screen opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        intentGetData = getIntent();

        txvTeamService = (TextView) findViewById(R.id.teamService);

        FillInfoRegistrationThirdScreen vRegi3 =this;
        // Hides the keyboard on any touch of the scroll area; returning false lets the scroll view
        // still handle the touch, so scrolling keeps working.
        scrollView.setOnTouchListener((v, event) -> {
           MobilePhone.hideSoftKeyboard(vRegi3);
            return false;
        });

        txvTeamService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the browser launch, so the status becomes "Yes" even when no app can
                // open the link.
                FillInfoRegistrationThirdScreen.teamServiceClickStatus = "Yes";
                // The terms URL comes from a string resource and opens in whichever app handles
                // ACTION_VIEW; if none exists, a toast is shown instead.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.terms_and_condition)));
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(mContext, "Sorry. Activity Not Found!!", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                }
            }
        });

        // The watchers are attached before the spinners are filled, and Go starts disabled until a
        // completeness check passes.
        validateInputnationalid(editnationalid);
        validateInputReferralCode(edtReferralCode);
        btnGo.setEnabled(false);
        try {
            // If the "occList" extra is missing or not valid JSON, the exception is caught and
            // occList stays empty, so the occupation spinner has no items.
            occList = new JSONArray(intentGetData.getStringExtra("occList"));
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }

        final Spinner spinner = findViewById(R.id.spnOccupation);
        spinner.setOnItemSelectedListener(this);
        List<String> categories = new ArrayList<String>();
        // Each element is read as a string in array order; an element that cannot be read is
        // skipped.
        for (int i = 0; i < occList.length(); ++i) {
            try {
                categories.add(occList.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The spinner shows the strings in occList order. With a non-empty list, Spinner reports
        // its initial selection at position 0, so occupation gets the first entry without any user
        // action.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        setUpCurrentAddress();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The shown text itself is stored; that exact string is later sent as "occupation" and
        // passed on to ConfirmSMSCode.
        occupation = parent.getItemAtPosition(position).toString();
        // Rechecks completeness because occupation is one of the required fields.
        if (isCompleteAllField()) {
            btnGo.setEnabled(true);
        } else {
            btnGo.setEnabled(false);
        }
    }

    /**
     * Nothing to do here; occupation keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Attaches a watcher that only recomputes the button state; apart from requiring non-blank
     * text, the national ID is not checked for format or length here.
     */
    private void validateInputnationalid(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires on every edit, so the button follows the field as the user
                // types.
                if (isCompleteAllField()) {
                    btnGo.setEnabled(true);
                } else {
                    btnGo.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Keeps the referral field to digits and spaces and at most 8 characters by removing the last
     * character whenever a rule is broken.
     */
    public void validateInputReferralCode(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs before the offending character is removed. The setText below fires this
                // watcher again, and that nested call re-evaluates the button with the shortened
                // text.
                if (isCompleteAllField()) {
                    btnGo.setEnabled(true);
                } else {
                    btnGo.setEnabled(false);
                }
                // Empty text skips all checks, so clearing the field shows no error; an empty code
                // is also accepted by isCompleteAllField.
                if (editText.getText().toString().length() > 0) {
                    final String str = editText.getText().toString();
                    // The regex must match the whole string. Because setText re-enters this
                    // watcher, characters are dropped one at a time from the end until the text
                    // matches or becomes empty. Example: pasting "a12" goes to "a1", then "a",
                    // then "", and ends empty.
                    if (!editText.getText().toString().matches("[0-9 ]+")) {
                        try {
                            editText.setError(Html.fromHtml("<font color='#FFFFFF'>"
                                    + mContext.getResources().getString(R.string.invalid_referral_code) + "</font>"));
                        } catch (StackOverflowError e) {
                            e.printStackTrace();
                        }
                        // Once the shortened text is valid, the nested watcher call falls into the
                        // else branch below and moves the cursor back to the end.
                        editText.setText(str.substring(0, str.length() - 1));
                    } else if (editText.getText().toString().length() > 8) {
                        editText.setError(Html.fromHtml("<font color='#FFFFFF'>"
                                + mContext.getResources().getString(R.string.error_length_referralcode) + "</font>"));
                        editText.setText(str.substring(0, str.length() - 1));
                    } else {
                        // Puts the cursor at the end of the text, which is needed after a setText
                        // from a nested call.
                        editText.setSelection(editText.getText().length());
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    /**
     * Returns true only when every one of these holds: the ID is non-blank after trimming, an
     * occupation is selected, addressCode is non-zero, the switch is on, and the trimmed referral
     * code is either empty or exactly 8 characters long. Examples: "" passes, "1234" fails,
     * "12345678" passes.
     */
    final boolean isCompleteAllField() {
        return !editnationalid.getText().toString().trim().equalsIgnoreCase("")
                && occupation != null && !occupation.isEmpty()
                && addressCode != 0
                && switchAccept.isChecked()
                && (edtReferralCode.getText().toString().trim().equalsIgnoreCase("")
                || edtReferralCode.getText().toString().trim().length() == 8);
    }

    /**
     * Builds a RequestModel with step "check" and service "own_registration" from the intent
     * extras and this screen's fields, then queues it. The response leads to one of three
     * outcomes: the OTP request, an error on the ID field, or an error dialog.
     */
    public void requestCheckOwnRegistration() {
        // The value from MobilePhone.getIMEI is sent as deviceId; the same call is made again in
        // requestOTP.
        final String imei = MobilePhone.getIMEI(mContext);

        RequestModel requestre = new RequestModel();
        requestre.setRequestGateWay("mobile");
        requestre.setAppId("easy");
        requestre.setAppVersion(MobilePhone.VersionName());
        requestre.setDeviceId(imei);
        requestre.setStep("check");
        requestre.setPlatform("android");
        requestre.setServiceId("own_registration");


        HashMap<String, Object> data = new HashMap<String, Object>();
        // dob, first and last names and phone come straight from the launch intent's extras under
        // the keys shown.
        data.put("dob", intentGetData.getStringExtra("date_of_birth_value"));
        data.put("nationalId", editnationalid.getText().toString().trim());
        data.put("firstName", intentGetData.getStringExtra("first_name"));
        // Sent as an int (for example 23), not as the string held in the address JSON.
        data.put("province_code", addressCode);
        // Only "male", ignoring case, maps to "M"; any other value, including a missing extra, is
        // sent as "F".
        if ("male".equalsIgnoreCase(intentGetData.getStringExtra("gender"))) {
            data.put("gender", "M");
        } else {
            data.put("gender", "F");
        }
        data.put("lastName", intentGetData.getStringExtra("last_name"));
        data.put("occupation", occupation);
        data.put("phone", intentGetData.getStringExtra("phone_number"));
        // A blank code is sent as an empty string, so the referralCode key is always present in
        // the payload.
        if (edtReferralCode.getText().toString().trim().isEmpty() || edtReferralCode.getText().toString().trim().equalsIgnoreCase("")
                || edtReferralCode.getText().toString().trim().equalsIgnoreCase(null)) {
            data.put("referralCode", "");
        } else {
            data.put("referralCode", edtReferralCode.getText().toString().trim());
        }
        requestre.setData(data);

        // Gson serializes the whole model; getBody passes this JSON string to getJWT instead of
        // sending it as it is.
        final String requestBody = new Gson().toJson(requestre);

        TrueApiRequestPublic requestPBK = new TrueApiRequestPublic(mContext,
                mContext.getString(R.string.txt_process_for_valid_info), "own_registration", FillInfoRegistrationSecondScreen.getTokenValue(), false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // "T" and "S" are the statuses handled as success; any other status goes to
                    // the error dialog.
                    if (response.getString("status").equalsIgnoreCase("T") || response.getString("status").equalsIgnoreCase("S")) {
                        // A null data field is taken to mean no validation problem: requestId is
                        // saved to shared preferences, then the OTP request starts.
                        if (response.isNull("data")) {
                            SharedPreferencesFileHelper.newInstance(mContext).
                                    putStringSharedPreference("requestId", response.getString("requestId"),
                                            true);
                            requestOTP(intentGetData.getStringExtra("phone_number"));
                        } else {
                            JSONObject jsonObject = response.getJSONObject("data");
                            // When data has a "validation" key, the message under
                            // messageRestriction.nationalId is shown on the ID field (messageEn if
                            // the language is "en", otherwise messageKh), and no OTP is requested.
                            if (jsonObject.has("validation")) {
                                jsonObject = jsonObject.getJSONObject("messageRestriction");
                                if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                    editnationalid.setError(Html
                                            .fromHtml("<font color='#FFFFFF'>" + jsonObject.getJSONObject("nationalId").getString("messageEn") + "</font>"));
                                } else {
                                    editnationalid.setError(Html
                                            .fromHtml("<font color='#FFFFFF'>" + jsonObject.getJSONObject("nationalId").getString("messageKh") + "</font>"));
                                }
                            } else {
                                // Data without a "validation" key takes the same path as null
                                // data.
                                SharedPreferencesFileHelper.newInstance(mContext).
                                        putStringSharedPreference("requestId", response.getString("requestId"),
                                                true);
                                requestOTP(intentGetData.getStringExtra("phone_number"));
                            }
                        }
                    } else {

                        // Title and message are both taken from the response by GetStringError.
                        DialogHelper.popUpMessageWithDynamicTitle(mContext, mContext.getString(R.string.title_error),
                                GetStringError.getMessageTitle(response,mContext),
                                GetStringError.getStringError(response,mContext),
                                false);
                    }
                } catch (JSONException e) {
                    // A missing or mistyped field in the response ends handling here; only a stack
                    // trace is logged.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError Error) {
                Error.printStackTrace();
                // For an AuthFailureError that has a body, only status 403 shows a dialog; its
                // button restarts this screen. Other auth failures only log.
                if (Error instanceof AuthFailureError) {
                    if (Error.networkResponse != null && Error.networkResponse.data != null) {
                        VolleyError volleyError = new VolleyError(new String(Error.networkResponse.data));

                        int stCode = Error.networkResponse.statusCode;
                        if (stCode == 403) {
                            // The error title string goes into the buttonText parameter, so it
                            // becomes the button label. The message is prefixed with the status
                            // code, as in "403 …".
                            oneButtonDialog(mContext, mContext.getString(R.string.title_error), stCode + " " + mContext.getString(R.string.txt_restart_application), null, null, "forbidden");
                        }
                    }

                } else {
                    // Every other Volley error is passed to HandlerErrorMessage.
                    HandlerErrorMessage.HandlerError(mContext, Error);
                }
            }
        }, requestBody) {
            @Override
            public byte[] getBody() {
                try {
                    String jwt_token = "";
                    try {
                        jwt_token = getJWT(requestBody);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return requestBody == null ? null : jwt_token.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }

        };
        try {
            // The key is the device fingerprint and the IV is the hashMac of that fingerprint,
            // using it as both arguments. Both are set before the request is queued.
            requestPBK.setKeyAndIV(TrueSecurity.getFingerprint(mContext),
                    Crypt.shared().hashMac(TrueSecurity.getFingerprint(mContext), TrueSecurity.getFingerprint(mContext)));
        } catch (SignatureException e) {
            e.printStackTrace();
        }

        // The request runs asynchronously; its result arrives only through the listeners above.
        AppController.getInstance().addToRequestQueue(requestPBK);
    }

    /**
     * Sends step "checkOtpByPhone" for service "otp" with only the phone number. On success it
     * opens ConfirmSMSCode and closes this screen.
     */
    final void requestOTP(final String phoneNumber) {
        final String imei = MobilePhone.getIMEI(mContext);

        RequestModel requestre = new RequestModel();
        requestre.setRequestGateWay("mobile");
        requestre.setAppId("easy");
        requestre.setAppVersion(MobilePhone.VersionName());
        requestre.setDeviceId(imei);
        requestre.setStep("checkOtpByPhone");
        requestre.setPlatform("android");
        requestre.setServiceId("otp");

        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("phoneNumber", phoneNumber);
        requestre.setData(data);
        final String requestBody = new Gson().toJson(requestre);

        TrueApiRequestPublic requestPBK = new TrueApiRequestPublic(mContext, mContext.getString(R.string.txt_loadding_otp),
                "request_otp_public", FillInfoRegistrationSecondScreen.getTokenValue(), false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getString("status").equalsIgnoreCase("T") || response.getString("status").equalsIgnoreCase("S")) {
                        // Carries phone, occupation, first_name and, only when it is non-blank,
                        // the untrimmed referral text.
                        Intent intent = new Intent(FillInfoRegistrationThirdScreen.this,ConfirmSMSCode.class);
                        intent.putExtra("phone", phoneNumber);
                        intent.putExtra("occupation", occupation);
                        if(!edtReferralCode.getText().toString().trim().equalsIgnoreCase("")){
                            intent.putExtra("referral_code", edtReferralCode.getText().toString());
                        }
                        // The phone number and address code reach later screens through static
                        // setters on ChoosePassword, not as intent extras.
                        ChoosePassword.setPhoneNumber(phoneNumber);
                        intent.putExtra("first_name", intentGetData.getStringExtra("first_name"));
                        // These flags clear the task, so the earlier registration screens and this
                        // one are removed and Back cannot return to them; finish() ends this
                        // instance as well.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ChoosePassword.setAddressCode(addressCode);
                        startActivity(intent);
                        finish();
                    } else {
                        // A non-success status shows a one-button dialog with the message taken
                        // from the response.
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.title_error),
                                GetStringError.getStringError(response,mContext));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError Error) {
                Error.printStackTrace();
                if (Error instanceof AuthFailureError) {
                    if (Error.networkResponse != null && Error.networkResponse.data != null) {
                        VolleyError volleyError = new VolleyError(new String(Error.networkResponse.data));
                        int stCode = Error.networkResponse.statusCode;
                        if (stCode == 403) {
                            // Unlike the check request, this message has no status-code prefix.
                            oneButtonDialog(mContext, mContext.getString(R.string.title_error), mContext.getString(R.string.txt_restart_application), null, null, "forbidden");
                        }
                    }

                } else {
                    HandlerErrorMessage.HandlerError(mContext, Error);
                }
            }
        }, requestBody) {
            @Override
            public byte[] getBody() {
                try {
                    String jwt_token = "";
                    try {
                        jwt_token = getJWT(requestBody);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return requestBody == null ? null : jwt_token.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }

        };
        try {
            requestPBK.setKeyAndIV(TrueSecurity.getFingerprint(mContext),
                    Crypt.shared().hashMac(TrueSecurity.getFingerprint(mContext), TrueSecurity.getFingerprint(mContext)));
        } catch (SignatureException e) {
            e.printStackTrace();
        }

        AppController.getInstance().addToRequestQueue(requestPBK);
    }

    /**
     * Parses the fixed province JSON into AddressModel objects, binds them to the province spinner
     * through AddressAdapter, and updates addressCode whenever the selection changes.
     */
    private void setUpCurrentAddress() {
        try {
            // The codes are JSON strings such as "23", but they are read below with getInt, which
            // converts numeric strings to ints.
            addressList = new JSONObject("{\n" +
                    "\"RECORDS\":[\n" +
                    "{\n" +
                    "\"code\":\"23\",\n" +
                    "\"name_en\":\"Phnom Penh\",\n" +
                    "\"name_kh\":\"\u1797\u17d2\u1793\u17c6\u1796\u17c1\u1789\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"24\",\n" +
                    "\"name_en\":\"Kandal\",\n" +
                    "\"name_kh\":\"\u1780\u178e\u17d2\u178f\u17b6\u179b\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"25\",\n" +
                    "\"name_en\":\"Kampong Speu\",\n" +
                    "\"name_kh\":\"\u1780\u17c6\u1796\u1784\u17cb\u179f\u17d2\u1796\u17ba\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"26\",\n" +
                    "\"name_en\":\"Kampong Chhnang\",\n" +
                    "\"name_kh\":\"\u1780\u17c6\u1796\u1784\u17cb\u1786\u17d2\u1793\u17b6\u17c6\u1784\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"32\",\n" +
                    "\"name_en\":\"Takeo\",\n" +
                    "\"name_kh\":\"\u178f\u17b6\u1780\u17c2\u179c\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"33\",\n" +
                    "\"name_en\":\"Kampot\",\n" +
                    "\"name_kh\":\"\u1780\u17c6\u1796\u178f\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"34\",\n" +
                    "\"name_en\":\"Preah Sihanouk\",\n" +
                    "\"name_kh\":\"\u1796\u17d2\u179a\u17c7\u179f\u17b8\u17a0\u1793\u17bb\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"35\",\n" +
                    "\"name_en\":\"Koh Kong\",\n" +
                    "\"name_kh\":\"\u1780\u17c4\u17c7\u1780\u17bb\u1784\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"36\",\n" +
                    "\"name_en\":\"Kep\",\n" +
                    "\"name_kh\":\"\u1780\u17c2\u1794\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"42\",\n" +
                    "\"name_en\":\"Kampong Cham\",\n" +
                    "\"name_kh\":\"\u1780\u17c6\u1796\u1784\u17cb\u1785\u17b6\u1798\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"43\",\n" +
                    "\"name_en\":\"Prey Veng\",\n" +
                    "\"name_kh\":\"\u1796\u17d2\u179a\u17c3\u179c\u17c2\u1784\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"44\",\n" +
                    "\"name_en\":\"Svay Rieng\",\n" +
                    "\"name_kh\":\"\u179f\u17d2\u179c\u17b6\u1799\u179a\u17c0\u1784\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"52\",\n" +
                    "\"name_en\":\"Pursat\",\n" +
                    "\"name_kh\":\"\u1796\u17c4\u1792\u17b7\u17cd\u179f\u17b6\u178f\u17cb\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"53\",\n" +
                    "\"name_en\":\"Battambang\",\n" +
                    "\"name_kh\":\"\u1794\u17b6\u178f\u17cb\u178a\u17c6\u1794\u1784\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"54\",\n" +
                    "\"name_en\":\"Banteay Meanchey\",\n" +
                    "\"name_kh\":\"\u1794\u1793\u17d2\u1791\u17b6\u1799\u1798\u17b6\u1793\u1787\u17d0\u1799\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"55\",\n" +
                    "\"name_en\":\"Pailin\",\n" +
                    "\"name_kh\":\"\u1794\u17c3\u179b\u17b7\u1793\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"62\",\n" +
                    "\"name_en\":\"Kampong Thom\",\n" +
                    "\"name_kh\":\"\u1780\u17c6\u1796\u1784\u17cb\u1792\u17c6\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"63\",\n" +
                    "\"name_en\":\"Siem Reap\",\n" +
                    "\"name_kh\":\"\u179f\u17c0\u1798\u179a\u17b6\u1794\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"64\",\n" +
                    "\"name_en\":\"Preah Vihear\",\n" +
                    "\"name_kh\":\"\u1796\u17d2\u179a\u17c7\u179c\u17b7\u17a0\u17b6\u179a\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"65\",\n" +
                    "\"name_en\":\"Od.Mean Chey\",\n" +
                    "\"name_kh\":\"\u17a7\u178f\u17d2\u178f\u179a\u1798\u17b6\u1793\u1787\u17d0\u1799\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"72\",\n" +
                    "\"name_en\":\"Kratie\",\n" +
                    "\"name_kh\":\"\u1780\u17d2\u179a\u1785\u17c1\u17c7\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"73\",\n" +
                    "\"name_en\":\"Mondolkiri\",\n" +
                    "\"name_kh\":\"\u1798\u178e\u17d2\u178c\u179b\u1782\u17b8\u179a\u17b8\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"74\",\n" +
                    "\"name_en\":\"Stung Treng\",\n" +
                    "\"name_kh\":\"\u179f\u17d2\u1791\u17b9\u1784\u178f\u17d2\u179a\u17c2\u1784\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"75\",\n" +
                    "\"name_en\":\"Ratanakiri\",\n" +
                    "\"name_kh\":\"\u179a\u178f\u1793\u1782\u17b8\u179a\u17b8\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"code\":\"76\",\n" +
                    "\"name_en\":\"Tbong Khmum\",\n" +
                    "\"name_kh\":\"\u178f\u17d2\u1794\u17bc\u1784\u1783\u17d2\u1798\u17bb\u17c6\"\n" +
                    "}\n" +
                    "]\n" +
                    "}").getJSONArray("RECORDS");
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        // The list keeps record order, so a spinner position maps directly to a list index.
        final List<AddressModel> list = new ArrayList<AddressModel>();
        JSONObject strR;
        for (int i = 0; i < addressList.length(); i++) {
            try {
                strR = addressList.getJSONObject(i);
                list.add(new AddressModel(strR.getInt("code"), strR.getString("name_en"), strR.getString("name_kh")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final AddressAdapter adapter = new AddressAdapter(mContext, list);
        spnAddress.setAdapter(adapter);
        spnAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the first record, so its code 23 ("Phnom Penh") is picked up as
                // soon as Spinner reports its initial selection, without the user touching it.
                AddressModel addressIdGlobal = list.get(position);
                addressCode = addressIdGlobal.getCode();
                if (isCompleteAllField()) {
                    btnGo.setEnabled(true);
                } else {
                    btnGo.setEnabled(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Shows a non-cancelable dialog titled with the notice string. On "reload" the button starts
     * the given intent for a result, on "forbidden" it restarts this screen, and with any other
     * action it just closes the dialog. This file only passes "forbidden", with a null intent and
     * request code.
     */
    final void oneButtonDialog(final Context context, String buttonText, String message, final Intent intent, final Integer requestCode, final String action) {

        AlertDialog.Builder alertDialog2Bu = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        alertDialog2Bu.setTitle(context.getString(R.string.title_notice));
        alertDialog2Bu.setCancelable(false);
        alertDialog2Bu.setMessage(message);
        alertDialog2Bu.setPositiveButton(buttonText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // action is called on directly here, so it must not be null.
                        if (action.equalsIgnoreCase("reload")) {
                            startActivityForResult(intent, requestCode);
                        } else if (action.equalsIgnoreCase("forbidden")) {
                            // Restarts this screen as a new instance with the same extras and
                            // finishes the current one, so values entered here are dropped.
                            Intent intent = new Intent(FillInfoRegistrationThirdScreen.this, FillInfoRegistrationThirdScreen.class);
                            intent.putExtras(intentGetData);
                            startActivity(intent);
                            finish();
                        }
                    }
                });

        alertDialog2Bu.create().show();
    }



    /**
     * The button is only enabled when isCompleteAllField passed on the latest change, so every tap
     * leads to the check request.
     */
    @OnClick(R.id.btnGo)
    public void onClick() {

        requestCheckOwnRegistration();

    }

    /**
     * Turning the switch off disables Go at once; turning it on recomputes completeness from the
     * other fields.
     */
    @OnCheckedChanged(R.id.switch_accept)
    void onCheckedChangedswitch_accept(CompoundButton button, boolean selected) {

        if (selected) {
            if (isCompleteAllField()) {
                btnGo.setEnabled(true);
            } else {
                btnGo.setEnabled(false);
            }
        } else {
            btnGo.setEnabled(false);
        }
    }
}
