/*
 * Shows the confirmation screen after identity documents are submitted and sends the user on to a
 * fresh task. onCreate binds the views, logs a Braze event and, when the stored
 * isFirstRegistration flag is false, hides the PIN option and gives the continue button larger
 * margins. Continue goes to SplashActivity when the launching intent carries the isFromKycUpload
 * extra; otherwise it logs analytics and opens Home with "is_from_update". The PIN option opens
 * Home with "is_from_register". The back button is disabled, so the user can leave only through
 * these two actions.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.helper.FBAppEventHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;

public class AccountUpgradeSuccessful extends TrueActivityNoActionBar {
    private Button btn_continue;
    private TextView title, sutitle, iPreferPin;
    private String is_restrict, msgrestrict;
    private Context mContext;
    public static final String isFromKycUpload = "isFromKycUpload";
    private Intent intent;
    private TrueProfile trueProfile;

    private Uri front_photo, backPhoto, selfiePhoto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_success_new);
        intent = getIntent();
        mContext = AccountUpgradeSuccessful.this;
        trueProfile = new TrueProfile(this);

        title = (TextView) findViewById(R.id.titles);
        sutitle = (TextView) findViewById(R.id.sub_title);
        btn_continue = (Button) findViewById(R.id.btn_continue);
        iPreferPin = (TextView) findViewById(R.id.tv_i_prefer_pin);

        boolean isFirstRegistration = new SharedPreferencesFileHelper(this).getBooleanSharedPreference("isFirstRegistration");
        if(!isFirstRegistration) {
            iPreferPin.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Converts 16dp and 100dp to pixels using the system display metrics; at a density of
            // 2.0 this gives 32px and 200px.
            int fpAPX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, Resources.getSystem().getDisplayMetrics());
            int spAPX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, Resources.getSystem().getDisplayMetrics());
            // The margins are left, top and right 16dp and bottom 100dp. The extra bottom space
            // appears only when the PIN option is hidden.
            lp.setMargins(fpAPX,fpAPX,fpAPX,spAPX);
            btn_continue.setLayoutParams(lp);
        }

        BrazeAppEventHelper.logTenProperties(mContext, "Submit KYC");

        btn_continue.setOnClickListener(v -> onContinueClick(v));
        iPreferPin.setOnClickListener(v -> onCancelClick(v));
    }

    void onContinueClick(View view) {
        // Only the presence of the extra matters; its value is never read.
        if (intent.hasExtra(isFromKycUpload)) {
            Intent intent = new Intent(this, SplashActivity.class);
            // Clearing the task means the splash starts with an empty back stack, so the upload
            // screens cannot be reached again with back.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }else{
            GGAppEventHelper.CXTagMasterKH(mContext, "kycupload_great_click", "user_id", trueProfile.getUserId());
            FBAppEventHelper.logSuccessUplodKycEvent(mContext);
            Intent intent = new Intent(this, Home.class);
            intent.putExtra("is_from_update","yes");
            // The same clear-task flags as the splash branch apply here, so Home becomes the only
            // activity in the new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Left empty so the system back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    void onCancelClick(View view) {
        GGAppEventHelper.CXTagMasterKH(this, "register_biometric_Id_cancel", "user_id",
                new TrueProfile(this).getUserId());

        Intent intent = new Intent(this, Home.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Unlike the continue path, this path passes "is_from_register" and does not call
        // finish().
        intent.putExtra("is_from_register","yes");
        startActivity(intent);
    }
}
