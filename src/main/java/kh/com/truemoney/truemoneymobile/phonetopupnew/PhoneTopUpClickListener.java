/*
 * Dispatches clicks on PhoneTopUpActivity views to one of four static handlers chosen by mode.
 * Mode 0 handles favorite, 1 shows the PIN tab and 2 the pinless tab. Every other value, for
 * example 3 or -1, goes to the continue handler.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.view.View;

public final class PhoneTopUpClickListener implements View.OnClickListener {
    public PhoneTopUpClickListener(PhoneTopUpActivity phoneTopUpActivity, int i) {
        this.mode = i;
        this.activity = phoneTopUpActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each handler receives the stored activity and the clicked view, so one activity can back
        // several listeners that differ only in mode.
        switch (this.mode) {
            case 0:
                PhoneTopUpActivity.onFavoriteClicked(this.activity, view);
                return;
            case 1:
                PhoneTopUpActivity.showPinTab(this.activity, view);
                return;
            case 2:
                PhoneTopUpActivity.showPinlessTab(this.activity, view);
                return;
            default:
                PhoneTopUpActivity.onContinueClicked(this.activity, view);
                return;
        }
    }

    public final int mode;
    public final PhoneTopUpActivity activity;
}
