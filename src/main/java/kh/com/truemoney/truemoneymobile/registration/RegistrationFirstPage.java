/*
 * Runs the first registration screen: it checks the app version and root policy at startup, takes
 * the user's phone number, and starts phone-based registration. onCreate fetches the Firebase
 * instance token on a background thread into refreshedToken and, when online, calls
 * requestPreLoad. A status-1 reply goes to handleCheckVersion, which shows an update dialog, a
 * root-device dialog or calls doCondition; doCondition upserts the token when one exists. The
 * Continue button runs validateSubmit, then ActivateEnterCardID (an OTP-state check), then
 * requestOwnRegistrationFirstPageAndActivate, which opens ConfirmSMSCodeAuto. Every request reuses
 * the progressDialog field, and the location helpers write latitude/longitude from their
 * callbacks.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.FacebookSdk;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.scottyab.rootbeer.RootBeer;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.security.SignatureException;
import java.util.HashMap;
import java.util.Locale;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ReportEmulator;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;
import kh.com.truemoney.truemoneymobile.helper.CustomTypefaceSpan;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.mixpanel.DeviceName;
import kh.com.truemoney.truemoneymobile.termcondition.WebActivity;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequestPublic;
import kh.com.truemoney.truemoneymobile.sms.AppSignatureHashHelper;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that holds the view references and request state shared by its network callbacks,
 * dialogs and location callbacks. The context field points at the activity itself, so callbacks
 * can cast it back to Activity.
 */
public class RegistrationFirstPage extends TrueActivityNoActionBar {
    private static final String TAG = "RegistrationFirstPage";
    public static String phonemuber;
    Context context;
    TrueSetting trueSetting;
    private EditText edtPhoneNumber;

    @BindView(R.id.btnContinue)
    Button btnContinue;

    ProgressDialog progressDialog;
    /**
     * inviterCode comes from the starting intent's "inviterCode" extra and is forwarded to the
     * next screen. appSignature is the first app-signature hash and is sent as smsRef.
     */
    String inviterCode, appSignature;
    private AlertDialog.Builder alertDialogBuilder;
    private AlertDialog showDialog;
    /**
     * Bound with findViewById in onCreate. The language toggle and the three policy links get
     * their click listeners there.
     */
    TextView tvWelcome,tvSecurityGuanteed,tvSecText,tvWrongPhoneNumber,tvTermAndCondition,tvLanguage,tvPleaseInputIhone,tvSecurityPromise,tvPrivacyPolicy,tvAnd,tvContinueToAccept;
    LinearLayout linearLayoutLangauge;
    ImageView imgLanguage,imgRegisterBanner;
    private TrueProfile trueProfile;
    /**
     * The intent that started this activity. onCreate reads it once, for the inviter code.
     */
    public android.content.Intent intent;
    private android.widget.LinearLayout lyt_root;
    /**
     * The only request code that onActivityResult reacts to. Any other code falls through with no
     * action.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1235;
    EditTextCustomViewNew phoneNumberInput;
    /**
     * Written by the GPS listener in getLocation on each fix. Until the first fix they hold the
     * default 0.0.
     */
    double latitude;
    double longitude;
    /**
     * Firebase instance-id token. It is set from the completion listener started in onCreate, and
     * stays null until that task succeeds or if it fails.
     */
    String refreshedToken;
    private MixpanelAPI mixpanel;
    private AppSignatureHashHelper appSignatureHashHelper;
    /**
     * Request code for the READ_PHONE_STATE request made in showPremissionagian.
     * onRequestPermissionsResult handles a result only when it matches this code.
     */
    int PREMISSION_TREE = 12;

    private String Token_Value = null;
    /**
     * Lets requestPermissions show the rationale dialog. Nothing in this class sets it to false,
     * so that branch depends only on the rationale flag.
     */
    private boolean inprmission = true;
    String chooseLang = "ខ្មែរ";
    String noFlag = "no";
    private TextView tvWorngPhNum;
    private TextView tvTextTrue;

    /**
     * Set to true only when the fine-location permission is granted in requestPermissions.
     */
    private Boolean mLocationPermissionsGranted = false;

    private String Phone = Build.MODEL;
    private String deviceCN = Build.DEVICE;
    int textlength = 0;
    /**
     * Built once per instance from Build.DEVICE and Build.MODEL. It is sent as "phoneModel" in the
     * own-registration request.
     */
    private String PhoneModel = DeviceName.getDeviceName(deviceCN, Phone, Phone);
    /**
     * Static, so it is shared by every instance in the process. Only the first getLocation call in
     * the process creates the loading dialog; later calls, even from a new screen, skip it.
     */
    private static boolean isfirst = true;
    private String packageName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orders the setup: signature and settings first, then the token fetch and the preload
        // request, then views and listeners. The startup dialogs can appear before the view wiring
        // below has run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registration_first_page);

        // Later code casts context to Activity (getLocation, the location-settings resolution),
        // which works only because it holds this activity.
        context = RegistrationFirstPage.this;

        packageName = context.getPackageName();

