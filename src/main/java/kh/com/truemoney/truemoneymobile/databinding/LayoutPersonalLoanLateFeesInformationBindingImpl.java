/*
 * Binds the late-fees information layout to its views: the static table gives each view id a slot,
 * the public constructor has the library walk the inflated tree into a 22-slot array, and the
 * private constructor casts each slot into the fields of the parent binding. The layout has no
 * variables, so a rebind only clears the dirty flag. The constructor's invalidateAll sets that
 * flag and schedules the rebind, and hasPendingBindings reports it until executeBindings runs.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kh.com.truemoney.truemoneymobile.R;

public class LayoutPersonalLoanLateFeesInformationBindingImpl extends LayoutPersonalLoanLateFeesInformationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the 21 ids here take slots 1 to 21. That is
        // why the array has 22 slots and why bindings[1] is the call-to-action button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonCallToAction, 1);
        sViewsWithIds.put(R.id.layoutLoanReceiver, 2);
        sViewsWithIds.put(R.id.layoutMain, 3);
        sViewsWithIds.put(R.id.layoutOverdueOf, 4);
        sViewsWithIds.put(R.id.layoutRepaymentOf, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.textViewAmountDueOn, 7);
        sViewsWithIds.put(R.id.textViewAutoDebit, 8);
        sViewsWithIds.put(R.id.textViewDescription, 9);
        sViewsWithIds.put(R.id.textViewDue, 10);
        sViewsWithIds.put(R.id.textViewExample, 11);
        sViewsWithIds.put(R.id.textViewLoanReceiver, 12);
        sViewsWithIds.put(R.id.textViewOverdueOf, 13);
        sViewsWithIds.put(R.id.textViewRepaymentOf, 14);
        sViewsWithIds.put(R.id.textViewTitle, 15);
        sViewsWithIds.put(R.id.viewLoanReceiver, 16);
        sViewsWithIds.put(R.id.viewOverdueOf, 17);
        sViewsWithIds.put(R.id.viewPlaceHolder1, 18);
        sViewsWithIds.put(R.id.viewPlaceHolder2, 19);
        sViewsWithIds.put(R.id.viewPlaceHolder3, 20);
        sViewsWithIds.put(R.id.viewRepaymentOf, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1. It is read
     * and written only under the instance lock, since Java does not guarantee that a write to a
     * long is atomic without it.
     */
    private long mDirtyFlags = -1L;

    public LayoutPersonalLoanLateFeesInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot for the root and one for each view found in the id table;
        // sIncludes is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutPersonalLoanLateFeesInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (kh.com.truemoney.truemoneymobile.restructure.common.TrueButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stored under the library's dataBinding tag key, so the binding can later be looked up
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 1 marks the single dirty bit; requestRebind then schedules
            // executeBindings.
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
        // This layout declares no variables, so any id is accepted and nothing is stored.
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
