/*
 * calculateDistanceToFinalSnap measures how far a target view sits from the gravity edge on each
 * axis the manager can scroll. findSnapView picks the edge view and records in snapping whether it
 * found one. The scroll listener reports the settled position when scrolling goes idle and then
 * clears that flag. Orientation helpers are cached and rebuilt whenever the layout manager
 * changes. Only a LinearLayoutManager, or a subclass of it, yields a snap view.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.showtime;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snapping to one edge for GravitySnapHelper: Gravity.START or END on a horizontal list, TOP or
 * BOTTOM on a vertical one. The item that is more than half shown at that edge is the snap target;
 * at the end of the list the last item is snapped only when snapLastItem is on. The listener hears
 * the adapter position once a snap has settled.
 */
class GravityDelegate {

    /**
     * One of the four values the constructor accepts. START or END selects the horizontal search
     * in findSnapView, and TOP or BOTTOM the vertical one.
     */
    private final int gravity;
    private boolean snapLastItem;
    @Nullable
    private final GravitySnapHelper.SnapListener listener;
    private OrientationHelper horizontalHelper;
    private OrientationHelper verticalHelper;
    /**
     * Set by findSnapView and cleared at the next idle state, so onSnap fires only after a search
     * that found a view.
     */
    private boolean snapping;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && snapping && listener != null) {
                View view = findSnapView(recyclerView.getLayoutManager());
                if (view != null) {
                    // The view found again at idle is taken as the settled target. A view without
                    // an adapter position is skipped.
                    int position = recyclerView.getChildAdapterPosition(view);
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onSnap(position);
                    }
                }
                // The findSnapView call above sets snapping again, so it has to be cleared after
                // that call, even when nothing was reported.
                snapping = false;
            }
        }
    };

    GravityDelegate(int gravity, boolean snapLastItem, @Nullable GravitySnapHelper.SnapListener listener) {
        // Any other value, such as CENTER or LEFT, is rejected before the object exists.
        if (gravity != Gravity.START && gravity != Gravity.END && gravity != Gravity.TOP && gravity != Gravity.BOTTOM) {
            throw new IllegalArgumentException("Gravity must be START, END, TOP or BOTTOM");
        }
        this.gravity = gravity;
        this.snapLastItem = snapLastItem;
        this.listener = listener;
    }

    void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        // The scroll listener is added only when there is a listener to tell.
        if (recyclerView != null && listener != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    void enableLastItemSnap(boolean snap) {
        snapLastItem = snap;
    }

    @NonNull
    int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        // Distances are worked out for every axis the manager can scroll, and stay 0 on the
        // others. toStart is true only for START on x and for TOP on y, so every other gravity
        // measures to the end edge.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distance(targetView, horizontalHelper(layoutManager), gravity == Gravity.START);
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distance(targetView, verticalHelper(layoutManager), gravity == Gravity.TOP);
        }
        return out;
    }

    @Nullable
    View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        View view;
        if (gravity == Gravity.START || gravity == Gravity.END) {
            view = findEdgeView(manager, horizontalHelper(manager), gravity == Gravity.START);
        } else {
            view = findEdgeView(manager, verticalHelper(manager), gravity == Gravity.TOP);
        }
        snapping = view != null;
        return view;
    }

    private int distance(View targetView, OrientationHelper helper, boolean toStart) {
        // Example: for START, a decorated start of 40 with 16 of start padding gives 24, a scroll
        // of 24 toward the start. For END, an end of 300 against an end-after-padding of 320 gives
        // -20.
        if (toStart) {
            return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
    }

    @Nullable
    private View findEdgeView(LinearLayoutManager manager, OrientationHelper helper, boolean atStart) {
        // For START or TOP the first visible item is the candidate, and for END or BOTTOM the last
        // one.
        int edgePosition = atStart ? manager.findFirstVisibleItemPosition() : manager.findLastVisibleItemPosition();
        if (edgePosition == RecyclerView.NO_POSITION) {
            return null;
        }
        View child = manager.findViewByPosition(edgePosition);
        if (child == null) {
            return null;
        }
        // The part of the edge item still inside the list, as a fraction of its size.
        float shown = atStart
                ? (float) helper.getDecoratedEnd(child) / helper.getDecoratedMeasurement(child)
                : (float) (helper.getTotalSpace() - helper.getDecoratedStart(child)) / helper.getDecoratedMeasurement(child);
        // Checked before the half-shown test, so at the end of the list the shown fraction does
        // not matter: the edge item is returned only if snapLastItem is on.
        boolean endOfList = atStart
                ? manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1
                : manager.findFirstCompletelyVisibleItemPosition() == 0;
        if (endOfList) {
            return snapLastItem ? child : null;
        }
        // Example with START: an item of size 200 whose decorated end is 120 is 0.6 shown and
        // becomes the target. With an end of 80 it is 0.4 shown, and the next item is chosen
        // instead. For END, a total space of 1000 and a start of 880 give 120 / 200, which is 0.6.
        if (shown > 0.5f) {
            return child;
        }
        // Null when that neighbour is not laid out, and then there is no snap.
        return manager.findViewByPosition(atStart ? edgePosition + 1 : edgePosition - 1);
    }

    private OrientationHelper horizontalHelper(RecyclerView.LayoutManager layoutManager) {
        // A helper belongs to one layout manager, so it is rebuilt when a different manager is
        // passed in.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    private OrientationHelper verticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }
}
