/*
 * A LinearSnapHelper whose snap target and snap distance both come from a GravityDelegate built
 * from a gravity value, a last-item snap flag and an optional SnapListener. Attaching hands the
 * RecyclerView to the delegate first and only then to the base class.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.showtime;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GravitySnapHelper extends LinearSnapHelper {

    ///////////////////////////////////////////////////////////////////////////
    // Member Variables
    ///////////////////////////////////////////////////////////////////////////

    @NonNull
    private final GravityDelegate delegate;

    ///////////////////////////////////////////////////////////////////////////
    // Interface Listener
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Listener for changes in snap position.
     */
    public interface SnapListener {void onSnap(int position);}

    public GravitySnapHelper(int gravity, boolean snapLastItem, @Nullable SnapListener listener) {
        this.delegate = new GravityDelegate(gravity, snapLastItem, listener);
    }

    /**
     * The shorter constructors pass null for the listener, and the one-argument form also passes
     * false for last-item snapping.
     */
    public GravitySnapHelper(int gravity, boolean snapLastItem) {
        this(gravity, snapLastItem,  null);
    }


    public GravitySnapHelper(int gravity) {
        this(gravity, false, null);
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        // The delegate gets the RecyclerView before the base attach runs, so it already has it
        // when the base class calls findSnapView or calculateDistanceToFinalSnap.
        this.delegate.attachToRecyclerView(recyclerView);
        super.attachToRecyclerView(recyclerView);
    }


    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        return this.delegate.calculateDistanceToFinalSnap(layoutManager, targetView);
    }
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return this.delegate.findSnapView(layoutManager);
    }


    /**
     * Changes the delegate's last-item flag after construction.
     */
    public void enableLastItemSnap(boolean snap) {
        this.delegate.enableLastItemSnap(snap);
    }



}
