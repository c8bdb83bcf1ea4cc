// Stand-in for the code-scanner library, which no registry serves: only the members this app calls.
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

/** Told of each code read from the camera preview. */
public interface DecodeCallback {
    void onDecoded(@NonNull Result result);
}
