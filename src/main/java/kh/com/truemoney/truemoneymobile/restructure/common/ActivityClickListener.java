/*
 * Forwards a click on a ServiceSuccessActivity view to one of three static handlers on
 * ServiceSuccessActivity$observeViewModel$1, passing the activity and the clicked view. The case
 * number is fixed when the listener is built, so a single class can serve several buttons.
 */
package kh.com.truemoney.truemoneymobile.restructure.common;

import android.view.View;

// Shared click listener for ServiceSuccessActivity; caseId selects which handler receives the click.
public final class ActivityClickListener implements View.OnClickListener {
    public final int caseId;
    public final ServiceSuccessActivity activity;

    public ActivityClickListener(ServiceSuccessActivity serviceSuccessActivity, int i) {
        this.caseId = i;
        this.activity = serviceSuccessActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        ServiceSuccessActivity serviceSuccessActivity = this.activity;
        // Case 0 goes to share and case 1 to save. Any other value, including a negative one,
        // falls to add-favorite, so an unexpected caseId still runs that handler.
        switch (i) {
            case 0:
                ServiceSuccessActivity$observeViewModel$1.onShareClick(serviceSuccessActivity, view);
                return;
            case 1:
                ServiceSuccessActivity$observeViewModel$1.onSaveClick(serviceSuccessActivity, view);
                return;
            default:
                ServiceSuccessActivity$observeViewModel$1.onAddFavoriteClick(serviceSuccessActivity, view);
                return;
        }
    }
}
