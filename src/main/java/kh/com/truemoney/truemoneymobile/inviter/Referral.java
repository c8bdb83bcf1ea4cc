/*
 * Runs the referral screen, which shows whether the user's referral code is active, its terms,
 * user counts and commission, and lets the user turn the code on or off and share it. After a 1.5
 * second delay it asks the referral report service for status and totals; if that call fails,
 * doConditionRender rebuilds the view from values cached in shared preferences. Turning the switch
 * starts a two-step exchange with the referral configure service: a "check" request, then, when
 * enabling, a terms dialog whose agreement sends "confirm". Both requests are serialized from a
 * RequestModel, passed through getJWT in getBody, and queued behind a SessionRequest. The response
 * handlers fill the term, share-text and URL fields that the click listeners read later, and set
 * the switch without events so the change handler does not fire again.
 */
package kh.com.truemoney.truemoneymobile.inviter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.broadcast.NotificationCenter;
import kh.com.truemoney.truemoneymobile.broadcast.NotificationType;
import kh.com.truemoney.truemoneymobile.component.TMView;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ButterKnife binds the annotated view fields in onCreate. Each one is null until bind runs, so no
 * method that touches them may run before that.
 */
public class Referral extends TrueActivity {
    @BindView(R.id.lyt_summary)
    LinearLayout lytSummary;
    @BindView(R.id.term_conditions)
    TextView temandconditions;

    /**
     * Set to this activity in onCreate and used as the Context for every dialog, preference read
     * and request.
     */
    Context mContext;
    /**
     * Supplies the UI language. The code compares it with "en" in some places and "km" in others,
     * so a language such as "fr" gets English term text on the screen but Khmer text in the terms
     * popup and the share message.
     */
    TrueSetting trueSetting;

    @BindView(R.id.swh_enable_referral)
    SwitchButton swhEnableReferral;
    @BindView(R.id.layoutNonActive)
    RelativeLayout layoutNonActive;
    @BindView(R.id.layoutActive)
    RelativeLayout layoutActive;
    @BindView(R.id.layoutSummaryReferral)
    LinearLayout layoutSummaryReferral;
    @BindView(R.id.layout_term_condition)
    TMView layoutTermCondition;
    @BindView(R.id.txv_user_active)
    TextView txvUserActive;
    @BindView(R.id.txv_user_no_active)
    TextView txvUserNoActive;
    @BindView(R.id.btn_share_inviter_code)
    LinearLayout btnShareInviterCode;
    @BindView(R.id.txv_share_inviter_code)
    TextView txvShareInviterCode;
    @BindView(R.id.txv_total_active)
    TextView txvTotalActive;
    @BindView(R.id.txv_commission)
    TextView txvCommission;
    @BindView(R.id.tvTitleTermCondition)
    TextView tvTitleTermCondition;
    @BindView(R.id.txv_term_condition)
    TextView txvTermConditionDetail;
    @BindView(R.id.txv_referral_code)
    TextView txvReferralCode;
    @BindView(R.id.txv_referral_status)
    TextView txvReferralStatus;

    /**
     * Sent as the "is_referral" data value in the configure request. The response handler also
     * uses it to decide whether a failure resets the switch.
     */
    private static final String ENABLE = "enable";
    /**
     * The disable counterpart of ENABLE. A successful response for it turns the switch off.
     */
    private static final String DISABLE = "disable";
    /**
     * The first step of the configure exchange. Enabling then needs a second step, "confirm", sent
     * from the terms dialog.
     */
    private static final String CHECK = "check";
    /**
     * Source label logged when the user taps the switch, as opposed to "deeplink" when the summary
     * response starts the enable flow itself.
     */
    private static final String NORMAL_USER = "normal_user";
    /**
     * Appended after the language's share content. It is set only by a successful summary or
     * confirm response, so before either, Java string concatenation puts the text "null" in the
     * shared message.
     */
    protected String shareUrl;

