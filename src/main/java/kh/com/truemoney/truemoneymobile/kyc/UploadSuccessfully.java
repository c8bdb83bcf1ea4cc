/*
 * Shows the upload-complete screen and routes the user onward according to the is_upload extra of
 * the launching intent. With "skip", the button is relabelled for the dashboard, and a click
 * clears the task and opens Home. With "suspend", it is relabelled for account activation, and a
 * click finishes every activity in the affinity, primes LoginActivity's static title and
 * destination, and opens login in a fresh task. Any other value, including a missing extra, keeps
 * the layout's default label, and the click then does nothing.
 */
package kh.com.truemoney.truemoneymobile.kyc;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;

public class UploadSuccessfully extends TrueActivity {
    private static final String TAG = "UploadSuccessfully";
    private Context context;
    private Button btn_go_to_dashboard;
    Intent intent;
    /**
     * Null when the extra is absent. Every comparison puts the constant first, so a null value
     * simply matches nothing.
     */
    String is_upload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_upload_successful);
        context = this;
        ToolBarHelper.setActionBar(
                context,
                getSupportActionBar(),
                false, false,
                context.getString(R.string.upload_total));

        intent = getIntent();
        is_upload = intent.getStringExtra("is_upload");
        btn_go_to_dashboard = (Button) findViewById(R.id.activation_next);
        // Matching ignores case, so "SUSPEND" or "Suspend" picks this branch too.
        if ("suspend".equalsIgnoreCase(is_upload)) {
            btn_go_to_dashboard.setText(R.string.go_to_account_activation);
        } else if ("skip".equalsIgnoreCase(is_upload)) {
            btn_go_to_dashboard.setText(R.string.popup_button_go_to_dashboard);
        }

        btn_go_to_dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("skip".equalsIgnoreCase(is_upload)) {
                    Intent homeIntent = new Intent(UploadSuccessfully.this, Home.class);
                    // NEW_TASK with CLEAR_TASK empties the existing task before Home starts, so
                    // Back cannot return to this screen or to the upload flow behind it.
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(homeIntent);
                    finish();
                } else if ("suspend".equalsIgnoreCase(is_upload)) {
                    // finishAffinity exists on the Activity class only from API 16. Older devices
                    // go through the ActivityCompat helper instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        finishAffinity();
                    } else {
                        ActivityCompat.finishAffinity(UploadSuccessfully.this);
                    }
                    Intent loginIntent = new Intent(UploadSuccessfully.this, LoginActivity.class);
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // These static values are set before login is started, so they are already in
                    // place when LoginActivity opens.
                    LoginActivity.setTitlePin(getResources().getString(R.string.activation));
                    LoginActivity.setToActivity("activate_success");
                    startActivity(loginIntent);
                    finish();
                }
            }
        });
    }
}
