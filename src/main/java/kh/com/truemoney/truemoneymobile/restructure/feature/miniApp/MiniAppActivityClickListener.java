/*
 * Routes a click on a MiniAppActivity view to one of two static handlers, chosen by the type tag
 * fixed at construction, so one listener class can serve two buttons.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp;

import android.view.View;

public final class MiniAppActivityClickListener implements View.OnClickListener {
    public final int type;

    public final MiniAppActivity activity;

    public MiniAppActivityClickListener(MiniAppActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the cancel handler; every other value, not just 1, falls through to the
        // allow handler.
        switch (type) {
            case 0:
                MiniAppActivity.onCancelClicked$lambda$16(activity, view);
                return;

            default:
                MiniAppActivity.onAllowClicked$lambda$15(activity, view);
                return;
        }
    }
}
