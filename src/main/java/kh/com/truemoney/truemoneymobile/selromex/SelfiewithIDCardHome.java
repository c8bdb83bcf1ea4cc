package kh.com.truemoney.truemoneymobile.selromex;

import android.content.Intent;
import android.os.Bundle;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;

/**
 * Explains the selfie step of the ID upgrade; its button opens the selfie camera.
 */
public class SelfiewithIDCardHome extends TrueActivityNoActionBar {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_account_selfile);
        findViewById(R.id.takeselfie).setOnClickListener(v -> startActivity(new Intent(this, SelfieCamera.class)));
    }
}
