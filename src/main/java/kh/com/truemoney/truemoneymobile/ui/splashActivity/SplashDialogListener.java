/*
 * Routes a splash dialog button click to one of two static SplashActivity handlers, chosen by the
 * choice value fixed at construction, and passes along the activity, the dialog and the button
 * index.
 */
package kh.com.truemoney.truemoneymobile.ui.splashActivity;

import android.content.DialogInterface;

public final class SplashDialogListener implements DialogInterface.OnClickListener {
    // Selects which SplashActivity handler receives the click
    public final int choice;
    public final SplashActivity activity;

    public SplashDialogListener(SplashActivity activity, int choice) {
        this.choice = choice;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (choice) {
            // Only 0 selects closeAppOnDialogClick; every other value, negatives included, goes to
            // closeAppOnRootDialogClick.
            case 0:
                SplashActivity.closeAppOnDialogClick(activity, dialog, which);
                break;
            default:
                SplashActivity.closeAppOnRootDialogClick(activity, dialog, which);
                break;
        }
    }
}
