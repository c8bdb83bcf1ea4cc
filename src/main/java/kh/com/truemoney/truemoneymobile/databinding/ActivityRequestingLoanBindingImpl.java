/*
 * Binds the loan-request screen's root view to typed fields. A static table maps each layout id to
 * a slot in a 26-element array, which mapBindings fills by walking the view tree. The private
 * constructor then casts each slot into the parent binding's fields. Slot 1 holds an included
 * internet-connection binding nested in this one, so invalidation, pending checks, the lifecycle
 * owner and rebinding are all passed on to it. A long of dirty bits, guarded by
 * synchronized(this), records pending work; executeBindings clears it and only rebinds the child,
 * since this binding sets no view values itself.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityRequestingLoanBindingImpl extends ActivityRequestingLoanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the total slot count, 0 through 25, which must equal the 26 passed to
        // mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The root in slot 0 holds one include, whose binding goes in slot 1. The three arrays are
        // parallel, with one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"layout_internet_connection"},
            new int[] {1},
            new int[] {R.layout.layout_internet_connection});
        // Each other view with an id gets a fixed slot from 2 to 25. The constructor reads
        // bindings[n] with these same numbers, so renumbering here needs a matching change in the
        // casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.nestedScrollViewAdvanceRequest, 3);
        sViewsWithIds.put(R.id.tvHowMuchAreLookingFor, 4);
        sViewsWithIds.put(R.id.textViewRequestAmountDollarSign, 5);
        sViewsWithIds.put(R.id.textViewRequestAmount, 6);
        sViewsWithIds.put(R.id.layoutInputAmount, 7);
        sViewsWithIds.put(R.id.recyclerViewRequestAmount, 8);
        sViewsWithIds.put(R.id.inputAmount, 9);
        sViewsWithIds.put(R.id.textViewStartingAmount, 10);
        sViewsWithIds.put(R.id.textViewNoteLoanLimit, 11);
        sViewsWithIds.put(R.id.layoutAreYouRelatedToOrbEmployee, 12);
        sViewsWithIds.put(R.id.textViewAreYouRelatedToOrbEmployee, 13);
        sViewsWithIds.put(R.id.textViewNo, 14);
        sViewsWithIds.put(R.id.switchAreYouRelatedToOrbEmployee, 15);
        sViewsWithIds.put(R.id.textViewYes, 16);
        sViewsWithIds.put(R.id.imageViewUPay, 17);
        sViewsWithIds.put(R.id.textViewTrueMoneyRecommendation, 18);
        sViewsWithIds.put(R.id.viewDivider2, 19);
        sViewsWithIds.put(R.id.layoutCheckBoxRequest, 20);
        sViewsWithIds.put(R.id.imageViewCheckBox, 21);
        sViewsWithIds.put(R.id.textViewConfirmRequest, 22);
        sViewsWithIds.put(R.id.textViewConfirmRequestErrorMessage, 23);
        sViewsWithIds.put(R.id.textViewIAgreeTermCondition, 24);
        sViewsWithIds.put(R.id.buttonReviewRequest, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRequestingLoanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[26] in which each element is the view or included binding
        // found for that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityRequestingLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order: the
        // button in bindings[25] comes first, then bindings[21].
        super(bindingComponent, root
            , (kh.com.truemoney.truemoneymobile.restructure.common.TrueButton) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectionBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[19]
            );
        // Marks the included binding as contained in this one, so its rebinds are run from this
        // binding's executeBindings.
        setContainedBinding(this.layoutInternetConnection);

        // Slot 0 is the root ConstraintLayout. Its tag is set to null once it has been located.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Storing this binding under the dataBinding tag lets the framework look it up later from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must come after every field is set, because invalidateAll touches
        // layoutInternetConnection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces any earlier bits, including the all-ones
                // start value, with just flag 1.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; otherwise it would not rebind along with this one.
        layoutInternetConnection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 set when the included binding reports a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. Right after invalidateAll, both this binding and the child
        // report pending work.
        if (layoutInternetConnection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its lifecycle-aware observers follow the same
        // lifecycle.
        layoutInternetConnection.setLifecycleOwner(lifecycleOwner);
    }

    // Called when an observed field of a contained binding changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included binding, is the only tracked observable. Every other id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInternetConnection((kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInternetConnection(kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectionBinding LayoutInternetConnection, int fieldId) {
        // Only field id 0 sets flag 0x1. Returning true tells ViewDataBinding to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during
            // executeBindingsOn sets bits again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutInternetConnection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInternetConnection
        flag 1 (0x2L): null
    flag mapping end*/
}
