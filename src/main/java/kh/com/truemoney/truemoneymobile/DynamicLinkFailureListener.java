/*
 * Hands the exception from a failed dynamic-link task to the splash screen's static failure
 * handler, unchanged.
 */
package kh.com.truemoney.truemoneymobile;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The splash's dynamic-link failure target: ui.splashActivity.SplashActivity.onDynamicLinkFailure.
 */
final class DynamicLinkFailureListener implements OnFailureListener {
    @Override
    public void onFailure(@NonNull Exception e) {
        // The handler is called statically, so this listener keeps no activity reference.
        kh.com.truemoney.truemoneymobile.ui.splashActivity.SplashActivity.onDynamicLinkFailure(e);
    }
}
