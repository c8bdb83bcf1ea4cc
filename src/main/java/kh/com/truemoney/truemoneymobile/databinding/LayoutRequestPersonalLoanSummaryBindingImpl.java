/*
 * Concrete binding for the personal loan summary layout. The public constructor has mapBindings
 * collect the ConstraintLayout root and eleven id-tagged views into an array, and the private
 * constructor casts each slot into the parent's fields. The constructor ends with invalidateAll,
 * which schedules an executeBindings pass that writes no view and only clears the dirty flag.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Concrete binding with no data variables. onFieldChange() ignores every field change, so mDirtyFlags is the
 * only state.
 */
public class LayoutRequestPersonalLoanSummaryBindingImpl extends LayoutRequestPersonalLoanSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes cast in the private constructor. For example,
        // nestedScrollView is slot 1, so it is read back as bindings[1] and passed as the
        // NestedScrollView argument.
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.textViewAmountLoanLabel, 3);
        sViewsWithIds.put(R.id.textViewAmountLoan, 4);
        sViewsWithIds.put(R.id.textViewFeesLabel, 5);
        sViewsWithIds.put(R.id.textViewFees, 6);
        sViewsWithIds.put(R.id.textViewAmountToReceiveLabel, 7);
        sViewsWithIds.put(R.id.textViewAmountToReceive, 8);
        sViewsWithIds.put(R.id.textViewNoteLabel, 9);
        sViewsWithIds.put(R.id.textViewNote, 10);
        sViewsWithIds.put(R.id.buttonCallToAction, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRequestPersonalLoanSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: one slot for the root at index 0 plus the eleven ids above,
        // numbered 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutRequestPersonalLoanSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException during construction if the layout gives that id a
        // different view class.
        super(bindingComponent, root
            , (kh.com.truemoney.truemoneymobile.restructure.common.TrueButton) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the slot-0 view for mapBindings, which has already read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups for that view return this instance.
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
    public final void executeBindings() {
        // The instance lock keeps this reset from interleaving with invalidateAll's write and
        // hasPendingBindings' read.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Holds all bits set until the constructor's invalidateAll lowers it to 0x1;
     * hasPendingBindings treats any nonzero value as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
