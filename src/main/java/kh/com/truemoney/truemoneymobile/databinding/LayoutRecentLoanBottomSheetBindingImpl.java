/*
 * Maps the recent-loan bottom sheet's views into binding slots and keeps a minimal dirty state for
 * the base class. When it is constructed, the id table below guides the library's walk over the
 * view tree, which fills an array that the private constructor hands to the parent class. The
 * layout declares no variables or expressions, so the rebind cycle only sets and clears a single
 * dirty bit. The constructor tags the root view so the library can later find this binding from
 * that view.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class LayoutRecentLoanBottomSheetBindingImpl extends LayoutRecentLoanBottomSheetBinding {

    /**
     * Null because the layout contains no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewLoanTitle, 1);
        sViewsWithIds.put(R.id.cardViewLoanState, 2);
        sViewsWithIds.put(R.id.textViewLoanState, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.textViewAmountLabel, 5);
        sViewsWithIds.put(R.id.textViewAmount, 6);
        sViewsWithIds.put(R.id.textViewDueOrRequestDateLabel, 7);
        sViewsWithIds.put(R.id.textViewDueOrRequestDate, 8);
        sViewsWithIds.put(R.id.textViewFeesLabel, 9);
        sViewsWithIds.put(R.id.textViewFees, 10);
        sViewsWithIds.put(R.id.textViewReferenceLabel, 11);
        sViewsWithIds.put(R.id.textViewReference, 12);
        sViewsWithIds.put(R.id.textViewAmountReceivedLabel, 13);
        sViewsWithIds.put(R.id.textViewAmountReceived, 14);
        sViewsWithIds.put(R.id.textViewLateFeeLabel, 15);
        sViewsWithIds.put(R.id.textViewLateFee, 16);
        sViewsWithIds.put(R.id.textViewPartiallyPaidLabel, 17);
        sViewsWithIds.put(R.id.textViewPartiallyPaid, 18);
        sViewsWithIds.put(R.id.textViewAmountToRepayLabel, 19);
        sViewsWithIds.put(R.id.textViewAmountToRepay, 20);
        sViewsWithIds.put(R.id.textViewNoteOrRejectedReasonLabel, 21);
        sViewsWithIds.put(R.id.textViewNoteOrRejectedReason, 22);
        sViewsWithIds.put(R.id.buttonClose, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutRecentLoanBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots are the 23 mapped ids plus the root in slot 0; a view added to the layout needs
        // both an entry above and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutRecentLoanBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, for example slot 23 goes to
        // buttonClose first and slot 1 goes to textViewLoanTitle in seventeenth place; a
        // mismatched cast fails at construction.
        super(bindingComponent, root
            , (kh.com.truemoney.truemoneymobile.restructure.common.TrueButton) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root ConstraintLayout, which the library found by walking from the root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag so the layout's own tag value is not left on the view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the library's tag key so that later lookups on the
        // same view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; any non-zero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidation until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is not stored; true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
