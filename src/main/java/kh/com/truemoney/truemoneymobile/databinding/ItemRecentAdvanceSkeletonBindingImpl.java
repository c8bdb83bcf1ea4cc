/*
 * Concrete binding that maps the inflated tree into three slots: the LinearLayout root at 0, the
 * ShimmerFrameLayout at 1 and the view under logo_one at 2. The parent constructor takes the views
 * in a different order from their slots, so the constructor passes them crosswise. Construction
 * ends by setting the dirty flag and requesting a rebind, and executeBindings() clears that flag
 * under the same lock.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Binding for a layout with no variables and a LinearLayout root. onFieldChange() never reports a change, and
 * executeBindings() only clears the dirty flag.
 */
public class ItemRecentAdvanceSkeletonBindingImpl extends ItemRecentAdvanceSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow this map, not the order of the parent's fields, so shimmerLayout
        // is 1 and logo_one is 2.
        sViewsWithIds.put(R.id.shimmerLayout, 1);
        sViewsWithIds.put(R.id.logo_one, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemRecentAdvanceSkeletonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecentAdvanceSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes logoOne first, so slot 2 goes first and slot 1 second.
        // Swapping these would make the ShimmerFrameLayout cast fail on a plain View.
        super(bindingComponent, root, (View) bindings[2]
            , (ShimmerFrameLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be found from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones after super() returned,
        // and this call narrows it to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout, since it has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set. Only executeBindings() clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variable id but stores nothing.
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
     * This starts at all ones and drops to 0x1 once the constructor calls invalidateAll().
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
