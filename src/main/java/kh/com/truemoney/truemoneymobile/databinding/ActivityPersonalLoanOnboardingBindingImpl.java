/*
 * Wires the personal-loan onboarding layout to the typed view fields of its superclass through the
 * data-binding runtime; the layout has no bound variables or expressions. A static table gives
 * each view id a slot in the array that mapBindings fills from the inflated tree, and the private
 * constructor casts those slots into the superclass fields. After that, the dirty-flag methods
 * only track whether a rebind is pending, and executeBindings clears the flag without touching any
 * view.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityPersonalLoanOnboardingBindingImpl extends ActivityPersonalLoanOnboardingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that this layout has no included layouts that need their own
        // binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.imageViewOnboardingBackground, 2);
        sViewsWithIds.put(R.id.nestedScrollViewStatusBarPlaceholder, 3);
        sViewsWithIds.put(R.id.viewToolBarPlaceholder, 4);
        sViewsWithIds.put(R.id.textViewYouCanRequestUpTo, 5);
        sViewsWithIds.put(R.id.textViewYouCanRequestUpToAmount, 6);
        sViewsWithIds.put(R.id.layoutPartnershipBlock, 7);
        sViewsWithIds.put(R.id.textViewPartnershipWith, 8);
        sViewsWithIds.put(R.id.imageViewPartnerLogo, 9);
        sViewsWithIds.put(R.id.textViewPersonalLoanTip, 10);
        sViewsWithIds.put(R.id.imageViewExclusiveForTrueMoneyPayroll, 11);
        sViewsWithIds.put(R.id.textViewExclusiveForTrueMoneyPayroll, 12);
        sViewsWithIds.put(R.id.textViewSpecialBenefitFromYourCompany, 13);
        sViewsWithIds.put(R.id.imageViewQuickApproval, 14);
        sViewsWithIds.put(R.id.textViewQuickApproval, 15);
        sViewsWithIds.put(R.id.textViewRequestWithoutWaitingForYourNextPaycheck, 16);
        sViewsWithIds.put(R.id.imageViewFlexiblyRepay, 17);
        sViewsWithIds.put(R.id.textViewFlexiblyRepay, 18);
        sViewsWithIds.put(R.id.textViewRepayWithinTheDueDateAndAutoDebitFromYourSalaryAndNoHiddenFees, 19);
        sViewsWithIds.put(R.id.toolBar, 20);
        sViewsWithIds.put(R.id.statusBarPlaceholder, 21);
        sViewsWithIds.put(R.id.buttonGetStarted, 22);
    }

    public ActivityPersonalLoanOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and places each view whose id appears in sViewsWithIds
        // into its slot of a 23-entry array; a view that is not found leaves its slot null, and
        // the casts below pass that null on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityPersonalLoanOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The arguments follow the order of the superclass constructor, not slot order, so each
        // cast must keep its own slot index; bindings[0] is the root ConstraintLayout handed over
        // as layoutMain.
        super(bindingComponent, root
            , (kh.com.truemoney.truemoneymobile.restructure.common.TrueButton) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[20]
            , (android.view.View) bindings[4]
            );
        this.layoutMain.setTag(null);
        // Storing this binding under the dataBinding tag on the root lets the runtime find it
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The mDirtyFlags initializer runs once the super call returns, so this call lowers the
        // all-ones start value to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read and written under this lock, because invalidation and
        // executeBindings can run at different times from different callers.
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

    /**
     * The layout declares no variables, so every id is reported as set and nothing is stored.
     */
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
