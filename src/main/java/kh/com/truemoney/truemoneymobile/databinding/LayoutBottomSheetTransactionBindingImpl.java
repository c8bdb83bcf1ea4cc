/*
 * Holds the views of the transaction bottom-sheet layout and links them to their typed fields when
 * the layout is bound. A static table gives each view id a slot number. The constructor asks the
 * data-binding library for a 19-slot array filled by that table, passes 18 views to the superclass
 * and keeps slot 0, the root ConstraintLayout. One dirty-flag word records whether a binding pass
 * is pending. invalidateAll sets it and schedules a pass, and executeBindings only clears it,
 * since no view here receives a bound value.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class LayoutBottomSheetTransactionBindingImpl extends LayoutBottomSheetTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 is the root, and each must stay below the 19
        // passed to mapBindings, or the view has no place in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewProfile, 1);
        sViewsWithIds.put(R.id.textViewType, 2);
        sViewsWithIds.put(R.id.textViewAmount, 3);
        sViewsWithIds.put(R.id.textViewAccount, 4);
        sViewsWithIds.put(R.id.textViewDate, 5);
        sViewsWithIds.put(R.id.imageViewDivider, 6);
        sViewsWithIds.put(R.id.layoutRepeatTransaction, 7);
        sViewsWithIds.put(R.id.imageViewRepeat, 8);
        sViewsWithIds.put(R.id.textViewRepeat, 9);
        sViewsWithIds.put(R.id.layoutAddFavorite, 10);
        sViewsWithIds.put(R.id.imageViewAddFavorite, 11);
        sViewsWithIds.put(R.id.textViewAddFavorite, 12);
        sViewsWithIds.put(R.id.layoutShareESlip, 13);
        sViewsWithIds.put(R.id.imageViewShareESlip, 14);
        sViewsWithIds.put(R.id.textViewShareESlip, 15);
        sViewsWithIds.put(R.id.layoutViewDetail, 16);
        sViewsWithIds.put(R.id.imageViewViewDetail, 17);
        sViewsWithIds.put(R.id.textViewViewDetail, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBottomSheetTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns one entry per slot. sIncludes is
        // null because this layout contains no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so the first is
        // slot 11, the view with id R.id.imageViewAddFavorite. Each cast must match that view's
        // real class or construction fails with ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this instance under the library's dataBinding tag id lets a later lookup on the
        // root return this binding instead of creating another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This replaces the all-ones initial flag value with 0x1, so exactly one pending pass is
        // recorded after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock, the same lock hasPendingBindings
        // and executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This schedules a later call to executeBindings rather than running it now.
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
        // Accepts any variable id, stores nothing and returns true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
