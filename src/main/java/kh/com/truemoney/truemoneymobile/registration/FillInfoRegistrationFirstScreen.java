/*
 * Collects a new user's first name, last name and phone number, checks them while they are typed
 * and again on submit, then asks the server whether self-registration may go ahead. Text watchers
 * filter characters and switch the go button through isCompleteAllField; the go button runs
 * validateSubmit, which on success fetches an access token and hands it to
 * requestCheckOwnRegistration. That request sends the three trimmed fields inside a request model,
 * turns the body into a JWT and sets a key and IV taken from the device fingerprint before
 * queuing. The reply either opens the second registration screen, puts server messages on the
 * fields, or asks for confirmation first. Storage write permission is requested on creation and
 * asked for again after a rationale dialog if denied.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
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
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.helper.ValidatePhonenumber;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequestPublic;
import kh.com.truemoney.truemoneymobile.setupscreen.SetupLanguage;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;

import org.json.JSONException;
import org.json.JSONObject;

public class FillInfoRegistrationFirstScreen extends TrueActivity {

    /**
     * Set to this activity in onCreate and then used for every resource lookup, dialog and
     * request, so nothing may read it before onCreate runs.
     */
    Context context;
    @BindView(R.id.edt_first_name)
    EditText edtFirstName;
    @BindView(R.id.edt_last_name)
    EditText edtLastName;
    @BindView(R.id.edt_phone_number)
    EditText edtPhoneNumber;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.btn_go)
    ImageButton btnGo;
    private String json;

    /**
     * Read in the validation response to choose the messageEn text when the saved language is "en"
     * and the messageKh text for any other value.
     */
    TrueSetting trueSetting;

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; the
     * value itself does not matter as long as both sides use this field.
     */
    int PREMISSION = 14;


    /**
     * Lint is silenced because the scroll view touch listener below handles touches without
     * calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_info_registeration_user_first_screen);
        // Binding must happen before anything touches the views; the watchers and btnGo.setEnabled
        // below depend on the bound fields.
        ButterKnife.bind(this);
        // Any exception during setup, such as a null action bar, is shown in a one-button dialog
        // with its message instead of ending the activity.
        try
        {
            context = this;
            trueSetting = new TrueSetting(context);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            ToolBarHelper.setToolBar(context,getSupportActionBar(),true,true,null);

            // Go starts disabled, and only the text watchers turn it on once isCompleteAllField
            // holds.
            btnGo.setEnabled(false);

            /*
             * Validate Input when user type first name
             * */
            validateInput(edtFirstName);
            /*
             * Validate Input when user type last name
             * */
            validateInput(edtLastName);
            /*
             * Validate Input when user type mobile number
             * */
            validateInputPhoneNumber(edtPhoneNumber);

            /*
             * Validate Input when user leave with edittext is empty show error validate
             * */
            ValidatePhonenumber.validateInput(context.getResources().getString(R.string.phone_empty_validate),edtPhoneNumber,context);
            // Asks only when the permission is not held yet; the answer comes back in
            // onRequestPermissionsResult with the PREMISSION code.
            if (!checkPremission())
            {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PREMISSION);
            }
            // Touching the scroll area hides the keyboard; returning false leaves the touch
            // unconsumed so the view still scrolls.
            scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    MobilePhone.hideSoftKeyboard(FillInfoRegistrationFirstScreen.this);
                    return false;
                }
            });
        }
        catch(Exception e)
        {
           DialogHelper.One_Button_Dialog(context,context.getString(R.string.ok),e.getMessage());
        }

    }

    /**
     * ButterKnife routes clicks from the scroll view and the go button here, and the view id picks
     * the branch.
     */
    @OnClick(value = {R.id.scrollView,R.id.btn_go})
    public void onClick(View view) {
        switch (view.getId())
        {

            case R.id.scrollView:

                MobilePhone.hideSoftKeyboard(FillInfoRegistrationFirstScreen.this);
                break;

            case R.id.btn_go:
                validateSubmit();
                break;

        }
    }

    /**
     * checkSelfPermission answers PERMISSION_GRANTED or PERMISSION_DENIED, and only the first
     * gives true.
     */
    private boolean checkPremission()
    {
        int result = ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    } // end checkPermission

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The home press is handled like the back key, which leaves this screen.
                onBackPressed();
                return true;
        }
        // Any other menu item falls back to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reacts only to this screen's request code and only when the first result is a denial; an
     * empty grantResults array is ignored. When the system says a rationale should be shown, a
     * dialog explains it and its OK asks again, which returns here with the new answer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PREMISSION) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // shouldShowRequestPermissionRationale is an Activity method that exists from API
                // 23, hence the version check.
                if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
                    if (shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    {
                        String message ="You need allow this premission because application required.\nNote:if you don't allow this premission application will get error or crash.";
                        showMessagepremisson(message,new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(FillInfoRegistrationFirstScreen.this,new String []{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},PREMISSION);
                            }
                        });

                    }
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back, so the user must pick:
     * the positive action comes from the caller, while Cancel finishes this activity.
     */
    private void showMessagepremisson(String message, DialogInterface.OnClickListener listener){
        new AlertDialog.Builder(FillInfoRegistrationFirstScreen.this,R.style.MyMaterialTheme)
                .setTitle(context.getString(R.string.alert))
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.ok),listener)
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * Checks each field, marks failing ones with a white error text, and calls
     * getAccessTokenActivate only when all three flags are true. The phone flag is set twice and
     * the length check below has the last word, so for input "   " the empty message is replaced
     * by the length message and the flag stays false.
     */
    private void validateSubmit()
    {
        boolean fnameSubmit, lNameSubmit, mNumberSubmit;

        if ((edtFirstName.getText().toString().trim()).equalsIgnoreCase(""))
        {
             edtFirstName.setError(Html.fromHtml("<font color='#FFFFFF'>" + context.getResources().getString(R.string.first_name_hintr) + "</font>"));
            fnameSubmit = false;
        }
        else{
            fnameSubmit = true;
        }

        if ((edtLastName.getText().toString().trim()).equalsIgnoreCase(""))
        {
            edtLastName.setError(Html.fromHtml("<font color='#FFFFFF'>" + context.getResources().getString(R.string.last_name_hintr) + "</font>"));
            lNameSubmit = false;
        }
        else{
            lNameSubmit = true;
        }

        if ((edtPhoneNumber.getText().toString().trim()).equalsIgnoreCase(""))
        {
            edtPhoneNumber.setError(Html.fromHtml("<font color='#FFFFFF'>" + context.getResources().getString(R.string.mobile_number_hint) + "</font>"));
            mNumberSubmit = false;
        }
        else{
            edtPhoneNumber.setError(null);
            mNumberSubmit = true;
        }

        // Only a trimmed length of at least 9 is required here; for example "012345678" passes and
        // clears the error, while "01234567" fails with the min/max message.
        if (edtPhoneNumber.getText().toString().trim().length() < 9)
        {
            edtPhoneNumber.setError(Html.fromHtml("<font color='#FFFFFF'>" +getResources().getString(R.string.phone_number) +" " + context.getResources().getString(R.string.min) + " 9 "+ context.getResources().getString(R.string.max)+" 10 "+ context.getResources().getString(R.string.series_number) + "</font>"));
            mNumberSubmit = false;
        }
        else{
            edtPhoneNumber.setError(null);
            mNumberSubmit = true;
        }
        // The name errors are cleared only once everything passes; the phone error was already
        // settled by the checks above.
        if (fnameSubmit && lNameSubmit && mNumberSubmit)
        {
            edtFirstName.setError(null);
            edtLastName.setError(null);
            /*
             * Login require  access toke
             * This function for get access token
             * */
            getAccessTokenActivate();
        }
    }

    /**
     * Adds a watcher that, on each change, first recomputes whether go is enabled, then rejects
     * text that is not only ASCII letters and spaces or is longer than 30 characters by showing an
     * error and dropping the last character. Calling setText inside onTextChanged fires this
     * watcher again on the shorter text, so the check repeats until the text passes or is empty.
     */
    public void validateInput(EditText text){
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
            {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
            {
                if(isCompleteAllField())
                {
                    btnGo.setEnabled(true);

                }
                else{
                    btnGo.setEnabled(false);
                }

                // The pattern needs at least one character, so an empty field also lands here and
                // shows the invalid-name error without changing the text. For "Ann1" the error is
                // shown and the text becomes "Ann", which passes on the next call.
                if (!text.getText().toString().matches("[a-zA-Z ]+"))
                {
                    try
                    {
                        text.setError(Html.fromHtml("<font color='#FFFFFF'>" + context.getResources().getString(R.string.first_name_name_is_invalid) + "</font>"));
                    } catch (StackOverflowError e)
                    {
                        e.printStackTrace();
                    }
                    String value = text.getText().toString();
                    if (text.getText().toString().length() > 0)
                    {
                        // The last character is removed whatever the cursor position, and the new
                        // text is checked again by the re-entered watcher.
                        text.setText(value.substring(0, value.length() - 1));
                    }
                    return;
                }
                else if (text.getText().toString().length() > 30)
                {
                    text.setError(Html.fromHtml("<font color='#FFFFFF'>" + context.getResources().getString(R.string.first_name_maximum_name) + "</font>"));
                    String value = text.getText().toString();
                    text.setText(value.substring(0, value.length() - 1));
                    return;
                }

                // After a valid change the cursor is put at the end of the text.
                text.setSelection(text.getText().length());
            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });
    }
    /**
     * Works like validateInput but acts only on non-empty text, accepts digits and spaces, and has
     * no length cap. Clearing the field skips the go update, though go is already off then, since
     * the previous one-character value was under nine.
     */
    public void validateInputPhoneNumber(EditText text){
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
            {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
            {

                if (text.getText().toString().length() > 0)

                {
                    if(isCompleteAllField())
                    {
                        btnGo.setEnabled(true);

                    }
                    else{
                        btnGo.setEnabled(false);
                    }

                    // For "0123a" the error is shown and the text becomes "0123", which passes
                    // when the watcher runs again.
                    if (!text.getText().toString().matches("[0-9 ]+"))
                    {
                        try
                        {
                            text.setError(Html.fromHtml("<font color='#FFFFFF'>" + context.getResources().getString(R.string.mobile_number_is_invalid) + "</font>"));
                        } catch (StackOverflowError e)
                        {
                            e.printStackTrace();
                        }
                        String value = text.getText().toString();
                        if (value.length() > 0)
                        {
                            text.setText(value.substring(0, value.length() - 1));
                        }
                        return;
                    }

                    text.setSelection(text.getText().length());
                }

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });
    }
    /**
     * True when the trimmed phone has at least 9 characters and both trimmed names are non-empty;
     * names "A" and "B" with phone "012345678" give true, while a phone of "  01234567  " gives
     * false.
     */
    final boolean isCompleteAllField()
    {
        if(edtPhoneNumber.getText().toString().trim().length() >= 9 && !edtFirstName.getText().toString().trim().equalsIgnoreCase("") && !edtLastName.getText().toString().trim().equalsIgnoreCase("")){
            return true;
        }
        else{
            return false;
        }

    }

    /**
     * Shows an alert that cannot be dismissed without the button, whose press acts on action:
     * "reload" starts intent for a result with requestCode, "forbidden" opens a fresh copy of this
     * screen and finishes the current one, and any other value just closes. action must not be
     * null, and "reload" also needs a non-null requestCode to unbox; the 403 path passes nulls,
     * which "forbidden" never reads.
     */
    public void oneButtonDialog(Context context, String textButton, String message, final Intent intent, final Integer requestCode, final String action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.MyMaterialTheme);
        builder.setTitle(context.getString(R.string.alert));
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(textButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (action.equalsIgnoreCase("reload")) {
                    startActivityForResult(intent, requestCode);

                } else if (action.equalsIgnoreCase("forbidden")) {
                    Intent openActvity = new Intent(FillInfoRegistrationFirstScreen.this, FillInfoRegistrationFirstScreen.class);
                    startActivity(openActvity);
                    finish();
                }

            }
        });


        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The default back handling finishes this activity, and the language setup screen is then
     * opened in its place; the home button also comes here through onOptionsItemSelected.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent in = new Intent(FillInfoRegistrationFirstScreen.this, SetupLanguage.class);
        startActivity(in);
        finish();
    }

    /**
     * Sends a token request that shows the confirm message, and on success reads "access_token"
     * and passes it straight to requestCheckOwnRegistration. A reply without that key throws
     * JSONException, which is only printed, so no validation request is sent. Network errors are
     * handed to HandlerErrorMessage. The request goes onto the shared queue held by AppController.
     */
    public void getAccessTokenActivate()
    {
        Volley.newRequestQueue(context);
        AccessTokenRequest accessTokenActivate = new AccessTokenRequest(
                true,
                context,
                context.getString(R.string.confirm_message),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        TokenModel tm = new TokenModel();
                        TrueToken trueToken = new TrueToken(context);

                        try {

                            tm.setAccess_token(response.getString("access_token"));

                            requestCheckOwnRegistration(response.getString("access_token"));

                        } catch (JSONException err) {
                            err.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                HandlerErrorMessage.HandlerError(context,error);

            }
        }) {
        };

        // Adding request to request queue

        AppController.getInstance().addToRequestQueue(accessTokenActivate);

    }

    /**
     * Builds the validation payload from fixed values (gateway "mobile", step "validate", service
     * "own_registration", platform "android") plus the device id from MobilePhone.getIMEI and a
     * data map with the trimmed first name, last name and phone. Gson turns it into requestJson
     * once, and getBody later turns that text into the JWT that is actually sent.
     */
    public void requestCheckOwnRegistration(final String accesstoken)
    {
        String imei = MobilePhone.getIMEI(context);

        RequestModel rmodel = new RequestModel();
        rmodel.setRequestGateWay("mobile");
        rmodel.setAppId("easy");
        rmodel.setAppVersion(MobilePhone.VersionName());
        rmodel.setDeviceId(imei);
        rmodel.setStep("validate");
        rmodel.setPlatform("android");
        rmodel.setServiceId("own_registration");

        HashMap<String,Object> hashMap = new HashMap<String,Object>();
        hashMap.put("firstName",edtFirstName.getText().toString().trim());
        hashMap.put("lastName",edtLastName.getText().toString().trim());
        hashMap.put("phone",edtPhoneNumber.getText().toString().trim());

        rmodel.setData(hashMap);
        Gson gson = new Gson();
        final String requestJson = gson.toJson(rmodel);
        TrueApiRequestPublic trueApiRequest = new TrueApiRequestPublic(
                context,
                context.getString(R.string.Prepare_request),
                "own_registration",
                accesstoken,
                false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try
                        {

                            // Only status "T" or "S", in any case, leads to reading data; any
                            // other status shows a dialog whose title and text come from
                            // GetStringError.
                            if (response.getString("status").equalsIgnoreCase("T") || response.getString("status").equalsIgnoreCase("S"))
                            {
                                JSONObject object = response.getJSONObject("data");

                                // Three outcomes: validation and warning both "no" go straight to
                                // the second screen, validation "yes" marks the fields, and
                                // otherwise warning "yes" asks for confirmation. With validation
                                // "no" and warning neither "yes" nor "no", no branch runs and
                                // nothing is shown.
                                if ( "no".equalsIgnoreCase(object.getString("validation")) && "no".equalsIgnoreCase(object.getString("warning")) )
                                {
                                    // The same three extras are set on the confirm path of
                                    // twoButtonDailog.
                                    Intent secondRegis = new Intent(FillInfoRegistrationFirstScreen.this, FillInfoRegistrationSecondScreen.class);
                                    secondRegis.putExtra("phone_number",edtPhoneNumber.getText().toString());
                                    secondRegis.putExtra("first_name",edtFirstName.getText().toString());
                                    secondRegis.putExtra("last_name",edtLastName.getText().toString());
                                    startActivity(secondRegis);
                                }
                                else if ( "yes".equalsIgnoreCase(object.getString("validation")) )
                                {

                                    // messageRestriction holds one object per failing field, keyed
                                    // firstName, lastName or phone, each with messageEn and
                                    // messageKh; a field whose key is missing keeps its current
                                    // error state.
                                    JSONObject jsonObjectErrorMessage = object.getJSONObject("messageRestriction");
                                    //check if error have firstName
                                    if ( jsonObjectErrorMessage.has("firstName") )
                                    {
                                        //check for Language
                                        if (trueSetting.getLanguage().equalsIgnoreCase("en") )
                                        {
                                            edtFirstName.setError(Html.fromHtml("<font color='#FFFFFF'>" + jsonObjectErrorMessage.getJSONObject("firstName").getString("messageEn") + "</font>"));
                                        }
                                        else
                                            {
                                                edtFirstName.setError(Html.fromHtml("<font color='#FFFFFF'>" + jsonObjectErrorMessage.getJSONObject("firstName").getString("messageKh") + "</font>"));
                                            }
                                    }

                                    //check if error have lastName
                                    if ( jsonObjectErrorMessage.has("lastName") )
                                    {
                                        //check for Language
                                        if (trueSetting.getLanguage().equalsIgnoreCase("en") )
                                        {
                                            edtLastName.setError(Html.fromHtml("<font color='#FFFFFF'>" + jsonObjectErrorMessage.getJSONObject("lastName").getString("messageEn") + "</font>"));
                                        }
                                        else
                                            {
                                                edtLastName.setError(Html.fromHtml("<font color='#FFFFFF'>" + jsonObjectErrorMessage.getJSONObject("lastName").getString("messageKh") + "</font>"));
                                            }
                                    }

                                    //check if error have phone
                                    if ( jsonObjectErrorMessage.has("phone") )
                                    {
                                        //check for Language
                                        if (trueSetting.getLanguage().equalsIgnoreCase("en") )
                                        {
                                            edtPhoneNumber.setError(Html.fromHtml("<font color='#FFFFFF'>" + jsonObjectErrorMessage.getJSONObject("phone").getString("messageEn") + "</font>"));
                                        }
                                        else
                                            {
                                                edtPhoneNumber.setError(Html.fromHtml("<font color='#FFFFFF'>" + jsonObjectErrorMessage.getJSONObject("phone").getString("messageKh") + "</font>"));
                                            }
                                    }
                                }
                                else if ( "yes".equalsIgnoreCase(object.getString("warning")) )
                                {
                                    //check for Language
                                    if (!trueSetting.getLanguage().equalsIgnoreCase("en") )
                                    {
                                        //Display dialog for warning
                                        twoButtonDailog(context,object.getJSONObject("messageWarning").getString("messageKh"));
                                    }
                                   else
                                   {
                                       //Display dialog for warning
                                       twoButtonDailog(context,object.getJSONObject("messageWarning").getString("messageEn"));
                                   }



                                }

                            } else
                            {
                                DialogHelper.popUpMessageWithDynamicTitle(
                                        context,
                                        context.getString(R.string.ok),
                                        GetStringError.getMessageTitle(response,context),
                                        GetStringError.getStringError(response,context),
                                        false);

                            }

                        } catch (JSONException err)
                        {
                            err.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                error.printStackTrace();
                // An auth failure shows the forbidden dialog only when it has a response body and
                // status 403; other auth failures are just printed, and all other error types go
                // to HandlerErrorMessage.
                if (error instanceof AuthFailureError)
                {

                    if (error.networkResponse != null && error.networkResponse.data != null)
                    {
                        VolleyError er = new VolleyError(new String(error.networkResponse.data));

                        int status_code =error.networkResponse.statusCode;

                        if (status_code == 403)
                        {
                            oneButtonDialog(context, context.getString(R.string.ok), status_code + " " + context.getString(R.string.network_error_403), null, null, "forbidden");
                        }

                    }
                } else
                    {
                       HandlerErrorMessage.HandlerError(context,error);
                    }

            }

        }) {

            // Sends the JWT built from requestJson in place of the raw JSON, encoded as UTF-8; if
            // getJWT throws, the exception is printed and the body is still built from jwt.
            @Override
            public byte[] getBody()
            {
                String jwt="";
                String requestBody = requestJson;
                try
                {
                    try
                    {
                        jwt = getJWT(requestJson);

                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    return requestBody == null ? null : jwt.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee)
                {
                    // Java always supports UTF-8, so this branch is not expected to run.
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }
            //end get body



        };
        try {
            // The device fingerprint serves as the key, and its HMAC keyed with itself serves as
            // the IV; both are set before the request is queued. If hashMac throws
            // SignatureException, neither is set here, yet the request is still queued below.
            trueApiRequest.setKeyAndIV(TrueSecurity.getFingerprint(context), Crypt.shared().hashMac(TrueSecurity.getFingerprint(context), TrueSecurity.getFingerprint(context)));
        } catch (SignatureException e) {
            e.printStackTrace();
        }


        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(trueApiRequest);
    }

    /**
     * Shows a warning that can be dismissed: Confirm opens the second screen with the three field
     * values as extras, and Cancel only closes it, leaving the user here to edit.
     */
    public void twoButtonDailog(final Context context,String message)
    {
        //show warning dialog with two buttons
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context,R.style.MyMaterialTheme);
        alertDialog.setTitle(getString(R.string.warning));
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent secondRegis = new Intent(FillInfoRegistrationFirstScreen.this, FillInfoRegistrationSecondScreen.class);
                secondRegis.putExtra("phone_number",edtPhoneNumber.getText().toString());
                secondRegis.putExtra("first_name",edtFirstName.getText().toString());
                secondRegis.putExtra("last_name",edtLastName.getText().toString());
                startActivity(secondRegis);
            }
        });
       alertDialog.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog dialog = alertDialog.create();
        dialog.show();
        // getButton returns the buttons only after show(), so all button styling has to come after
        // dialog.show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);

        // Context.getColor exists only from API 23; older versions read the color through
        // Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.blue));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.blue));
        }
        else
            {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.blue));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.blue));
            }
    }

}
