// Stand-in for the code-scanner library, which no registry serves: only the members this app calls.
package com.budiyev.android.codescanner;

import android.content.Context;

/**
 * Drives the camera preview in a {@link CodeScannerView} and passes read codes to the decode
 * callback. This stand-in has no camera engine: the preview state and the flash setting are kept,
 * and no code is ever read.
 */
public class CodeScanner {
    private DecodeCallback decodeCallback;
    private boolean previewActive;
    private boolean flashEnabled;

    public CodeScanner(Context context, CodeScannerView view) {
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void setFlashEnabled(boolean enabled) {
        flashEnabled = enabled;
    }

    public void releaseResources() {
        previewActive = false;
        flashEnabled = false;
    }
}
