package kh.com.truemoney.truemoneymobile.ui.main.profile;

import android.view.View;

/**
 * Handles clicks in {@link ProfileBlockView}; {@code position} picks the
 * handler the click is passed to together with the {@link ProfileBlockView.Delegate}.
 */
public final class ProfileBlockClickListener implements View.OnClickListener {

    public final int position;
    public final ProfileBlockView.Delegate delegate;

    public ProfileBlockClickListener(ProfileBlockView.Delegate delegate, int position) {
        this.position = position;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View v) {
        // Positions 0 to 2 each have a handler, and any other value, including negatives, goes to
        // the detail handler. Each case returns, so a click never reaches a second handler.
        switch (position) {
            case 0:
                ProfileBlockView.onExpiredUpgradeClick(delegate, v);
                return;
            case 1:
                ProfileBlockView.onStandardUpgradeClick(delegate, v);
                return;
            case 2:
                ProfileBlockView.onBenefitClick(delegate, v);
                return;
            default:
                ProfileBlockView.onDetailClick(delegate, v);
        }
    }
}