    /**
     * Term texts shown in the popup. They are filled from the network, or from the cache by
     * doConditionRender.
     */
    String termConditionsKh;
    String termConditionsEn;
    /**
     * Share message prefixes per language. Only network responses set them; the cache path does
     * not.
     */
    String sharedContentEn;
    String sharedContentKh;
    /**
     * Read from the launch intent. The value "inviter" makes a not-yet-referral summary response
     * start the enable flow automatically.
     */
    String deeplinkPromoKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks up the ids in the
        // inflated views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mContext = this;
        // Sets up the action bar with the referral title.
        ToolBarHelper.setActionBar(mContext, getSupportActionBar(), true,
                false, mContext.getString(R.string.title_referral));
        // Created once here, so every later language check reads through this instance.
        trueSetting = new TrueSetting(mContext);
        Intent intent = getIntent();
        // Without extras the field stays null, which fails the "inviter" comparison in the summary
        // handler.
        if (intent.getExtras() != null) {
            deeplinkPromoKey = intent.getStringExtra("deeplinkPromoKey");
        }
        // Passing the current typeface with BOLD keeps each view's font family and only adds the
        // bold style.
        tvTitleTermCondition.setTypeface(tvTitleTermCondition.getTypeface(), Typeface.BOLD);
        txvUserActive.setTypeface(txvUserActive.getTypeface(), Typeface.BOLD);
        txvUserNoActive.setTypeface(txvUserNoActive.getTypeface(), Typeface.BOLD);
        txvTotalActive.setTypeface(txvTotalActive.getTypeface(), Typeface.BOLD);
        txvCommission.setTypeface(txvCommission.getTypeface(), Typeface.BOLD);
        txvShareInviterCode.setTypeface(txvShareInviterCode.getTypeface(), Typeface.BOLD);

