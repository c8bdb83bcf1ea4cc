/*
 * Routes a click on the confirm screen to one of four handler methods on the given
 * ConfirmMainMoneyTransfer. The handler is chosen by an index that is fixed when the listener is
 * built.
 */
package kh.com.truemoney.truemoneymobile.moneyTransfers;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
public final int actionIndex;
public final ConfirmMainMoneyTransfer transfer;
public ConfirmClickListener(ConfirmMainMoneyTransfer transfer,int actionIndex){
   this.actionIndex = actionIndex;
 this.transfer = transfer;
}
    @Override
    public final void onClick(View view) {
        switch (actionIndex){
            case 0: transfer.onConfirmPayClick(view);
            break;
            case 1:  transfer.onLearnMoreClick(view);
            break;
             case 2:  transfer.onNoteForUserClick(view);
            break;
            // Any index other than 0, 1 or 2 ends up here. The confirm screen passes 3 for its
            // learn-more-user link.
            default:    transfer.onLearnMoreUserClick(view);
        }

    }



}
