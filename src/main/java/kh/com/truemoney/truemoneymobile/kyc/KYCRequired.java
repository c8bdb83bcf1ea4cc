/*
 * Shows a KYC prompt whose icon, texts, skip link and button action depend on the is_upload extra
 * and on the static fromActivity value. onCreate reads the extras, then runs initView,
 * setViewByCondition and initClick in that order. The button opens FillInformation with is_upload
 * and the listOccupation text. For skip and suspend with is_info set to no, it opens PhotoUpgrade
 * directly instead. The skip link clears the task and opens Home, while the system back button
 * finishes every activity of the task's affinity.
 */
package kh.com.truemoney.truemoneymobile.kyc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.profile.PhotoUpgrade;

/**
 * This activity depends on the intent extra is_upload, which is handled for "yes", "skip" and "suspend".
 *
 * (1) if is_upload is "yes", the message and button lead to uploading KYC; the congratulation label
 * is shown only when coming from activation.
 *
 * (2) if is_upload is "skip", the message asks to upload KYC now and the skip label is shown.
 *
 * (3) if is_upload is "suspend", the message asks to upload KYC now without the skip label.
 */
public class KYCRequired extends TrueActivity {

    private ImageView congrat_icon;
    private TextView congrat_label;
    private LinearLayout skip_layout;
    private TextView message_label;
    private TextView skip_label;
    private Button btn_go;
    /**
     * Extras read in onCreate; is_upload and is_info are compared without regard to case, and any
     * other value matches no branch.
     */
    private String is_upload;
    private String listOccupation;
    private String is_info;

    private Context mContext;
    private Intent intent;

    /**
     * Static, so a value set through setFromActivity is shared by every instance and lasts until
     * set again; only the yes case reads it.
     */
    private static String fromActivity;

    public static String getFromActivity() {
        return fromActivity;
    }

    public static void setFromActivity(String fromActivity) {
        KYCRequired.fromActivity = fromActivity;
    }

    /**
     * For yes, only the from_activate and from_login origins change the views; any other origin,
     * or an unknown is_upload value, leaves the layout's defaults in place.
     */
    private void setViewByCondition(){

        if("yes".equalsIgnoreCase(is_upload)){

            if("from_activate".equalsIgnoreCase(getFromActivity())) {
                congrat_label.setVisibility(View.VISIBLE);
                congrat_icon.setVisibility(View.VISIBLE);
                message_label.setText(R.string.message_upload_kyc_yes);
                skip_layout.setVisibility(View.GONE);
                btn_go.setText(R.string.go_to_upload_kyc);
            }else if("from_login".equalsIgnoreCase(getFromActivity())){
                congrat_label.setVisibility(View.GONE);
                congrat_icon.setVisibility(View.VISIBLE);
                message_label.setText(R.string.message_upload_kyc_yes_from_login);
                message_label.setGravity(Gravity.CENTER);
                //add margin on label
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)  message_label.getLayoutParams();
                // Sets 100-pixel margins on all sides by editing the label's existing layout
                // params in place.
                marginParams.setMargins(100, 100, 100, 100);

                skip_layout.setVisibility(View.GONE);
                btn_go.setText(R.string.go_to_upload_kyc);
            }

        }else if("skip".equalsIgnoreCase(is_upload)){
            congrat_label.setVisibility(View.GONE);
            congrat_icon.setVisibility(View.GONE);
            message_label.setText(R.string.message_upload_kyc_skip);
            // Only skip shows the skip link; every other branch hides it.
            skip_layout.setVisibility(View.VISIBLE);
            btn_go.setText(R.string.upload_kyc_now);
        }else if("suspend".equalsIgnoreCase(is_upload)){
            congrat_label.setVisibility(View.GONE);
            congrat_icon.setVisibility(View.GONE);
            message_label.setText(R.string.message_upload_kyc_suspend);
            skip_layout.setVisibility(View.GONE);
            btn_go.setText(R.string.upload_kyc_now);
        }
    }

    /**
     * The button's action follows is_upload; for values other than yes, skip and suspend, no click
     * listener is set on it.
     */
    private void initClick(){

        if("yes".equalsIgnoreCase(is_upload)){
            btn_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(KYCRequired.this,FillInformation.class);
                    intent.putExtra("is_upload",is_upload);
                    intent.putExtra("listOccupation",listOccupation.toString() );
                    startActivity(intent);

                }
            });

        }else if("skip".equalsIgnoreCase(is_upload) ||"suspend".equalsIgnoreCase(is_upload)){

            btn_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // is_info decides whether the details form comes first: yes goes to
                    // FillInformation with the occupation list, no goes straight to PhotoUpgrade
                    // without it, and other values do nothing.
                    if("yes".equalsIgnoreCase(is_info)){
                        Intent intent = new Intent(KYCRequired.this, FillInformation.class);
                        intent.putExtra("is_upload", is_upload);
                        intent.putExtra("listOccupation", listOccupation.toString());
                        startActivity(intent);


                    }else if("no".equalsIgnoreCase(is_info)){
                        Intent intent = new Intent(KYCRequired.this,PhotoUpgrade.class);
                        intent.putExtra("is_upload",is_upload);
                        startActivity(intent);
                    }
                }
            });
        }



        skip_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KYCRequired.this, Home.class);
                // Leaves the KYC flow for Home, and finish() then removes this screen from the
                // back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_FROM_BACKGROUND);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Needs mContext, so onCreate assigns it first; the skip text gets an underline span across
     * its full length.
     */
    private void initView(){

        congrat_icon = findViewById(R.id.congrat_icon);
        congrat_label = findViewById(R.id.success_label);
        skip_layout = findViewById(R.id.skip_layout);
        message_label = findViewById(R.id.message_label);
        skip_label = findViewById(R.id.skip_label);
        btn_go = findViewById(R.id.btn_go);

        SpannableString content = new SpannableString(mContext.getString(R.string.button_skip));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        skip_label.setText(content);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kycrequired);

        // Set before the toolbar and initView, both of which use it.
        mContext = this;
        //create tool bar
        if(getSupportActionBar()!=null){
            ToolBarHelper.setActionBar(mContext,getSupportActionBar(),false,false,mContext.getString(R.string.KYC_required));
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        intent = getIntent();
        is_upload = intent.getStringExtra("is_upload");
        is_info = intent.getStringExtra("is_info");
        listOccupation = intent.getStringExtra("listOccupation");

        initView();
        // setViewByCondition and initClick both read is_upload, so the extras are read before
        // them.
        setViewByCondition();
        initClick();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes only this screen, unlike back, which closes the whole affinity.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }


    @Override
    public void onBackPressed() {
        // finishAffinity finishes this activity and the ones below it in the task with the same
        // affinity, so back leaves both the KYC flow and the screens before it.
        finishAffinity();
    }
}
