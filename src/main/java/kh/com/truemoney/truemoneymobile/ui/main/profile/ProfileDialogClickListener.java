/*
 * Routes a dialog button press to one of three static ProfileFragment handlers, passing along the
 * dialog and the button id it received.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile;

import android.content.DialogInterface;

/**
 * Click listener for {@link android.content.DialogInterface.OnClickListener} targets in
 * {@link ProfileFragment}.
 *
 * <p>This is a single class with a {@code position} discriminator.
 */
public final class ProfileDialogClickListener implements DialogInterface.OnClickListener{

    public final int position;
    public final ProfileFragment fragment;

    public ProfileDialogClickListener(ProfileFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The position chooses the handler, not the pressed button: which is only passed through,
        // and any position other than 0 or 1 goes to onTouchIdDialogCancel.
        switch (position) {
            case 0:
                ProfileFragment.onSignOutConfirm(fragment, dialog, which);
                break;
            case 1:
                ProfileFragment.onOpenSecuritySettings(fragment, dialog, which);
                break;

            default:
                ProfileFragment.onTouchIdDialogCancel(fragment, dialog, which);
                break;
        }
    }
}
