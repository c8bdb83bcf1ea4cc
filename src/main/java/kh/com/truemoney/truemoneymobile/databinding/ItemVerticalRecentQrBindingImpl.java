/*
 * Data binding class for the recent-QR list item layout. It holds view references but no bound
 * variables or expressions. The constructor uses the library's mapBindings() to collect the root
 * and eight id-tagged views into a nine-slot array and passes them to the superclass by slot
 * index. It then tags the root with this binding and marks it dirty. The only state is
 * mDirtyFlags, guarded by this object's lock. invalidateAll() sets it, hasPendingBindings() reads
 * it, and executeBindings() clears it.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class ItemVerticalRecentQrBindingImpl extends ItemVerticalRecentQrBinding {

    /**
     * No included sub-layouts, so mapBindings() resolves only plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the layout root,
     * so the ids take slots 1 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewRecentQrImage, 1);
        sViewsWithIds.put(R.id.textViewFullName, 2);
        sViewsWithIds.put(R.id.textViewAccountInfo, 3);
        sViewsWithIds.put(R.id.cardViewTag, 4);
        sViewsWithIds.put(R.id.textViewTag, 5);
        sViewsWithIds.put(R.id.imageViewMoreAction, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.textViewEndIndicator, 8);
    }
    /**
     * The root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVerticalRecentQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight ids in sViewsWithIds. A smaller count would
        // leave some of those slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVerticalRecentQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its widget type. A slot number that does not match the
        // sViewsWithIds entry for that view would throw ClassCastException here.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.RecentQRImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag so that only the data binding tag set next remains on it.
        this.mboundView0.setTag(null);
        // Stores this binding under the library's dataBinding tag key, so the library can later
        // find the binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty right away, so the first pass through executeBindings() clears
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Stores nothing and reports any variable id as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    // No observable fields are bound in this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing to bind; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
