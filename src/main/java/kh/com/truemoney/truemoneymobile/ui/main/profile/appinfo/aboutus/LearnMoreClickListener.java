package kh.com.truemoney.truemoneymobile.ui.main.profile.appinfo.aboutus;

import android.view.View;

/**
 * Click listener for {@link View} targets in {@link LearnMore}.
 *
 * <p>This is a single class with a {@code position} discriminator.
 */
public final class LearnMoreClickListener implements View.OnClickListener{

    public final int position;
    public final LearnMore fragment;

    public LearnMoreClickListener(LearnMore fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only position 0 is the close control; every other value, including negatives, is the
        // got-it button. Both only finish the screen.
        switch (position) {
            case 0:
                fragment.finish();
                break;
            default:
                fragment.finish();
                break;
        }
    }
}
