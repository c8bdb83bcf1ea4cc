/*
 * Routes a click to one of the static handlers of InAppFeedbackActivity. One listener class serves
 * every button, and an integer chosen at construction says which handler to run. The activity and
 * the clicked view are passed through unchanged.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile.feedback;

import android.view.View;

public final class InAppFeedbackClickListener implements View.OnClickListener {
    public final int actionId;
    public final InAppFeedbackActivity activity;

    public InAppFeedbackClickListener(InAppFeedbackActivity inAppFeedbackActivity, int i) {
        this.actionId = i;
        this.activity = inAppFeedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        InAppFeedbackActivity inAppFeedbackActivity = this.activity;
        switch (i) {
            case 0:
                InAppFeedbackActivity.closeScreen(inAppFeedbackActivity, view);
                return;
            case 1:
                InAppFeedbackActivity.clickBadRating(inAppFeedbackActivity, view);
                return;
            case 2:
                InAppFeedbackActivity.clickGoodRating(inAppFeedbackActivity, view);
                return;
            case 3:
                InAppFeedbackActivity.clickBestRating(inAppFeedbackActivity, view);
                return;
            case 4:
                InAppFeedbackActivity.pickScreenshot(inAppFeedbackActivity, view);
                return;
            // Any id outside 0 to 4, such as 5 or -1, falls through to submitFeedback, so a new
            // action needs its own case above.
            default:
                InAppFeedbackActivity.submitFeedback(inAppFeedbackActivity, view);
                return;
        }
    }
}
