// Stand-in for the fingerprint-auth library, which no registry serves: only the members this app calls.
package com.multidots.fingerprintauth;

import android.hardware.fingerprint.FingerprintManager;

/** Receives the outcome of {@link FingerPrintAuthHelper#startAuth()}. */
public interface FingerPrintAuthCallback {
    void onNoFingerPrintHardwareFound();

    void onNoFingerPrintRegistered();

    void onBelowMarshmallow();

    void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject);

    void onAuthFailed(int errorCode, String errorMessage);
}
