/*
 * Maps the item_favorite layout into a six-slot array, with the root LinearLayout at slot 0 and
 * the five id-bearing views in slots 1–5. Slots 1–5 are then cast into the superclass fields in
 * parameter order. Slot 5 is cast to RecentQRImageView, so the view with that id must be of that
 * type. Because nothing is bound to data, invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear a one-bit dirty mask.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kh.com.truemoney.truemoneymobile.R;

public class ItemFavoriteBindingImpl extends ItemFavoriteBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array that mapBindings returns, whose size 6 is fixed
        // in the public constructor; change the two together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewMoreAction, 1);
        sViewsWithIds.put(R.id.textViewAccountInfo, 2);
        sViewsWithIds.put(R.id.textViewFullName, 3);
        sViewsWithIds.put(R.id.viewLine, 4);
        sViewsWithIds.put(R.id.viewRecentQrImage, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mask is -1 until construction completes, 0x1 after invalidateAll and 0 once a pass has
     * run.
     */
    private long mDirtyFlags = -1L;

    public ItemFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.RecentQRImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this instance on the root, so bind on the same view finds it again instead of
        // creating a new binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
