/*
 * Implements the repay-loan input binding by resolving its views once and tracking rebinds with a
 * dirty-flag word. The public constructor has ViewDataBinding.mapBindings fill an eleven-slot
 * array: slot 0 is the root ConstraintLayout and slots 1 to 10 come from the ID table. The private
 * constructor passes the slots to the parent constructor in its own parameter order, not slot
 * order. Since no variables or observable fields exist, executeBindings only resets the flags that
 * invalidateAll raised.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityRepayLoanInputBindingImpl extends ActivityRepayLoanInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slot indices, not parameter order. For example, inputAmount sits at 8
        // and inputNote at 9, so bindings[8] and bindings[9] become the two TrueInput arguments in
        // that order.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.layoutMain, 3);
        sViewsWithIds.put(R.id.recyclerViewUserInfo, 4);
        sViewsWithIds.put(R.id.viewDivider1, 5);
        sViewsWithIds.put(R.id.textViewBalanceLabel, 6);
        sViewsWithIds.put(R.id.textViewBalance, 7);
        sViewsWithIds.put(R.id.inputAmount, 8);
        sViewsWithIds.put(R.id.inputNote, 9);
        sViewsWithIds.put(R.id.buttonContinue, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRepayLoanInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten IDs in the table; sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRepayLoanInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (kh.com.truemoney.truemoneymobile.restructure.common.TrueButton) bindings[10]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput) bindings[8]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once its view has been mapped.
        this.mboundView0.setTag(null);
        // Keys this binding on the root view under the library's dataBinding tag ID, so the
        // binding can be found from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with one bit. hasPendingBindings then returns true until executeBindings()
                // zeroes them.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
