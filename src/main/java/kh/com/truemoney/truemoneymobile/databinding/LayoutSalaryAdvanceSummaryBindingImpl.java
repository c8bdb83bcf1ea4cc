/*
 * Concrete binding for the salary advance summary layout. The public constructor has mapBindings
 * fill a thirty-slot array from the view tree. The private constructor casts slot 0 to the
 * LinearLayout root and the other twenty-nine slots into the parent's fields. No view is written
 * at bind time: executeBindings only clears the flag that invalidateAll set, and setVariable keeps
 * nothing.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Concrete binding with no data variables. onFieldChange() ignores every field change, so the only state kept
 * is mDirtyFlags.
 */
public class LayoutSalaryAdvanceSummaryBindingImpl extends LayoutSalaryAdvanceSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings. The slots run from 1 to 29 with no gaps or repeats,
     * leaving 0 for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_salary_advance_summary_content, 1);
        sViewsWithIds.put(R.id.lyt_salary_advance_summary_title, 2);
        sViewsWithIds.put(R.id.salary_advance_title, 3);
        sViewsWithIds.put(R.id.tv_overdue, 4);
        sViewsWithIds.put(R.id.lyt_amount_borrowed, 5);
        sViewsWithIds.put(R.id.tv_amount_borrowed_title, 6);
        sViewsWithIds.put(R.id.tv_amount_borrowed, 7);
        sViewsWithIds.put(R.id.lyt_borrowing_date, 8);
        sViewsWithIds.put(R.id.tv_borrowing_date_title, 9);
        sViewsWithIds.put(R.id.tv_borrowing_date, 10);
        sViewsWithIds.put(R.id.lyt_fees, 11);
        sViewsWithIds.put(R.id.tv_fees_title, 12);
        sViewsWithIds.put(R.id.tv_fees, 13);
        sViewsWithIds.put(R.id.lyt_reference, 14);
        sViewsWithIds.put(R.id.tv_reference_title, 15);
        sViewsWithIds.put(R.id.tv_reference, 16);
        sViewsWithIds.put(R.id.layoutAmountToReceive, 17);
        sViewsWithIds.put(R.id.tv_amount_to_receive_title, 18);
        sViewsWithIds.put(R.id.tv_amount_to_receive, 19);
        sViewsWithIds.put(R.id.layoutPaidDate, 20);
        sViewsWithIds.put(R.id.textViewPaidDateTitle, 21);
        sViewsWithIds.put(R.id.textViewPaidDate, 22);
        sViewsWithIds.put(R.id.tv_auto_debit_date_title, 23);
        sViewsWithIds.put(R.id.tv_auto_debit_date, 24);
        sViewsWithIds.put(R.id.textViewPartiallyPaidTitle, 25);
        sViewsWithIds.put(R.id.textViewPartiallyPaid, 26);
        sViewsWithIds.put(R.id.textViewAmountToRepayTitle, 27);
        sViewsWithIds.put(R.id.textViewAmountToRepay, 28);
        // Slot 29 is the highest, which is why the array below needs 30 entries.
        // btn_salary_advance is read back as bindings[29] and becomes the parent's first argument.
        sViewsWithIds.put(R.id.btn_salary_advance, 29);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSalaryAdvanceSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length: index 0 for the root plus 29 ids. A new id needs this count, the
        // table above and the cast list updated together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LayoutSalaryAdvanceSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: slot 17 is passed second
        // and slot 1 eighth. Each cast throws ClassCastException during construction if the layout
        // gives that id another view class.
        super(bindingComponent, root
            , (android.widget.Button) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the slot-0 view for mapBindings, which has already read it.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag to 0x1 and requests a rebind, so a new binding always reports
        // pending work until executeBindings() runs.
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
        // Returns true for any id while storing nothing, because no variable field exists.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Resetting under the instance lock keeps this write from interleaving with
        // invalidateAll's write and hasPendingBindings' read.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * hasPendingBindings treats any nonzero value as pending. The field starts with all bits set,
     * invalidateAll narrows it to 0x1, and executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
