/*
 * Receives an activity result as a plain Object and passes it to one of four ScanActivity
 * handlers, selected by the branch number.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.scan;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ScanResultCallback implements ActivityResultCallback<Object> {
        public final int branch;
        public final ScanActivity activity;
        public ScanResultCallback(ScanActivity activity, int branch) {
            this.branch = branch;
            this.activity = activity;
        }
        @Override
        public final void onActivityResult(Object it) {
            // Each branch casts the result to the type its handler takes: a Boolean for 0 and 2, a
            // Uri for 1, and an ActivityResult otherwise. A result of any other type throws
            // ClassCastException, and a null casts and is passed on unchanged.
            switch (this.branch) {
                case 0 -> ScanActivity.onCameraPermissionResult(this.activity, (Boolean)it);
                case 1 -> ScanActivity.onGalleryImagePicked(this.activity, (Uri)it);
                case 2 -> ScanActivity.onGalleryPermissionResult(this.activity, (Boolean)it);
                default -> ScanActivity.onSettingsResult(this.activity, (ActivityResult)it);
            }
        }
    }
