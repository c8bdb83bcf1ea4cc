package kh.com.truemoney.truemoneymobile.phonetopupnew;

import android.view.View;

import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;
import kh.com.truemoney.truemoneymobile.listener.ClickViewHolder;
import kh.com.truemoney.truemoneymobile.phonetopupnew.pindenoadapter.PinlessDenoListAdapter;

/**
 * Click handler used by PhoneTopUpActivity and its inner classes.
 * Each callback forwards to the object passed in the constructor.
 */
public final class PhoneTopUpClickHandler implements ClickViewHolder, PinlessDenoListAdapter.ItemClickListener,
        EditTextCustomViewNew.ClickImage {
    /**
     * Each callback casts context to a different type: PhoneTopUpActivity, DenominationResponseHandler or
     * OperatorResponseHandler. An instance can serve only the callback that matches its object; the
     * others throw ClassCastException.
     */
    public PhoneTopUpClickHandler(Object activityContext) {
        this.context = activityContext;
    }

    /** Forwards the click to the activity's contact picker handler */
    @Override
    public final void onClicks() {
        PhoneTopUpActivity.onPickContactClicked((PhoneTopUpActivity) this.context);
    }

    /** Called when a denomination item is clicked */
    @Override
    public final void onItemClick(View view, int position) {
        DenominationResponseHandler.onDenominationSelected((DenominationResponseHandler) this.context, view, position);
    }

    /** Called when a list item is clicked */
    @Override
    public final void recyclerViewListClicked(int position) {
        OperatorResponseHandler.selectOperator((OperatorResponseHandler) this.context, position);
    }

    /** The activity or callback the clicks are forwarded to */
    public final Object context;

}
