/*
 * Concrete binding for the edit favorite layout. A static table assigns four view ids to slots 1
 * to 4 of the array that mapBindings fills, with the root ConstraintLayout in slot 0. The private
 * constructor casts those slots into the base class fields and stores the binding on the root
 * view. The class has no variables and no observed fields, so its dirty flag only records that a
 * first bind is pending, and executeBindings clears it without touching any view.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityEditFavoriteBindingImpl extends ActivityEditFavoriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor, for example slot 4 becomes
        // buttonSave.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.trueInputName, 2);
        sViewsWithIds.put(R.id.trueInputPhoneNumber, 3);
        sViewsWithIds.put(R.id.buttonSave, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueButton) bindings[4]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[1]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput) bindings[2]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. The binding itself goes under a separate keyed tag on the
        // next lines, which is how the library finds it again for a view that is already bound.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the pending flag and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets. Any nonzero value keeps hasPendingBindings
                // true until executeBindings() clears it.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so a flag set on another
        // thread is not lost while it is being cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
