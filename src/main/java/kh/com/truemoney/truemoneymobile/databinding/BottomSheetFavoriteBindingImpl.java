/*
 * Builds the bottom_sheet_favorite binding. mapBindings scans the inflated tree into a 14-slot
 * array, with slot 0 holding the root ConstraintLayout and slots 1 to 13 holding the views
 * registered in sViewsWithIds. The private constructor casts each slot to the type the parent
 * expects. The tree has no bound variables or expressions, so the remaining overrides only keep
 * one dirty flag, which invalidateAll raises and executeBindings lowers.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class BottomSheetFavoriteBindingImpl extends BottomSheetFavoriteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the index cast in the private constructor; otherwise a view
        // lands in the wrong field or the cast throws.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewRecentQrImage, 1);
        sViewsWithIds.put(R.id.textViewFullName, 2);
        sViewsWithIds.put(R.id.textViewAccountInfo, 3);
        sViewsWithIds.put(R.id.viewDivider, 4);
        sViewsWithIds.put(R.id.layoutPin, 5);
        sViewsWithIds.put(R.id.imageViewPin, 6);
        sViewsWithIds.put(R.id.textViewPin, 7);
        sViewsWithIds.put(R.id.layoutEdit, 8);
        sViewsWithIds.put(R.id.imageEdit, 9);
        sViewsWithIds.put(R.id.textViewEdit, 10);
        sViewsWithIds.put(R.id.layoutRemoveFavorite, 11);
        sViewsWithIds.put(R.id.imageRemoveFavorite, 12);
        sViewsWithIds.put(R.id.textViewRemoveFavorite, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the 13 registered ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order. For example, imageEdit reads slot
        // 9, which is registered above for R.id.imageEdit, and viewRecentQrImage reads slot 1.
        super(bindingComponent, root, 
            (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[4]
            , (kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.RecentQRImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; the binding is then stored under the dataBinding key on the next
        // line.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the dirty flag is set only after every view field is assigned.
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
