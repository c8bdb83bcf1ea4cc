/*
 * Shows the security promise screen. onCreate bolds three text views, makes the contact view open
 * the dialer through makeCall, and lets both the toolbar close action and the back button finish
 * the screen. A separate path asks for CALL_PHONE in requestPermission, and
 * onRequestPermissionsResult calls makeCall once that permission is granted.
 */
package kh.com.truemoney.truemoneymobile.securitypromise;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;

public class SecurityPromise extends TrueActivityNoActionBar {
    private Context context;
    private TextView first_txt, two_txt, three_txt;

    /**
     * onRequestPermissionsResult matches this code, so only answers to this request lead to a
     * dial.
     */
    private static final int PERMISSION_REQUEST_CODE = 4000;

    private void requestPermission() {
        // The request is sent only when Android reports that no rationale is due, which is the
        // case on a first ask or after the user chose not to be asked again.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_REQUEST_CODE);
        }
    }

    public void makeCall() {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call. The context field used below is set in onCreate, so this needs onCreate to
        // have run.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "012345678"));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_security_promise);
        first_txt = findViewById(R.id.first_txt);
        two_txt = findViewById(R.id.two_txt);
        three_txt = findViewById(R.id.three_txt);

        // Passing the current typeface keeps each view's font family and only adds the bold style.
        first_txt.setTypeface(first_txt.getTypeface(), Typeface.BOLD);
        two_txt.setTypeface(two_txt.getTypeface(), Typeface.BOLD);
        three_txt.setTypeface(three_txt.getTypeface(), Typeface.BOLD);

        TextView currentVersionTextView = findViewById(R.id.tmc_contact);

        // Only clickClose acts, and back and cancel taps from the toolbar do nothing.
        ToolBarHelper.setActionBariconnew(this, getSupportActionBar(), 2, getString(R.string.security_promise), new ClickonActionBar() {
            @Override
            public void clickBack() {

            }

            @Override
            public void clickCancel() {

            }

            @Override
            public void clickClose() {
                finish();
            }
        });
        currentVersionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeCall();
            }
        });
        TextView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // grantResults can be empty when the request is interrupted, so the length is
                // checked before reading the single CALL_PHONE result.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makeCall();
                }
        }
    }
}
