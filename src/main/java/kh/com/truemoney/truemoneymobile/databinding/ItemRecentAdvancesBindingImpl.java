/*
 * Binds a recent-advance list row. The public constructor walks the inflated view tree once and
 * collects nine views by the slots in sViewsWithIds. It passes eight of them to the superclass and
 * keeps slot 0 as the root LinearLayout. The layout declares no variables, so setVariable,
 * onFieldChange and executeBindings touch no views. The only shared state is mDirtyFlags:
 * invalidateAll sets it and executeBindings clears it, both under the object's lock, and
 * hasPendingBindings reads it.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ItemRecentAdvancesBindingImpl extends ItemRecentAdvancesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view ID to its slot in the bindings array. Slot 0 is taken by the root, so
     * these indices start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutMain, 1);
        sViewsWithIds.put(R.id.img_pay_recent_advance, 2);
        sViewsWithIds.put(R.id.lyt_recent_advance_info, 3);
        sViewsWithIds.put(R.id.textViewOverdue, 4);
        sViewsWithIds.put(R.id.textViewAdvanceAmount, 5);
        sViewsWithIds.put(R.id.textViewDueDate, 6);
        sViewsWithIds.put(R.id.imageViewRecentAdvanceArrow, 7);
        sViewsWithIds.put(R.id.no_more_transaction, 8);
    }
    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before the constructor's
     * invalidateAll runs. A value of 1 means a rebind is owed and 0 means it is up to date.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemRecentAdvancesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must stay one more than the largest index in sViewsWithIds (8), or
        // mapBindings would have no slot for the last view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRecentAdvancesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 7, the arrow
        // image, comes first, then slot 2, the pay image, and so on.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root row. The keyed tag set next is stored separately and
        // lets this binding be found again from the view.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Requests the rebind only after the flag is set and the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, yet any variableId is reported as accepted and nothing
        // is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag, since there are no expressions to apply to views. After
            // this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
