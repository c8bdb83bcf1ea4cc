/*
 * Concrete binding for the dashboard layout: it walks the inflated tree once, collects the views
 * into a 43-slot array and passes them by index to the abstract parent's constructor. The static
 * table maps each view id to its slot, and slot 0 holds the root ConstraintLayout. The layout
 * declares no variables or observable fields, so the rebind cycle only moves a dirty flag. The
 * constructor's invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether that has happened yet.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityPersonalLoanDashboardBindingImpl extends ActivityPersonalLoanDashboardBinding {

    /**
     * Null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 42 with no gaps, which together with slot 0 for the root
        // gives the 43 passed to mapBindings. Adding a view id needs a new slot, a larger count
        // and a matching argument in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.layoutMain, 3);
        sViewsWithIds.put(R.id.layoutDashboardInfo, 4);
        sViewsWithIds.put(R.id.textViewOutstandingAmountLabel, 5);
        sViewsWithIds.put(R.id.textViewOutstandingAmount, 6);
        sViewsWithIds.put(R.id.textViewCurrency, 7);
        sViewsWithIds.put(R.id.textViewOutstandingAmountState, 8);
        sViewsWithIds.put(R.id.textViewDueDateOrLoanStatus, 9);
        sViewsWithIds.put(R.id.imageViewInfo, 10);
        sViewsWithIds.put(R.id.textViewLoanMainDescription, 11);
        sViewsWithIds.put(R.id.layoutViewDetail, 12);
        sViewsWithIds.put(R.id.textViewViewDetailOfCharge, 13);
        sViewsWithIds.put(R.id.imageViewArrowDown, 14);
        sViewsWithIds.put(R.id.layoutViewDetailOfCharges, 15);
        sViewsWithIds.put(R.id.textViewYourLoanLabel, 16);
        sViewsWithIds.put(R.id.textViewYourLoan, 17);
        sViewsWithIds.put(R.id.textViewLateFeesLabel, 18);
        sViewsWithIds.put(R.id.imageViewLateFeesInfo, 19);
        sViewsWithIds.put(R.id.textViewLateFees, 20);
        sViewsWithIds.put(R.id.textViewPaidAmountLabel, 21);
        sViewsWithIds.put(R.id.textViewPaidAmount, 22);
        sViewsWithIds.put(R.id.viewDivider1, 23);
        sViewsWithIds.put(R.id.textViewTotalAmountDueLabel, 24);
        sViewsWithIds.put(R.id.textViewTotalAmountDue, 25);
        sViewsWithIds.put(R.id.layoutRecentLoan, 26);
        sViewsWithIds.put(R.id.imageViewRecentLoan, 27);
        sViewsWithIds.put(R.id.textViewRecentLoan, 28);
        sViewsWithIds.put(R.id.textViewViewUpToRecentLoan, 29);
        sViewsWithIds.put(R.id.imageViewRecentLoanArrow, 30);
        sViewsWithIds.put(R.id.viewDivider2, 31);
        sViewsWithIds.put(R.id.layoutRepayYourLoan, 32);
        sViewsWithIds.put(R.id.textViewPayManuallyBeforeYourDueDate, 33);
        sViewsWithIds.put(R.id.textViewRepayYourLoan, 34);
        sViewsWithIds.put(R.id.textViewPayWithNoInterest, 35);
        sViewsWithIds.put(R.id.buttonPayBack, 36);
        sViewsWithIds.put(R.id.viewPlaceHolder, 37);
        sViewsWithIds.put(R.id.imageViewRepayYourLoanThumbnail, 38);
        sViewsWithIds.put(R.id.textViewLoanTutorial, 39);
        sViewsWithIds.put(R.id.imageViewLoanTutorial, 40);
        sViewsWithIds.put(R.id.imageViewUPay, 41);
        sViewsWithIds.put(R.id.textViewSalaryAdvanceTip, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonalLoanDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot N with the view whose id maps to N in the table. For example,
        // R.id.toolBar maps to 1, so bindings[1] is cast to TrueToolBar and becomes the toolBar
        // field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Chained so the array is built before super() runs. Each index is cast to the parent's
     * parameter type at the same position, so a wrong index fails with ClassCastException only
     * when the two view types differ.
     */
    private ActivityPersonalLoanDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (kh.com.truemoney.truemoneymobile.restructure.common.TrueButton) bindings[36]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[1]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[37]
            );
        // Slot 0 has no entry in the id table; it holds the root layout, which this class keeps
        // only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding key, which is where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once every field is set. It turns the all-ones initial flag into 0x1 and
        // schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because invalidateAll may run on any thread while executeBindings clears the same
        // flag during a rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains. Only executeBindings() clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables: the id and value are ignored, and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no binding expressions, clearing the flag is all there is to do, and the views keep
     * whatever the activity set on them. For example, after construction mDirtyFlags is 0x1 and
     * hasPendingBindings returns true; once this runs the flag is 0 and hasPendingBindings returns
     * false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * No observable is registered, because the parent passes 0 local fields. There is no id to
     * match, so every change is reported as not needing a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                 return false;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
