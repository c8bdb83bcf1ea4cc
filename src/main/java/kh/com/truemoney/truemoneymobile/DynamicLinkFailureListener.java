package kh.com.truemoney.truemoneymobile;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A failed dynamic-link lookup is ignored: the splash goes on as for an app opened without a link.
 */
final class DynamicLinkFailureListener implements OnFailureListener {
    @Override
    public void onFailure(@NonNull Exception e) {
    }
}
