/*
 * Screen that runs fingerprint authentication through the library helper and reports each outcome
 * as a short toast. onCreate builds the helper with this Activity as both context and callback,
 * startFingerPrint begins a scan, and onPause stops it; the library then reports back through the
 * callback methods here. The helper is only assigned in onCreate, so startFingerPrint and onPause
 * depend on onCreate having run first.
 */
package kh.com.truemoney.truemoneymobile.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.multidots.fingerprintauth.FingerPrintAuthCallback;
import com.multidots.fingerprintauth.FingerPrintAuthHelper;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;

public class FingerPrint extends BaseActivity implements FingerPrintAuthCallback {
    /**
     * Created in onCreate and shared by startFingerPrint and onPause; it is null before onCreate.
     */
    FingerPrintAuthHelper mFingerPrintAuthHelper;

    @Override
    public void onNoFingerPrintHardwareFound() {
        Toast.makeText(this, "Device does not have finger print scanner.", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onNoFingerPrintRegistered() {
        Toast.makeText(this, "Your device not yet register finger print. Please go to setting to register", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBelowMarshmallow() {
        Toast.makeText(this, "Device running below API 23 version of android that does not support finger print authentication.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject) {
        // The crypto object is not used; success only shows a toast.
        Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onAuthFailed(int errorCode, String errorMessage) {
        // Only the three codes listed get a toast; any other error code falls through and shows
        // nothing.
        switch (errorCode) {

            case 456:
                Toast.makeText(this, "Cannot recognize the fingerprint scanned.", Toast.LENGTH_SHORT).show();
                break;
            case 566:
                Toast.makeText(this, "This is not recoverable error. Try other options for user authentication. like pin, password.", Toast.LENGTH_SHORT).show();
                break;
            case 843:
                Toast.makeText(this, "Any recoverable error. Display message to the user.", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finger_print);
        // Passing this twice makes the Activity both the context and the receiver of the auth
        // callbacks.
        mFingerPrintAuthHelper = FingerPrintAuthHelper.getHelper(this, this);

    }

    /**
     * Takes a View so it can serve as a click handler; the scan's result arrives later through the
     * callback methods above.
     */
    public void startFingerPrint(View view) {

        Toast.makeText(this, "Start finger print", Toast.LENGTH_SHORT).show();
        mFingerPrintAuthHelper.startAuth();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onPause() {
        super.onPause();
        // Stops listening when the screen leaves the foreground so a scan does not keep running in
        // the background; scanning again needs another startFingerPrint call.
        mFingerPrintAuthHelper.stopAuth();
    }
}
