/*
 * Shows the result screen after account activation and points the user to the next step. The
 * "is_upload" and "is_info" intent extras, together with the static fromActivity value, decide the
 * title, description, button label and whether the skip link shows. onCreate reads the extras,
 * binds the views, sets the text and then the click targets, in that order. The main button leads
 * to the confirm screen or the upgrade screen. The skip link opens Home.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.selromex.UpgradeAccount;

public class ActivateKYCRequired extends AppCompatActivity {

    private Button btnGo;
    private TextView successTitle,successDesc ;
    private TextView tvSkip;
    /**
     * Static, so it is shared by every instance and keeps its value across launches until
     * setFromActivity is called again. Callers set it before starting this screen. When isUpload
     * is "yes" and the value is neither "from_activate" nor "from_login", the layout's default
     * text stays.
     */
    private static String fromActivity;
    private Intent intent;
    /**
     * Any of these can be null when the extra is absent. Every comparison puts the literal first,
     * so a null value simply matches no branch.
     */
    String isUpload,isInfo,listOccupation;
    Context context;
    public static void setFromActivity(String fromActivity) {
        ActivateKYCRequired.fromActivity = fromActivity;
    }
    public static String getFromActivity() {
        return fromActivity;
    }
    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_success);

        context = this;
        if (getSupportActionBar() != null) {
            ToolBarHelper.setToolBar(context, getSupportActionBar(), false);
        }

        intent = getIntent();
        // A failure here is only logged, which leaves the fields null, and setup carries on.
        try{
            isUpload = intent.getStringExtra("is_upload");
            isInfo = intent.getStringExtra("is_info");
            listOccupation = intent.getStringExtra("listOccupation");
        }catch(Exception e){
            Log.e("iupload",e+"");
        }

        // initView must run first, because both of the following methods use the view fields it
        // assigns.
        initView();
        setViewByCondition();
        initClick();
    }

    /**
     * Button routing: "yes"/"no" goes to AccountActivateConfirm and closes this screen. "yes" with
     * any other isInfo, null included, goes to UpgradeAccount with the occupation list. "skip" or
     * "suspend" decide at tap time from isInfo. For any other isUpload, btnGo gets no listener.
     */
    private void initClick(){
        if("yes".equalsIgnoreCase(isUpload)){
            if("no".equalsIgnoreCase(isInfo)){
                btnGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new TrueProfile(context);
                        Intent k = new Intent(ActivateKYCRequired.this, AccountActivateConfirm.class);
                        k.putExtra("is_upload", isUpload);
                        startActivity(k);
                        // finish() here keeps this screen off the back stack once confirmation
                        // opens. The upgrade routes leave it in place.
                        finish();
                    }
                });
            }else{
                btnGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new TrueProfile(context);
                    Intent i = new Intent(ActivateKYCRequired.this, UpgradeAccount.class);
                    i.putExtra("is_upload", isUpload);
                    i.putExtra("listOccupation", listOccupation.toString());
                    startActivity(i);
                    }
                });
            }
        }else if("skip".equalsIgnoreCase(isUpload)||"suspend".equalsIgnoreCase(isUpload)){
            btnGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isInfo is checked on each tap. A value other than "yes" or "no" makes the
                    // tap do nothing.
                    if("yes".equalsIgnoreCase(isInfo)){
                        new TrueProfile(context);
                        Intent j = new Intent(ActivateKYCRequired.this, UpgradeAccount.class);
                        j.putExtra("is_upload", isUpload);
                        j.putExtra("listOccupation", listOccupation.toString());
                        startActivity(j);
                    }else if("no".equalsIgnoreCase(isInfo)){
                        new TrueProfile(context);
                        Intent f = new Intent(ActivateKYCRequired.this, UpgradeAccount.class);
                        // This path sends only is_upload, with no occupation list.
                        f.putExtra("is_upload", isUpload);
                        startActivity(f);
                    }
                }
            });
        }
        // Set in every case, even when setViewByCondition has hidden the link.
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent l = new Intent(ActivateKYCRequired.this, Home.class);
                l.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                l.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_FROM_BACKGROUND);
                // finish() removes this screen, so back from Home does not return here.
                startActivity(l);
                finish();
            }
        });
    }

    private void initView(){
        btnGo = findViewById(R.id.btn_go);
        successTitle = findViewById(R.id.success_title);
        successDesc = findViewById(R.id.success_desc);
        tvSkip = findViewById(R.id.tvSkip);
    }

    /**
     * Every "yes" upload hides the skip link. For example, isUpload "skip" hides the title, shows
     * the skip link and labels the button "upgrade now". "suspend" does the same but also hides
     * the skip link.
     */
    private void setViewByCondition(){
        if("yes".equalsIgnoreCase(isUpload)){
            tvSkip.setVisibility(View.GONE);
            if("no".equalsIgnoreCase(isInfo)){
                    if("from_activate".equalsIgnoreCase(getFromActivity())){
                        successTitle.setText(R.string.verification_success);
                        successDesc.setText(R.string.congratulation);
                        btnGo.setText(R.string.go_to_home);
                    }else  if("from_login".equalsIgnoreCase(getFromActivity())){
                        // The from_login variants leave the title as the layout defines it and
                        // only center the description.
                        successDesc.setText(R.string.congratulation_login);
                        successDesc.setGravity(Gravity.CENTER);
                        btnGo.setText(R.string.go_to_home);
                    }
            }else {
                if("from_activate".equalsIgnoreCase(getFromActivity())){
                    successTitle.setVisibility(View.VISIBLE);
                    successTitle.setText(R.string.verification_success);
                    successDesc.setText(R.string.congratulation_upgrade);
                    btnGo.setText(R.string.continue_upgrade);
                }else  if("from_login".equalsIgnoreCase(getFromActivity())){
                    successDesc.setText(R.string.congratulation_login);
                    successDesc.setGravity(Gravity.CENTER);
                    btnGo.setText(R.string.continue_upgrade);
                }
            }

        }else {
            if("skip".equalsIgnoreCase(isUpload)){
                successTitle.setVisibility(View.GONE);
                successDesc.setText(R.string.congratulation_upgrade_skip);
                tvSkip.setVisibility(View.VISIBLE);
                btnGo.setText(R.string.upgrade_now_kyc);
            }else if("suspend".equalsIgnoreCase(isUpload)){
                successTitle.setVisibility(View.GONE);
                successDesc.setText(R.string.congratulation_upgrade_suspend);
                tvSkip.setVisibility(View.GONE);
                btnGo.setText(R.string.upgrade_now_kyc);
            }
        }
    }

    /**
     * The empty body ignores the back key, so the user must leave through the button or the skip
     * link.
     */
    @Override
    public void onBackPressed(){
        //prevent user came back to this activity
    }
}
