/*
 * Confirmation screen shown after an account closure request: on creation it reads an optional
 * reason extra from the launching intent, reports the closure to Mixpanel and Braze, and wires the
 * done button to log a Firebase tag and open language selection. The Mixpanel report combines
 * stored profile data (balances, KYC level, user id, phone) with the reason and app version.
 */
package kh.com.truemoney.truemoneymobile.myaccount;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.register.language.LanguageSelectionActivity;
import kh.com.truemoney.truemoneymobile.utils.NDK;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseAccountSubmitted extends TrueActivityNew {

    private Context context;
    private TrueProfile trueProfile;
    private TextView submitText;
    private Button done;
    private String reason;
    private Intent intent;
    private MixpanelAPI mixpanel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close_account_submitted);
        context = this;

        done = findViewById(R.id.done);
        trueProfile = new TrueProfile(context);
        submitText = findViewById(R.id.submit_txt);
        submitText.setTypeface(null, Typeface.BOLD);
        intent = getIntent();

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "close_successDone");
                LanguageSelectionActivity.Companion.launch(context);

            }
        });

        // Without the reason extra the field stays null and Braze receives a null reason.
        if(intent.hasExtra("reason")){
            intent.getStringExtra("reason");
            reason = intent.getStringExtra("reason");

        }

        mixpanelInitTrackCloseAccount();
        BrazeAppEventHelper.logEventPerformCloseAccountSuccess(context, "Close Account", reason);

    }

    /**
     * Builds event properties from the stored profile and the intent, sends the Close Account
     * Success event, then sets people properties for the user id.
     */
    private void mixpanelInitTrackCloseAccount(){
        String mixpanelToken = NDK.getInstance().getMixpanelToken();
        mixpanel  = MixpanelAPI.getInstance(context, mixpanelToken, false);
        String user_kyc = trueProfile.getKycLevel();
        String userId = trueProfile.getUserId();
        JSONObject props = new JSONObject();
        // isKYC is true for every KYC level except "1", compared ignoring case; for example "2"
        // gives true and "1" gives false. A null level would throw here.
        Boolean isKYC = user_kyc.equalsIgnoreCase("1") ? false : true;
        try {
            intent.getStringExtra("reason");
            // Reads the extra again rather than the reason field; if it is absent, JSONObject.put
            // with a null value leaves the Reason key out.
            props.put("Reason", intent.getStringExtra("reason"));
            props.put("Balance KHR", trueProfile.getBalKHR());
            props.put("Balance USD", trueProfile.getBalUSD());
            props.put("is KYC", isKYC);
            props.put("Wallet app version", MobilePhone.VersionName());
            props.put("KYC level", trueProfile.getKycLevel());

        } catch (JSONException e) {
            e.toString();
        }


        // If a put failed, the event still goes out with only the properties added before the
        // failure.
        mixpanel.track("Close Account Success", props);
        mixpanel.timeEvent("Track Time event");
        mixpanel.identify(userId);
        mixpanel.getPeople().set("User type", "Customer");
        mixpanel.getPeople().set("Phone", trueProfile.getphonenumber());

        // Last login is sent as UTC time to the second with no zone suffix; Locale.US keeps the
        // digits ASCII whatever the device locale.
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        mixpanel.getPeople().set("Last login", isoFormat.format(new Date()));
        mixpanel.getPeople().set("User ID", userId);
        mixpanel.getPeople().set("KYC level", trueProfile.getKycLevel());
        mixpanel.getPeople().identify(userId);
    }
}
