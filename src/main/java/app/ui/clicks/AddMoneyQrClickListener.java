/*
 * Forwards a click to one of two static AddMoneyWithQrActivity handlers, passing the activity
 * captured at construction and the clicked view.
 */
package app.ui.clicks;

import android.view.View;

import kh.com.truemoney.truemoneymobile.ui.addMoney.khqr.AddMoneyWithQrActivity;

// Click listener for the add-money QR screen; the index selects the handler.
public final class AddMoneyQrClickListener implements View.OnClickListener {
    public final int index;
    public final AddMoneyWithQrActivity activity;

    public AddMoneyQrClickListener(AddMoneyWithQrActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        AddMoneyWithQrActivity activity = this.activity;
        // Only 0 reaches onSaveQrClicked. Every other index, negatives included, reaches
        // onAddMoneyClicked, so an out-of-range value still runs a handler and does not fail.
        switch (index) {
            case 0:
                AddMoneyWithQrActivity.onSaveQrClicked(activity, view);
                return;
            default:
                AddMoneyWithQrActivity.onAddMoneyClicked(activity, view);
        }
    }
}
