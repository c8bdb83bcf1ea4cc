/*
 * Onboarding screen where the user picks English or Khmer. The choice is saved through TrueSetting
 * and applied to the process locale, and the visible labels are then reloaded in that language.
 * With no connection it only shows a dialog that kills the app. Online, it fetches a push token on
 * a background thread and wires the buttons. The start button needs READ_PHONE_STATE, then
 * requests an access token. A reply of "1" goes to doCondition, which either opens the next screen
 * directly or first upserts the push token. A second path asks for fine location, listens for GPS
 * fixes and passes them to ReportEmulator, prompting to turn location on when GPS is off.
 */
package kh.com.truemoney.truemoneymobile.setupscreen;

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
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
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
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.IOException;
import java.security.SignatureException;
import java.util.HashMap;
import java.util.Locale;

import kh.com.truemoney.truemoneymobile.EnterTruemoneyCard;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ReportEmulator;
import kh.com.truemoney.truemoneymobile.SDK.Crypt;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.CustomTypefaceSpan;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.registration.RegistrationFirstPage;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequestPublic;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequestSecurity;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truemoneymobile.utils.TrueSecurity;

import org.json.JSONException;
import org.json.JSONObject;

public class SetupLanguage extends TrueActivityNoActionBar implements View.OnClickListener{
    private static final String TAG = "SetupLanguage";
    /**
     * Static, so it outlives this activity instance: getLocation creates its progress dialog only
     * on the first call in the process lifetime, and later calls reuse whatever progressDialog
     * holds.
     */
    private static boolean isfirst = true;
    private ImageView imvEn, imvKh;
    Context context;
    private AlertDialog.Builder alertDialogBuilder;
    private String[] language;
    private Button btnStartSetup;
    private Button btnAccount;
    private TextView lbLangauge;
    private TrueProfile trueProfile;

    private int currentLang;
    TrueSetting setting;
    private MixpanelAPI mixpanel;

    private String isHasBanner, is_info, is_upload;
    private Boolean mLocationPermissionsGranted = false;
    private static final int REQUEST_CHECK_SETTINGS = 1235;

    /* Location*/
    double latitude, longitude;

    private static SetupLanguage setupLanguage = new SetupLanguage();
    private AlertDialog showDialog;

    /**
     * Static dialog shared by every request in this class. getAccessTokenActivate and the first
     * getLocation call replace it, and response handlers, doCondition and onRestart dismiss it
     * through DismissProgressDialogHelper.
     */
    static ProgressDialog progressDialog;
    private CountDownTimer cTimer = null;
    /**
     * Holds the last decrypted response body from the version check or the upsert.
     * requestUpsertTokenNonActivateAccount passes its current value, possibly null, into the next
     * TrueApiRequestPublic.
     */
    String requestKey = null;
    /**
     * Stays true until the user taps OK on the first location rationale dialog. After that, a
     * further denial skips that dialog and goes straight to the settings prompt in
     * requestPermissions.
     */
    private boolean inprmission = true;

    /**
     * Request code for the READ_PHONE_STATE request; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    int PREMISSION_TREE = 12;
    /**
     * Passed as select into getAccessTokenActivate and on to doCondition: 1 routes to
     * EnterTruemoneyCard, and any other value, including the default 0, routes to
     * RegistrationFirstPage.
     */
    int selecte;
    /**
     * Written by the background thread started in onCreate and read later in doCondition. A null,
     * empty or literal "null" value makes doCondition skip the token upsert.
     */
    String refreshedToken;

    private String khmerLangLabel = "ខ្មែរ";
    private String englishLang = "English";
    /**
     * Display label of the selected language, starting as the Khmer label. onClick switches it
     * between the two labels, and getChooseLang returns it.
     */
    private String chooseLang = "ខ្មែរ";

    public String getChooseLang() {
        return chooseLang;
    }

    public static SetupLanguage getInstance() {
        return setupLanguage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.setup_language);
        // Kept as the activity itself: later code casts context to Activity for isFinishing and
        // for startResolutionForResult.
        context = this;

        trueProfile = new TrueProfile(context);
        setStatusBarColor();

        /* Initial setting*/
        setting = new TrueSetting(context);
        currentLang = 0;

        /* Declare view*/
        imvEn = findViewById(R.id.imvEn);
        imvKh = findViewById(R.id.imvKh);
        btnStartSetup = findViewById(R.id.btnStartSetup);
        btnAccount = findViewById(R.id.btnAccount);
        lbLangauge = findViewById(R.id.lbLangauge);

