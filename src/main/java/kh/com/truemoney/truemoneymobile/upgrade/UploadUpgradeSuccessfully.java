/*
 * Shows a confirmation screen after an upload and logs a completion event to two analytics helpers
 * as soon as it is created. Its single button opens Home with flags that clear the existing task,
 * so Home becomes the new root and Back cannot return here, and then finishes this screen.
 */
package kh.com.truemoney.truemoneymobile.upgrade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;

public class UploadUpgradeSuccessfully extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_upgrade_successfully);
        ToolBarHelper.setActionBar(UploadUpgradeSuccessfully.this, getSupportActionBar(), false, false, getString(R.string.upload_successfully));
        // Both events are logged in onCreate, so they are logged again whenever the activity is
        // recreated.
        GGAppEventHelper.logCompletKYC(UploadUpgradeSuccessfully.this);
        BrazeAppEventHelper.logCompletKYC(UploadUpgradeSuccessfully.this);
        Button btnGoToDashBoard = findViewById(R.id.btn_go_to_dashboard);
        btnGoToDashBoard.setText(R.string.button_ok);
        btnGoToDashBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UploadUpgradeSuccessfully.this, Home.class);
                // CLEAR_TASK together with NEW_TASK removes every activity in the current task
                // before Home starts.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }
}
