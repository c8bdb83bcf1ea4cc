/*
 * Locates the five views of the daily-limit layout through a static id-to-slot table and passes
 * four of them to the abstract binding in field order, keeping the root ConstraintLayout in
 * mboundView0. The constructor tags the root with this binding and then calls invalidateAll, which
 * sets mDirtyFlags and requests a rebind. executeBindings later resets the flags to 0, because
 * nothing is bound.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityLinkWalletSetDailyLimitBindingImpl extends ActivityLinkWalletSetDailyLimitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Uses slots 1 to 4, leaving 0 for the root. For example, R.id.inputLimit maps to 3, which
        // is read below as bindings[3] and passed as inputLimit.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.inputAmount, 2);
        sViewsWithIds.put(R.id.inputLimit, 3);
        sViewsWithIds.put(R.id.buttonChange, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLinkWalletSetDailyLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLinkWalletSetDailyLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes 4, 2, 3, 1 follow the field order (buttonChange, inputAmount, inputLimit,
        // toolbar), not the slot order.
        super(bindingComponent, root
            , (kh.com.truemoney.truemoneymobile.restructure.common.TrueButton) bindings[4]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput) bindings[2]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput) bindings[3]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding tag, so it can be found again from
        // that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so the rebind request happens only after every field has been set.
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
            // Stays true until executeBindings() sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // nothing is bound, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this never asks for a rebind.
        return false;
    }
}
