package kh.com.truemoney.truemoneymobile.ui.main.profile;

import android.view.View;
import android.widget.Button;

import me.toptas.fancyshowcase.FancyShowCaseQueue;

/**
 * Click listener for ProfileFragment.
 *
 * <p>Position 0 expects a {@link ProfileViewModel} and a {@link ProfileFragment};
 * any other position a {@link FancyShowCaseQueue} and a {@link Button}.
 */
public final class ProfileOnboardingClickListener implements View.OnClickListener {

    /**
     * Picks which handler the click goes to.
     */
    public final int position;

    /**
     * First argument handed to the handler.
     */
    public final Object first;
    /**
     * Second argument handed to the handler.
     */
    public final Object second;

    /**
     * Nothing checks first and second against position here, so a wrong pairing throws
     * ClassCastException only when the view is clicked.
     */
    public ProfileOnboardingClickListener(int position, Object first, Object second) {
        this.position = position;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        // Only position 0 goes to the update-info handler; every other value is treated as an
        // onboarding next-step click.
        switch (position) {
            case 0:
                ProfileFragment$observeViewModel$8.onUpdateInfoClicked((ProfileViewModel) first, (ProfileFragment) second, v);
                break;
            default:
                ProfileFragment$performOnBoarding$1$qrView$1.onNextClicked((FancyShowCaseQueue) first, (Button) second, v);
        }
    }
}
