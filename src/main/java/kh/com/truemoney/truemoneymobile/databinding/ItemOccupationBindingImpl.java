/*
 * Concrete binding whose constructor splits the inflated tree into a three-slot array, passes
 * slots 1 and 2 to the parent class as its two views and keeps slot 0 as the root. It then marks
 * itself dirty and requests a rebind. invalidateAll(), hasPendingBindings() and executeBindings()
 * share mDirtyFlags under the object's own lock, so a rebind stays pending from construction until
 * the first executeBindings() pass.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Binding for a layout with no variables: a ConstraintLayout root plus two views with ids. There
 * is nothing to observe, so onFieldChange() always returns false and executeBindings() only clears the dirty flag.
 */
public class ItemOccupationBindingImpl extends ItemOccupationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so
        // textViewOccupation goes to 1 and viewDivider to 2, which fits the size of 3 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewOccupation, 1);
        sViewsWithIds.put(R.id.viewDivider, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemOccupationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOccupationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds: slot 1 must be a TextView and slot 2
        // any View, or a ClassCastException is thrown here.
        super(bindingComponent, root, (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The mDirtyFlags initializer has already run, right after super() returned, so this
        // replaces its all-ones value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately. Any
                // nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and only executeBindings() resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This starts with every bit set. The constructor's invalidateAll() cuts it to 0x1, and
     * executeBindings() cuts it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
