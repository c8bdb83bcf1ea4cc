/*
 * Forwards a click on a true code row to one of two static handlers on
 * ServiceSuccessAdapter.ItemTrueCodeViewHolder. The holder, the row's ServiceSuccessItem and the
 * clicked view are passed on, so the item bound when the listener was made is the one acted on.
 */
package kh.com.truemoney.truemoneymobile.restructure.common;

import android.view.View;

// Shared click listener for a true code item; caseId selects which handler receives the click.
public final class TrueCodeClickListener implements View.OnClickListener {
    public final int caseId;
    public final ServiceSuccessItem item;
    public final ServiceSuccessAdapter.ItemTrueCodeViewHolder holder;

    /**
     * Argument order is holder, item, case number. The item is captured at construction, so a
     * rebound holder needs a new listener to act on its new item.
     */
    public TrueCodeClickListener(ServiceSuccessAdapter.ItemTrueCodeViewHolder itemTrueCodeViewHolder, ServiceSuccessItem serviceSuccessItem, int i) {
        this.caseId = i;
        this.holder = itemTrueCodeViewHolder;
        this.item = serviceSuccessItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        ServiceSuccessItem serviceSuccessItem = this.item;
        ServiceSuccessAdapter.ItemTrueCodeViewHolder itemTrueCodeViewHolder = this.holder;
        // Case 0 handles the code text. Any other value, including negatives, goes to the share
        // icon handler.
        switch (i) {
            case 0:
                ServiceSuccessAdapter.ItemTrueCodeViewHolder.onCodeTextClick(itemTrueCodeViewHolder, serviceSuccessItem, view);
                return;
            default:
                ServiceSuccessAdapter.ItemTrueCodeViewHolder.onShareIconClick(itemTrueCodeViewHolder, serviceSuccessItem, view);
                return;
        }
    }
}
