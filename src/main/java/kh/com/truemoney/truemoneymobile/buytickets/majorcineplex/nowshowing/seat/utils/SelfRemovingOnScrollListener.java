package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.utils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView.OnScrollListener} that handles its own removal. If the
 * {@link RecyclerView}'s state is ever set back to {@link RecyclerView#SCROLL_STATE_IDLE} the
 * listener will remove itself.
 */
public class SelfRemovingOnScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Final so that subclasses cannot skip the self-removal. Once removed, the listener gets no
     * further callbacks until it is added again.
     */
    @CallSuper
    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.removeOnScrollListener(this);
        }
    }


}
