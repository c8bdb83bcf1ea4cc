/*
 * Builds the salary advance loan detail binding from an inflated view tree and relays change
 * tracking to the included internet connection binding. A static table gives each view id a slot
 * in a 41-entry array. mapBindings fills that array by walking the tree, and the constructor hands
 * the entries by index to the parent constructor. The long mDirtyFlags records pending work: bit
 * 0x1 marks a change in the included binding and bit 0x2 marks a full invalidation. invalidateAll,
 * onFieldChange and executeBindings set and clear those bits under the instance lock. This binding
 * writes no values of its own, so executing bindings only clears the flags and runs the child's
 * pending bindings.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivitySalaryAdvanceLoanDetailBindingImpl extends ActivitySalaryAdvanceLoanDetailBinding {

    /**
     * Describes the include inside the root layout; mapBindings uses it to inflate the child
     * binding into its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; views whose id is missing here are not
     * captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 41 matches the array size passed to mapBindings: slot 0 is the root, slot 1 the
        // include and slots 2 to 40 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The include sits directly under the root view (slot 0) and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_internet_connection"},
            new int[] {1},
            new int[] {R.layout.layout_internet_connection});
        // Slots start at 2 because 0 and 1 are already taken by the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.lbl_action_bar_salary_advance_loan_detail, 3);
        sViewsWithIds.put(R.id.tv_new_request_salary_advance_loan_detail, 4);
        sViewsWithIds.put(R.id.viewDivider, 5);
        sViewsWithIds.put(R.id.lyt_salary_advance_loan_detail_top, 6);
        sViewsWithIds.put(R.id.lyt_my_wallet_balance_salary_advance_loan_detail, 7);
        sViewsWithIds.put(R.id.tv_my_wallet_balance_salary_advance_loan_detail, 8);
        sViewsWithIds.put(R.id.tv_my_wallet_balance_lbl_usd, 9);
        sViewsWithIds.put(R.id.tv_my_wallet_balance_value_usd, 10);
        sViewsWithIds.put(R.id.tv_my_wallet_balance_lbl_khr, 11);
        sViewsWithIds.put(R.id.tv_my_wallet_balance_value_khr, 12);
        sViewsWithIds.put(R.id.lyt_total_late_fee_salary_advance_loan_detail, 13);
        sViewsWithIds.put(R.id.tv_total_for_advance_salary_advance_loan_detail, 14);
        sViewsWithIds.put(R.id.tv_late_fee_salary_advance_loan_detail, 15);
        sViewsWithIds.put(R.id.textViewAmountLoanSalaryAdvanceDollar, 16);
        sViewsWithIds.put(R.id.textViewAmountLoanSalaryAdvance, 17);
        sViewsWithIds.put(R.id.textViewOverdue, 18);
        sViewsWithIds.put(R.id.layoutNextPayDayLoanDetail, 19);
        sViewsWithIds.put(R.id.tv_debited_on_salary_advance_loan_detail, 20);
        sViewsWithIds.put(R.id.img_will_debited_on_help, 21);
        sViewsWithIds.put(R.id.lyt_drop_down_detail_of_charges, 22);
        sViewsWithIds.put(R.id.tv_view_detail_of_charges, 23);
        sViewsWithIds.put(R.id.img_arrow_drop_down_loan_detail, 24);
        sViewsWithIds.put(R.id.lyt_detail_of_charges, 25);
        sViewsWithIds.put(R.id.tv_salary_advance_dis, 26);
        sViewsWithIds.put(R.id.tv_salary_advance_val, 27);
        sViewsWithIds.put(R.id.tv_late_fee_detail_dis, 28);
        sViewsWithIds.put(R.id.img_late_fee_help, 29);
        sViewsWithIds.put(R.id.tv_late_fee_detail_val, 30);
        sViewsWithIds.put(R.id.tv_paid_advance_dis, 31);
        sViewsWithIds.put(R.id.tv_paid_advance_val, 32);
        sViewsWithIds.put(R.id.tv_total_amount_due_dis, 33);
        sViewsWithIds.put(R.id.tv_total_amount_due_val, 34);
        sViewsWithIds.put(R.id.long_bar_salary_advance_loan_detail, 35);
        sViewsWithIds.put(R.id.lyt_recent_advance_salary_advance_loan_detail, 36);
        sViewsWithIds.put(R.id.textViewHowToRequestMoney, 37);
        sViewsWithIds.put(R.id.imageViewServiceTutorial, 38);
        sViewsWithIds.put(R.id.imageViewUPay, 39);
        sViewsWithIds.put(R.id.textViewSalaryAdvanceTip, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySalaryAdvanceLoanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled array, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must agree with sViewsWithIds; for example btnBack is put at 2 in the table
     * and read from bindings[2] here.
     */
    private ActivitySalaryAdvanceLoanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectionBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[5]
            );
        // Registers the child so that its changes reach onFieldChange with local field id 0.
        setContainedBinding(this.layoutInternetConnection);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout, leaving it free for the data binding tag set
        // next.
        this.mboundView0.setTag(null);
        // Storing this binding under the library's dataBinding tag on the root lets later lookups
        // on the same view find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The dirty field starts with every bit set, and this call replaces that with 0x2 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit, since a full rebind
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so its views are rebound on the next pass.
        layoutInternetConnection.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding or the child still has work queued; after a
     * constructor-time invalidateAll this is true until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInternetConnection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on to the child so that its lifecycle-aware observers follow the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutInternetConnection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is observed; any other id returns false and
     * triggers no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInternetConnection((kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the child dirty. If 0x2 is already set, the flags become 0x2 | 0x1 =
     * 0x3. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeLayoutInternetConnection(kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectionBinding LayoutInternetConnection, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
            // The lock keeps updates to the flags consistent with invalidateAll and
            // executeBindings.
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
            // Flags are cleared before the work runs, so a change that arrives during execution
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // The only work done on each pass is running the child's pending bindings.
        executeBindingsOn(layoutInternetConnection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInternetConnection
        flag 1 (0x2L): null
    flag mapping end*/
}
