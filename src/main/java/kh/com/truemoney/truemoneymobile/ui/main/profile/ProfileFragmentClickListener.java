/*
 * Maps a click on the profile screen to one of sixteen static ProfileFragment handlers, using the
 * position number the listener was built with. The POS_ constants name positions 0 to 14 and are
 * grouped by screen area rather than by numeric order. Each view gets its own instance, and
 * onClick sends the fragment and the clicked view to the handler matching that position.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile;

import android.view.View;

/**
 * Click listener for {@link android.view.View.OnClickListener} targets in
 * {@link ProfileFragment}.
 *
 * <p>This is a single class with a {@code position} discriminator; any
 * position without its own case goes to {@code onLearnMoreClick}.
 */
public final class ProfileFragmentClickListener implements View.OnClickListener {

    /**
     * Values must stay distinct, because the switch uses them as case labels and two constants
     * with the same value would not compile.
     */
    public static final int POS_SIGN_OUT             = 0;
    public static final int POS_CHANGE_PIN           = 12;
    public static final int POS_VOUCHER              = 7;
    public static final int POS_EDIT_FAVORITE        = 8;
    public static final int POS_TRANSACTION_HISTORY  = 9;

    public static final int POS_KHMER_LANGUAGE       = 1;
    public static final int POS_ENGLISH_LANGUAGE     = 2;

    public static final int POS_FACEBOOK             = 3;
    public static final int POS_INSTAGRAM            = 4;
    public static final int POS_TIKTOK               = 5;
    public static final int POS_TERMS_CONDITION      = 13;
    public static final int POS_PRIVACY_POLICY       = 14;

    public static final int POS_HELP_PHONE           = 11;
    public static final int POS_FEEDBACK             = 10;
    public static final int POS_RATE_APP             = 6;

    public final ProfileFragment fragment;
    public final int position;

    /**
     * The position is not checked here; whether it names a handler is settled only when onClick
     * runs.
     */
    public ProfileFragmentClickListener(ProfileFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Cases follow the grouping of the constants, not their values; a new position needs both
        // a new constant and a new case, otherwise its value reaches onLearnMoreClick.
        switch (position) {
            case POS_SIGN_OUT:
                ProfileFragment.onSignOutClick(fragment, v);
                break;
            case POS_KHMER_LANGUAGE:
                ProfileFragment.onKhmerLanguageClick(fragment, v);
                break;
            case POS_ENGLISH_LANGUAGE:
                ProfileFragment.onEnglishLanguageClick(fragment, v);
                break;
            case POS_FACEBOOK:
                ProfileFragment.onFacebookClick(fragment, v);
                break;
            case POS_INSTAGRAM:
                ProfileFragment.onInstagramClick(fragment, v);
                break;
            case POS_TIKTOK:
                ProfileFragment.onTiktokClick(fragment, v);
                break;

            case POS_CHANGE_PIN:
                ProfileFragment.onChangePinClick(fragment, v);
                break;
            case POS_VOUCHER:
                ProfileFragment.onVoucherClick(fragment, v);
                break;
            case POS_EDIT_FAVORITE:
                ProfileFragment.onEditFavoriteClick(fragment, v);
                break;
            case POS_TRANSACTION_HISTORY:
                ProfileFragment.onTransactionHistoryClick(fragment, v);
                break;
            case POS_FEEDBACK:
                ProfileFragment.onFeedbackClick(fragment, v);
                break;
            case POS_RATE_APP:
                ProfileFragment.onRateAppClick(fragment, v);
                break;
            case POS_TERMS_CONDITION:
                ProfileFragment.onTermsClick(fragment, v);
                break;
            case POS_PRIVACY_POLICY:
                ProfileFragment.onPrivacyPolicyClick(fragment, v);
                break;
            case POS_HELP_PHONE:
                ProfileFragment.onHelpPhoneClick(fragment, v);
                break;

            // Any position outside 0 to 14, such as 15 or -1, lands here, so a mistyped position
            // still triggers onLearnMoreClick rather than doing nothing.
            default:
                ProfileFragment.onLearnMoreClick(fragment, v);
                break;
        }
    }
}
