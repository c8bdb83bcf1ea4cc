/*
 * Routes a finished Play services task back into SplashActivity, choosing the static handler by
 * the kind fixed at construction.
 */
package kh.com.truemoney.truemoneymobile;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SplashCompleteListener implements OnCompleteListener {

    public final int kind;
    public final SplashActivity activity;

    public SplashCompleteListener(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 0 goes to the Firebase token handler, and every other value, not only 1, goes to
        // the location settings handler.
        switch (this.kind) {
            case 0:
                SplashActivity.onFirebaseTokenTask(activity, task);
                return;
            default:
                SplashActivity.onLocationSettingsTask(activity, task);
                return;
        }
    }
}