        // The summary request runs 1500 ms after creation on this thread's looper. The
        // connectivity check happens at that moment. If offline, a dialog appears and no summary
        // is ever requested, so the screen keeps its inflated layout until the user acts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!InternetChecking.isConnectingToInternet(mContext)) {
                    DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.alert_notify),
                            mContext.getString(R.string.message_net));
                    return;
                }
                requestSummaryReportReferrer();
            }
        }, 1500);

        // The term texts are filled by a successful summary or confirm response, or from the cache
        // when the summary fails. A language other than "en" gets the Khmer text.
        temandconditions.setOnClickListener(v -> {
            // Any language other than "en" gets the Khmer terms. If neither the summary, the
            // confirm response nor the cache has filled the field yet, the popup receives null.
            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                responPopUp(termConditionsEn);
            } else {
                responPopUp(termConditionsKh);
            }
        });
        // Builds a plain-text share from the language's prefix plus shareUrl. For example, prefix
        // "Use my code ABC: " and URL "X" give "Use my code ABC: X".
        btnShareInviterCode.setOnClickListener(v -> {
            GGAppEventHelper.logTrueInviterShare(mContext);
            String inviterCode;
            Intent sharingIntent;
            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                // Concatenates directly, with no separator, so any spacing must come from the
                // server's share content.
                inviterCode = sharedContentEn + shareUrl;
            } else {
                inviterCode = sharedContentKh + shareUrl;
            }
            sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, inviterCode);

            // The chooser lets the user pick the target app. Its title is the literal word
            // "Share".
            startActivity(Intent.createChooser(sharingIntent, "Share"));
        });
    }

    /**
     * render view from the locally stored referral state
     */
    final void doConditionRender() {
        // Called only when the summary request fails, so the screen can still show the last known
        // state. A true cached flag means an earlier summary or confirm response saw the code
        // enabled.
        if (SharedPreferencesFileHelper.newInstance(mContext).getBooleanSharedPreference("enable_referral_code")) {
            layoutSummaryReferral.setVisibility(View.VISIBLE);
            // Setting the switch without an event stops onChangedswhEnableReferral from firing and
            // sending a configure request while rendering.
            swhEnableReferral.setCheckedNoEvent(true);
            // Shows the referral code stored by the last summary or confirm response.
            txvReferralCode.setText(SharedPreferencesFileHelper.newInstance(mContext).getStringSharedPreference("referral_code"));
            // Loads the cached terms into the fields, so the terms popup works even though the
            // network call failed.
            termConditionsEn = SharedPreferencesFileHelper.newInstance(mContext).getStringSharedPreference("referral_term_conditon_en");
            termConditionsKh = SharedPreferencesFileHelper.newInstance(mContext).getStringSharedPreference("referral_term_conditon_kh");
            // The on-screen detail uses Khmer only for "km". Every other language gets the English
            // terms.
            if ("km".equalsIgnoreCase(trueSetting.getLanguage())) {
                // This plain-text set is replaced at once by the HTML-rendered text below.
                txvTermConditionDetail.setText(SharedPreferencesFileHelper.newInstance(mContext).getStringSharedPreference("referral_term_conditon_kh"));
                // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists from API 24 (N).
                // Older devices use the one-argument form.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txvTermConditionDetail.setText(Html.fromHtml(SharedPreferencesFileHelper.newInstance(mContext).getStringSharedPreference("referral_term_conditon_kh"), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    txvTermConditionDetail.setText(Html.fromHtml(SharedPreferencesFileHelper.newInstance(mContext).getStringSharedPreference("referral_term_conditon_kh")));
                }
            } else {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txvTermConditionDetail.setText(Html.fromHtml(SharedPreferencesFileHelper.newInstance(mContext).getStringSharedPreference("referral_term_conditon_en"), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    txvTermConditionDetail.setText(Html.fromHtml(SharedPreferencesFileHelper.newInstance(mContext).getStringSharedPreference("referral_term_conditon_en")));
                }
            }

            // The terms link is shown only in the enabled branch.
            temandconditions.setVisibility(View.VISIBLE);

        } else {
            // The not-enabled branch shows the terms section and hides the summary. It leaves the
            // switch and the code text untouched.
            layoutTermCondition.setVisibility(View.VISIBLE);
            layoutSummaryReferral.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife wires this to the switch's checked-change listener. It runs for user taps and
     * performClick, but not for setCheckedNoEvent calls.
     */
    @OnCheckedChanged(R.id.swh_enable_referral)
    void onChangedswhEnableReferral(boolean isChecked) {
        // Enable path. The switch is already on because the user turned it on. Only the server's
        // responses and the terms dialog turn it back off.
        if (isChecked) {
            GGAppEventHelper.logTrueInviterEnableClick(mContext, NORMAL_USER);
            // the root-device message is read but not shown
            String messageRoot = SharedPreferencesFileHelper.newInstance(mContext).getStringSharedPreference("message_root", true);
            String messageRootKH = SharedPreferencesFileHelper.newInstance(mContext).getStringSharedPreference("message_root_kh", true);
            // Khmer root text replaces the default only when the language is not "en" and the
            // value is non-null, non-empty and not the literal string "null".
            if (!trueSetting.getLanguage().equalsIgnoreCase("en") && messageRootKH != null && !messageRootKH.isEmpty()
                    && !messageRootKH.equals("null")) {
                messageRoot = messageRootKH;
            }
            // Offline, the handler returns without touching the switch, so it stays on even though
            // nothing was sent.
            if (!InternetChecking.isConnectingToInternet(mContext)) {
                DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.alert_notify),
                        mContext.getString(R.string.message_net));
                return;
            }
            // Sends the "check" step. A successful response opens the terms dialog, and agreeing
            // there sends "confirm".
            requestEnableReferer(ENABLE, CHECK);

        } else {
            // Disable path. The switch is forced off at once. The request's response may still set
            // it back on.
            swhEnableReferral.setCheckedNoEvent(false);

            // Offline, the switch stays off locally while the server state is unchanged.
            if (!InternetChecking.isConnectingToInternet(mContext)) {
                DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.alert_notify),
                        mContext.getString(R.string.message_net));
                return;
            }
            // Disabling also uses step "check". A successful disable check turns the switch off
            // and opens no terms dialog.
            requestEnableReferer(DISABLE, CHECK);
        }

    }


    /***
     * request api enable refererer
     */
    final void requestEnableReferer(final String enableEndpoint, final String step) {
        // Create uid
        final String mUid = MobilePhone.getIMEI(mContext);

        /*
	     * Create access token varieble and get from TrueToken Object
	     */
        TrueToken mTrueToken = new TrueToken(mContext);
        // The defaults stand if reading credentials fails: an empty access token, and null card
        // and account ids in the body.
        String mAccessToken = "";
        /*
	     * Create card id variable and get from TrueProfile
	     */
        TrueProfile trueProfile = new TrueProfile(mContext);
        String mCardId = null;
        /*
	     * Create userAccountId variable and get from TrueProfile
	     */
        String userAccountId = null;
        // The reads run in order. A GeneralSecurityException at the token leaves all three
        // defaults. One at the card id keeps the token but leaves both ids null.
        try {
            /*
		     * Get access token from TrueToken
		     */
            mAccessToken = mTrueToken.getAccessToken();
            /*
		     * Get card id from TrueProfile
		     */
            mCardId = trueProfile.getcardId();
            /*
		     * Get user account id from TrueProfile
		     */
            userAccountId = trueProfile.getuserAccountId();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        final String cardID = mCardId;
        final String uaID = userAccountId;

        // The body identifies device, card, account, platform and app version. The step is "check"
        // or "confirm", and data holds only "is_referral".
        RequestModel requestModel = new RequestModel();
        requestModel.setRequestGateWay("mobile");
        requestModel.setServiceId("referral_configure");
        requestModel.setDeviceId(mUid);
        requestModel.setCardId(cardID);
        requestModel.setAccountId(uaID);
        requestModel.setPlatform("android");
        requestModel.setStep(step);
        requestModel.setAppVersion(MobilePhone.VersionName());

        HashMap<String, Object> mData = new HashMap<>();
        // Carries "enable" or "disable", taken from the enableEndpoint argument.
        mData.put("is_referral", enableEndpoint);
        requestModel.setData(mData);

        // Create request body, you can use this if you want to add any parameters on request body
        final String requestBody = new Gson().toJson(requestModel);

        // Posts to the endpoint named by the api_register_device string resource, with service id
        // "referral_configure" and the token read above.
        TrueApiRequest getRequest = new TrueApiRequest(mContext,
                mContext.getString(R.string.api_register_device), "referral_configure", mAccessToken, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Every parsed response first turns the switch on. For example, a
                            // failed "disable" check leaves it on, because only ENABLE failures
                            // reset it, which matches a server that still has referral enabled.
                            swhEnableReferral.setCheckedNoEvent(true);
                            // Success is the status "T", compared case-insensitively. Any other
                            // value takes the error branch.
                            if (response.getString("status").equalsIgnoreCase("T")) {
                                JSONObject jsonData = response.getJSONObject("data");
                                // Only "confirm" updates the view and cache. A disable check
                                // only turns the switch off; an enable check only opens the
                                // terms dialog.
                                if ("confirm".equalsIgnoreCase(step)) {
                                    // The success event is logged only for a completed confirm.
                                    GGAppEventHelper.logTrueInviterSuccess(mContext);
                                    lytSummary.setVisibility(View.VISIBLE);
                                    temandconditions.setVisibility(View.VISIBLE);
                                    // OR-ing in UNDERLINE_TEXT_FLAG keeps any other paint flags
                                    // already set on the terms link.
                                    temandconditions.setPaintFlags(temandconditions.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                    layoutTermCondition.setVisibility(View.GONE);
                                    layoutSummaryReferral.setVisibility(View.VISIBLE);
                                    // getString throws JSONException when a key is missing. Views
                                    // changed before that point stay changed, while the cache
                                    // writes below are skipped.
                                    txvReferralCode.setText(jsonData.getString("referralCode"));

                                    // termCondition
                                    if ("km".equalsIgnoreCase(trueSetting.getLanguage())) {
                                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            txvTermConditionDetail.setText(Html.fromHtml(jsonData.getString("termConditionsKh"), Html.FROM_HTML_MODE_COMPACT));
                                        } else {
                                            txvTermConditionDetail.setText(Html.fromHtml(jsonData.getString("termConditionsKh")));
                                        }
                                    } else {
                                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            txvTermConditionDetail.setText(Html.fromHtml(jsonData.getString("termConditionsEn"), Html.FROM_HTML_MODE_COMPACT));
                                        } else {
                                            txvTermConditionDetail.setText(Html.fromHtml(jsonData.getString("termConditionsEn")));
                                        }
                                    }

                                    // The switch was already set on at the top of this handler, so
                                    // this only makes sure it shows as checked.
                                    swhEnableReferral.setCheckedImmediately(true);

                                    // Writes exactly the keys doConditionRender reads, so a later
                                    // failed summary can rebuild this enabled state.
                                    SharedPreferencesFileHelper.newInstance(mContext).putStringSharedPreference("referral_term_conditon_en", jsonData.getString("termConditionsEn"));
                                    SharedPreferencesFileHelper.newInstance(mContext).putStringSharedPreference("referral_term_conditon_kh", jsonData.getString("termConditionsKh"));
                                    SharedPreferencesFileHelper.newInstance(mContext).putStringSharedPreference("referral_code", jsonData.getString("referralCode"));
                                    SharedPreferencesFileHelper.newInstance(mContext).putBooleanSharedPreference("enable_referral_code", true);
                                    // Updates the fields the terms popup reads, without waiting
                                    // for another summary.
                                    termConditionsEn = jsonData.getString("termConditionsEn");
                                    termConditionsKh = jsonData.getString("termConditionsKh");

                                    // Fills the share prefixes and URL, so sharing works right
                                    // after enabling.
                                    sharedContentEn = jsonData.getString("sharedContentEn");
                                    sharedContentKh = jsonData.getString("sharedContentKh");
                                    shareUrl = jsonData.getString("url");

                                } else if (DISABLE.equalsIgnoreCase(enableEndpoint)) {
                                    swhEnableReferral.setCheckedNoEvent(false);
                                } else if ("check".equalsIgnoreCase(step)) {
                                    alertTermCondition();
                                }

                            } else {
                                // Error codes are logged to analytics only for a failed confirm,
                                // not for a failed check.
                                if ("confirm".equalsIgnoreCase(step)) {
                                    GGAppEventHelper.logTrueInviterError(mContext, response.getString("errorCode"), response.getString("message"));
                                }
                                // a missing error code fails here, before the switch is reset
                                response.getString("errorCode");
                                // A failed enable reverts the switch. A failed disable keeps it
                                // on, as set at the top of the handler.
                                if (ENABLE.equalsIgnoreCase(enableEndpoint)) {
                                    swhEnableReferral.setCheckedNoEvent(false);
                                }
                                // Error code E00709 gets the upgrade dialog. Every other code gets
                                // a plain message dialog.
                                if (response.getString("errorCode").equalsIgnoreCase("E00709")) {
                                    // The upgrade dialog uses "message" for "en", and otherwise a
                                    // message built from "messageKh" or "message".
                                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                        alertUpdrage(response.getString("message"));
                                    } else {
                                        if (response.getString("messageKh").equalsIgnoreCase(null)) {
                                            alertUpdrage("" + response.getString("message"));
                                        } else {
                                            alertUpdrage("" + response.getString("messageKh"));
                                        }
                                    }
                                } else {
                                    // The plain error dialog picks its text by comparing with
                                    // "km", unlike the upgrade branch above, which compares with
                                    // "en".
                                    if ("km".equalsIgnoreCase(trueSetting.getLanguage())) {
                                        if (response.getString("messageKh").equalsIgnoreCase(null)) {
                                            doAlertDisable("" + response.getString("message"));
                                        } else {
                                            doAlertDisable("" + response.getString("messageKh"));
                                        }

                                    } else {
                                        doAlertDisable("" + response.getString("message"));
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed response shows the parser's message in an error dialog.
                            // The switch stays as set at the top of the handler.
                            DialogHelper.One_Button_Dialog(mContext,
                                    mContext.getString(R.string.alert_error), e.getMessage());
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any transport failure turns the switch off, whether the request was an enable or
                // a disable.
                swhEnableReferral.setCheckedNoEvent(false);
                try {
                    // With no HTTP response at all, such as a timeout or no connection,
                    // HandlerErrorMessage decides what to show.
                    if (error.networkResponse == null) {
                        HandlerErrorMessage.HandlerError(mContext, error);
                        return;
                    }
                    int statusCode = error.networkResponse.statusCode;
                    error.printStackTrace();
                    switch (statusCode) {
                        // HTTP 401 offers to start a new session, but only when the response
                        // carries a body.
                        case 401:
                            if (error.networkResponse != null && error.networkResponse.data != null) {
                                SessionRequest.request_session_again(mContext,
                                        mContext.getString(R.string.alert_error),
                                        mContext.getString(R.string.message_session_again));
                            }
                            break;
                        // HTTP 403 is handled silently, leaving only the switch reset above.
                        case 403:
                            break;

                        default:
                            // Handler Error
                            HandlerErrorMessage.HandlerError(mContext, error);
                    }
                } catch (Exception e) {
                    // ignored
                }
            }
        }) {
            @Override
            public byte[] getBody() {
                // The request body is the result of getJWT on the JSON text. If getJWT throws, the
                // empty initial string is sent, giving a zero-length body.
                try {
                    String response = "";

                    try {
                        response = getJWT(requestBody);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Encodes the token as UTF-8. The null test only covers a null requestBody.
                    return requestBody == null ? null : response.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    // Logs the unencodable body and returns null, so the request goes out without
                    // a body.
                    VolleyLog.wtf(
                            "Unsupported Encoding while trying to get the bytes of %s using %s",
                            requestBody, "utf-8");
                    return null;
                }
            }
        };

        // Only the SessionRequest is queued. getRequest is handed to it as the request that
        // follows.
        SessionRequest request = new SessionRequest(mContext);
        request.setNextRequest(getRequest);
        // Set request queue
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * request api get summary report referrer
     */
    final void requestSummaryReportReferrer() {
        // Create uid
        String mUid = MobilePhone.getIMEI(mContext);

        /*
	     * Create access token varieble and get from TrueToken Object
	     */
        TrueToken mTrueToken = new TrueToken(mContext);
        // As in the configure request, failing credential reads leave an empty token and null ids
        // in the body.
        String mAccessToken = "";
        /*
	     * Create card id variable and get from TrueProfile
	     */
        TrueProfile trueProfile = new TrueProfile(mContext);
        String mCardId = null;
        /*
	     * Create userAccountId variable and get from TrueProfile
	     */
        String userAccountId = null;
        try {
            /*
		     * Get access token from TrueToken
		     */
            mAccessToken = mTrueToken.getAccessToken();
            /*
		     * Get card id from TrueProfile
		     */
            mCardId = trueProfile.getcardId();
            /*
		     * Get user account id from TrueProfile
		     */
            userAccountId = trueProfile.getuserAccountId();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        String cardID = mCardId;
        String uaID = userAccountId;

        RequestModel requestModel = new RequestModel();
        // This request alone sets the app id "easy" and an empty current time. It always uses step
        // "check".
        requestModel.setAppId("easy");
        requestModel.setRequestGateWay("mobile");
        requestModel.setServiceId("referral_report");
        requestModel.setDeviceId(mUid);
        requestModel.setCardId(cardID);
        requestModel.setAccountId(uaID);
        requestModel.setCurrentTime("");
        requestModel.setPlatform("android");
        requestModel.setStep("check");
        requestModel.setAppVersion(MobilePhone.VersionName());

        HashMap<String, Object> mData = new HashMap<>();
        // The data map is sent empty. The report needs only the identifiers above.
        requestModel.setData(mData);

        // Create request body, you can use this if you want to add any parameters on request body
        String requestBody = new Gson().toJson(requestModel);

        // Uses a fixed service path, unlike the configure request, which reads its path from a
        // string resource.
        TrueApiRequest getRequest = new TrueApiRequest(mContext,
                "/services/mobile_referral_reports", "referral_report", mAccessToken, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A status other than "T" changes nothing on screen, leaving the
                            // switch and layouts as inflated.
                            if (response.getString("status").equalsIgnoreCase("T")) {
                                JSONObject jsonData = response.getJSONObject("data");
                                // Every key read here is required. A missing one throws
                                // JSONException, which shows an error dialog while keeping fields
                                // already assigned.
                                String isReferral = jsonData.getString("isReferral");
                                termConditionsKh = jsonData.getString("termConditionsKh");
                                termConditionsEn = jsonData.getString("termConditionsEn");
                                String referralCode = jsonData.getString("referralCode");
                                sharedContentEn = jsonData.getString("sharedContentEn");
                                sharedContentKh = jsonData.getString("sharedContentKh");
                                shareUrl = jsonData.getString("url");

                                // "T" means the user already has an active referral code. The
                                // switch and cache are brought in line with the server.
                                if ("T".equalsIgnoreCase(isReferral)) {
                                    lytSummary.setVisibility(View.VISIBLE);
                                    temandconditions.setVisibility(View.VISIBLE);
                                    temandconditions.setPaintFlags(temandconditions.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                    layoutTermCondition.setVisibility(View.GONE);
                                    layoutSummaryReferral.setVisibility(View.VISIBLE);
                                    // Set without an event, so this sync does not send a configure
                                    // request.
                                    swhEnableReferral.setCheckedNoEvent(true);
                                    txvReferralCode.setText("" + referralCode);
                                    SharedPreferencesFileHelper.newInstance(mContext).putStringSharedPreference("referral_term_conditon_en", termConditionsEn);
                                    SharedPreferencesFileHelper.newInstance(mContext).putStringSharedPreference("referral_term_conditon_kh", termConditionsKh);
                                    SharedPreferencesFileHelper.newInstance(mContext).putStringSharedPreference("referral_code", referralCode);
                                    // Caches the enabled state for doConditionRender, in the same
                                    // form as a successful confirm.
                                    SharedPreferencesFileHelper.newInstance(mContext).putBooleanSharedPreference("enable_referral_code", true);
                                } else {
                                    // Only for a deeplink with key "inviter": the enable flow
                                    // starts as if the user had turned the switch on.
                                    if ("inviter".equalsIgnoreCase(deeplinkPromoKey)) {
                                        GGAppEventHelper.logTrueInviterEnableClick(mContext, "deeplink");
                                        // The simulated tap goes through the switch's
                                        // checked-change handler, which sends the "check" request.
                                        // Its response arrives after the layout changes below.
                                        swhEnableReferral.performClick();
                                    }
                                    // Not a referral user: the summary and terms link are hidden
                                    // and the full terms section is shown.
                                    lytSummary.setVisibility(View.GONE);
                                    temandconditions.setVisibility(View.GONE);
                                    layoutTermCondition.setVisibility(View.VISIBLE);
                                    layoutSummaryReferral.setVisibility(View.GONE);

                                    // termCondition
                                    if ("km".equalsIgnoreCase(trueSetting.getLanguage())) {
                                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            txvTermConditionDetail.setText(Html.fromHtml(termConditionsKh, Html.FROM_HTML_MODE_COMPACT));
                                        } else {
                                            txvTermConditionDetail.setText(Html.fromHtml(termConditionsKh));
                                        }
                                    } else {
                                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            txvTermConditionDetail.setText(Html.fromHtml(termConditionsEn, Html.FROM_HTML_MODE_COMPACT));
                                        } else {
                                            txvTermConditionDetail.setText(Html.fromHtml(termConditionsEn));
                                        }
                                    }
                                }

                                // The totals are read and shown for both referral states, so a
                                // missing "dataDetail" fails even after the layout has updated.
                                JSONObject dataDetail = jsonData.getJSONObject("dataDetail");
                                String totalActivate = dataDetail.getString("totalActivate");
                                String totalComm = dataDetail.getString("totalComm");
                                String au = dataDetail.getString("au");
                                String nau = dataDetail.getString("nau");

                                // Each count is followed by the localized user word. For example,
                                // totalActivate "3" renders as "3" plus a space and the title_user
                                // text.
                                txvTotalActive.setText(String.format("%s %s", totalActivate, mContext.getString(R.string.title_user)));
                                // The commission goes through GetFormatCurrency for USD, and the
                                // literal " USD" is added after the formatted number.
                                txvCommission.setText(String.format("%s USD", GetFormatCurrency.getFormatCurrency(totalComm, "USD")));
                                txvUserActive.setText(String.format("%s %s", au, mContext.getString(R.string.title_user)));
                                txvUserNoActive.setText(String.format("%s %s", nau, mContext.getString(R.string.title_user)));

                            }
                        } catch (JSONException e) {
                            DialogHelper.One_Button_Dialog(mContext,
                                    mContext.getString(R.string.alert_error), e.getMessage());
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Falls back to the cached state before any error handling, so the screen shows
                // the last known state whatever the failure.
                doConditionRender();
                try {
                    // No HTTP response at all goes to HandlerErrorMessage, after the cached
                    // render.
                    if (error.networkResponse == null) {
                        HandlerErrorMessage.HandlerError(mContext, error);
                        return;
                    }
                    int statusCode = error.networkResponse.statusCode;
                    error.printStackTrace();
                    switch (statusCode) {
                        // As in the configure request, 401 with a body offers a new session and
                        // 403 stays silent.
                        case 401:
                            if (error.networkResponse != null && error.networkResponse.data != null) {
                                SessionRequest.request_session_again(mContext,
                                        mContext.getString(R.string.alert_error),
                                        mContext.getString(R.string.message_session_again));
                            }
                            break;
                        case 403:
                            break;

                        default:
                            // Handler Error
                            HandlerErrorMessage.HandlerError(mContext, error);
                    }
                } catch (Exception e) {
                    // ignored
                }
            }
        }) {
            // The summary body is sent the same way: the getJWT result, or an empty body if getJWT
            // throws.
            @Override
            public byte[] getBody() {
                try {
                    String response = "";

                    try {
                        response = getJWT(requestBody);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return requestBody == null ? null : response.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf(
                            "Unsupported Encoding while trying to get the bytes of %s using %s",
                            requestBody, "utf-8");
                    return null;
                }
            }
        };

        // The report request also runs behind a SessionRequest, queued as its next request.
        SessionRequest request = new SessionRequest(mContext);
        request.setNextRequest(getRequest);
        // Set request queue
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * call dialog alert
     */
    final void alertTermCondition() {
        // Not cancellable, so the user must choose. Agreeing sends the "confirm" step; exiting
        // turns the switch back off.
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setTitle(mContext.getResources().getString(R.string.term_conditions_title_message))//
                .setMessage(mContext.getString(R.string.term_conditions_referral_massage))//
                .setCancelable(false)
                .setPositiveButton(mContext.getResources().getString(R.string.action_term_conditions_confirm),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                GGAppEventHelper.logTrueInviterTermConditionPopupAgreeClick(mContext);
                                // Offline after agreeing, only a notice is shown, and the switch
                                // stays on with referral not confirmed.
                                if (!InternetChecking.isConnectingToInternet(mContext)) {
                                    DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.alert_notify),
                                            mContext.getString(R.string.message_net));
                                    return;
                                }
                                // The confirm response fills the summary, caches the code and
                                // terms, and sets the share fields.
                                requestEnableReferer(ENABLE, "confirm");
                            }
                        }

                )//
                .setNegativeButton(mContext.getResources().getString(R.string.action_term_conditions_exit),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                GGAppEventHelper.logTrueInviterTermConditionPopupDisagreeClick(mContext);
                                // Reverts the switch without firing the change handler, so no
                                // disable request is sent.
                                swhEnableReferral.setCheckedNoEvent(false);
                            }
                        }

                ).create();

        // A failure to show the dialog is only logged.
        try {
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog creates its buttons during show, so their caps style is changed afterwards.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
    }

    /**
     * shown for error code E00709
     */
    final void alertUpdrage(String message) {
        // A blocking dialog: the user must pick update or cancel.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setTitle(mContext.getResources().getString(R.string.title_required_updrage))//
                .setMessage(message)//
                .setCancelable(false)
                .setPositiveButton(mContext.getResources().getString(R.string.btn_required_updrage),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Closes this screen, then posts REPO_FINGERPRINT through
                                // NotificationCenter using this activity's context.
                                finish();
                                NotificationCenter.shared().postNotification(mContext, NotificationType.REPO_FINGERPRINT);
                            }
                        }

                )//
                .setNegativeButton(mContext.getResources().getString(R.string.cancel_dialog),
                        new DialogInterface.OnClickListener() {
                            // An empty listener, so the button only dismisses the dialog.
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        }

                );

        try {
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Shows a server error message with one acknowledge button. The dialog is cancellable and
     * leaves the switch as the caller set it.
     */
    final void doAlertDisable(String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setTitle(mContext.getResources().getString(R.string.alert_text))//
                .setMessage(message)//
                .setPositiveButton(mContext.getResources().getString(R.string.alert_notify),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }

                        }

                );
        // Shown directly, without the try and catch the other dialogs use.
        alertDialog.show();
    }

    /**
     * A cancellable message dialog. Only its button turns the switch off; dismissing with back or
     * an outside tap leaves the switch unchanged.
     */
    private void showMessageRootDevice(String message) {
        new AlertDialog.Builder(mContext, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(getString(R.string.alert_text))
                .setMessage(message)
                .setPositiveButton(getString(R.string.alert_notify), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        swhEnableReferral.setCheckedNoEvent(false);
                    }

                }).show();
    }

    @SuppressLint("NewApi")
    private void responPopUp(String message) {
        // A platform Dialog with a custom layout shows the HTML-rendered term text.
        final Dialog dialogAircel = new Dialog(mContext, android.R.style.Theme_Dialog);
        // The title feature must be requested before the content view is set.
        dialogAircel.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAircel.setContentView(R.layout.dialog_title_alert_mini);
        TextView txvTitle = dialogAircel.findViewById(R.id.text_view_value_dialog);
        TextView txvCancel = dialogAircel.findViewById(R.id.txv_right_custom);
        // The right-hand text view acts as the close button, and it is the only way to dismiss the
        // dialog, because cancel is disabled below.
        txvCancel.setOnClickListener(v -> dialogAircel.dismiss());
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txvTitle.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
        } else {
            txvTitle.setText(Html.fromHtml(message));
        }
        dialogAircel.setCanceledOnTouchOutside(false);
        dialogAircel.setCanceledOnTouchOutside(false);
        dialogAircel.setCancelable(false);
        // The transparent window background lets the layout's own background and shape show
        // through.
        dialogAircel.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        dialogAircel.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The window is sized to its content, not the full width the dialog theme would give.
        dialogAircel.getWindow()
                .setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
        dialogAircel.show();
    }
}
