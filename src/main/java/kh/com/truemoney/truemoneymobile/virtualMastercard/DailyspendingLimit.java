/*
 * Screen that lets the user set two daily card limits, an amount and a transaction count, and
 * sends them to the server. onCreate builds the toolbar and calls initLimitInput, which reads the
 * maximum and current limits from VirtualMastercardHelper, adds one input view for each limit and
 * fills both with the current values. onSaveClick checks each input against its maximum and, when
 * both error flags are true, opens LoginLockScreenVMC with request code 200. An RESULT_OK return
 * for that code reaches onActivityResult, which calls requestCustomerCardSetting to post the
 * values read from the two inputs. On a success status the stored profile limits are updated, an
 * analytics event is sent and the screen finishes with RESULT_OK.
 */
package kh.com.truemoney.truemoneymobile.virtualMastercard;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewAmouts;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.presentation.account.AccountDetailActivity;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.base.ActivityWithSensitiveInformation;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycBenefitActivity;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyspendingLimit extends BaseActivity implements ActivityWithSensitiveInformation {

    /** An amount picked from the spinner needs no action here. */
    public static void ignoreValue(int amount) {
    }

    /**
     * Views and values are set up in onCreate and initLimitInput, then read by onSaveClick and the
     * request callbacks.
     */
    Button btnSave;
    EditTextCustomViewAmouts etAmount;
    EditTextCustomViewNewVCM etMaximum;
    TextView note_vcm;
    LinearLayout layoutAmount, transaction_limit;
    Context context;
    /**
     * Current limits as text from getCurrentSpendingLimit. The amount is parsed as a double and
     * truncated, while the count goes through Integer.parseInt and so must be a whole number.
     */
    String amoutontransactions, maximumtransactions ;
    Dialog dialog;
    TrueSetting trueSetting;
    ArrayList<String> listCurrency;
    /**
     * Upper bounds from getMaxSpendingLimit, truncated to int. Their digit counts become the
     * inputs' length filters, and their values are the bounds checked on save.
     */
    int maximumtransactionsall, amoutontransactionsall;
    /**
     * Validation results for the amount (error1) and count (error) inputs, where true means
     * passed. onSaveClick writes them and reads them together before opening the lock screen.
     */
    boolean error1 = true;
    boolean error = true;
    private MixpanelAPI mixpanel;
    TrueProfile trueProfile;


    /**
     * Request code 200 is the one onSaveClick uses for the lock screen. Only an OK result for it
     * sends the new limits, so backing out of the lock screen leaves the server unchanged.
     */
    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == RESULT_OK) && (requestCode == 200)) {
            try {
                requestCustomerCardSetting();
            } catch (JSONException e) {
                e.toString();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dailyspending_limit);
        // Later code, including listeners and callbacks, uses this field in place of the activity.
        context = this;
        trueSetting = new TrueSetting(this);
        trueProfile= new TrueProfile(context);
        mixpanel = MixpanelAPI.getInstance(context, NDK.getInstance().getMixpanelToken(), false);
        btnSave = findViewById(R.id.btn_save);
        note_vcm = findViewById(R.id.note_vcm);
        transaction_limit = findViewById(R.id.transaction_limit);
        layoutAmount = findViewById(R.id.amout);
        // Only the back action does anything: it finishes without saving.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.set_daily_spending_limit), new ClickonActionBar() {
            @Override
            public void clickBack() {
                finish();
            }

            @Override
            public void clickClose() {

            }

            @Override
            public void clickCancel() {

            }
        });
        btnSave.setOnClickListener(this::onSaveClick);
        // This must run after the views above are found, because it adds the input views into
        // transaction_limit and layoutAmount.
        initLimitInput();
    }


    private void initLimitInput(){
        try {
            // A getkyc_vmc value of 1 shows the note with a tappable link appended. Any other
            // number hides it. A non-numeric value throws NumberFormatException, which skips all
            // the setup below.
            if (Integer.parseInt(trueProfile.getkyc_vmc()) == 1) {
                note_vcm.setVisibility( View.VISIBLE );
                setSpanString(context.getString(R.string.note_vcm), context.getString(R.string.update_nows), note_vcm);
            }
            else {
                note_vcm.setVisibility( View.GONE );
            }
            Pair<String, String> pair = new VirtualMastercardHelper().getMaxSpendingLimit(this);
            // Decimal strings are truncated toward zero, e.g. "500.75" becomes 500.
            amoutontransactionsall  = (int) Double.parseDouble(pair.getFirst());
            maximumtransactionsall  = (int) Double.parseDouble(pair.getSecond());

            Pair<String, String> pax = new VirtualMastercardHelper().getCurrentSpendingLimit(this);
            amoutontransactions  = pax.getFirst();
            maximumtransactions  = pax.getSecond();

            // The '@' in the label is replaced by the maximum, and the maximum's digit count
            // becomes the length filter, e.g. a maximum of 20 allows two digits.
            etMaximum = new EditTextCustomViewNewVCM(context, context.getString(R.string.maximum_transactions_mass).
                    replace("@", "" + maximumtransactionsall), String.valueOf(maximumtransactionsall).length());
            transaction_limit.addView(etMaximum);

            // USD is the only currency given to the amount input.
            listCurrency=new ArrayList<>();
            listCurrency.add("USD");
            etAmount = new EditTextCustomViewAmouts(context, listCurrency, new BankTransferHelpers(), context.getString(R.string.amout_mass).
                    replace("@", ""+amoutontransactionsall), String.valueOf(amoutontransactionsall).length());
            layoutAmount.addView(etAmount);

            // The current amount is truncated to whole units. If it has more digits than the
            // maximum, it cannot fit the length filter and the screen closes instead. E.g. maximum
            // 500 (3 digits) and current "1000.0" gives "1000" (4 digits), so finish() runs.
            String amout= String.valueOf((int) Double.parseDouble(amoutontransactions));
            if (String.valueOf(amoutontransactionsall).length()<amout.length()){
                finish();
            }
            else {
                etAmount.edtInput.setText(amout);
                // Puts the cursor after the prefilled digits.
                etAmount.edtInput.setSelection(amout.length());
                // Integer.parseInt drops leading zeros. It throws on a decimal string such as
                // "5.0", which is caught below and leaves the count input empty.
                etMaximum.edtInput.setText(String.valueOf(Integer.parseInt(maximumtransactions)));
            }

        }catch (NumberFormatException | ClassCastException | NullPointerException e){
            // Any parse, cast or null failure ends setup silently, and the screen stays open with
            // whatever was built so far.
            e.toString();
        }
    }

    /**
     * Compares each input with its maximum as a whole number, where a value equal to the maximum
     * passes. An empty field or one above the maximum shows the error text with '@' replaced by
     * the maximum.
     */
    private void onSaveClick(View v) {
        try{
            if (etAmount.edtInput.getText().toString().equalsIgnoreCase("")) {
                etAmount.setError(context.getString(R.string.amout_mass_error).replace("@", "" + amoutontransactionsall));
                error1 = false;
            } else if ( Integer.parseInt(etAmount.edtInput.getText().toString()) > amoutontransactionsall){
                error1 = false;
                etAmount.setError(context.getString(R.string.amout_mass_error).replace("@", "" + amoutontransactionsall));
            }
            else {
                error1 = true;
            }

            if (etMaximum.edtInput.getText().toString().equalsIgnoreCase("")) {
                etMaximum.setError(context.getString(R.string.maximum_transactions_mass_error).replace("@", "" + maximumtransactionsall));
                error1 = false;
            } else if ( Integer.parseInt(etMaximum.edtInput.getText().toString()) > maximumtransactionsall ){
                error = false;
                etMaximum.setError(context.getString(R.string.maximum_transactions_mass_error).replace("@", "" + maximumtransactionsall));
            }
            else {
                error = true;
            }
            // Both flags must be true. The lock screen's result comes back to onActivityResult
            // under request code 200.
            if (error & error1){
                Intent intent=new Intent(this,LoginLockScreenVMC.class);
                intent.putExtra("dailyspendlimit","vmc");
                startActivityForResult(intent,200);
            }
        }
        catch (Exception e){
            // Any exception, such as a parse failure, ends the click with nothing opened.
            e.toString();
        }

    }


    /**
     * Sends one analytics event with balances, the stored card limits, the KYC level and the app
     * version, then identifies the user and sets profile properties. isKyc is true for any KYC
     * level other than "1". Because it is called after the profile limits are saved, "Max Amount"
     * and "Max Transaction" carry the new values.
     */
    private void mixpanelInitTrack(String EventName) {
        String tokenMixPanel = NDK.getInstance().getMixpanelToken();
        mixpanel = MixpanelAPI.getInstance(context,tokenMixPanel,false);
        JSONObject props = new JSONObject();
        boolean isKyc = !trueProfile.getKycLevel().equalsIgnoreCase("1");
        String userId = trueProfile.getUserId();

        try {
            props.put("Balance KHR", trueProfile.getBalKHR());
            props.put("Balance USD", trueProfile.getBalUSD());
            props.put("Max Amount", trueProfile.getLimitAmountVmc());
            props.put("Max Transaction", trueProfile.getLimitTransactionVmc());
            props.put("is KYC", isKyc);
            props.put("Wallet app version", MobilePhone.VersionName());
            props.put("KYC level",trueProfile.getKycLevel());

        } catch (JSONException e) {
            e.toString();
        }
        mixpanel.track(EventName, props);

        //track user profile
        mixpanel.identify(userId);
        mixpanel.getPeople().set("User type", "Customer");
        mixpanel.getPeople().set("$Phone", trueProfile.getphonenumber());
        // Locale.US keeps the digits unlocalised, and the UTC zone makes "Last login" independent
        // of the device's zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date now = new Date();
        mixpanel.getPeople().set("Last login", dateFormat.format(now));
        mixpanel.getPeople().set("User ID", userId);
        mixpanel.getPeople().set("KYC level", trueProfile.getKycLevel());
        mixpanel.getPeople().identify(userId);

    }

    /**
     * Same as the one-argument version plus an "Entry point" property. It is used when the upgrade
     * link is tapped.
     */
    private void mixpanelInitTrack(String EventName, String entry) {
        String tokenMixPanel = NDK.getInstance().getMixpanelToken();
        mixpanel = MixpanelAPI.getInstance(context,tokenMixPanel,false);
        JSONObject props = new JSONObject();
        boolean isKyc = !trueProfile.getKycLevel().equalsIgnoreCase("1");
        String userId = trueProfile.getUserId();

        try {
            props.put("Balance KHR", trueProfile.getBalKHR());
            props.put("Balance USD", trueProfile.getBalUSD());
            props.put("Max Amount", trueProfile.getLimitAmountVmc());
            props.put("Max Transaction", trueProfile.getLimitTransactionVmc());
            props.put("is KYC", isKyc);
            props.put("Entry point", entry);
            props.put("Wallet app version", MobilePhone.VersionName());
            props.put("KYC level",trueProfile.getKycLevel());

        } catch (JSONException e) {
            e.toString();
        }
        mixpanel.track(EventName, props);

        //track user profile
        mixpanel.identify(userId);
        mixpanel.getPeople().set("User type", "Customer");
        mixpanel.getPeople().set("$Phone", trueProfile.getphonenumber());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date now = new Date();
        mixpanel.getPeople().set("Last login", dateFormat.format(now));
        mixpanel.getPeople().set("User ID", userId);
        mixpanel.getPeople().set("KYC level", trueProfile.getKycLevel());
        mixpanel.getPeople().identify(userId);
    }

    /**
     * Shows a loading dialog, reads the tokens and posts both input values to the update-setting
     * path ending in getidcardvcm(). Each callback dismisses the loading dialog before handling
     * the response.
     */
    private void requestCustomerCardSetting() throws JSONException {

        final Dialog loading = new Dialog(context);
        DialogLoad.load(context, loading);
        TrueProfile trueProfile = new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);
        String sccode = null;
        String jwt = null;
        // If reading the tokens throws, sccode and jwt stay null and are still passed to the
        // request.
        try {
            sccode = trueToken.getSCCode();
            jwt = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        JSONObject jsonObject = new JSONObject();
        // The Editable objects are stored directly. JSONObject writes them through toString, so
        // the body carries the digits as quoted strings.
        jsonObject.put("daily_limit_amount", etAmount.edtInput.getText());
        jsonObject.put("daily_limit_transaction", etMaximum.edtInput.getText());
        final String jsonStr = String.valueOf(jsonObject);
        String url = "/internal/local-channel-adapter/landing-page/virtual-card/update-setting/" + trueProfile.getidcardvcm();
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        trueRequestSDK.requestService(url, jsonStr, sccode, jwt, new Responses() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                DialogLoad.dismiss(loading);
                jsonObject.toString();
                try {
                    JSONObject head = jsonObject.getJSONObject("status");
                    // Only a status code of "success", in any case, counts. The profile limits are
                    // saved from the inputs before the event is tracked, so the event reports
                    // them.
                    if (head.getString("code").equalsIgnoreCase("success")) {
                        GGAppEventHelper.cX_Tag_Master_KH(context,"virtualcard_changeLimite_success");
                        trueProfile.setLimitTransactionVmc(etMaximum.edtInput.getText().toString());
                        trueProfile.setLimitAmountVmc(etAmount.edtInput.getText().toString());
                        mixpanelInitTrack("Virtual Card - Change limit");
                        Intent i = new Intent();
                        // RESULT_OK tells the calling screen that the limits changed.
                        setResult(RESULT_OK, i);
                        finish();
                    } else {
                        // Any other status shows the server's message in the saved app language.
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button),
                                MessageError.messages(jsonObject, trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }

            @Override
            public void onFail(JSONObject jsonObject) {
                try {
                    DialogLoad.dismiss(loading);
                    // An expired token shows the session-expired dialog with code 203. Other
                    // failures go to HandlerErrors.
                    boolean isExpired = AccessTokenExpire.accessTokenExpire(jsonObject);
                    if (isExpired) {
                        DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), 203);
                    } else {
                        HandlerErrors.HandlerErrors(context, jsonObject);
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
    }


    /**
     * Appends last after full as a blue, non-underlined link. LinkMovementMethod is needed for the
     * ClickableSpan to receive taps.
     */
    private void setSpanString(String full, String last,
             TextView tv) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spanlast = new SpannableString(last);
        ClickableSpan myClickableSpan;
        myClickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View textView) {
                // Only levels below 2 act. Level 1 with getkycstatus_vmc "true" opens
                // AccountDetailActivity with the profile JSON. Any other level below 2 opens
                // KycBenefitActivity. Level 2 or above does nothing.
                int kycLever = Integer.parseInt(trueProfile.getkyc_vmc());
                String vcmkyc = trueProfile.getkycstatus_vmc();
                if (kycLever < 2) {
                    mixpanelInitTrack("Virtual Card - Upgrade", "Card Limit Management");
                    if (kycLever == 1 && vcmkyc.equalsIgnoreCase("true")) {
                        Intent intent = new Intent(DailyspendingLimit.this, AccountDetailActivity.class);
                        intent.putExtra("data", trueProfile.getJsonProfile());
                        trueProfile.getJsonProfile();
                        startActivity(intent);
                    } else {
                        GGAppEventHelper.CXTagMasterKHs(DailyspendingLimit.this,"kycupload_upgrade_open", "sourceName", "Virtual_Mastercard_Set_Daily_Limit", "user_id", new TrueProfile(DailyspendingLimit.this).getUserId());
                        Intent upgradeIntent = new Intent(DailyspendingLimit.this, KycBenefitActivity.class);
                        startActivity(upgradeIntent);
                    }
                }
            }
        };
        // Both spans cover all of last, from 0 to its length, and none of full.
        spanlast.setSpan(new ForegroundColorSpan(Color.BLUE), 0, last.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanlast.setSpan(myClickableSpan, 0, last.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(full).append(spanlast);
        tv.setText(builder, TextView.BufferType.SPANNABLE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }







}
