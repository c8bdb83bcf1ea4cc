/*
 * Fills the fields of ActivityAddMoneyByCodeSuccessBinding from the inflated layout, and apart
 * from that has nothing to bind. mapBindings writes views into 31 slots: slot 0 is the root, slot
 * 1 is the view that becomes layoutNoted, and slots 2 to 30 are views listed by id in
 * sViewsWithIds. The private constructor casts each slot to the parent's field type, wraps slot 2
 * in its own NoInternetConnectionBinding, stores itself on the root and invalidates. Because no
 * variables or observed fields exist, the single dirty bit only records that a pass is pending,
 * and executeBindings just clears it.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAddMoneyByCodeSuccessBindingImpl extends ActivityAddMoneyByCodeSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no include table. The no-internet view is found by its id like any other view
        // and wrapped afterwards, so it is not a contained binding. This class therefore never
        // invalidates it, runs its bindings or gives it a lifecycle owner.
        sIncludes = null;
        // Each id maps to the slot its view is written to. For example, R.id.txn_id goes to slot
        // 10, which the private constructor casts to the TextView txnId.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.error_internet, 2);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.screenshot_receipt_save, 3);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.background_style, 4);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.screenshot_receipt, 5);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.success, 6);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.img_success, 7);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.payment_success, 8);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.payment_date, 9);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.txn_id, 10);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.img, 11);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.transfer_to, 12);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.service_name, 13);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.reciever_name, 14);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.code, 15);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.codes, 16);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.sharecode, 17);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.date_code, 18);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.true_code, 19);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.sender_phone_number, 20);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.amount_confirm_pay, 21);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.fee, 22);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.lnl_discont, 23);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.discount, 24);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.total_amount, 25);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.how_to_get, 26);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.learn_more, 27);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.background_style_below, 28);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.save_receipt, 29);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.share_receipt, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddMoneyByCodeSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest slot in the table is 30, so mapBindings is asked for 31 slots. Any new id
        // entry above 30 would need this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityAddMoneyByCodeSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the slots in the parent constructor's order, not in slot order. For example,
        // amountConfirmPay comes first from slot 21, and errorInternet is built from slot 2 only
        // when that slot is non-null.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , bindings[2] != null ? kh.com.truemoney.truemoneymobile.databinding.NoInternetConnectionBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            );
        // layoutNoted has no id entry, so it reached slot 1 through its tag. That tag and the root
        // layout's tag are cleared once mapping is done.
        this.layoutNoted.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so lookups that
        // start from the root view find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the one dirty bit so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag and stands for the whole layout. The field starts
                // with all bits set and is overwritten here during construction; it is only read
                // or written under synchronized(this).
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag is checked, because no child binding is tracked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for every id.
        return true;
    }

    // called when an observed local field changes; this layout observes none
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, so no change notice schedules a rebind.
        return false;
    }

    // executes the pending bindings
    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass. No view property is set here, so views keep
        // whatever values callers gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
