/*
 * Launch screen that sets up analytics, push and deep-link SDKs, decides where the user goes next
 * and sends them there. onCreate sets up Branch and Braze, creates the notification channels and
 * reads incoming links from the intent, from Branch and from Firebase Dynamic Links. The link
 * results are written into static fields, mostly on LoginLockScreen, which later screens read.
 * When the device is online it fetches a Firebase token if Play Services are present, then posts a
 * pre-load request. There are two forms of that request: one for a stored phone number and one for
 * none. The response drives the version checks, the root and emulator checks, the vannda-mode icon
 * sync and the final route to LoginLockScreen or LanguageSelectionActivity. Order matters: context
 * and the animation flag are set before they are read, trueProfile is assigned before the preload
 * starts, and datas is filled before requestCheckBindDevice reads it.
 */
package kh.com.truemoney.truemoneymobile;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import bolts.AppLinks;

import com.airbnb.lottie.LottieAnimationView;
import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.support.BrazeLogger;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.scottyab.rootbeer.RootBeer;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.branch.referral.Branch;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.braze.CustomDeeplinkHandler;
import kh.com.truemoney.truemoneymobile.helper.ChangeIcon;
import kh.com.truemoney.truemoneymobile.helper.CustomTypefaceSpan;
import kh.com.truemoney.truemoneymobile.helper.DeeplinkFinding;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.homepage.MainFeatureHomeModel;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.mixpanel.MixpanelClass;
import kh.com.truemoney.truemoneymobile.models.auth.PreLoad;
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.EmulatorDetector;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.InactivityDetector;
import kh.com.truemoney.truemoneymobile.service.FirebaseMessagingService;
import kh.com.truemoney.truemoneymobile.service.NotificationResponse;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.sms.AppSignatureHashHelper;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;
import kh.com.truemoney.truemoneymobile.ui.login.LoginLockScreen;
import kh.com.truemoney.truemoneymobile.ui.register.language.LanguageSelectionActivity;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity implements InactivityDetector
    .ActivityWithNoTimeout {
  static final String TAG = SplashActivity.class.getSimpleName();

  /**
   * Request code passed to startResolutionForResult in onLocationSettingsTask and matched again in
   * onActivityResult.
   */
  private static final int REQUEST_CHECK_SETTINGS = 1235;
  String packageName;
  /**
   * Filled from the MerchantPayment query parameter when the launch URI's host is
   * merchant_payment.
   */
  String merchantPayments = "";
  String brazeApiKey;
  String isBound;
  private TrueProfile trueProfile;
  /**
   * Static campaign attribution values written by both the Branch listener and getDynamicLink.
   * Being static, they outlive this activity and can be read after it finishes.
   */
  public static String deeplinkSource = null, deeplinkMedium = null, deeplinkCampaign = null;
  /**
   * Set only for Branch "register" links that carry utm_source.
   */
  public static String utmSource = "";
  String isUpdate;
  /**
   * Raw URI string of an ACTION_VIEW launch, skipped when it contains "shortcut"; forwarded to
   * LoginLockScreen as deeplinkBrazeInapp.
   */
  String result;
  String linkQRCode;
  /**
   * Value of the braze_deeplink extra, forwarded unchanged to LoginLockScreen.
   */
  String deeplinkBraze;
  /**
   * Request code used by showPremissionagian. onRequestPermissionsResult matches the literal 12,
   * so the two must be changed together.
   */
  private int PREMISSION_TREE = 12;
  private boolean inprmission = true;
  MediaPlayer mediaPlayer;
  /**
   * Delay in milliseconds before requestPreLoad runs after a permission grant.
   */
  private static int SPLASH_TIME_OUT = 1000;
  /**
   * Assigned only in the online branch of onCreate; its language drives every English/Khmer
   * message choice in the preload handlers.
   */
  private TrueSetting trueSetting;


  /**
   * Written by the GPSTracker listener in getLocation; 0.0 means no fix has been accepted yet.
   */
  double latitude;
  double longitude;
  private String deeplinkPromoKey;
  public String deeplinkSlideId;
  private Intent intent;
  /**
   * The "data" object of the last successful requestPreLoad response. requestCheckBindDevice reads
   * customerDevice from it, and it is only assigned on that path.
   */
  private JSONObject datas;
  private Context context;

  private AlertDialog showDialog;
  private AlertDialog.Builder alertDialogBuilder;
  /**
   * Static, so the progress dialog in getLocation is created once per process; closeApp kills the
   * process, which resets it.
   */
  private static boolean isfirst = true;

  /**
   * Stays null unless onFirebaseTokenTask receives a token. When it is null, requestPreLoads
   * leaves upsertToken out of the body.
   */
  private String firebaseToken = null;
  public ArrayList<MainFeatureHomeModel> mainFeatureHomeModels;
  /**
   * Static and shared by getLocation, both preload callbacks, processCheckVersion and onRestart;
   * each dismisses it through the safe helper, so a null or unshown dialog is tolerated there.
   */
  private static ProgressDialog progressDialog;

  /**
   * Maps Branch's "deeplink" value onto LoginLockScreen's static routing fields. Matching is
   * case-insensitive, and the first matching branch wins. "billpay" is tested as an exact match
   * before the "billpay/biller-code" contains-test. If "deeplink" is missing, getString throws and
   * the outer catch leaves every field untouched. A non-null error skips everything.
   */
  private Branch.BranchReferralInitListener branchReferralInitListener =
      (referringParams, error) -> {
        if (error == null) {
          try {
            referringParams.toString();

            String deeplinkKey = referringParams.getString("deeplink");

            // Links that carry a ~channel key have the whole parameter object stored on
            // GlobalObject for later use.
            if (referringParams.has("~channel")) {
              GlobalObject.INSTANCE.setBranchDeepLinkData(referringParams);
            }

            if (referringParams.has("utm_source")) {
              deeplinkSource = referringParams.getString("utm_source");
            }

            // Several keys share a target. For example, "transfer-bank" and "transfer" both yield
            // "transfer" with index "1", while "transfer-phone" yields "transfer" with index "0".
            if (deeplinkKey.equalsIgnoreCase("inbox")) {
              LoginLockScreen.deeplinkPromoKeys = "inbox";
            } else if (deeplinkKey.equalsIgnoreCase("banner")) {
              LoginLockScreen.deeplinkPromoKeys = "banner";
              if (referringParams.has("slide_id")) {
                LoginLockScreen.deeplinkSlideId = referringParams.getString("slide_id");
              }
            } else if (deeplinkKey.equalsIgnoreCase("transfer-bank")) {
              LoginLockScreen.deeplinkPromoKeys = "transfer";
              LoginLockScreen.deepLinkIndexs = "1";
            } else if (deeplinkKey.equalsIgnoreCase("transfer")) {
              LoginLockScreen.deeplinkPromoKeys = "transfer";
              LoginLockScreen.deepLinkIndexs = "1";
            } else if (deeplinkKey.equalsIgnoreCase("transfer-phone")) {
              LoginLockScreen.deeplinkPromoKeys = "transfer";
              LoginLockScreen.deepLinkIndexs = "0";
            } else if (deeplinkKey.equalsIgnoreCase("billpay")) {
              LoginLockScreen.deeplinkPromoKeys = "bill-payment";
            } else if (deeplinkKey.contains("billpay/biller-code")) {
              LoginLockScreen.deeplinkPromoKeys = "bill-payment";
              LoginLockScreen.deeplinkBillerCode = referringParams.getString("biller_code");
            } else if (deeplinkKey.equalsIgnoreCase("ptu")) {
              LoginLockScreen.deeplinkPromoKeys = "phone-top-up";
            } else if (deeplinkKey.equalsIgnoreCase("scan")) {
              LoginLockScreen.deeplinkPromoKeys = "scan";
            } else if (deeplinkKey.equalsIgnoreCase("home")) {
              LoginLockScreen.deeplinkPromoKeys = "home";
            } else if (deeplinkKey.equalsIgnoreCase("upgrade-account")) {
              LoginLockScreen.deeplinkPromoKeys = "upgrade-account";
            } else if (deeplinkKey.equalsIgnoreCase("khqr_code")) {
              // Scantopay is URL-decoded as UTF-8. If the charset is unsupported, linkQRCode
              // becomes null while the key is still set.
              String decodedData;
              try {
                decodedData = URLDecoder.decode(referringParams.getString("Scantopay"),
                    "utf-8");
              } catch (UnsupportedEncodingException e) {
                e.toString();
                decodedData = null;
              }
              LoginLockScreen.linkQRCode = decodedData;
              LoginLockScreen.deeplinkPromoKeys = "link-scanqr-p2p";
            } else if (deeplinkKey.equalsIgnoreCase("p2pTransfer")) {
              if (referringParams.has("Scantopay")) {
                // Rebuilds a wallet QR link from a string resource. Spaces in Scantopay become
                // '+', so a value read as "ab cd" is passed on as "ab+cd" rather than being
                // URL-decoded as in the khqr_code branch.
                String QRLINK = SplashActivity.this.getString(R.string.my_qr_branch_deeplink)
                    + "?type=wallet&Scantopay="
                    + referringParams.getString("Scantopay").replace(" ", "+");
                LoginLockScreen.linkQRCode = QRLINK;
                LoginLockScreen.deeplinkPromoKeys = "link-scanqr-p2p";
              } else {
                // The promo key is set before note, currency, amount and phone_number are read. If
                // any of them is missing, the JSONException stops the later assignments but leaves
                // the key as "money-transfer-p2p".
                LoginLockScreen.deeplinkPromoKeys = "money-transfer-p2p";
                LoginLockScreen.deepLinkNote = referringParams.getString("note");
                // Currency is normalized for usd and khr in any case. For example, "Usd" becomes
                // "USD"; any other value is passed through as given.
                if (referringParams.getString("currency").equalsIgnoreCase("usd")) {
                  LoginLockScreen.deepLinkCurrency = "USD";
                } else {
                  if (referringParams.getString("currency").equalsIgnoreCase(
                      "khr")) {
                    LoginLockScreen.deepLinkCurrency = "KHR";
                  } else {
                    referringParams.getString("currency");
                    LoginLockScreen.deepLinkCurrency = referringParams.getString("currency");
                  }
                }

                LoginLockScreen.deepLinkAmount = referringParams.getString("amount");
                LoginLockScreen.deepLinkGetPhoneNumber = referringParams.getString("phone_number");
              }
            } else if (deeplinkKey.equalsIgnoreCase("register")) {

              if (referringParams.has("utm_source")) {
                utmSource = referringParams.getString("utm_source");
              }

              // A stored phone number means an existing user, so the register link is redirected
              // to home. An empty number leaves the key unset.
              if (!trueProfile.getphonenumber().isEmpty()) {

                LoginLockScreen.deeplinkPromoKeys = "home";
              }
            } else if (deeplinkKey.equalsIgnoreCase("history")) {
              LoginLockScreen.deeplinkPromoKeys = "report";
            } else if (deeplinkKey.equalsIgnoreCase("merchant_payment")) {
              LoginLockScreen.deeplinkPromoKeys = "merchant_payment";
              if (referringParams.has("MerchantPayment")) {
                referringParams.getString("MerchantPayment");
                LoginLockScreen.MerchantPayment = referringParams.getString("MerchantPayment");
              }
            } else if (deeplinkKey.equalsIgnoreCase("my-qr")) {
              LoginLockScreen.deeplinkPromoKeys = "my-qr";
            } else if (deeplinkKey.equalsIgnoreCase("money-drop-claim")) {
              // The key is assigned first, so a link without "url" still routes to
              // money-drop-claim with deepLinkUrl unchanged.
              LoginLockScreen.deeplinkPromoKeys = "money-drop-claim";
              LoginLockScreen.deepLinkUrl = referringParams.getString("url");
            } else if (deeplinkKey.equalsIgnoreCase("money-drop")) {
              LoginLockScreen.deeplinkPromoKeys = "moneyDrop";
            } else if (deeplinkKey.equalsIgnoreCase("vannda-mode")) {
              LoginLockScreen.deeplinkPromoKeys = "vannda-mode";
            } else if (deeplinkKey.equalsIgnoreCase("virtual-mastercard")) {
              LoginLockScreen.deeplinkPromoKeys = "virtual-mastercard";
            } else if (deeplinkKey.equalsIgnoreCase("virtualcard-limits")) {
              LoginLockScreen.deeplinkPromoKeys = "virtualcard-limits";
            }
          } catch (Exception e) {
            e.toString();
          }
        }
      };


  /**
   * finishAffinity closes this task's activities, and killing the process then clears all static
   * state, such as the deeplink fields and isfirst, for the next launch.
   */
  private void closeApp() {
    finishAffinity();
    android.os.Process.killProcess(android.os.Process.myPid());
  }

  /**
   * Opens the system location settings and records is_map_tab=true in shared preferences; it uses
   * the activity's context field, so it must run after onCreate.
   */
  public static void onLocationSettingsDialogClick(SplashActivity activity,DialogInterface d, int id) {
    activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    SharedPreferencesFileHelper.newInstance(activity.context).putBooleanSharedPreference("is_map_tab", true);
  }

  /**
   * Requests fine location through RxPermissions. A grant calls getLocation. A plain denial shows
   * a dialog whose OK calls this method again, repeating until the user grants or blocks. A
   * permanent denial replaces any earlier dialog with one that opens the app's settings page.
   * Neither dialog can be cancelled.
   */
  private void requestPermissions(Context context) {
    new RxPermissions(this)
        .requestEach(
            Manifest.permission.ACCESS_FINE_LOCATION)
        .subscribe(
            permission -> {
              if (permission.granted) {
                getLocation();
              } else if (permission.shouldShowRequestPermissionRationale && inprmission) {
                // Denied permission without ask never again
                alertDialogBuilder =
                    new AlertDialog.Builder(context, R.style.CustomAlertDialog)
                        .setTitle("Permissions Required")
                        .setMessage(
                            "You have forcefully denied some of the required permissions " +
                                "for this action. Please allow them.")
                        .setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                              @Override
                              public void onClick(DialogInterface dialog, int which) {
                                requestPermissions(context);
                              }
                            })
                        .setCancelable(false);
                alertDialogBuilder.create();
                showDialog = alertDialogBuilder.show();
              } else {
                // The rationale dialog from an earlier round may still be open; it is dismissed so
                // two dialogs never stack.
                if (showDialog != null) {
                  showDialog.dismiss();
                }
                // Denied permission with ask never again
                AlertDialog.Builder alert =
                    new AlertDialog.Builder(context, R.style.CustomAlertDialog);
                alert
                    .setTitle("Permissions Required")
                    .setMessage(
                        "You have forcefully denied some of the required permissions " +
                            "for this action. Please open settings, go to permissions and allow them.")
                    .setPositiveButton(
                        "Settings",
                        new DialogInterface.OnClickListener() {
                          @Override
                          public void onClick(DialogInterface dialog, int which) {
                            Intent intent =
                                new Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", context.getPackageName(), null));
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
   * Returns the text wrapped with the Khmer asset font over its whole length; null input returns
   * null. SPAN_EXCLUSIVE_INCLUSIVE makes text appended at the end pick up the font too. The
   * typeface is loaded from assets again on every call.
   */
  public static CharSequence khmerText(Context context, CharSequence textview) {
    if (textview == null) {
      return null;
    }
    Typeface fontKhmer = Typeface.createFromAsset(context.getAssets(),
        "fonts/AKBALTHOM NAGA [VERSION 3.00].TTF");
    SpannableStringBuilder builder = new SpannableStringBuilder(textview);
    builder.setSpan(new CustomTypefaceSpan("", fontKhmer), 0, builder.length(),
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    textview = builder;
    return textview;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    // Called for each launch and for Braze back-stack launches; everything below runs once per
    // activity instance.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);

    Branch.enableLogging(); // Enable verbose logging
    Branch.getAutoInstance(this);
    context = this;

    // Starts a Branch session with the launch URI so branchReferralInitListener can fill the
    // routing fields; onStart repeats this and onNewIntent re-initialises it.
    Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(this.getIntent() != null ? this.getIntent().getData() : null).init();

    packageName = context.getPackageName();
    // Resets the isFirstRegistration flag on every launch.
    new SharedPreferencesFileHelper(this).putBooleanSharedPreference("isFirstRegistration", false);

    // Parses push-notification extras before anything else. An extra with a null value throws from
    // inside handleNotificationClick, and the exception is swallowed here so launch continues.
    try {
      handleNotificationClick();
    } catch (Exception e) {
      e.toString();
    }

    // Without Google Play Services the alternate Braze API key resource is used instead of the
    // default one.
    if (isGmsAvailable(context)) {
      brazeApiKey = context.getString(R.string.com_braze_api_key);
    } else {
      brazeApiKey = context.getString(R.string.com_braze_api_key_huawei);
    }

    ImageView logo = findViewById(R.id.logo);
    ConstraintLayout home_splash_vannda_mode_animation = findViewById(R.id.home_splash);


    // Must run after context is assigned at the line above and before the visibility check below,
    // because it sets isSplashScreenAnimationLoadable.
    setupVanndaModeAnimation();

    // The animated layout replaces the logo only when vannda mode is stored as "true" and the
    // animation resource loaded; otherwise the static logo shows.
    if (new TrueProfile(context).getVanndaMode().equalsIgnoreCase("true") && isSplashScreenAnimationLoadable) {
      logo.setVisibility(View.GONE);
      home_splash_vannda_mode_animation.setVisibility(View.VISIBLE);
    } else {
      logo.setVisibility(View.VISIBLE);
      home_splash_vannda_mode_animation.setVisibility(View.GONE);
    }

    // Braze registers for Firebase Cloud Messaging itself, opens push deep links automatically and
    // puts SplashActivity on the back stack beneath them.
    BrazeConfig brazeConfig =
        new BrazeConfig.Builder()
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setFirebaseCloudMessagingSenderIdKey(context.getString(R.string.sender_key_firebase))
            .setHandlePushDeepLinksAutomatically(true)
            .setApiKey( brazeApiKey )
            .setCustomWebViewActivityClass(CustomDeeplinkHandler.class)
            .setCustomEndpoint(context.getString(R.string.com_braze_custom_endpoint))
            .setPushDeepLinkBackStackActivityEnabled(true)
            .setPushDeepLinkBackStackActivityClass(SplashActivity.class)
            .setInAppMessageTestPushEagerDisplayEnabled(true)
            .build();

    Braze.configure(this, brazeConfig);

    BrazeLogger.setLogLevel(android.util.Log.VERBOSE);
    MobilePhone.getIMEI(context);

    // For example, a VIEW intent whose URI contains "shortcut" leaves result null, so only
    // non-shortcut links reach LoginLockScreen as deeplinkBrazeInapp.
    if (Intent.ACTION_VIEW.equals(this.getIntent().getAction())) {
      Uri data = this.getIntent().getData();
      if (data != null) {
        if (!data.toString().contains("shortcut")) {
          result = data.toString();
        }
      }
    }
    createNotificationChannels();

    Uri data = getIntent().getData();
    // getHost may be null for opaque URIs, hence the null check before the case-insensitive
    // compare with merchant_payment.
    if (data != null && data.getHost() != null && data.getHost().equalsIgnoreCase("merchant_payment")) {
      merchantPayments = data.getQueryParameter("MerchantPayment");
      LoginLockScreen.deeplinkPromoKeys = "merchant_payment";
      LoginLockScreen.MerchantPayment = merchantPayments;
    }

    AppSignatureHashHelper appSignature = new AppSignatureHashHelper(this);

    // App Link keys are host plus path. For host "billpay" and path "/biller-code/123" the key is
    // "billpay/biller-code/123", and stripping the prefix gives biller code "123". Keys not
    // matched here are resolved through DeeplinkFinding.
    Uri targetUrl = AppLinks.getTargetUrlFromInboundIntent(this, getIntent());

    if (targetUrl != null) {
      String appLinkKey = targetUrl.getHost() + targetUrl.getPath();
      if ((targetUrl.getHost() + targetUrl.getPath())
          .contains("billpay/biller-code/")) {
        LoginLockScreen.deeplinkPromoKeys = "bill-payment";
        LoginLockScreen.deeplinkBillerCode = (targetUrl.getHost() + targetUrl.getPath()).replace("billpay/biller-code/", "");
      } else if ((targetUrl.getHost() + targetUrl.getPath()).contains("transfer-bank")) {
        LoginLockScreen.deeplinkPromoKeys = "transfer";
        LoginLockScreen.deepLinkIndexs = "1";
      } else if ((targetUrl.getHost() + targetUrl.getPath()).contains("transfer-phone")) {
        LoginLockScreen.deeplinkPromoKeys = "transfer";
        LoginLockScreen.deepLinkIndexs = "0";
      } else {
        LoginLockScreen.deeplinkPromoKeys = DeeplinkFinding.getDeeplinkkeyByApplinkKey(context,
            targetUrl.getHost() + targetUrl.getPath());
      }
    }

    // The advertising-ID lookup blocks, and Play Services rejects it on the main thread, so it
    // runs on AsyncTask's executor. Every failure is swallowed.
    AsyncTask.execute(new Runnable() {
      @Override
      public void run() {
        try {
          AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(SplashActivity.this);
          if(adInfo != null){
            final String newgaid = adInfo.getId();
          }
        } catch (Exception e) {
        }
      }
    });

    List<String> appSignatures = appSignature.getAppSignatures();
    // Takes the first signature hash; getAppSignatures must return at least one entry or get(0)
    // throws.
    String appsinature = appSignatures.get(0);

    // Everything below, including trueProfile and trueSetting, is set up only when a connection
    // exists. Offline, the only way forward is the close-app dialog.
    if (InternetChecking.isConnectingToInternet(context)) {
      Window window = this.getWindow();
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(this.getResources().getColor(R.color.color_status_aplash_screen));

      // Must be assigned before setupRequestPreload, which reads the stored phone number to choose
      // between the two preload requests.
      trueProfile = new TrueProfile(context);

      getDynamicLink();

      // Clears the cached save_ads and save_agent_map strings so later screens refetch them.
      SharedPreferencesFileHelper.newInstance(context).putStringSharedPreference("save_ads", "", true);

      SharedPreferencesFileHelper.newInstance(context).putStringSharedPreference("save_agent_map", "", true);
      trueSetting = new TrueSetting(context);
      AppEventsLogger.activateApp(getApplication());
      context = this;

      intent = getIntent();
      String p = intent.getStringExtra("resultIntent");
      String ress = intent.getStringExtra("contentID");
      String tech = p + ress;
      // A resultIntent extra equal to "ok" in any case logs the in-app SMS event; null compares as
      // false.
      if ("ok".equalsIgnoreCase(intent.getStringExtra("resultIntent"))) {
        MixpanelClass.getInstance(context).inAppsms(context);
      }
      if (intent.hasExtra("braze_deeplink")) {
        deeplinkBraze = intent.getStringExtra("braze_deeplink");
      }

      TrueActivity.loadLocale(this);

      String andrID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

      // With Play Services, the token request finishes asynchronously through
      // SplashCompleteListener with tag 0. If getToken throws synchronously, or Play Services are
      // absent, the preload starts at once without a token.
      if (isGmsAvailable(this)) {
        try {
          FirebaseMessaging.getInstance().getToken()
              .addOnCompleteListener(new SplashCompleteListener(this, 0));
        } catch (Exception e) {
          setupRequestPreload();
        }
      } else {
        setupRequestPreload();
      }
    } else {

      oneButtonDialogCloseApp(context, getString(R.string.button_ok),
          getString(R.string.no_internet_connection));
    }
  }

  /**
   * Notification channels exist only from Android O on. Re-creating a channel with an existing id
   * does not duplicate it, so calling this on every launch is harmless. All three channels use
   * high importance.
   */
  private void createNotificationChannels() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Create a Promotions notification channel.
      NotificationChannel promotionsChannel = new NotificationChannel(
          "com_appboy_promotions_channel",
          "Promotions",
          NotificationManager.IMPORTANCE_HIGH);
      promotionsChannel.setDescription("Promotions description");

      // Create New Products and services Channel
      NotificationChannel newProductsServicesChannel =
          new NotificationChannel("com_appboy_new_product_service_channel",
              "New Products and services",
              NotificationManager.IMPORTANCE_HIGH);
      newProductsServicesChannel.setDescription("New Products and services description");

      // Create Partners promotions Channel
      NotificationChannel partnersPromotionsChannel =
          new NotificationChannel("com_appboy_partners_promotions_channel",
              "Partners promotions",
              NotificationManager.IMPORTANCE_HIGH);
      partnersPromotionsChannel.setDescription("Partners promotions description");

      // Register the channels with the system.
      NotificationManager notificationManager = getSystemService(NotificationManager.class);

      notificationManager.createNotificationChannel(promotionsChannel);
      notificationManager.createNotificationChannel(newProductsServicesChannel);
      notificationManager.createNotificationChannel(partnersPromotionsChannel);
    }
  }

  /**
   * Returns false for null and for "" and true for any other string, including one that is all
   * whitespace.
   */
  private boolean checkStringIsNotNullOrEmpty(String value) {
    if (value == null) {
      return false;
    }
    return !value.isEmpty();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replacing the stored intent makes later getIntent calls, such as createShortcutData, see the
    // new launch data.
    this.setIntent(intent);
    Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit();
  }

  @Override
  public void onStart() {
    super.onStart();

    // Runs on every start, so the Branch listener can fire again and overwrite routing fields set
    // earlier.
    Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(this.getIntent() != null ? this.getIntent().getData() : null).init();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Only the literal 12 is handled, matching PREMISSION_TREE; other codes fall through to the
    // empty default.
    String mRequestCode = requestCode + "";

    switch (requestCode) {
      case 12:
        if (grantResults.length > 0) {// If request is cancelled, the result arrays are empty.
          boolean granted = false;
          // Each pass overwrites granted, so only the last result counts. For example, [GRANTED,
          // DENIED] gives false and [DENIED, GRANTED] gives true.
          for (int i = 0; i < grantResults.length; i++) {
            try {
              // If user allow the permissions
              granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            } catch (ArrayIndexOutOfBoundsException e) {
              e.toString();
              e.toString();
            }
          }
          if (granted) {
            if (InternetChecking.isConnectingToInternet(SplashActivity.this.context)) {
              // The preload is posted SPLASH_TIME_OUT (1000 ms) later on the main thread;
              // requestPreLoad reads trueProfile, so that must already be set.
              new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                  try {
                    requestPreLoad();
                  } catch (JSONException e) {
                    e.toString();
                  }
                }
              }, SPLASH_TIME_OUT);
            } else {

              oneButtonDialogCloseApp(context, context.getString(R.string.button_ok),
                  context.getString(R.string.no_internet_connection));
            }
          } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              // Only when Android still allows a rationale for READ_PHONE_STATE is the explanation
              // shown, and its button requests code 12 again, which leads back here.
              if (shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                showPremissionagian(getString(R.string.msgpre));
              }
            }
          }
        }
        break;
      default:
    }
  }

  /**
   * "reload" starts the given intent for a result, and "forbidden" restarts this splash screen and
   * finishes the current one. Any other action just closes the dialog. The dialog cannot be
   * cancelled.
   */
  public void oneButtonDialog(Context context, String msgButton, String msg, final Intent intent,
                              final Integer RequestCode, final String action) {
    android.app.AlertDialog.Builder builder2 = new android.app.AlertDialog.Builder(context);
    builder2.setTitle(context.getString(R.string.allert_title));
    builder2.setCancelable(false);
    builder2.setMessage(msg);
    builder2.setPositiveButton(msgButton, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        if (action.equalsIgnoreCase("reload")) {
          startActivityForResult(intent, RequestCode);
        } else if (action.equalsIgnoreCase("forbidden")) {
          startActivity(new Intent(SplashActivity.this, SplashActivity.class));
          finish();
        }
      }
    });
    android.app.AlertDialog alert12 = builder2.create();
    alert12.show();
  }

  /**
   * The dialog cannot be cancelled, and its only button calls closeApp, so the user must exit.
   */
  public void oneButtonDialogCloseApp(Context context, String msgButton, String msg) {
    AlertDialog.Builder builder2 = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
    builder2.setTitle(getString(R.string.allert_title));
    builder2.setMessage(msg);
    builder2.setCancelable(false);
    builder2.setPositiveButton(msgButton, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        closeApp();
      }
    });
    builder2.show();
  }

  /**
   * Preload used when no phone number is stored. The body has package, checkVersion, otherSetting,
   * occupation and appIcon, plus upsertToken only when a Firebase token exists; it has no
   * customerDevice. The success response is handled 4000 ms later on the main thread.
   */
  public void requestPreLoads() throws JSONException {
    mainFeatureHomeModels = new ArrayList<>();
    JSONObject requestObject1 = new JSONObject();

    JSONObject packageName = new JSONObject();
    JSONObject upsertToken = new JSONObject();
    packageName.put("name", this.packageName);

    JSONObject checkVersion = new JSONObject();
    JSONObject otherSetting = new JSONObject();
    JSONObject myOccupation = new JSONObject();
    JSONObject appIcon = new JSONObject();

    requestObject1.put("package", packageName);
    requestObject1.put("checkVersion", checkVersion);
    if (firebaseToken != null) {
      upsertToken.put("notificationToken", firebaseToken);
      requestObject1.put("upsertToken", upsertToken);
    }

    requestObject1.put("otherSetting", otherSetting);
    requestObject1.put("occupation", myOccupation);
    requestObject1.put("appIcon", appIcon);

    String requestObject = String.valueOf(requestObject1);

    new TrueRequestSDK(context, new RequestConfig(context).requestModelMap)
        .requestServicesMethodPOSTNoSignature("/plain/user-profile/api/app/pre-load", requestObject,
            null, new Responses() {
              @Override
              public void onFail(JSONObject response) {
                // The progress dialog is dismissed before HandlerErrors reports the failure, and
                // any exception from that reporting is swallowed.
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                  response.toString();
                  HandlerErrors.HandlerErrors(context, response);
                } catch (Exception e) {
                  e.toString();
                }
              }

              @Override
              public void onSuccess(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                response.toString();
                new Handler().postDelayed(() -> {
                  try {
                    JSONObject status = response.getJSONObject("status");
                    if (status.getString("code").equalsIgnoreCase("success")) {
                      // The token is saved only after a "success" status, so a failed preload
                      // leaves the stored token as it was, or null if none was fetched.
                      new TrueProfileNew(SplashActivity.this).setFirebaseToken(firebaseToken);
                      JSONObject data = response.getJSONObject("data");

                      if (data.has("checkVersion") && !data.isNull("checkVersion")) {
                        // The single-argument handleCheckVersion routes to an update sheet or
                        // LanguageSelectionActivity and never reads datas, which this path does
                        // not fill.
                        handleCheckVersion(data.getJSONObject("checkVersion"));
                      }

                      if (data.has("otherSetting") && !data.isNull("otherSetting")) {
                        JSONObject otherSetting = data.getJSONObject("otherSetting");
                        otherSetting.toString();
                        // Syncs vannda mode with the server flag. A flag of "false" while mode is
                        // "true" clears the mode and restores the old icon, and "true" with mode
                        // "true" applies the new icon. A missing flag behaves like "false" and is
                        // also saved as "false".
                        if (otherSetting.has("isEnableVanndaMode")) {
                          new TrueProfile(context).saveIsEnableVanndaMode(
                              otherSetting.getString("isEnableVanndaMode"));
                          if (otherSetting.getString("isEnableVanndaMode").equalsIgnoreCase(
                              "false")
                              && new TrueProfile(context).getVanndaMode().equalsIgnoreCase("true")
                              && isSplashScreenAnimationLoadable) {
                            new TrueProfile(context).saveVanndaMode("");
                            new ChangeIcon().oldicon(context);
                          } else if (otherSetting.getString("isEnableVanndaMode").equalsIgnoreCase(
                              "true")
                              && new TrueProfile(context).getVanndaMode().equalsIgnoreCase("true")
                              && isSplashScreenAnimationLoadable) {
                            new ChangeIcon().newicon(context);
                          }
                        } else {
                          if (new TrueProfile(context).getVanndaMode().equalsIgnoreCase("true")
                              && isSplashScreenAnimationLoadable) {
                            new TrueProfile(context).saveVanndaMode("");
                            new ChangeIcon().oldicon(context);
                          }
                          new TrueProfile(context).saveIsEnableVanndaMode("false");
                        }
                      }

                      // The whole response is parsed with Gson, and only its otherSetting part is
                      // written back as JSON under pre_load_other_setting.
                      PreLoad.PreLoadResponse preLoadResponse =
                          new Gson().fromJson(
                              response.toString(), PreLoad.PreLoadResponse.class);
                      if (preLoadResponse != null) {
                        if (preLoadResponse.getData() != null) {
                          if (preLoadResponse.getData().getOtherSetting() != null) {
                            new SharedPreferencesFileHelper(context).putStringSharedPreference(
                                "pre_load_other_setting",
                                new Gson().toJson(preLoadResponse.getData().getOtherSetting()), true
                            );
                          }
                        }
                      }

                      // handle app icon
                      try {
                        // A missing or malformed appIcon throws and is ignored, leaving the stored
                        // icon unchanged.
                        PreLoad.AppIcon icon =
                            new Gson().fromJson(data.getJSONObject("appIcon").toString(),
                                PreLoad.AppIcon.class);
                        new TrueProfileNew(context).setAppIcon(icon);
                      } catch (Exception e) {

                      }
                      try {
                        // A missing appIcon passes null, which switchAppIcon turns into an empty
                        // icon name.
                        switchAppIcon(data.has("appIcon") ? data.getJSONObject(
                            "appIcon") : null, context);
                      } catch (JSONException e) {
                        e.toString();
                      }
                    } else {
                      // Status M04061 just finishes the activity with no message. Other failure
                      // codes show the server message in the current language.
                      if (status.getString("code").equalsIgnoreCase("M04061")) {
                        finish();
                      } else {

                        String error_messages =
                            MessageError.messages(response, trueSetting.getLanguage());
                        DialogHelper.One_Button_Dialog(context,
                            context.getString(R.string.message_ok_button), error_messages);
                      }
                    }
                  } catch (JSONException e) {
                    e.toString();
                  }
                }, 4000);

              }
            });
  }


  /**
   * Preload used when a phone number is stored. It clears the saved menu list and mission title
   * first, then sends the number as customerDevice.username without a Firebase token. Unlike
   * requestPreLoads, the response is handled immediately.
   */
  public void requestPreLoad() throws JSONException {
    trueProfile.saveMenuList("");
    trueProfile.saveMissionTitle("");
    mainFeatureHomeModels = new ArrayList<>();
    JSONObject requestObject1 = new JSONObject();

    JSONObject packageName = new JSONObject();

    packageName.put("name", this.packageName);

    JSONObject customerDevice = new JSONObject();
    JSONObject checkVersion = new JSONObject();
    JSONObject otherSetting = new JSONObject();
    JSONObject appIcon = new JSONObject();

    customerDevice.put("username", trueProfile.getphonenumber());
    requestObject1.put("checkVersion", checkVersion);
    requestObject1.put("package", packageName);
    requestObject1.put("customerDevice", customerDevice);
    requestObject1.put("otherSetting", otherSetting);
    requestObject1.put("appIcon", appIcon);

    JSONObject requestObject2 = new JSONObject();
    requestObject2.put("phone_number", trueProfile.getphonenumber());

    String requestObject = String.valueOf(requestObject1);

    new TrueRequestSDK(context, new RequestConfig(context).requestModelMap)
        .requestServicesMethodPOSTNoSignature("/plain/user-profile/api/app/pre-load", requestObject,
            null, new Responses() {
              @Override
              public void onFail(JSONObject response) {
                try {

                  DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                  if (response != null) {

                    response.toString();

                    HandlerErrors.HandlerErrors(SplashActivity.this.context, response);
                  }
                } catch (NullPointerException nullPoint) {
                  nullPoint.toString();
                }
              }

              @Override
              public void onSuccess(JSONObject response) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                response.toString();
                try {
                  JSONObject status = response.getJSONObject("status");
                  if (status.getString("code").equalsIgnoreCase("success")) {
                    JSONObject data = response.getJSONObject("data");
                    // datas must be assigned before handleCheckVersion runs, because that path
                    // ends in requestCheckBindDevice, which reads customerDevice from it.
                    datas = response.getJSONObject("data");
                    if (data.has("checkVersion") && !data.isNull("checkVersion")) {
                      JSONObject checkVersion = data.getJSONObject("checkVersion");

                      handleCheckVersion(data, checkVersion);

                      checkVersion.toString();
                    }
                    if (data.has("otherSetting") && !data.isNull("otherSetting")) {
                      JSONObject otherSetting = data.getJSONObject("otherSetting");
                      otherSetting.toString();
                      if (otherSetting.has("isEnableVanndaMode")) {
                        new TrueProfile(context).saveIsEnableVanndaMode(
                            otherSetting.getString("isEnableVanndaMode"));
                        if (otherSetting.getString("isEnableVanndaMode").equalsIgnoreCase("false") &&
                            new TrueProfile(context).getVanndaMode().equalsIgnoreCase("true") &&
                            isSplashScreenAnimationLoadable) {
                          new TrueProfile(context).saveVanndaMode("");
                          new ChangeIcon().oldicon(context);
                        } else if (otherSetting.getString("isEnableVanndaMode").equalsIgnoreCase("true") &&
                            new TrueProfile(context).getVanndaMode().equalsIgnoreCase("true") &&
                            isSplashScreenAnimationLoadable) {
                          new ChangeIcon().newicon(context);
                        }
                      } else {
                        if (new TrueProfile(context).getVanndaMode().equalsIgnoreCase("true") &&
                            isSplashScreenAnimationLoadable) {
                          new TrueProfile(context).saveVanndaMode("");
                          new ChangeIcon().oldicon(context);
                        }
                        new TrueProfile(context).saveIsEnableVanndaMode("false");
                      }
                    }
                    // isNull is true both for a missing key and for JSON null, so the raw
                    // otherSetting JSON is stored only when present.
                    if (data.isNull("otherSetting") == false) {
                      new SharedPreferencesFileHelper(context).putStringSharedPreference(
                          "pre_load_other_setting", data.getJSONObject("otherSetting").toString(), true
                      );
                    }
                    // handle app icon
                    try {
                      PreLoad.AppIcon icon =
                          new Gson().fromJson(data.getJSONObject("appIcon").toString(),
                              PreLoad.AppIcon.class);
                      new TrueProfileNew(context).setAppIcon(icon);
                    } catch (Exception e) {
                      e.toString();
                    }
                    try {

                      switchAppIcon(
                          data.has("appIcon") ? data.getJSONObject("appIcon") : null,
                          context
                      );
                    } catch (JSONException e) {
                      e.toString();
                    }
                  } else {
                    if (status.getString("code").equalsIgnoreCase("M04061")) {
                      finish();
                    } else {

                      String error_messages =
                          MessageError.messages(response, trueSetting.getLanguage());
                      DialogHelper.One_Button_Dialog(context,
                          context.getString(R.string.message_ok_button), error_messages);
                    }
                  }
                } catch (JSONException ignored) {
                  ignored.toString();
                }
              }
            });
  }

  /**
   * In vannda mode with a loadable animation, version handling waits for the animation. A 100 ms
   * CountDownTimer restarts itself from onFinish until isVanndaAnimationEnded becomes true, so an
   * animation ending at 2.3 s is noticed within about 100 ms. Otherwise processCheckVersion runs
   * at once.
   */
  private void handleCheckVersion(JSONObject data, JSONObject checkVersion) {
    if (new TrueProfile(context).getVanndaMode().equalsIgnoreCase("true") && isSplashScreenAnimationLoadable) {
      new CountDownTimer(100, 100) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
          if (isVanndaAnimationEnded) {
            processCheckVersion(data, checkVersion);
          } else {
            this.start();
          }
        }
      }.start();

    } else {
      processCheckVersion(data, checkVersion);
    }
  }

  /**
   * Reads the version and root policy for a user with a stored phone number and routes the user.
   * Any missing key throws, and both catch blocks fall through to requestCheckBindDevice, skipping
   * the update and root checks. A forced update shows a bottom sheet and routes nowhere else.
   */
  private void processCheckVersion(JSONObject data, JSONObject checkVersion) {
    try {
      JSONObject updateMsg = checkVersion.getJSONObject("updateMsg");
      JSONObject rootMsg = checkVersion.getJSONObject("rootMsg");
      JSONObject updateSecondaryMsg = checkVersion.getJSONObject("updateSecondaryMsg");
      String isAllowRootDevice = checkVersion.getString("isAllowRootDevice");

      String rootMessage = rootMsg.getString("message");
      String rootMessageKh = rootMsg.getString("messageKh");
      // The root policy and both root messages are persisted before any decision, so they are
      // saved even when later reads throw.
      SharedPreferencesFileHelper.newInstance(context).putStringSharedPreference(
          "is_alow_root_device", isAllowRootDevice
      );
      SharedPreferencesFileHelper.newInstance(context).putStringSharedPreference(
          "message_root", rootMessage, true);
      SharedPreferencesFileHelper.newInstance(context).putStringSharedPreference(
          "message_root_kh", rootMessageKh, true);

      // English always uses message. Other languages use messageKh unless it is null, empty or the
      // text "null", in which case English is the fallback.
      if (trueSetting.getLanguage().equalsIgnoreCase("en")) { // Displays English data
        rootMessage = rootMessage;
      } else {
        if (rootMessageKh == null || rootMessageKh.isEmpty() || rootMessageKh.equals(
            "null")) {
          rootMessage = rootMessage;
        } else {
          rootMessage = rootMessageKh;
        }
      }

      isUpdate = checkVersion.getString("isUpdate");

      // Both flags are saved as the server sent them, before the root branch is chosen.
      new TrueProfile(context).isForce(checkVersion.getString("isForce"));
      new TrueProfile(context).isUpdate(isUpdate);
      // "yes" skips device checks entirely. The sheet appears only when isUpdate and isForce are
      // both "yes", so an optional update (isUpdate "yes", isForce "no") goes straight to
      // requestCheckBindDevice.
      if ("yes".equalsIgnoreCase(isAllowRootDevice)) {
        String isForce = checkVersion.getString("isForce");

        if ("yes".equalsIgnoreCase(isUpdate) && "yes".equalsIgnoreCase(isForce)) {
          DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
          String title = updateMsg.getString("title");
          String titleKh = updateMsg.getString("titleKh");
          String message = updateMsg.getString("message");
          String messageKh = updateMsg.getString("messageKh");
          String subtitle = updateSecondaryMsg.getString("message");
          String subtitleKh = updateSecondaryMsg.getString("messageKh");

          if (trueSetting.getLanguage().equalsIgnoreCase("en")) { // Displays English data
            ForceUpdateFragment.newInstance(title, message, subtitle)
                .show(((SplashActivity) context).getSupportFragmentManager(),
                    "Bottom Sheet Dialog Fragment");
          } else {
            ForceUpdateFragment.newInstance(titleKh, messageKh, subtitleKh)
                .show(((SplashActivity) context).getSupportFragmentManager(),
                    "Bottom Sheet Dialog Fragment");
          }
        } else {
          requestCheckBindDevice();
        }
      } else {
        // Checks run in order RootBeer, then the installed-package scan in isMagiskDetected, then
        // EmulatorDetector; the first positive one short-circuits the rest.
        if (new RootBeer(getApplicationContext()).isRooted() || this.isMagiskDetected() || new EmulatorDetector().isEmulator()) {
          DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
          showMessageRootDevice(rootMessage);

          // The error logged to both analytics helpers picks message or messageKh by language
          // alone, without the empty-text fallback used for the dialog.
          if (trueSetting.getLanguage().equalsIgnoreCase("en")) { // Displays English data
            GGAppEventHelper.logOpenAppError(context, rootMsg.getString("code"),
                rootMsg.getString("message"));
            BrazeAppEventHelper.logOpenAppError(context, rootMsg.getString("code"),
                rootMsg.getString("message"));
          } else {
            GGAppEventHelper.logOpenAppError(context, rootMsg.getString("code"),
                rootMsg.getString("messageKh"));
            BrazeAppEventHelper.logOpenAppError(context, rootMsg.getString("code"),
                rootMsg.getString("messageKh"));
          }
        } else {
          String isForce = checkVersion.getString("isForce");

          if ("yes".equalsIgnoreCase(isUpdate) && "yes".equalsIgnoreCase(isForce)) {
            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
            String title = updateMsg.getString("title");
            String titleKh = updateMsg.getString("titleKh");
            String message = updateMsg.getString("message");
            String messageKh = updateMsg.getString("messageKh");
            String subtitle = updateSecondaryMsg.getString("message");
            String subtitleKh = updateSecondaryMsg.getString("messageKh");

            new TrueProfile(context).isForce(isForce);
            new TrueProfile(context).isUpdate(isUpdate);

            if (trueSetting.getLanguage().equalsIgnoreCase("en")) { // Displays English data
              ForceUpdateFragment.newInstance(title, message, subtitle)
                  .show(((SplashActivity) context).getSupportFragmentManager(),
                      "Bottom Sheet Dialog Fragment");
            } else {
              ForceUpdateFragment.newInstance(titleKh, messageKh, subtitleKh)
                  .show(((SplashActivity) context).getSupportFragmentManager(),
                      "Bottom Sheet Dialog Fragment");
            }
          } else {
            requestCheckBindDevice();
          }
        }
      }
    } catch (JSONException e) {
      e.toString();
      requestCheckBindDevice();

    } catch (NullPointerException e) {
      e.toString();
      requestCheckBindDevice();
    }
  }

  /**
   * Version handling for users with no stored phone number. Any isUpdate of "yes" goes to
   * forcePopupUpdateNewVersion, and every other non-root outcome launches
   * LanguageSelectionActivity. A missing key ends in the catch with no navigation, leaving the
   * splash screen shown.
   */
  private void handleCheckVersion(JSONObject checkVersion) {
    try {
      JSONObject updateMsg = checkVersion.getJSONObject("updateMsg");
      JSONObject rootMsg = checkVersion.getJSONObject("rootMsg");
      JSONObject updateSecondaryMsg = checkVersion.getJSONObject("updateSecondaryMsg");
      String isAllowRootDevice = checkVersion.getString("isAllowRootDevice");

      String rootMessage = rootMsg.getString("message");
      String rootMessageKh = rootMsg.getString("messageKh");
      SharedPreferencesFileHelper.newInstance(context).putStringSharedPreference(
          "is_alow_root_device", isAllowRootDevice
      );
      SharedPreferencesFileHelper.newInstance(context).putStringSharedPreference(
          "message_root", rootMessage, true);
      SharedPreferencesFileHelper.newInstance(context).putStringSharedPreference(
          "message_root_kh", rootMessageKh, true);

      // Same language choice as processCheckVersion: Khmer is used only when not English and
      // messageKh is real text.
      if (!trueSetting.getLanguage().equalsIgnoreCase("en") && rootMessageKh != null
          && !rootMessageKh.isEmpty() && !rootMessageKh.equals("null")) {
        rootMessage = rootMessageKh;
      }

      isUpdate = checkVersion.getString("isUpdate");

      new TrueProfile(context).isForce(checkVersion.getString("isUpdate"));
      new TrueProfile(context).isUpdate(isUpdate);
      if ("yes".equalsIgnoreCase(isAllowRootDevice)) {
        String isForce = checkVersion.getString("isForce");

        if ("yes".equalsIgnoreCase(isUpdate)) {
          String title = updateMsg.getString("title");
          String titleKh = updateMsg.getString("titleKh");
          String message = updateMsg.getString("message");
          String messageKh = updateMsg.getString("messageKh");
          String subtitle = updateSecondaryMsg.getString("message");
          String subtitleKh = updateSecondaryMsg.getString("messageKh");

          forcePopupUpdateNewVersion(context, isForce, title, titleKh, message, messageKh,
              subtitle, subtitleKh, isUpdate);
        } else {
          LanguageSelectionActivity.Companion.launch(this);
        }
      } else if (!new RootBeer(getApplicationContext()).isRooted() && !new EmulatorDetector().isEmulator()) {
        String isForce = checkVersion.getString("isForce");

        new TrueProfile(context).isForce(isForce);
        new TrueProfile(context).isUpdate(isUpdate);

        if ("yes".equalsIgnoreCase(isUpdate)) {
          DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
          String title = updateMsg.getString("title");
          String titleKh = updateMsg.getString("titleKh");
          String message = updateMsg.getString("message");
          String messageKh = updateMsg.getString("messageKh");
          String subtitle = updateSecondaryMsg.getString("message");
          String subtitleKh = updateSecondaryMsg.getString("messageKh");

          forcePopupUpdateNewVersion(context, isForce, title, titleKh, message, messageKh,
              subtitle, subtitleKh, isUpdate);
        } else {
          LanguageSelectionActivity.Companion.launch(this);
        }
      } else {
        // The root dialog's only button closes the app, and the error is logged in the dialog's
        // language.
        showMessageRootDevice(rootMessage);

        if (trueSetting.getLanguage().equalsIgnoreCase("en")) { // Displays English data
          GGAppEventHelper.logOpenAppError(context, rootMsg.getString("code"),
              rootMsg.getString("message"));
          BrazeAppEventHelper.logOpenAppError(context, rootMsg.getString("code"),
              rootMsg.getString("message"));
        } else {
          GGAppEventHelper.logOpenAppError(context, rootMsg.getString("code"),
              rootMsg.getString("messageKh"));
          BrazeAppEventHelper.logOpenAppError(context, rootMsg.getString("code"),
              rootMsg.getString("messageKh"));
        }
      }
    } catch (JSONException e) {
      e.toString();
    }
  }

  /**
   * Saves both flags. When isUpdate and isForce are both "yes" it shows the bottom sheet in the
   * current language; any other pair, such as "yes"/"no", launches LanguageSelectionActivity.
   */
  @SuppressLint("NewApi")
  private void forcePopupUpdateNewVersion(Context context, String isForce, String title,
                                          String titleKh, String message, String messageKh,
                                          String subtitle, String subtitleKh, String isUpdate) {
    new TrueProfile(context).isForce(isForce);
    new TrueProfile(context).isUpdate(isUpdate);
    if ("yes".equalsIgnoreCase(isUpdate) && "yes".equalsIgnoreCase(isForce)) {
      if (trueSetting.getLanguage().equalsIgnoreCase("en")) { // Displays English data
        ForceUpdateFragment.newInstance(title, message, subtitle)
            .show(((SplashActivity) context).getSupportFragmentManager(),
                "Bottom Sheet Dialog Fragment");
      } else {
        ForceUpdateFragment.newInstance(titleKh, messageKh, subtitleKh)
            .show(((SplashActivity) context).getSupportFragmentManager(),
                "Bottom Sheet Dialog Fragment");
      }
    } else {
      LanguageSelectionActivity.Companion.launch(this);
    }
  }

  /**
   * Routes a known user by datas.customerDevice.is_bound. "true" (any case) opens LoginLockScreen
   * with the collected deeplink, Braze, shortcut, token and notification data; any other value
   * opens LanguageSelectionActivity. A missing key is swallowed and no navigation happens.
   */
  private void requestCheckBindDevice() {
    try {
      JSONObject customerDevice = datas.getJSONObject("customerDevice");
      String is_bound = customerDevice.getString("is_bound");

      isBound = is_bound;

      if (isBound.equalsIgnoreCase("true")) {
        Intent passcode = new Intent(SplashActivity.this, LoginLockScreen.class);
        // NEW_TASK plus CLEAR_TASK makes LoginLockScreen the root of a fresh task, so Back cannot
        // return to the splash screen.
        passcode.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        passcode.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        passcode.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        passcode.putExtra("deeplinkPromoKeys", LoginLockScreen.deeplinkPromoKeys);
        passcode.putExtra("deeplinkBrazeInapp", result);
        passcode.putExtra("deeplinkBraze", deeplinkBraze);
        passcode.putExtra("shortcut_deep_link", createShortcutData());
        passcode.putExtra(LoginLockScreen.FIREBASE_TOKEN, firebaseToken);

        if (notificationResponse != null) {
          passcode.putExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES, notificationResponse);
        }
        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
        startActivity(passcode);
        finish();
      } else {
        LanguageSelectionActivity.Companion.launch(this);
        finish();
      }
    } catch (JSONException e) {
      e.toString();
    }
  }

  /**
   * Shows the enable-GPS prompt only when the GPS provider is off; network-based location is not
   * considered.
   */
  public void statusCheck() {
    final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE );
    if ( !manager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ) {
      buildAlertMessageNoGps();
    }
  }

  /**
   * The prompt cannot be cancelled, and its single Yes button opens the system location settings
   * without closing the dialog.
   */
  private void buildAlertMessageNoGps() {
    final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
    builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
        .setCancelable(false)
        .setPositiveButton("Yes", (dialog, which) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
    final AlertDialog alert = builder.create();
    alert.show();
  }

  /**
   * Asks Play Services whether the device settings support a high-accuracy request. The request
   * uses updates every 10 s, no faster than 5 s, and after 10 m of movement. The check result is
   * handed to SplashCompleteListener with tag 1.
   */
  public void enableLocationSettings() {
    LocationRequest locationRequest = new LocationRequest()
        .setInterval(10 * 1000)
        .setSmallestDisplacement(10)
        .setFastestInterval(5 * 1000)
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest);

    SettingsClient client = LocationServices.getSettingsClient(context);
    Task<LocationSettingsResponse> task =
        client.checkLocationSettings(builder.build());
    task.addOnCompleteListener(new SplashCompleteListener(this, 1));
  }

  /**
   * getResult(ApiException.class) throws when the settings are not satisfied. Only
   * RESOLUTION_REQUIRED is handled, by launching the system dialog with REQUEST_CHECK_SETTINGS;
   * every other status code is ignored.
   */
  public static void onLocationSettingsTask(SplashActivity activity, Task<LocationSettingsResponse> task) {
    try {
      LocationSettingsResponse response = task.getResult(ApiException.class);
      // All location settings are satisfied.
    }
    catch (ApiException exception) {
      switch (exception.getStatusCode()) {
        case CommonStatusCodes.RESOLUTION_REQUIRED:
          // Location settings are not satisfied. But could be fixed by showing the
          // user a dialog.
          try {
            // Cast to a resolvable exception.
            ResolvableApiException resolvable = (ResolvableApiException) exception;
            // Show the dialog by calling startResolutionForResult(),
            // and check the result in onActivityResult().
            resolvable.startResolutionForResult(
                activity,
                REQUEST_CHECK_SETTINGS);
          } catch (IntentSender.SendIntentException e) {
            // Ignore the error.
          } catch (ClassCastException e) {
            // Ignore, should be an impossible error.
          } catch (NullPointerException e) {

          }
          break;
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only REQUEST_CHECK_SETTINGS is handled. RESULT_OK requests location permission and shows the
    // close-app dialog with the is_emulator message, and RESULT_CANCELED just rechecks GPS. Any
    // other result returns early without statusCheck.
    switch (requestCode) {
      // Check for the integer request code originally supplied to startResolutionForResult().
      case REQUEST_CHECK_SETTINGS:
        switch (resultCode) {
          case Activity.RESULT_OK:
            // All required changes were successfully made
            requestPermissions(context);
            oneButtonDialogCloseApp(context, context.getString(R.string.button_ok),
                context.getString(R.string.is_emulator));
            break;
          case Activity.RESULT_CANCELED:
            // The user was asked to change settings, but chose not to
            break;
          default:
            return;
        }

        statusCheck();
        break;
    }
  }

  /**
   * Scans every package visible to this app for libstub.so in its native library directory and
   * returns TRUE on the first hit. On Android 11 and later, getInstalledPackages lists only
   * packages this app is allowed to see.
   */
  private Boolean isMagiskDetected(){
    final List<PackageInfo> packages;
    //get a list of installed apps.
    packages = getPackageManager().getInstalledPackages(0);
    for (int i = 0; i < packages.size(); i++) {
      PackageInfo packageInfo = packages.get(i);
      String nativeLibraryDir = packageInfo.applicationInfo.nativeLibraryDir;
      File f = new File(nativeLibraryDir + "/libstub.so");
      if (f.exists()){
        return Boolean.TRUE;
      }
    }
    return Boolean.FALSE;
  }

  /**
   * Returns the current intent's URI as text, or null when the launch carried no data; onNewIntent
   * keeps this current.
   */
  private String createShortcutData() {
    Uri intentUri = getIntent().getData();
    String result;

    if (intentUri != null)
      result = intentUri.toString();
    else
      result = null;

    return result;
  }

  /**
   * Set by handleNotificationClick and forwarded to LoginLockScreen only when non-null.
   */
  NotificationResponse notificationResponse;

  /**
   * Copies every intent extra into a JSONObject as its toString value, then lets
   * NotificationResponse.mapJSON interpret it. An extra holding null throws before mapping, which
   * is why onCreate wraps the call. A null mapping leaves the field unchanged.
   */
  public void handleNotificationClick() {
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      JSONObject jsonObject = new JSONObject();
      for (String key : getIntent().getExtras().keySet()) {
        String value = getIntent().getExtras().get(key).toString();
        try {
          jsonObject.put(key, value);
        } catch (JSONException e) {
          e.toString();
        }
      }
      try {
        NotificationResponse notificationResponse =
            NotificationResponse.mapJSON(jsonObject);

        if (notificationResponse != null) {
          notificationResponse.getTitle();
          this.notificationResponse = notificationResponse;
        }
      } catch (JSONException e) {
        e.toString();
      }
    }
  }

  /**
   * Invoked with the token task result; the token is stored only when the task succeeded.
   */
  public static void onFirebaseTokenTask(SplashActivity activity, Task<String> task) {
    if (task.isSuccessful()) {
      String token = task.getResult();
      activity.firebaseToken = token;
    }

    // proceed with the preload request even if the token was not retrieved
    activity.setupRequestPreload();
  }

  /**
   * An empty stored number sends the no-account preload without rechecking connectivity. Otherwise
   * connectivity is checked again, and offline shows the close-app dialog. Any unexpected
   * exception is swallowed, and then no request is sent.
   */
  private void setupRequestPreload() {
    try {
      if (trueProfile.getphonenumber().isEmpty()) {
        try {
          requestPreLoads();
        } catch (JSONException e) {
          e.toString();
        }
      } else {
        if (InternetChecking.isConnectingToInternet(context)) {
          try {
            requestPreLoad();
          } catch (JSONException e) {
            e.toString();
          }
        } else {
          oneButtonDialogCloseApp(context,
              context.getString(
                  R.string.button_ok),
              context.getString(R.string.no_internet_connection));
        }
      }
    } catch (Exception e) {
      e.toString();
    }
  }

  /**
   * The dialog's button requests READ_PHONE_STATE with PREMISSION_TREE, whose result lands in
   * onRequestPermissionsResult case 12.
   */
  private void showPremissionagian(String msg) {
    DialogHelper.showMessagepremisson(context, msg, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
        String[] permission = {
            Manifest.permission.READ_PHONE_STATE
        };
        ActivityCompat.requestPermissions(SplashActivity.this, permission, PREMISSION_TREE);
      }
    });
  }

  /**
   * Starts true and becomes false only when setupVanndaModeAnimation fails. Every vannda-mode
   * check in this class requires it, so a broken animation disables the mode's icon and music
   * handling too.
   */
  boolean isSplashScreenAnimationLoadable = true;

  private void setupVanndaModeAnimation() {
    LottieAnimationView lottieAnimationView = findViewById(R.id.animation_view);

    try {
      // Opening and closing the raw resource probes that it exists; a missing resource throws into
      // the catch before the view is touched.
      InputStream is = context.getResources().openRawResource(R.raw.vannda_animation);
      is.close();
      lottieAnimationView.setAnimation(R.raw.vannda_animation);
      lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(@NonNull Animator animator) {

        }

        @Override
        public void onAnimationEnd(@NonNull Animator animator) {

          // The only place the flag is set; handleCheckVersion polls it before processing the
          // version check.
          isVanndaAnimationEnded = true;

        }

        @Override
        public void onAnimationCancel(@NonNull Animator animator) {

        }

        @Override
        public void onAnimationRepeat(@NonNull Animator animator) {

        }
      });
      // Playback starts even when vannda mode is off and the animated layout is hidden, so the
      // flag still becomes true.
      lottieAnimationView.playAnimation();
    } catch (Exception e) {
      // problem with the json animation file, disable splash Screen
      isSplashScreenAnimationLoadable = false;
    }
  }

  /**
   * Starts false, is never reset, and is only ever set to true when the animation ends.
   */
  private boolean isVanndaAnimationEnded = false;


  @Override
  public void onResume() {
    super.onResume();

    // A new MediaPlayer is created on every resume in vannda mode and released in onStop under the
    // same condition. It starts only in normal ringer mode; silent and vibrate return without
    // playing.
    if (new TrueProfile(context).getVanndaMode().equalsIgnoreCase("true") && isSplashScreenAnimationLoadable) {
      AudioManager audioManager = (AudioManager) context.getSystemService(
          Context.AUDIO_SERVICE);

      mediaPlayer = MediaPlayer.create(this, R.raw.vannda_music);
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      mediaPlayer.setOnCompletionListener(new MediaCompletionListener());

      switch (audioManager.getRingerMode()) {
        case AudioManager.RINGER_MODE_NORMAL:
          mediaPlayer.start();
          break;
        default:
          return;
      }
    }
  }

  @Override
  public void onStop() {

    // Releasing here frees the player created in onResume, and setting it to null keeps onStop
    // from releasing it twice.
    super.onStop();
    if (new TrueProfile(context).getVanndaMode().equalsIgnoreCase("true") && isSplashScreenAnimationLoadable) {
      if (mediaPlayer != null) {
        mediaPlayer.release();
        mediaPlayer = null;
      }
    }
  }

  @Override
  public void onRestart() {
    super.onRestart();
    // Dismisses any progress dialog left from before the activity was stopped.
    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
  }

  /**
   * Null context returns false. Only ConnectionResult.SUCCESS counts, so a result such as
   * SERVICE_VERSION_UPDATE_REQUIRED also returns false.
   */
  public static boolean isGmsAvailable(Context context) {
    if (context == null) {
      return false;
    }
    final int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);

    return code == ConnectionResult.SUCCESS;
  }

  /**
   * Reads Firebase Dynamic Link parameters from the launch intent. A link fills the promo key,
   * slide id, QR link, UTM fields and LoginLockScreen's phone number. No link sets
   * organic/customer/"" attribution. The Branch listener also writes deeplinkSource, so whichever
   * callback runs last decides its value. Failures go to DynamicLinkFailureListener.
   */
  private void getDynamicLink() {
    FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
        .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
          @Override
          public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {

            Uri deepLink = null;
            if (pendingDynamicLinkData != null) {
              deepLink = pendingDynamicLinkData.getLink();
            }

            if (deepLink != null) {
              String deeplinkKey = deepLink.getQueryParameter("deeplinkType");
              deeplinkPromoKey = deeplinkKey;
              deeplinkSlideId = deepLink.getQueryParameter("deeplinkSlideId");
              linkQRCode = deepLink.getQueryParameter("linkQRCode");
              deeplinkSource = deepLink.getQueryParameter("utm_source");
              deeplinkMedium = deepLink.getQueryParameter("utm_medium");
              deeplinkCampaign = deepLink.getQueryParameter("utm_campaign");
              LoginLockScreen.deeplinkPhoneNumber = deepLink.getQueryParameter("phonenumber");

            } else {
              deeplinkSource = "organic";
              deeplinkMedium = "customer";
              deeplinkCampaign = "";
            }
          }
        })
        .addOnFailureListener(this, new DynamicLinkFailureListener());
  }

  /**
   * Shows the please-wait dialog once per process, then starts GPS updates if the provider is on
   * and a location permission is held. If GPS is off, it asks Play Services to resolve the
   * settings instead.
   */
  private void getLocation() {
    class GPSTracker implements LocationListener {

      @Override
      public void onLocationChanged(Location location) {
        // Keeps only the first fix with a positive latitude. For example, 11.55 is accepted while
        // latitude is still 0.0, and later fixes are ignored; a negative latitude is never
        // accepted.
        if (latitude == 0.0 && location.getLatitude() > 0) {
          latitude = location.getLatitude();
          longitude = location.getLongitude();
        }
      }

      @Override
      public void onProviderDisabled(String provider) {}

      @Override
      public void onProviderEnabled(String provider) {}

      @Override
      public void onStatusChanged(String provider, int status, Bundle extras) {

      }
    }

    if (isfirst) {
      progressDialog = new ProgressDialog(context);
      progressDialog.setMessage(context.getString(R.string.please_wait));
      progressDialog.setCancelable(false);
      isfirst = false;
      // context is this activity, so the cast is valid, and showing a dialog on a finishing
      // activity would fail.
      if (!((Activity) context).isFinishing()) {
        progressDialog.show();
      }
    }

    LocationManager locationManager =
        (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

    boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

    if (isGPSEnabled) {
      LocationListener locationListener = new GPSTracker();

      if (ContextCompat.checkSelfPermission(SplashActivity.this,
          Manifest.permission.ACCESS_FINE_LOCATION)
          == PackageManager.PERMISSION_GRANTED
          || ContextCompat.checkSelfPermission(SplashActivity.this,
          Manifest.permission.ACCESS_COARSE_LOCATION)
          == PackageManager.PERMISSION_GRANTED) {

        // Zero minimum time and distance ask for every GPS update; the listener itself filters out
        // all but the first accepted fix.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,
            locationListener);
      }
    } else {
      enableLocationSettings();
    }
  }

  private void showMessageRootDevice(String message) {
    // only show the dialog while the activity is neither finishing nor destroyed
    if (!isFinishing() && !isDestroyed()) {

      // The dialog cannot be cancelled, and its single OK button calls closeApp, so the user
      // cannot continue on this device.
      new AlertDialog.Builder(context, R.style.AlertDialogCustom)
          .setCancelable(false)
          .setTitle(getString(R.string.allert_title))
          .setMessage(message)
          .setPositiveButton(getString(R.string.button_ok),
              new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                  closeApp();
                }
              })
          .show();

    }
  }

  /**
   * Parses the server's appIcon with Gson. When it is enabled, the Android icon name is passed to
   * ChangeIcon. When appIcon is null or disabled, an empty name is passed instead.
   */
  private void switchAppIcon(JSONObject appIcon, Context context) {
    if (appIcon != null) {
      Gson gson = new Gson();
      String json = appIcon.toString();
      PreLoad.AppIcon appicon = gson.fromJson(json, PreLoad.AppIcon.class);

      if (appicon.isEnabled()) {
        new ChangeIcon().switchAppIcon(appicon.getIconName().getAndroid(), context);
      } else {
        new ChangeIcon().switchAppIcon("", context);
      }
    }else {
      new ChangeIcon().switchAppIcon("", context);
    }
  }
}