        // All setup depends on connectivity. When offline, no listeners are attached and the only
        // way forward is the close-app dialog.
        if(InternetChecking.isConnectingToInternet(context)){
            // getToken blocks on network I/O, so it runs off the main thread. On IOException
            // refreshedToken stays null. If the start button completes its request before this
            // thread finishes, doCondition also sees null and navigates without the upsert.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        refreshedToken = FirebaseInstanceId.getInstance().getToken(NDK.getInstance().getFCMSenderId(), "FCM");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();

            // The account button opens EnterTruemoneyCard at once and finishes this screen,
            // bypassing the phone-state permission, the access-token request and the token upsert.
            btnAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(context, EnterTruemoneyCard.class));
                    finish();
                }
            });

            /* check listener*/
            imvEn.setOnClickListener(this);
            imvKh.setOnClickListener(this);

            /* check for first language*/
            if(setting.getLanguage().equals("km")){
                // Stored code "km" (this branch) dims the English flag and shows the Khmer one
                // plainly, and "en" does the reverse. Any other stored value, such as an empty
                // store, first saves "km" through setDefaultLanguage and then highlights Khmer.
                imvEn.setColorFilter(R.color.dark_gray);
                imvKh.clearColorFilter();
                imvKh.invalidate();
            } else if(setting.getLanguage().equals("en")){
                imvKh.setColorFilter(R.color.dark_gray);
                imvEn.clearColorFilter();
                imvEn.invalidate();
            }else{
                setDefaultLanguage("km");
                imvEn.setColorFilter(R.color.dark_gray);
                imvKh.clearColorFilter();
                imvKh.invalidate();
            }

            language = getResources().getStringArray(R.array.language);

            language = getResources().getStringArray(R.array.language);

            // Second pass over the stored code, setting currentLang: "en" or empty gives 0, and
            // "km" gives 1.
            if((setting.getLanguage().equals("en")) || (setting.getLanguage().equals(""))){
                imvKh.setColorFilter(R.color.dark_gray);
                imvEn.clearColorFilter();
                imvEn.invalidate();
                currentLang = 0;
            } else if(setting.getLanguage().equals("km")){
                imvEn.setColorFilter(R.color.dark_gray);
                imvKh.clearColorFilter();
                imvKh.invalidate();
                currentLang = 0;
                currentLang = 1;
            }

            // With READ_PHONE_STATE already granted, the access-token request starts immediately.
            // Otherwise the system prompt is raised with PREMISSION_TREE, and
            // onRequestPermissionsResult resumes the flow once it is granted.
            btnStartSetup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkPremission()) {
                        getAccessTokenActivate(selecte);
                    } else {
                        ActivityCompat.requestPermissions(SetupLanguage.this, new String[]{Manifest.permission.READ_PHONE_STATE}, PREMISSION_TREE);
                    }
                }
            });

        } else {
            // Offline start: the dialog cannot be cancelled, and its single button calls closeApp.
            One_Button_Dialog_Close_App(context, context.getString(R.string.str_ok), context.getString(R.string.checkNetworkConnection));
        }
    }

    /**
     * Saves the code, switches the locale, then reloads the three labels. The order matters,
     * because getString resolves against the configuration in place at that moment; text already
     * on screen does not change by itself.
     */
    private void setDefaultLanguage(String lang){
        saveLanguage(lang);
        setLocale1(lang);
        lbLangauge.setText(getString(R.string.choose_app_language));
        btnStartSetup.setText(context.getString(R.string.getStarted));
        btnAccount.setText(context.getText(R.string.title_notregister));
    }

    final boolean checkPremission(){
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    private void saveLanguage(String lang){
        setting.saveLanguage(lang);
    }

    /**
     * Does nothing if the activity is finishing. On API 21 and later it lets the window draw a
     * translucent status bar over the layout.
     */
    private void setStatusBarColor() {
        if (isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Returning to this screen, for example from the system settings page, clears any progress
     * dialog still showing from an earlier request.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
    }

    /**
     * Changes both the JVM default locale and this activity's resource configuration, so later
     * getString calls return strings for lang. Views already populated keep their old text, which
     * is why every caller resets the labels afterwards.
     */
    public void setLocale1(String lang) {
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Handles only PREMISSION_TREE. A first result of 0, the value of PERMISSION_GRANTED,
     * continues to getAccessTokenActivate. A denial with "don't ask again" leads to the settings
     * dialog. An empty result array leads to showPremissionagian when a rationale is still
     * allowed.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = false;
        if(requestCode == PREMISSION_TREE) {
            if (grantResults.length > 0) {
                String permission = permissions[0];
                if (grantResults[0] == 0) {
                    try {
                        if (grantResults[0] == 0) {
                            granted = true;
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    if (!granted) {
                        if (!checkfind_location()) {
                            new ReportEmulator(context, 0.0, 0.0, "0", "", false, progressDialog);
                        }

                        requestPermissions(context);
                    } else {
                        getAccessTokenActivate(selecte);
                    }
                } else if (!shouldShowRequestPermissionRationale(permission)) {
                    // After a denial, shouldShowRequestPermissionRationale returning false means
                    // the system will no longer show the prompt, so the user is sent to the app's
                    // settings page instead.
                    new androidx.appcompat.app.AlertDialog.Builder(context, R.style.DialogTheme)
                            .setTitle("Permissions Required")
                            .setMessage("You have forcefully denied Phone of the required permissions for this action. Please open settings, go to permissions and allow Phone.")
                            .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    // Opens this package's details page in system settings.
                                    // NEW_TASK starts it as a separate task, and onRestart clears
                                    // the progress dialog on return.
                                    final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            } else {
                // An empty grantResults arrives when the request is interrupted before the user
                // answers. In that case the request is repeated through showPremissionagian only
                // if a rationale may still be shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                        showPremissionagian(getString(R.string.permissionagaindetails));
                    }
                }

            }
        }
    }

    /**
     * The dialog's button sends the same READ_PHONE_STATE request with PREMISSION_TREE, so the
     * answer loops back into onRequestPermissionsResult.
     */
    private void showPremissionagian(String message){
        DialogHelper.showMessagepremisson(context, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ActivityCompat.requestPermissions(SetupLanguage.this, new String[]{Manifest.permission.READ_PHONE_STATE}, PREMISSION_TREE);
            }
        });
    }

    /**
     * Handles both flag images. The tapped flag is shown plainly and the other dimmed, the code is
     * saved and applied as the locale, and the labels are reloaded in the new language.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imvEn:
                imvKh.setColorFilter(R.color.dark_gray);
                imvEn.clearColorFilter();
                imvEn.invalidate();
                saveLanguage("en");
                setLocale1("en");
                chooseLang = englishLang;
                lbLangauge.setText(context.getText(R.string.choose_app_language));
                btnAccount.setText(context.getText(R.string.title_notregister));
                btnStartSetup.setText(context.getText(R.string.getStarted));
                break;

            case  R.id.imvKh:
                imvEn.setColorFilter(R.color.dark_gray);
                imvKh.clearColorFilter();
                imvKh.invalidate();
                chooseLang = khmerLangLabel;
                saveLanguage("km");
                setLocale1("km");
                lbLangauge.setText(context.getText(R.string.choose_app_language));
                btnAccount.setText(context.getText(R.string.title_notregister));
                btnStartSetup.setText(context.getText(R.string.getStarted));
                break;
        }
    }


    /**
     * Replaces the shared progressDialog with a new one, shows it unless the activity is
     * finishing, and queues a TrueApiRequestSecurity call through AppController.
     */
    public void getAccessTokenActivate(int select) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(false);
        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
        }
        final TrueApiRequestSecurity jsonModelRequest = new TrueApiRequestSecurity(Boolean.TRUE ,context, context.getString(R.string.url_access_token), new Response.Listener<String>() {
            public void onResponse(String response) {
                // Only a trimmed body of exactly "1" moves on. Here the dialog stays up, and
                // doCondition or the upsert response dismisses it. Any other body, or a network
                // error, just dismisses it and leaves the user on this screen.
                if(response.toString().trim().equals("1")) {
                    doCondition(select);
                } else {
                    if (progressDialog != null) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    }
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError volleyError) {
                if (progressDialog != null) {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                }
            }
        });
        AppController.getInstance().addToRequestQueue(jsonModelRequest);
    }

    /**
     * The dialog cannot be cancelled, so its one button, which calls closeApp, is the only way
     * out.
     */
    public void One_Button_Dialog_Close_App(Context cox, String buttonText, String message) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(cox, R.style.AlertDialogTheme);
        builder.setTitle(getString(R.string.alert));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                closeApp();
            }
        });
        builder.show();
    }

    /**
     * Finishes every activity in this task, then kills the process. The compat call gives the same
     * behaviour below API 16.
     */
    final void closeApp(){
        if (Build.VERSION.SDK_INT >= 16) {
            finishAffinity();
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            ActivityCompat.finishAffinity(this);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Builds a RequestModel with service "check_version", the device id and the app version,
     * serializes it with Gson and queues it through TrueApiRequestPublic. The response is
     * decrypted with Crypt.decryptPublic and read as JSON with the keys version, force_update,
     * message_en and message_kh.
     */
    public void requestPopupNewVersion(final String version, final int select){
        final String deviceid = MobilePhone.getIMEI(context);

        RequestModel requestModel = new RequestModel();
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppVersion(MobilePhone.VersionName());
        requestModel.setDeviceId(deviceid);
        requestModel.setAppId("easy");
        requestModel.setPlatform("android");
        requestModel.setServiceId("check_version");

        Gson gson = new Gson();
        String jsonmodel = gson.toJson(requestModel);

        // version is passed both into the request and compared with the server's reply below.
        final TrueApiRequestPublic jsonModelRequest = new TrueApiRequestPublic(Boolean.TRUE ,context, context.getString(R.string.contactserver), "check_version", version,  Boolean.FALSE, new Response.Listener<String>() {
            public void onResponse(String response) {
                requestKey = null;
                try {
                    requestKey = Crypt.shared().decryptPublic(response);

                    // An empty decrypted body takes neither branch below.
                    if (!requestKey.equals("")) {
                        /*response*/
                        JSONObject jsonObject = new JSONObject(requestKey);
                        String versionName = jsonObject.getString("version");
                        String isForceUpdate = jsonObject.getString("force_update");
                        String messageEn  = jsonObject.getString("message_en");
                        String messageKh  = jsonObject.getString("message_kh");

                        /* conditon for getting new version*/
                        if (version.equals(versionName)) {
                            // Exact string comparison, so a reply of "1.2.0" against a local "1.2"
                            // counts as a different version and shows the update dialog.
                            doCondition(select);
                            if (progressDialog != null) {
                                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                            }
                        } else {
                            // Versions differ: the update dialog decides whether the user may
                            // continue later or must update.
                            forcePopupUpdateNewVersion(isForceUpdate, messageEn, messageKh, select);
                            if (progressDialog != null) {
                                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Decryption failure, malformed JSON or a missing key all end here, with the
                    // dialog dismissed and no navigation.
                    e.printStackTrace();

                    if (progressDialog != null) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    }
                }
            }
        }, new Response.ErrorListener() {
            // On a network error the alert's OK still continues into doCondition, so a failed
            // version check does not block setup.
            public void onErrorResponse(VolleyError volleyError) {
                if (progressDialog != null) {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                }

                alertExpireAccessToken(context.getString(R.string.str_ok), context.getString(R.string.checkNetworkConnection), select);

            }
        }, jsonmodel);

        try {
            // The key is the device fingerprint, and the IV is an HMAC of the fingerprint keyed
            // with itself. If hashMac throws SignatureException, setKeyAndIV is never called, but
            // the request is still queued below.
            jsonModelRequest.setKeyAndIV(TrueSecurity.getFingerprint(context), Crypt.shared().hashMac(TrueSecurity.getFingerprint(context), TrueSecurity.getFingerprint(context)));
        } catch (SignatureException e) {
            e.printStackTrace();
        }

        AppController.getInstance().addToRequestQueue(jsonModelRequest);
    }

    /**
     * Builds a non-cancellable update dialog from a custom layout. "yes" in isForcce (any case)
     * hides the later button, leaving update as the only choice. Otherwise later dismisses the
     * dialog and continues with doCondition.
     */
    @SuppressLint("NewApi")
    final void forcePopupUpdateNewVersion(String isForcce, String messageEn, String messageKh, int select){
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_force_ugrade_version);

        TextView txtTitlebar = dialog.findViewById(R.id.titlebar);
        TextView txt_ufce_upgrade = dialog.findViewById(R.id.txt_ufce_upgrade);
        final Button btnNo = dialog.findViewById(R.id.btnNo);
        final Button btnYes = dialog.findViewById(R.id.btnYes);

        // English reads the title and buttons from the current resources and wraps them in the
        // Khmer typeface span.
        if(setting.getLanguage().equalsIgnoreCase("en")){
            txtTitlebar.setText(khmerText(context, context.getResources().getString(R.string.title_optecom)));
            btnYes.setText(khmerText(context, context.getResources().getString(R.string.dialog_ok)));
            btnNo.setText(khmerText(context, context.getResources().getString(R.string.dialog_later)));
            btnNo.setPaintFlags(btnNo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }else {
            // Non-English builds a separate Resources with a "km" configuration, so the Khmer
            // strings are read explicitly whatever locale the activity currently resolves to.
            Configuration conf = context.getResources().getConfiguration();
            conf.locale = new Locale("km");
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Resources r = new Resources(getAssets(), metrics, conf);
            txtTitlebar.setText(khmerText(context, khmerText(context, r.getString(R.string.title_optecom))));
            btnYes.setText(khmerText(context, khmerText(context, r.getString(R.string.dialog_ok))));
            btnNo.setText(khmerText(context, khmerText(context, r.getString(R.string.dialog_later))));
            btnNo.setPaintFlags(btnNo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

        //set message
        if(setting.getLanguage().equalsIgnoreCase("en")){
            txt_ufce_upgrade.setText(khmerText(context, messageEn));
        }else{
            txt_ufce_upgrade.setText(messageKh);
        }

        // Case-insensitive match: "YES" or "Yes" also force the update.
        if("yes".equalsIgnoreCase(isForcce)){
            btnNo.setVisibility(View.GONE);
        }else{
            btnNo.setVisibility(View.VISIBLE);
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    doCondition(select);
                }
            });
        }

        //UPDATE
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = context.getPackageName();
                try {
                    // Tries the store app through the market scheme first. Either branch finishes
                    // this activity after launching the store.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    SetupLanguage.this.finish();
                } catch (android.content.ActivityNotFoundException anfe) {
                    // Reached when no installed app handles the market scheme; the same listing is
                    // opened in a browser instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    SetupLanguage.this.finish();
                }
            }
        });

        // With outside touches and the back key both disabled, the dialog closes only through its
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns null for null input. Otherwise it returns a copy of the text with a custom typeface
     * span over its whole length.
     */
    public static CharSequence khmerText(Context context, CharSequence text) {
        if(text==null)
            return null;

        // A new Typeface is loaded from the asset on every call; createFromAsset throws if the
        // asset path is not present in the APK.
        Typeface khmerTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/AKBALTHOM NAGA [VERSION 3.00].TTF");

        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // SPAN_EXCLUSIVE_INCLUSIVE extends the span to text later appended at the end, so appended
        // characters also use this typeface.
        spannableString.setSpan(new CustomTypefaceSpan("", khmerTypeface), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    /**
     * Non-cancellable alert whose OK finishes the task's activities on API 16 and later and then
     * kills the process.
     */
    final void showMessageRootDevice(String message) {
        new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setCancelable(false)
                .setTitle(getString(R.string.alert))
                .setMessage(message)
                .setPositiveButton(getString(R.string.str_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= 16)
                            finishAffinity();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                })
                .show();
    }

    /**
     * Common exit after the access-token or version step. Either it opens the next screen itself
     * or it delegates to the upsert, whose response opens the same screen.
     */
    final void doCondition(int select){
        // The literal string "null" counts as missing, just as null or empty does. In that case
        // the upsert is skipped and the switch flag is saved as "YES" directly.
        if(refreshedToken == null || refreshedToken.isEmpty() || refreshedToken.equals("null")) {
            trueProfile.saveSwithchang("YES");
            // select 1 goes to card entry, and every other value goes to registration. Both
            // dismiss the progress dialog and finish this screen so back does not return here.
            if(select == 1) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                startActivity(new Intent(SetupLanguage.this, EnterTruemoneyCard.class));
                SetupLanguage.this.finish();
            } else {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                Intent intent = new Intent(SetupLanguage.this, RegistrationFirstPage.class);
                startActivity(intent);
                SetupLanguage.this.finish();
            }
        } else {
            try {
                requestUpsertTokenNonActivateAccount(refreshedToken, select);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends service "upsert" with step "confirm", empty card and account ids, and data
     * {"notificationToken": token}. The decrypted reply must carry the exact message "Token has
     * been saved." before the switch flag is saved and navigation runs as in doCondition.
     */
    private void requestUpsertTokenNonActivateAccount(String token, int select) throws JSONException {
        final String deviceid = MobilePhone.getIMEI(context);
        TrueProfile pro = new TrueProfile(context);

        RequestModel requestModel = new RequestModel();
        requestModel.setRequestGateWay("mobile");
        requestModel.setServiceId("upsert");
        requestModel.setDeviceId(deviceid);
        requestModel.setCardId("");
        requestModel.setAccountId("");
        requestModel.setPlatform("android");
        requestModel.setAppVersion(MobilePhone.VersionName());
        requestModel.setStep("confirm");

        HashMap<String, Object> data = new HashMap<>();
        data.put("notificationToken", token);
        requestModel.setData(data);

        Gson gson = new Gson();
        String jsonmodel = gson.toJson(requestModel);

        final TrueApiRequestPublic jsonModelRequest = new TrueApiRequestPublic(Boolean.TRUE ,context, context.getString(R.string.connectingserver), "upsert", requestKey, Boolean.FALSE, new Response.Listener<String>() {
            public void onResponse(String response) {
                try {
                    requestKey = null;
                    requestKey = Crypt.shared().decryptPublic(response);

                    if(!requestKey.equals("")) {
                        /*response*/
                        JSONObject jObj = new JSONObject(requestKey);
                        String message = jObj.getString("message");
                        // Exact, case-sensitive comparison with the server's message text; any
                        // other message leaves the user on this screen.
                        if(message.equals("Token has been saved.")) {
                            pro.saveSwithchang("YES");
                            if(select == 1) {
                                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                startActivity(new Intent(SetupLanguage.this, EnterTruemoneyCard.class));
                                SetupLanguage.this.finish();
                            } else {
                                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                Intent intent = new Intent(SetupLanguage.this, RegistrationFirstPage.class);
                                startActivity(intent);
                                SetupLanguage.this.finish();
                            }
                        }
                    }
                }catch (Exception e){
                    // A decryption or JSON failure dismisses the dialog and keeps the user here,
                    // as the network-error path does.
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError volleyError) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
            }
        }, jsonmodel);

        try {
            jsonModelRequest.setKeyAndIV(TrueSecurity.getFingerprint(context), Crypt.shared().hashMac(TrueSecurity.getFingerprint(context), TrueSecurity.getFingerprint(context)));
        } catch (SignatureException e) {
            e.printStackTrace();
        }

        AppController.getInstance().addToRequestQueue(jsonModelRequest);
    }

    /**
     * Non-cancellable alert whose OK continues into doCondition with the given select.
     */
    public void alertExpireAccessToken(String str_ok, String message, final int select) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setTitle(context.getString(R.string.alert));

        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(str_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                doCondition(select);
            }
        });
        android.app.AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * RxPermissions emits one result for ACCESS_FINE_LOCATION. The lambdas use the context
     * parameter for building dialogs, and SetupLanguage.this.context where the field is named.
     */
    final void requestPermissions(final Context context) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    // Granted: record it and start listening for GPS fixes.
                    if (permission.granted) {
                        // `permission.name` is granted !
                        mLocationPermissionsGranted = true;
                        getLocation();
                    } else if (permission.shouldShowRequestPermissionRationale && inprmission) {
                        // Denied permission without ask never again
                        new ReportEmulator(SetupLanguage.this.context, 0.0, 0.0, "0", "", false, progressDialog);
                        alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.DialogTheme);
                        alertDialogBuilder.setTitle("Permissions Required")
                                .setMessage("You have forcefully denied some of the required permissions for this action. Please allow them.")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        inprmission = false;
                                        requestPermissions(SetupLanguage.this.context);
                                    }
                                })
                                .setCancelable(false)
                                .create();

                        showDialog = alertDialogBuilder.show();
                    } else {
                        if (showDialog != null) {
                            showDialog.dismiss();
                        }
                        // Denied permission with ask never again
                        // Need to go to the settings
                        new androidx.appcompat.app.AlertDialog.Builder(context, R.style.DialogTheme)
                                .setTitle("Permissions Required")
                                .setMessage("You have forcefully denied some of the required permissions for this action. Please open settings, go to permissions and allow them.")
                                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                })
                                .setCancelable(false)
                                .create()
                                .show();
                    }
                });
    }


    /**
     * Shows the loading dialog only on the first call in the process. With GPS enabled it
     * registers a listener; otherwise it asks the system to enable location through
     * enableLocationSettings.
     */
    private void getLocation(){
        if(isfirst == true){
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.loading));
            progressDialog.setCancelable(false);
            isfirst = false;
            if (!((Activity) context).isFinishing()) {
                progressDialog.show();
            }
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            long minimum_distance = 0;
            float myloc = 0;

            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Both coordinates must differ from the stored ones. Because the fields are
                    // reset to 0 after each report, a fix such as 11.55, 104.92 always passes,
                    // while a fix with a latitude or longitude of exactly 0 is skipped.
                    if(latitude != location.getLatitude() && longitude != location.getLongitude()) {
                        try {

                            latitude = 0;
                            longitude = 0;

                            latitude = location.getLatitude();
                            longitude = location.getLongitude();

                            // Each accepted fix is passed with marker "1" and the shared
                            // progressDialog, then the fields are zeroed again for the next
                            // comparison.
                            new ReportEmulator(context, latitude, longitude, "1", "", false, progressDialog);
                            latitude = 0;
                            longitude = 0;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onStatusChanged(String s, int i, Bundle bundle) {
                }

                @Override
                public void onProviderEnabled(String s) {
                }

                @Override
                public void onProviderDisabled(String s) {
                }
            };
            // requestLocationUpdates throws SecurityException without a location permission, so
            // the method returns without registering when neither fine nor coarse is granted.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // The second argument is the minimum time in milliseconds and the third the minimum
            // distance in metres. Both are 0, so every fix the GPS provider produces reaches the
            // listener.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minimum_distance, myloc, listener);
        } else {
            // GPS is off: ask Play Services whether the location settings can be changed to
            // satisfy a high-accuracy request.
            enableLocationSettings();
        }
    }

    /**
     * The high-accuracy request (10 s interval, 5 s fastest, 10 m displacement) is used only to
     * check device settings, not to receive updates. When the settings already satisfy it, nothing
     * further happens in this listener.
     */
    private void enableLocationSettings() {
        /*Check location enable or disable: if user disable GPS, system will ask user to enable GPS again*/
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setSmallestDisplacement(10);
        locationRequest.setFastestInterval(5 * 1000); //** Update location at most every 5 seconds
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);

        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build());
        result.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                try {
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                } catch (ApiException e) {
                    switch (e.getStatusCode()) {
                        // Shows the system dialog to turn location on; its answer arrives in
                        // onActivityResult with REQUEST_CHECK_SETTINGS. A failure to send that
                        // intent is swallowed.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                // Cast to a resolvable exception.
                                ResolvableApiException resolvable = (ResolvableApiException) e;
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult()
                                resolvable.startResolutionForResult(
                                        (Activity) context,
                                        REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException exc) {
                                // Ignore the error
                            }
                            break;
                        // The settings cannot be changed from here, so no dialog is shown and the
                        // flow stops.
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Location settings are not satisfied.
                            // No way to fix the settings so don't show dialog.
                            break;
                    }
                }
            }
        });

    }


    /**
     * Only results of the location-settings dialog are handled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == REQUEST_CHECK_SETTINGS) {
            switch (resultCode) {
                // Location was enabled: the close-app dialog is shown with a running message,
                // location permission is requested again, and GPS is checked once more.
                case Activity.RESULT_OK:
                    One_Button_Dialog_Close_App(context, context.getString(R.string.str_ok), context.getString(R.string.the_application_is_running));
                    requestPermissions(context);
                    statusCheck();
                    break;
                // The user declined, so statusCheck prompts again if GPS is still off.
                case Activity.RESULT_CANCELED:
                    statusCheck();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows the GPS prompt only while the GPS provider is disabled; otherwise it does nothing.
     */
    public void statusCheck() {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if ( !manager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ) {
            buildAlertMessageNoGps();
        }
    }

    /**
     * The prompt cannot be cancelled and has only a Yes button. Yes calls getLocation, which
     * returns to enableLocationSettings if GPS is still off.
     */
    private void buildAlertMessageNoGps() {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.DialogTheme);
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        getLocation();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Checks only ACCESS_FINE_LOCATION; coarse location alone gives false.
     */
    private boolean checkfind_location(){
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
