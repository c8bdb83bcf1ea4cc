/*
 * Connects the fingerprint helper's callbacks to a single exit, goNext. The enable button starts a
 * scan and skip leaves at once. Devices that lack a sensor, have no enrolled finger or run too old
 * an OS leave without any prompt. A failed read keeps the screen open, and scanning stops whenever
 * the screen pauses.
 */
package kh.com.truemoney.truemoneymobile.touchid;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;

import com.multidots.fingerprintauth.FingerPrintAuthCallback;
import com.multidots.fingerprintauth.FingerPrintAuthHelper;

import kh.com.truemoney.truemoneymobile.databinding.ActivityTouchIdBinding;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;

/**
 * Offers fingerprint sign-in. A successful scan stores the fingerprint preference as "true";
 * either way the user then goes on: back to the profile with RESULT_OK when opened from there
 * ("is_from_profile"), otherwise to Home, passing on "is_from_register".
 */
public class TouchID extends BaseActivity implements FingerPrintAuthCallback {
    private FingerPrintAuthHelper mFingerPrintAuthHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTouchIdBinding binding = ActivityTouchIdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The helper reports results back to this activity through its FingerPrintAuthCallback
        // methods.
        mFingerPrintAuthHelper = FingerPrintAuthHelper.getHelper(this, this);
        binding.enableBtn.setOnClickListener(v -> mFingerPrintAuthHelper.startAuth());
        binding.skip.setOnClickListener(v -> goNext());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops listening to the sensor while the screen is hidden. Listening starts again only
        // when the enable button is tapped.
        mFingerPrintAuthHelper.stopAuth();
    }

    private void goNext() {
        // Only the extra's presence counts here, not its value.
        if (getIntent().hasExtra("is_from_profile")) {
            setResult(RESULT_OK);
        } else {
            Intent intent = new Intent(this, Home.class);
            // Clearing the task makes Home the only screen left, so back cannot return here or to
            // the screens before it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (getIntent().hasExtra("is_from_register")) {
                // Read as a string, so an extra stored under this key with another type arrives
                // here as null.
                intent.putExtra("is_from_register", getIntent().getStringExtra("is_from_register"));
            }
            startActivity(intent);
        }
        // Finishes in both branches, so this screen never stays on the back stack.
        finish();
    }

    @Override
    public void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject) {
        // Saved before goNext, so the preference is set whichever branch goNext takes.
        new TrueProfile(this).savefinger("true");
        goNext();
    }

    /**
     * A failed read changes nothing: the user may scan again or skip.
     */
    @Override
    public void onAuthFailed(int errorCode, String errorMessage) {
    }

    @Override
    public void onNoFingerPrintHardwareFound() {
        // With no sensor there is nothing to offer, so the screen leaves as if skip had been
        // tapped.
        goNext();
    }

    @Override
    public void onNoFingerPrintRegistered() {
        goNext();
    }

    @Override
    public void onBelowMarshmallow() {
        // The fingerprint API needs Android 6.0, so older devices go straight on.
        goNext();
    }
}