        // hash key of the app signature, sent as the SMS reference
        appSignatureHashHelper = new AppSignatureHashHelper(this);
        // get(0) takes the first signature hash. If the helper returns an empty list, this throws
        // and onCreate stops here.
        appSignature = appSignatureHashHelper.getAppSignatures().get(0);
        trueSetting = new TrueSetting(context);
        trueProfile = new TrueProfile(context);
        intent = getIntent();
        inviterCode = intent.getStringExtra("inviterCode");
        // The instance-id lookup completes asynchronously, so requestPreLoad below usually runs
        // before refreshedToken is set. In that case the preload request carries no token, and
        // doCondition takes its no-token branch.
        new Thread(new Runnable() {

            @Override
            public void run() {
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                            @Override
                            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                                // On failure the token stays null. doCondition then treats the
                                // device as having no token and only saves the switch flag as
                                // "YES".
                                if (!task.isSuccessful()) {
                                    return;
                                }
                                refreshedToken = task.getResult().getToken();
                            }
                        });
            }
        }).start();

        // The version-check preload and the Facebook SDK set-up run only when online. Offline, the
        // user gets a dialog whose OK button finishes the task and kills the process.
        if (InternetChecking.isConnectingToInternet(context)) {
            try {
                requestPreLoad();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            FacebookSdk.setApplicationId(context.getString(R.string.facebook_app_id));
            FacebookSdk.sdkInitialize(getApplicationContext());
        } else {
            One_Button_Dialog_Close_App(context, context.getString(R.string.button_OK),context.getString(R.string.dialog_network_info_message));
        }


        // This local shadows the trueSetting field. The language check and the toggle lambda below
        // read and write through this local instance.
        TrueSetting trueSetting = new TrueSetting(context);

        this.lyt_root = findViewById(R.id.lyt_root);

        imgLanguage = findViewById(R.id.img_language);
        tvLanguage = findViewById(R.id.tv_choose_language);
        tvWelcome = findViewById(R.id.tv_welcome);
        tvSecurityGuanteed = findViewById(R.id.tv_security_guaranted);
        tvSecText = findViewById(R.id.tv_security_text);
        tvWrongPhoneNumber = findViewById(R.id.tv_wrong_phone_number);
        tvTermAndCondition = findViewById(R.id.tv_term_condition);
        phoneNumberInput = findViewById(R.id.phoneNumberInput);
        btnContinue = findViewById(R.id.btn_continue);
        linearLayoutLangauge = findViewById(R.id.layou_language);
        tvPleaseInputIhone = findViewById(R.id.tv_please_input_phone);
        tvSecurityPromise = findViewById(R.id.tv_security_prometion);
        tvPrivacyPolicy = findViewById(R.id.tv_privacy_policy);
        tvAnd = findViewById(R.id.tv_and);
        tvContinueToAccept = findViewById(R.id.tv_continue_to_accept);
        imgRegisterBanner = findViewById(R.id.img_register_icon);


        // The welcome title keeps its own typeface in bold. The security-guaranteed label takes
        // the terms label's typeface in bold.
        tvWelcome.setTypeface(tvWelcome.getTypeface() , Typeface.BOLD);
        tvSecurityGuanteed.setTypeface(tvTermAndCondition.getTypeface(), Typeface.BOLD);


        // The toggle shows the language the user can switch to. With "en" stored it shows the
        // Khmer label and Khmer flag; any other stored value shows "EN" with the English flag.
        // Both branches set the same banner drawable.
        if(trueSetting.getLanguage().equalsIgnoreCase("en")){
            tvLanguage.setText("ខ្មែរ");
            imgLanguage.setImageResource(R.drawable.ic_flag_kh);
            imgRegisterBanner.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_banner_login_reg_en));

        }else {
            tvLanguage.setText("EN");
            imgLanguage.setImageResource(R.drawable.eng);
            imgRegisterBanner.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_banner_login_reg_en));

        }

        tvWrongPhoneNumber.setVisibility(View.GONE);

        // Chooses by the current resource text of select__eng, not by the stored setting. If it
        // reads "English", Khmer is saved and applied; otherwise English is. A new copy of this
        // screen is then started so its layout inflates with the new locale's strings. The current
        // instance is not finished here.
        linearLayoutLangauge.setOnClickListener(v -> {
            if (context.getResources().getString(R.string.select__eng).equalsIgnoreCase("English")) {
                trueSetting.saveLanguage("km");
                setLocale1("km");
                Intent refresh = new Intent(context, RegistrationFirstPage.class);
                startActivity(refresh);
            } else {
                trueSetting.saveLanguage("en");
                setLocale1("en");
                Intent refresh = new Intent(context, RegistrationFirstPage.class);
                startActivity(refresh);
            }
        });

        // Validation and the whole registration chain start from this button only.
        btnContinue.setOnClickListener(v -> {
            validateSubmit();
        });



        // Each of the three policy links opens WebActivity with a page address, a localized title
        // and the phone number as currently typed, spaces included.
        tvPrivacyPolicy.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("actionService", "http://203.0.113.10/website-terms-privacy.htm");
            intent.putExtra("title", getString(R.string.title_privacy_policy) );
            intent.putExtra("phone_number", phoneNumberInput.getText());
            startActivity(intent);
        });

        tvSecurityPromise.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("actionService", "http://203.0.113.10/security-guaranteed.htm");
            intent.putExtra("title", getString(R.string.title_security_promise));
            intent.putExtra("phone_number", phoneNumberInput.getText());
            startActivity(intent);
        });

        tvTermAndCondition.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("actionService", "http://203.0.113.10/website-terms-condition.htm");
            intent.putExtra("title", getString(R.string.title_terms_and_condition));
            intent.putExtra("phone_number" , phoneNumberInput.getText());
            startActivity(intent);
        });




    }

    @Override
    public void onBackPressed() {
        // After the default back handling, API 17 and above finish every activity in the task's
        // affinity and exit the VM. Both version branches do the same thing; below API 17 only the
        // default back behaviour applies.
        super.onBackPressed();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            finishAffinity();
            System.exit(0);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAffinity();
            System.exit(0);
        }
    }



    @Override
    protected void onResume() {
        // Moves focus from the phone field to the root layout, so the field is not focused when
        // the screen comes back.
        super.onResume();

        phoneNumberInput.clearFocus();
        lyt_root.requestFocus();
    }


    public void getAccessTokenActivate() {
        // Shows a non-cancelable loading dialog stored in the shared progressDialog field. Nothing
        // in this method dismisses it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    final void validateSubmit() {

        // An empty field and a field shorter than 9 characters each set their own error. The
        // length counts raw characters, spaces included, so "012 345 6" (9 characters) passes
        // while "01234567" (8) fails.
        boolean checkSuccess = true;

        if (phoneNumberInput.getText().equalsIgnoreCase("")){
            phoneNumberInput.setError(context.getResources().getString(R.string.validation_phone_no));
            checkSuccess = false;
        }else if(phoneNumberInput.getText().length() < 9){
            phoneNumberInput.setError(getResources().getString(R.string.activate_err_phone));
            checkSuccess = false;
        }

        if (checkSuccess) {

            // The analytics event carries the number with spaces removed, unlike the raw text
            // checked above.
            GGAppEventHelper.CXTagMasterKH(context, "register_phoneNumber_continue_click",
                    "initiator_phone_number", phoneNumberInput.getText().replace(" ",""));

            // Network state is checked again at submit time. Offline, the same close-app dialog as
            // startup is shown instead of the OTP check.
            if (InternetChecking.isConnectingToInternet(context)) {
                ActivateEnterCardID();
            } else {
                One_Button_Dialog_Close_App(context, context.getString(R.string.button_OK),context.getString(R.string.dialog_network_info_message));
            }
        }
    }


    // Request own Registration Service
    public void requestOwnRegistrationFirstPageAndActivate(){
        // Builds a RequestModel for service "e_login", step "initiate", gateway "mobile". Its data
        // map holds the space-free phone, the device model and the app signature hash as smsRef.
        // Gson serializes it and the request is queued under the "own_registration" tag. Success
        // and failure come back through the two listeners below.
        String deviceId = MobilePhone.getIMEI(context);
        RequestModel requestOwnRegistrationModel = new RequestModel();
        requestOwnRegistrationModel.setAppVersion(MobilePhone.VersionName());
        requestOwnRegistrationModel.setDeviceId(deviceId);
        requestOwnRegistrationModel.setRequestGateWay("mobile");
        requestOwnRegistrationModel.setServiceId("e_login");
        requestOwnRegistrationModel.setStep("initiate");
        HashMap<String, Object> requestOwnRegisterData = new HashMap<>();
        requestOwnRegisterData.put("phone",phoneNumberInput.getText().replace(" ",""));
        requestOwnRegisterData.put("phoneModel", PhoneModel);
        requestOwnRegisterData.put("smsRef", appSignature);
        requestOwnRegistrationModel.setData(requestOwnRegisterData);
        String jsonRequest = new Gson().toJson(requestOwnRegistrationModel);
        TrueApiRequestPublic requestOwnRegistrationFirstActivate = new TrueApiRequestPublic(context,context.getString(R.string
                .processing),
                "own_registration", null, Boolean.FALSE, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JSONObject objResponseData = null;
                try {
                    // The response only has to parse as JSON; none of its fields are read. The
                    // flow then moves to ConfirmSMSCodeAuto with the space-free phone and
                    // the inviter code from the starting intent.
                    objResponseData = new JSONObject(response.toString());

                    Intent OwnRegCIntent = new Intent(context, ConfirmSMSCodeAuto.class);
                    OwnRegCIntent.putExtra("phone_number", phoneNumberInput.getText().replace(" ",""));
                    OwnRegCIntent.putExtra("inviterCode",inviterCode);
                    startActivity(OwnRegCIntent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error is logged before the dialog is built. The dialog shows Volley's
                // message when there is one and a generic problem text otherwise. Its extra is "",
                // so OK only dismisses.
                GGAppEventHelper.logException(new Exception(error.getMessage()));
                if (error != null && error.getMessage() != null) {
                    oneButtonDialog(context, getString(R.string.unknown_error), error.getMessage(), null, -1, "");
                } else {
                    oneButtonDialog(context, getString(R.string.unknown_error),getString(R.string.error_problem_message), null, -1, "");
                }
            }
        }, jsonRequest );

        try {
            // The key is the device fingerprint, and the IV is an HMAC of that fingerprint keyed
            // with itself. A SignatureException is only printed, and the request is queued either
            // way.
            requestOwnRegistrationFirstActivate.setKeyAndIV(TrueSecurity.getFingerprint(context),Crypt.shared().hashMac(TrueSecurity.getFingerprint(context),TrueSecurity.getFingerprint(context)));
        } catch (SignatureException e) {
            e.printStackTrace();
        }

        AppController.getInstance().addToRequestQueue(requestOwnRegistrationFirstActivate);
    }

    private boolean isCompleteAllField() {
        // Returns true only when the text is at least 9 characters long, the same threshold
        // validateSubmit uses.
        boolean flage = true;
        if (phoneNumberInput.getText().length() < 9) {
            flage = false;
        }
        return flage;
    }


    public void oneButtonDialog(Context context, String strButton, String strMessage, Intent intent, Integer request_code, String extra) {
        // The extra string decides what OK does after dismissing. "finishCurrentActivity" and
        // "unKnonwError" finish; "needResultStartActivity" and
        // "needResultGoBackToIntentTopUpMainActivity" start intent for a result with request_code;
        // "startNextActivity" starts intent. Any other value, including "", "noNeedFinish",
        // "get_Version" and "exitApp", only dismisses. extra must be non-null, because
        // equalsIgnoreCase is called on it.
        final String mExtra = extra;
        final Intent mIntent = intent;
        final Integer mRequest_Code = request_code;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setTitle(context.getString(R.string.notice));
        builder.setCancelable(false);
        builder.setMessage(strMessage);
        builder.setPositiveButton(strButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                if (mExtra.equalsIgnoreCase("finishCurrentActivity")) {
                    finish();
                } else if (mExtra.equalsIgnoreCase("needResultStartActivity")) {
                    startActivityForResult(mIntent, mRequest_Code);
                } else if (mExtra.equalsIgnoreCase("startNextActivity")) {
                    startActivity(mIntent);
                } else if (mExtra.equalsIgnoreCase("")) {
                } else if (mExtra.equalsIgnoreCase("needResultGoBackToIntentTopUpMainActivity")) {
                    startActivityForResult(mIntent, mRequest_Code);
                } else if (mExtra.equalsIgnoreCase("unKnonwError")){
                    finish();
                } else if (mExtra.equalsIgnoreCase("noNeedFinish")){
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private boolean checkPremission() {
        // Returns true only when READ_PHONE_STATE is already granted.
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        // Handles only the PREMISSION_TREE request and reads only the first permission and result.
        // A denial with "never ask again" leads to an app-settings dialog. A denial where a
        // rationale may still be shown re-asks through showPremissionagian. A grant reruns
        // requestPreLoad.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty results array, which happens when the request is interrupted, is ignored.
        if (requestCode == PREMISSION_TREE && grantResults.length > 0) {
            String permission = permissions[0];

            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // A denial where no rationale should be shown means the user blocked further
                // prompts. The only recovery is the system app-details page opened below.
                if (!shouldShowRequestPermissionRationale(permission)) {
                    // user also checked "never ask again"
                    new AlertDialog.Builder(context, R.style.SweetAlertDialogTheme)
                            .setTitle("Permissions Required")
                            .setMessage("You have forcefully denied Phone of the required permissions for this action. Please open settings, go to permissions and allow Phone.")
                            .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // open the app's settings page
                                    Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", getPackageName(), null));
                                    startActivity(settingsIntent);
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setCancelable(false)
                            .create().show();
                    return;
                }
                // The rationale is rechecked for READ_PHONE_STATE in particular. If it is true,
                // the explanation dialog is shown and its click asks again, which returns here
                // with the same request code.
                boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
                if (showRationale) {
                    showPremissionagian(getString(R.string.message_read_callback_recipes));
                }
                return;
            }

            boolean granted = false;
            try {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            // On a grant the preload request runs again, with a new loading dialog and a fresh
            // version check.
            if (granted) {
                try {
                    requestPreLoad();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
            if (showRationale) {
                showPremissionagian(getString(R.string.message_read_callback_recipes));
            }
        }
    }

    private boolean checkfind_location() {
        // Returns true only when ACCESS_FINE_LOCATION is granted.
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    // show message open GPS
    public void statusCheck() {
        // Shows the enable-GPS dialog only when the GPS provider is off. With GPS on, it does
        // nothing.
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps();
        }
    }
    private void buildAlertMessageNoGps() {
        // The dialog is non-cancelable and has only a Yes button, so the user can only go on to
        // the location-settings check.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.SweetAlertDialogTheme);
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        enableLocationSettings();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    private void showPremissionagian(String message) {
        // The explanation dialog's click requests READ_PHONE_STATE again with PREMISSION_TREE.
        // Each answer comes back to onRequestPermissionsResult, which can show this dialog again
        // while the user keeps denying.
        DialogHelper.showMessagepremisson(context, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.requestPermissions(RegistrationFirstPage.this,
                        new String[]{Manifest.permission.READ_PHONE_STATE}, PREMISSION_TREE);
            }
        });
    }

    public void ActivateEnterCardID() {

        // Shows the loading dialog, then calls the public OTP-check endpoint for the typed number.
        // Status "012" shows the server's message and finishes the screen on OK. Any other status
        // goes on to own registration. The loading dialog is dismissed first in both callbacks.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The raw input is appended to the path, spaces included, unlike the space-free number in
        // the registration body.
        String url = "/public/channel-adapter/customers/otp/check/" + phoneNumberInput.getText();
        NDK ndk = NDK.getInstance();
        TrueRequestSDK trueRequest = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        trueRequest.requestServicePublicnobody(url, ndk.getKey(), new Responses() {
            @Override
            public void onSuccess(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                JSONObject jsonObj;

                try {
                    jsonObj = new JSONObject(response.toString());

                    String status = jsonObj.optString("status");

                    // Example: status "1" and status "005" both continue to registration; only
                    // "012" stops the flow. optString returns "" rather than null for a missing
                    // status, so a missing status also continues.
                    if (status != null && status.equalsIgnoreCase("1")){
                        requestOwnRegistrationFirstPageAndActivate();
                    }else if (jsonObj.optString("status").equalsIgnoreCase("012")){
                        oneButtonDialog(context, getString(R.string.button_OK),jsonObj.optString("message"), null, -1, "unKnonwError");
                    }else {
                        requestOwnRegistrationFirstPageAndActivate();
                    }



                } catch (JSONException e1) {
                }

            }

            @Override
            public void onFail(JSONObject status) {
                // The server message is only logged. The user sees the generic technical-problem
                // text, and OK finishes the screen.
                String message = status.optString("message", null);
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                GGAppEventHelper.logException(new Exception(message));
                oneButtonDialog(context, context.getString(R.string.button_OK), context.getString(R.string.error_technical_problem), null, -1, "unKnonwError");
            }
        });
    }


    public void requestPreLoad() throws JSONException {

        // Builds {"package":{"name":…},"checkVersion":{},"upsertToken":{"notificationToken":…}}.
        // org.json drops a key that is put with a null value, so while refreshedToken is still
        // null upsertToken goes out as {}.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        JSONObject upsertToken =new JSONObject();
        upsertToken.put("notificationToken",refreshedToken);
        JSONObject requestObjet = new JSONObject();
        JSONObject jObPackage = new JSONObject();
        jObPackage.put("name",packageName);
        JSONObject jObCheckVersion = new JSONObject();
        requestObjet.put("package",jObPackage);
        requestObjet.put("checkVersion",jObCheckVersion);
        requestObjet.put("upsertToken",upsertToken);
        String requestModelPost = String.valueOf(requestObjet);


        NDK  NDK1 = NDK.getInstance();

        TrueRequestSDK trueRequest = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        // The service path comes from a string resource and the key from NDK. Status 1 passes
        // "data" to handleCheckVersion. Any other status, or a parse failure, calls doCondition.
        // onFail shows a dialog with extra "get_Version", which oneButtonDialog treats as
        // dismiss-only.
        trueRequest.requestServicePublic(context.getString(R.string.checkversion_get), requestModelPost, NDK1.getKey(),new Responses() {
            @SuppressLint({"StringFormatMatches", "SetTextI18n"})
            @Override
            public void onSuccess(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                JSONObject responLow = null;
                try {
                    responLow = new JSONObject(response.toString());
                    // getInt also accepts a numeric string such as "1". A missing or non-numeric
                    // status throws and is handled as a non-success by calling doCondition.
                    if (responLow.getInt("status") == 1) {
                        JSONObject Alldata = responLow.getJSONObject("data");
                        handleCheckVersion(Alldata);
                    } else {
                        String message = responLow.getString("message");
                        doCondition();
                    }
                } catch (JSONException e) {
                    doCondition();
                }
            }

            @Override
            public void onFail(JSONObject status) {
                String message = status.optString("message", null);
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                GGAppEventHelper.logException(new Exception(message));
                if (message != null && message.toString() != null) {
                    oneButtonDialog(context, getString(R.string.button_OK),message.toString(), null, -1, "get_Version");
                } else {
                    oneButtonDialog(context, getString(R.string.button_OK),context.getString(R.string.error_technical_problem), null, -1, "get_Version");
                }
            }
        });
    }

    final void handleCheckVersion(JSONObject jsonObj) {
        // updateMsg, rootMsg, isAllowRootDevice and both root messages are read before anything
        // else. If any of them is missing, the JSONException skips straight to doCondition, even
        // on a rooted device, and nothing is saved to preferences.
        try {

            JSONObject updateMsg = jsonObj.getJSONObject("updateMsg");
            JSONObject rootMsg = jsonObj.getJSONObject("rootMsg");
            String isAllowRootDevice = jsonObj.getString("isAllowRootDevice");
            String message_root = rootMsg.getString("message");
            String message_root_kh = rootMsg.getString("messageKh");

            // The root flag and both root messages are stored before the branch below, so other
            // code can read them from shared preferences.
            SharedPreferencesFileHelper.newInstance(context).putStringSharedPreference("is_alow_root_device", isAllowRootDevice);
            SharedPreferencesFileHelper.newInstance(context).putStringSharedPreference("message_root", message_root, true);
            SharedPreferencesFileHelper.newInstance(context).putStringSharedPreference("message_root_kh", message_root_kh, true);
            // For a non-English language the Khmer root message is used, but only when it is
            // non-empty and not the literal text "null". Otherwise the English message stays.
            if (!trueSetting.getLanguage().equalsIgnoreCase("en")){
                if (message_root_kh != null && !message_root_kh.isEmpty() && !message_root_kh.equals("null")) {
                    message_root = message_root_kh;
                }
            }
            // When rooted devices are allowed, the root check is skipped and only the update check
            // runs. isUpdate "yes" opens the update dialog, and any other value calls doCondition.
            if ("yes".equalsIgnoreCase(isAllowRootDevice)) {
                String isUpdate = jsonObj.getString("isUpdate");
                String isForce = jsonObj.getString("isForce");
                if ("yes".equalsIgnoreCase(isUpdate)) {
                    String updateTitle = updateMsg.getString("title");
                    String updateTitleKh = updateMsg.getString("titleKh");
                    String updateMessage = updateMsg.getString("message");
                    String updateMessageKh = updateMsg.getString("messageKh");
                    forcePopupUpdateNewVersion(isForce, updateTitle, updateTitleKh, updateMessage, updateMessageKh);
                } else {
                    doCondition();
                }
            } else {
                // When rooted devices are not allowed, RootBeer decides. A rooted device gets a
                // blocking dialog that can only close the app, and the error code is logged with
                // the message in the current language.
                RootBeer rootBeer = new RootBeer(getApplicationContext());
                if (rootBeer.isRooted()) {
                    showMessageRootDevice(message_root);
                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                        GGAppEventHelper.logOpenAppError(context, rootMsg.getString("code"), rootMsg.getString("message"));
                    } else {
                        GGAppEventHelper.logOpenAppError(context, rootMsg.getString("code"), rootMsg.getString("messageKh"));
                    }
                } else { // no root found
                    // A device that is not rooted gets the same update check as the allowed case.
                    // isUpdate and isForce are read only here, so if they are missing, doCondition
                    // runs.
                    String isUpdate = jsonObj.getString("isUpdate");
                    String isForce = jsonObj.getString("isForce");
                    if ("yes".equalsIgnoreCase(isUpdate)) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        String updateTitle = updateMsg.getString("title");
                        String updateTitleKh = updateMsg.getString("titleKh");
                        String updateMessage = updateMsg.getString("message");
                        String updateMessageKh = updateMsg.getString("messageKh");
                        forcePopupUpdateNewVersion(isForce, updateTitle, updateTitleKh, updateMessage, updateMessageKh);
                    } else {
                        doCondition();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            doCondition();
        }
    }

    /**
     * Requests the fine location permission.
     */
    final void requestPermissions(Context c) {
        final Context context = c;
        // requestEach emits one result for ACCESS_FINE_LOCATION. A grant sets the flag and starts
        // getLocation. A denial where a rationale may be shown, with inprmission set, shows a
        // dialog. Any other denial closes that dialog if present and shows a settings dialog. Both
        // dialogs' buttons run enableLocationSettings.
        new RxPermissions(this).requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        mLocationPermissionsGranted = true;
                        getLocation();

                    } else if (permission.shouldShowRequestPermissionRationale && inprmission) {
                        // A ReportEmulator is built with zero coordinates and the shared
                        // progressDialog. The instance is not stored anywhere in this class.
                        new ReportEmulator(context, 0.0, 0.0, "0", "", Boolean.FALSE, progressDialog);
                        alertDialogBuilder = new AlertDialog.Builder(context, R.style.SweetAlertDialogTheme);
                        alertDialogBuilder
                                .setTitle("Permissions Required")
                                .setMessage("You have forcefully denied some of the required permissions " +
                                        "for this action. Please allow them.")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // open settings
                                        enableLocationSettings();
                                    }
                                }).setCancelable(false).create();
                        // Kept in showDialog so the never-ask-again branch can dismiss it before
                        // showing its own dialog.
                        showDialog = alertDialogBuilder.show();
                    } else {
                        if (showDialog != null) {
                            showDialog.dismiss();
                        }
                        AlertDialog.Builder communication = new AlertDialog.Builder(context, R.style.SweetAlertDialogTheme);
                        communication
                                .setTitle("Permissions Required")
                                .setMessage("You have forcefully denied some of the required permissions " +
                                        "for this action. Please open settings, go to permissions and allow them.")
                                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // open settings
                                        enableLocationSettings();
                                    }
                                }).setCancelable(false).create().show();
                    }
                });
    }


    /*
     * getLocation() is used to get the current location of the device.
     * */

    private void getLocation() {
        // Only the first call in the process builds the loading dialog, because isfirst is static.
        // It is shown only if the activity isn't finishing, and nothing in this method dismisses
        // it.
        if (isfirst){
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.loading));
            progressDialog.setCancelable(false);
            isfirst = false;
            if (!((Activity) context).isFinishing())
            {
                //show dialog
                progressDialog.show();
            }

        }

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // With the GPS provider on, a listener writes each fix into latitude and longitude. With
        // it off, the Play Services settings check runs instead, and that branch never reads a
        // location itself.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            LocationListener locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };

            // Returns silently when neither fine nor coarse location is granted.
            // requestLocationUpdates needs one of them.
            if (ActivityCompat.checkSelfPermission(RegistrationFirstPage.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(RegistrationFirstPage.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // A minimum time of 0 and a minimum distance of 0 ask for every GPS fix. The listener
            // is local, so only these callbacks update the coordinates.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
        } else {
            // The request asks for high accuracy, a 10000 ms interval, a 5000 ms fastest interval
            // and a 10 m smallest displacement. It is used only to check the device settings
            // against it.
            LocationRequest request = new LocationRequest()
                    .setInterval(10000)
                    .setSmallestDisplacement(10)
                    .setFastestInterval(5 * 1000)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(request);
            LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())
                    .addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
                        @Override
                        public void onComplete(@NonNull Task<LocationSettingsResponse> task) {
                            // Only the failure path acts; when the settings already satisfy the
                            // request nothing happens.
                            try {
                                LocationSettingsResponse settingsResponse = task.getResult(ApiException.class);
                            } catch (ApiException e) {
                                switch (e.getStatusCode()) {
                                    // Starts the system dialog that lets the user switch location
                                    // on, with request code 999. The ClassCastException catch
                                    // covers a context that is not an Activity.
                                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                        try {
                                            ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                                            ((Activity) context).startIntentSenderForResult(resolvableApiException.getResolution().getIntentSender(), 999, null, 0, 0, 0, null);
                                        } catch (IntentSender.SendIntentException ex) {
                                            ex.printStackTrace();
                                        } catch (ClassCastException ex) {
                                            // Ignore, should be an impossible error.
                                        }
                                        break;
                                    // The settings cannot be changed from the app in this case, so
                                    // nothing is done.
                                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                        break;
                                }
                            }
                        }
                    });
        }
    }

    /*
     * enableLocationSettings() checks the location settings and asks the user to turn location on when needed.
     * */

    private void enableLocationSettings() {
        // Runs the same high-accuracy settings check as getLocation's non-GPS branch. The
        // resolution dialog is started with request code 999.
        LocationRequest request = new LocationRequest()
                .setInterval(10000)
                .setSmallestDisplacement(10)
                .setFastestInterval(5 * 1000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(request);
        LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())
                .addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
                    @Override
                    public void onComplete(@NonNull Task<LocationSettingsResponse> task) {
                        try {
                            LocationSettingsResponse settingsResponse = task.getResult(ApiException.class);
                        } catch (ApiException e) {
                            switch (e.getStatusCode()) {
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                    try {
                                        ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                                        ((Activity) context).startIntentSenderForResult(resolvableApiException.getResolution().getIntentSender(), 999, null, 0, 0, 0, null);
                                    } catch (IntentSender.SendIntentException ex) {
                                        ex.printStackTrace();
                                    } catch (ClassCastException ex) {
                                        // Ignore, should be an impossible error.
                                    }
                                    break;
                                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only REQUEST_CHECK_SETTINGS is handled. RESULT_OK shows the close-app dialog with the
        // success text, asks for location permission and then runs statusCheck. RESULT_CANCELED
        // runs only statusCheck. Any other result code returns without the GPS check.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    One_Button_Dialog_Close_App(context, context.getString(R.string.button_OK),context.getString(R.string.success));
                    requestPermissions(context);
                    break;
                case Activity.RESULT_CANCELED:
                    // The user was asked to change settings, but chose not to
                    break;
                default:
                    return;
            }
            statusCheck();
        }
    }

    public void One_Button_Dialog_Close_App(Context context, String strButton, String strMessage) {
        // Non-cancelable, so the only way out is OK. OK dismisses the dialog, finishes the screen
        // and then ends the process through closeApp.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setTitle(getString(R.string.notice));
        builder.setMessage(strMessage);
        builder.setCancelable(false);
        builder.setPositiveButton(strButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                finish();
                closeApp();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    final void closeApp() {
        // Both branches finish every activity in the task's affinity and then kill the app's own
        // process. Before API 16 the compat helper performs the finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            finishAffinity();

            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            ActivityCompat.finishAffinity(this);

            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    final void doCondition() {
        // A missing token means null, empty or the literal text "null"; in that case only the
        // switch flag is saved as "YES". With a token and a connection, the token upsert runs.
        // Offline, the close-app dialog is shown.
        if (refreshedToken == null || refreshedToken.isEmpty() || refreshedToken.equals("null")) {
            trueProfile.saveSwithchang("YES");
        } else {
            if (InternetChecking.isConnectingToInternet(context)) {
                requestUpsertTokenNonActivateAccount(refreshedToken);
            } else {
                One_Button_Dialog_Close_App(context, context.getString(R.string.button_OK),context.getString(R.string.dialog_network_info_message));
            }
        }
    }



    @SuppressLint("NewApi")
    private void forcePopupUpdateNewVersion(String isForce, String updateTitle, String updateTitleKh, String updateMessage, String updateMessageKh) {


        // Uses a plain themed Dialog with the version_check_dialog layout and no title bar. Title,
        // message and button labels follow the stored language.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.version_check_dialog);
        TextView title_version = (TextView) dialog.findViewById(R.id.title_version);
        TextView message_version = (TextView) dialog.findViewById(R.id.message_version);
        Button btn_otp_cancel = (Button) dialog.findViewById(R.id.btn_otp_cancel);
        Button btn_otp_ok = (Button) dialog.findViewById(R.id.btn_otp_ok);
        // For any language other than "en", a Resources object is built from the app's assets, the
        // display metrics and a km configuration, so the button labels resolve from Khmer
        // resources. Those labels get the font span applied twice.
        if (!trueSetting.getLanguage().equalsIgnoreCase("en")){
            Configuration configuration = getResources().getConfiguration();
            configuration.locale = new Locale("km");
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = getWindowManager();
            windowManager.getDefaultDisplay().getMetrics(dm);
            Resources resources = new Resources(getAssets(),dm,configuration);

            title_version.setText(updateTitleKh);
            CharSequence btn_ok = khmerText(context,khmerText(context,resources.getString(R.string.activate_yes)));
            btn_otp_ok.setText(btn_ok);
            CharSequence btn_cancel = khmerText(context,khmerText(context,resources.getString(R.string.btn_cencel)));
            btn_otp_cancel.setText(btn_cancel);

        }else{
            title_version.setText(updateTitle);
            CharSequence btn_otp_ok_eng = khmerText(context,context.getResources().getString(R.string.activate_yes));
            btn_otp_ok.setText(btn_otp_ok_eng);
            CharSequence btn_otp_cancel_eng = khmerText(context,context.getResources().getString(R.string.btn_cencel));
            btn_otp_cancel.setText(btn_otp_cancel_eng);
        }

        // The English message is wrapped with the font span, and the Khmer message is set as plain
        // text.
        if (trueSetting.getLanguage().equalsIgnoreCase("en")){
            message_version.setText(khmerText(context,updateMessage));
        }else{
            message_version.setText(updateMessageKh);
        }

        // A forced update hides Cancel, so the only choice is OK: open the store page and close
        // the app. Otherwise Cancel runs doCondition and then dismisses, letting the user go on.
        if ("yes".equalsIgnoreCase(isForce)) {
            btn_otp_cancel.setVisibility(View.GONE);
        } else {
            btn_otp_cancel.setVisibility(View.VISIBLE);
            // if button is clicked, close the custom dialog
            btn_otp_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doCondition();
                    dialog.dismiss();

                }
            });
        }

        btn_otp_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_play_store)));
                startActivity(intent);
                closeApp();
            }
        });

        // Back and outside touches cannot close the dialog, so only the buttons can. The
        // transparent background lets the layout's own shape show.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // An exception from show is printed, and the dialog is then not displayed.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Null input returns null; otherwise the same characters come back with the font span over
     * the whole text.
     */
    public static CharSequence khmerText(Context context, CharSequence text) {
        if (text == null) {
            return null;
        }
        // The typeface is loaded from assets on every call. A missing asset makes createFromAsset
        // throw.
        Typeface customFont = Typeface.createFromAsset(context.getAssets(), "fonts/AKBALTHOM NAGA [VERSION 3.00].TTF");
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // The span covers 0 to length with EXCLUSIVE_INCLUSIVE flags, so text added at the end
        // also takes the font. For "OK", the span covers 0 to 2.
        ssb.setSpan(new CustomTypefaceSpan("", customFont), 0, ssb.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ssb;
    }

    private void showMessageRootDevice(String message) {
        // Non-cancelable, and its single button calls closeApp, so a rooted device cannot get past
        // this screen.
        new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setCancelable(false)
                .setTitle(getString(R.string.notice))  // Set Dialog Title
                .setMessage(message)  // Set Dialog Message
                .setPositiveButton(getString(R.string.button_OK), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        closeApp();
                    }
                })
                .show();
    }

    /**
     * The account is not activated yet, so the card and account ids go as empty strings with step
     * "confirm". Success saves the flag as "NO" and applies the stored language.
     */
    private void requestUpsertTokenNonActivateAccount(String refreshedToken) {

        // Sends service "upsert" with platform "android", the device id and the token as
        // notificationToken. Success saves the flag through a fresh TrueProfile and reapplies the
        // stored language. Failure logs the error, saves "NO" through the field profile and shows
        // a dialog with extra "exitApp", which oneButtonDialog treats as dismiss-only.
        String deviceId = MobilePhone.getIMEI(context);
        TrueProfile trueProfile1 = new TrueProfile(context);
        RequestModel requestUpsertTokenModel = new RequestModel();
        requestUpsertTokenModel.setRequestGateWay("mobile");
        requestUpsertTokenModel.setServiceId("upsert");

        requestUpsertTokenModel.setDeviceId(deviceId);
        requestUpsertTokenModel.setCardId("");
        requestUpsertTokenModel.setAccountId("");
        requestUpsertTokenModel.setPlatform("android");
        requestUpsertTokenModel.setAppVersion(MobilePhone.VersionName());
        requestUpsertTokenModel.setStep("confirm");
        HashMap<String, Object> upsertTokenData = new HashMap<>();
        upsertTokenData.put("notificationToken", refreshedToken);
        requestUpsertTokenModel.setData(upsertTokenData);
        String jsonRequest = new Gson().toJson(requestUpsertTokenModel);
        TrueApiRequestPublic requestUpsertTokenApi = new TrueApiRequestPublic(true, context, context.getString(R.string.message_please_wait),
                "upsert", null, Boolean.FALSE, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                trueProfile1.saveSwithchang("NO");
                setDefaultLanguage(trueSetting.getLanguage());

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GGAppEventHelper.logException(new Exception(error.getMessage()));
                trueProfile.saveSwithchang("NO");
                if (error == null || error.getMessage() == null) {
                    oneButtonDialog(context, getString(R.string.unknown_error),RegistrationFirstPage.this.getString(R.string.error_problem_message), null, -1, "exitApp");
                } else {
                    oneButtonDialog(context, getString(R.string.unknown_error),error.getMessage(), null, -1, "exitApp");
                }
            }
        }, jsonRequest);

        try {
            // Same key and IV scheme as the own-registration request: the fingerprint and its
            // self-keyed HMAC. A SignatureException is printed, and the request is still queued.
            requestUpsertTokenApi.setKeyAndIV(TrueSecurity.getFingerprint(context),Crypt.shared().hashMac(TrueSecurity.getFingerprint(context),TrueSecurity.getFingerprint(context)));
        } catch (SignatureException e) {
            e.printStackTrace();
        }

        AppController.getInstance().addToRequestQueue(requestUpsertTokenApi);

    }


    public void alertExpireAccessToken(String strButton, String strMessage) {
        // Uses the framework AlertDialog, unlike the other dialogs here. OK starts a new instance
        // of this screen, and the current instance is not finished.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setTitle(context.getString(R.string.notice));
        builder.setCancelable(false);
        builder.setMessage(strMessage);
        builder.setPositiveButton(strButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent(context, RegistrationFirstPage.class);
                startActivity(intent);
            }
        });
        android.app.AlertDialog alert = builder.create();
        alert.show();
    }


    final void setDefaultLanguage(String pStrLanguage) {
        // Stores the language first and then updates the resource locale. Views already on screen
        // keep their text until a layout is inflated again.
        saveLanguage(pStrLanguage);
        setLocale1(pStrLanguage);
    }

    final void saveLanguage(String pStrLanguage) {
        trueSetting.saveLanguage(pStrLanguage);
    }

    public void setLocale1(String lang) {

        // Sets the JVM default locale and pushes the new locale into this activity's Resources
        // configuration. Only getString calls and inflations after this see the new language,
        // which is why the language toggle starts a fresh screen.
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();

        conf.locale = myLocale;

        res.updateConfiguration(conf, dm);
    }
}
