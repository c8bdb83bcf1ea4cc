/*
 * Click listener that sends a view click to one of two static handlers on
 * RegistrationCompletedActivity. The handler is chosen by the action id given at construction, so
 * a single class can serve more than one button.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.registrationCompleted;

import android.view.View;

public final class RegistrationCompletedClickListener implements View.OnClickListener {
    // Selects which activity handler this listener dispatches to.
    public final int actionId;
    public final RegistrationCompletedActivity activity;

    public RegistrationCompletedClickListener(RegistrationCompletedActivity registrationCompletedActivity, int actionId) {
        this.actionId = actionId;
        this.activity = registrationCompletedActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        RegistrationCompletedActivity registrationCompletedActivity = this.activity;
        switch (i) {
            case 0:
                RegistrationCompletedActivity.onFirstButtonClick(registrationCompletedActivity, view);
                return;
            // Any id other than 0 lands here, not only 1.
            default:
                RegistrationCompletedActivity.onSecondButtonClick(registrationCompletedActivity, view);
                return;
        }
    }
}
