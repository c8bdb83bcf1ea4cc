/*
 * Runs the second registration step, where the user picks a gender and a date of birth and then
 * moves on to the third screen. onCreate greets the user with the first name from the launching
 * intent and disables the go button. Each gender tap or picked date updates two flags, and
 * selecteall enables go only when both are set. Go fetches an access token into the static
 * tokenValue, then calls requestListPreferences. That call posts a JWT-encoded body and, on
 * success, forwards the earlier screen's extras, the gender, the birth date and the occupation
 * list to FillInfoRegistrationThirdScreen.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.SignatureException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.Age;
import kh.com.truemoney.truemoneymobile.helper.AgeCalculator;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequestPublic;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;

public class FillInfoRegistrationSecondScreen extends TrueActivityNoActionBar {

    @BindView(R.id.txn_hi)
    TextView txnHi;

    @BindView(R.id.btn_gender_male)
    LinearLayout btnGenderMale;

    @BindView(R.id.btn_gender_female)
    LinearLayout btnGenderFeMale;

    @BindView(R.id.ic_male)
    ImageView icMale;

    @BindView(R.id.ic_female)
    ImageView icFemale;

    @BindView(R.id.date_picker)
    LinearLayout datePicker;

    private ImageButton btnGo;

    Intent intentData;

    /**
     * Boxed flags that selecteall unboxes; onCreate sets both to false before any click handler
     * can reach them.
     */
    Boolean selectGender;
    Boolean selectDate;
    /**
     * Either "male" or "female", taken from the last gender tap and passed on as the "gender"
     * extra.
     */
    String gender;
    /**
     * Birth date as yyyy/MM/dd with zero padding, for example "1990/03/07"; it stays null until a
     * date is picked.
     */
    String dateOfBirthValue;

    private int currentYear, currentMonth, currentDay;
    private DatePickerDialog mDatePicker;

    Context mContext;

    /**
     * One cell per digit of the chosen date (DD MM YYYY), filled by the date picker callback.
     */
    TextView txvDay1, txvDay2, txvMonth1, txvMonth2, txvYear1, txvYear2, txvYear3, txvYear4;

    /**
     * Static, so every instance shares it. The token response writes it and requestListPreferences
     * reads it as the request token.
     */
    static String tokenValue;

    public static String getTokenValue() {
        return tokenValue;
    }

    public static void setTokenValue(String value) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fill_info_registration_second_screen);

        mContext = this;

        if (getSupportActionBar() != null) {
            ToolBarHelper.setToolBar(mContext, getSupportActionBar(), true);
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        intentData = getIntent();
        txvDay1 = findViewById(R.id.txv_day1);
        txvDay2 = findViewById(R.id.txv_day2);
        txvMonth1 = findViewById(R.id.txv_month1);
        txvMonth2 = findViewById(R.id.txv_month2);
        txvYear1 = findViewById(R.id.txv_year1);
        txvYear2 = findViewById(R.id.txv_year2);
        txvYear3 = findViewById(R.id.txv_year3);
        txvYear4 = findViewById(R.id.txv_year4);
        // Clears any token left by an earlier instance, so a fresh token must be fetched on this
        // screen before the preference request.
        tokenValue = null;
        selectGender = false;
        selectDate = false;
        // The @BindView fields stay null until this bind, so it must run before txnHi is used
        // below.
        ButterKnife.bind(this);


        // The launching intent must carry "first_name". A non-empty value guarantees at least one
        // character for substring(0, 1): "sok" becomes "Sok". An empty value falls through to a
        // greeting without a name.
        if (!intentData.getStringExtra("first_name").equalsIgnoreCase("")) {
            // Greet the user with a capitalized first name
            String name = intentData.getStringExtra("first_name").substring(0, 1).toUpperCase()
                    + intentData.getStringExtra("first_name").substring(1);
            txnHi.setText(mContext.getString(R.string.title_register_reg) + " " + name + "");

        } else {
            txnHi.setText(mContext.getString(R.string.title_register_reg) + "");
        }

        btnGo = (ImageButton) findViewById(R.id.btn_go);
        // Go stays disabled until both a gender and a date have been chosen; see selecteall.
        btnGo.setEnabled(false);
    }

    @OnClick({R.id.btn_gender_male, R.id.btn_gender_female, R.id.date_picker, R.id.btn_go})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.date_picker:
                showDate();

                break;

            // Highlights the male circle, greys the female one, records the choice and then
            // re-evaluates the go button. The female case mirrors this.
            case R.id.btn_gender_male:

                selectGender = true;
                gender = "male";

                btnGenderMale.setBackgroundResource(R.drawable.circle_gray_border_green_fill);
                btnGenderFeMale.setBackgroundResource(R.drawable.circle_gray_border_graywhite_solid_fill);
                icFemale.setColorFilter(ContextCompat.getColor(mContext, R.color.gray), PorterDuff.Mode.SRC_IN);
                icMale.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
                selecteall(selectGender, selectDate);
                break;

            case R.id.btn_gender_female:

                selectGender = true;
                gender = "female";

                btnGenderFeMale.setBackgroundResource(R.drawable.circle_gray_border_green_fill);
                btnGenderMale.setBackgroundResource(R.drawable.circle_gray_border_graywhite_solid_fill);
                icMale.setColorFilter(ContextCompat.getColor(mContext, R.color.gray), PorterDuff.Mode.SRC_IN);
                icFemale.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
                selecteall(selectGender, selectDate);

                break;

            // Starts the chain: token request, then the preference request, then navigation.
            case R.id.btn_go:
                getAccessTokenActivate();
                break;
        }

    }


    private String CalculateAge(String date) {

        Age age = null;
        try {
            age = AgeCalculator.calculateAge(new SimpleDateFormat("dd-MM-yyyy").parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "" + age;
    }


    /**
     * Opens a spinner-style date picker that starts on today's date. Its latest selectable date is
     * capped at the computed millisecond limit.
     */
    public void showDate() {
        final Calendar c = Calendar.getInstance();
        currentYear = c.get(Calendar.YEAR);
        currentMonth = c.get(Calendar.MONTH);
        currentDay = c.get(Calendar.DAY_OF_MONTH);

        // Latest selectable birth date: about 15 years before today
        long min_year_today_int = System.currentTimeMillis();
        min_year_today_int = min_year_today_int - 473353890000L;

        mDatePicker = new DatePickerDialog(mContext, R.style.theme_date_picker, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months are zero-based, hence the +1. For year 1990, month 2 and day 7
                // this yields "03" and "07", so dateOfBirthValue becomes "1990/03/07".
                String monthValueString = "" + (month + 1);
                String day_value = "" + day;

                if (monthValueString.length() < 2) {
                    monthValueString = "0" + monthValueString;
                }

                if (day_value.length() < 2) {
                    day_value = "0" + day;
                }

                dateOfBirthValue = year + "/" + monthValueString + "/" + day_value + "";

                // Builds the same padded parts again, this time for splitting into single display
                // characters.
                String str_day = (day < 10 ? "0" : "") + day;
                String str_month = ((month + 1) < 10 ? "0" : "") + (month + 1);
                String str_year = (year < 10 ? "0" : "") + year;

                char[] str_day_arr = str_day.toCharArray();
                txvDay1.setText(Character.toString(str_day_arr[0]));
                txvDay2.setText(Character.toString(str_day_arr[1]));
                txvDay1.setEnabled(true);
                txvDay2.setEnabled(true);

                char[] str_month_arr = str_month.toCharArray();
                txvMonth1.setText(Character.toString(str_month_arr[0]));
                txvMonth2.setText(Character.toString(str_month_arr[1]));
                txvMonth1.setEnabled(true);
                txvMonth2.setEnabled(true);

                // Index 3 needs a year of at least four digits; 1990 splits into 1, 9, 9, 0 across
                // the four year cells.
                char[] str_year_arr = str_year.toCharArray();
                txvYear1.setText(Character.toString(str_year_arr[0]));
                txvYear2.setText(Character.toString(str_year_arr[1]));
                txvYear3.setText(Character.toString(str_year_arr[2]));
                txvYear4.setText(Character.toString(str_year_arr[3]));
                selectDate = true;
                txvYear1.setEnabled(true);
                txvYear2.setEnabled(true);
                txvYear3.setEnabled(true);
                txvYear4.setEnabled(true);
                selecteall(selectGender, selectDate);
            }
        }, currentYear, currentMonth, currentDay);

        // Dates after the computed limit cannot be picked, so a chosen birth date is always at
        // least that far in the past.
        mDatePicker.getDatePicker().setMaxDate(min_year_today_int);
        // Cancel only clears selectDate. The go button's enabled state changes only on the next
        // selecteall call.
        mDatePicker.setButton(DialogInterface.BUTTON_NEGATIVE, mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    selectDate = false;
                }
            }
        });
        // The dialog cannot be dismissed by back or outside touches; only its buttons close it.
        mDatePicker.setCancelable(false);
        mDatePicker.getDatePicker().setCalendarViewShown(false);
        mDatePicker.show();
    }

    /**
     * Requests an access token from the endpoint resource. On success it stores the token and
     * immediately requests the preference list; on failure it hands the error to
     * HandlerErrorMessage.
     */
    public void getAccessTokenActivate() {

        // Instantiate the RequestQueue.
        Volley.newRequestQueue(mContext);

        AccessTokenRequest tokenActivate = new AccessTokenRequest(mContext, mContext.getString(R.string.endpoint), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                TokenModel token = new TokenModel();
                TrueToken trueToken = new TrueToken(mContext);
                try {
                    // tokenValue must be set before requestListPreferences runs, because that
                    // method passes it to the request. If "access_token" is missing, the
                    // JSONException is only logged and nothing further happens.
                    tokenValue = response.getString("access_token");
                    token.setAccess_token(response.getString("access_token"));

                    requestListPreferences();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                HandlerErrorMessage.HandlerError(mContext, error);
            }
        }) {
        };

        // Queued on the app-wide queue held by AppController.
        AppController.getInstance().addToRequestQueue(tokenActivate);
    }

    /**
     * Builds a RequestModel envelope for the "list_preferences" service and serializes it with
     * Gson. It sends the result as a JWT body to the public API with the stored token and a key
     * and IV derived from the device fingerprint.
     */
    public void requestListPreferences() {
        String imei = MobilePhone.getIMEI(mContext);
        RequestModel requestObj = new RequestModel();
        requestObj.setRequestGateWay("mobile");
        requestObj.setAppVersion(MobilePhone.VersionName());
        requestObj.setDeviceId(imei);
        requestObj.setPlatform("android");
        requestObj.setServiceId("list_preferences");

        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("type", "public");
        requestObj.setData(objectMap);

        Gson gsonObj = new Gson();
        // Final so the anonymous getBody override can read it when the request is sent.
        final String json = gsonObj.toJson(requestObj);

        TrueApiRequestPublic listPreference = new TrueApiRequestPublic(mContext, mContext.getResources().getString(R.string.public_api), "list_preferences", tokenValue, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                try {
                    // Both "S" and "T" count as success. Any other status shows an error dialog
                    // whose text GetStringError builds from the response.
                    if (response.getString("status").equalsIgnoreCase("S") || response.getString("status").equalsIgnoreCase("T")) {

                        JSONObject object = null;
                        try {
                            object = response.getJSONObject("data");

                            String referralRootMsgKh = object.getString("referralRootMsgKh");
                            String referralRootMsgEn = object.getString("referralRootMsg");

                            JSONArray array = object.getJSONArray("listOccupation");

                            // Carries forward the phone number and names received from the
                            // previous screen, plus this screen's gender and date and the server's
                            // occupation list and referral messages.
                            Intent intent = new Intent(FillInfoRegistrationSecondScreen.this, FillInfoRegistrationThirdScreen.class);
                            intent.putExtra("occList", array.toString());
                            intent.putExtra("date_of_birth_value", dateOfBirthValue);
                            intent.putExtra("phone_number", intentData.getStringExtra("phone_number"));
                            intent.putExtra("first_name", intentData.getStringExtra("first_name"));
                            intent.putExtra("last_name", intentData.getStringExtra("last_name"));
                            intent.putExtra("gender", gender);
                            intent.putExtra("referralRootMsgKh", referralRootMsgKh);
                            intent.putExtra("referralRootMsg", referralRootMsgEn);
                            startActivity(intent);

                            // Runs after startActivity. A missing "otpTimeOut" therefore throws
                            // only after navigation has begun, and ConfirmSMSCode's timeout is
                            // left unchanged.
                            ConfirmSMSCode.setOtpTimeout(object.getInt("otpTimeOut"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.title_error), GetStringError.getStringError(response, mContext));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                // Only an auth failure with a response body and status 403 shows the forbidden
                // dialog. Other auth failures show nothing, and every other error goes to
                // HandlerErrorMessage.
                if (error instanceof AuthFailureError) {
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                        int responceCodeError = error.networkResponse.statusCode;
                        if (responceCodeError == 403) {
                            One_Button_Dialog(mContext, mContext.getString(R.string.title_error), responceCodeError + " " + mContext.getString(R.string.forbidden_message), null, null, "forbidden");
                        }
                    }
                } else {
                    HandlerErrorMessage.HandlerError(mContext, error);
                }
            }
        }
        ) {
            @Override
            public byte[] getBody() {
                String requestBody = "";
                try {
                    try {
                        requestBody = getJWT(json);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return json == null ? null : requestBody.getBytes("utf-8");

                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", json, "utf-8");
                    return null;
                }
            }
        };

        try {
            // The fingerprint serves as the key, and the IV is its HMAC keyed by the fingerprint
            // itself. A SignatureException is only logged, and the request is still queued.
            listPreference.setKeyAndIV(TrueSecurity.getFingerprint(mContext), Crypt.shared().hashMac(TrueSecurity.getFingerprint(mContext), TrueSecurity.getFingerprint(mContext)));
        } catch (SignatureException e) {
            e.printStackTrace();
        }
        AppController.getInstance().addToRequestQueue(listPreference);
    }

    /**
     * Shows a non-cancelable dialog whose title is always alert_dialogtitle; the ok argument
     * becomes the button label. "reload" starts the given intent for a result with requestCode.
     * "forbidden" restarts this screen with the original extras and finishes the current one. Any
     * other value simply dismisses the dialog.
     */
    public void One_Button_Dialog(Context context, String ok, String msg, final Intent intent, final Integer requestCode, final String activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.theme_date_picker);
        builder.setTitle(context.getString(R.string.alert_dialogtitle));
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The "forbidden" caller passes a null intent and requestCode, which is only sound
                // because the "reload" branch never runs for it.
                if (activity.equalsIgnoreCase("reload")) {
                    startActivityForResult(intent, requestCode);
                } else if (activity.equalsIgnoreCase("forbidden")) {
                    Intent intent = new Intent(FillInfoRegistrationSecondScreen.this, FillInfoRegistrationSecondScreen.class);
                    intent.putExtras(intentData);
                    startActivity(intent);
                    finish();
                }
            }
        });
        builder.create().show();
    }

    /**
     * Enables go only when both flags are true. Both must be non-null here, since unboxing a null
     * Boolean would throw.
     */
    public void selecteall(Boolean selectGender, Boolean selectDate) {
        if (selectGender && selectDate) {
            btnGo.setEnabled(true);
        } else {
            btnGo.setEnabled(false);
        }
    }
}
