/*
 * Concrete binding for the success layout. A static table maps view ids to slots in one array, and
 * the constructor fills that array in a single walk of the tree and passes each slot to the parent
 * constructor. It then marks the binding dirty. mDirtyFlags is always read and written inside
 * synchronized(this): invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * tests it. The layout has no variables or observed fields, so a rebind pass writes nothing to the
 * views.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityTrueCodeSuccessBindingImpl extends ActivityTrueCodeSuccessBinding {

    /**
     * Null because the nested no-internet view is located through its id in the table below and
     * wrapped by hand in the constructor, not registered as an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. Slot 0 is the root and slot 1 is
        // layoutNoted, which is found by tag, so the ids start at 2 and run to 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_internet, 2);
        sViewsWithIds.put(R.id.screenshot_receipt_save, 3);
        sViewsWithIds.put(R.id.background_style, 4);
        sViewsWithIds.put(R.id.screenshot_receipt, 5);
        sViewsWithIds.put(R.id.success, 6);
        sViewsWithIds.put(R.id.img_success, 7);
        sViewsWithIds.put(R.id.payment_success, 8);
        sViewsWithIds.put(R.id.payment_date, 9);
        sViewsWithIds.put(R.id.txn_id, 10);
        sViewsWithIds.put(R.id.img, 11);
        sViewsWithIds.put(R.id.transfer_to, 12);
        sViewsWithIds.put(R.id.service_name, 13);
        sViewsWithIds.put(R.id.reciever_name, 14);
        sViewsWithIds.put(R.id.code, 15);
        sViewsWithIds.put(R.id.codes, 16);
        sViewsWithIds.put(R.id.sharecode, 17);
        sViewsWithIds.put(R.id.date_code, 18);
        sViewsWithIds.put(R.id.true_code, 19);
        sViewsWithIds.put(R.id.sender_phone_number, 20);
        sViewsWithIds.put(R.id.amount_confirm_pay, 21);
        sViewsWithIds.put(R.id.fee, 22);
        sViewsWithIds.put(R.id.lnl_discont, 23);
        sViewsWithIds.put(R.id.discount, 24);
        sViewsWithIds.put(R.id.total_amount, 25);
        sViewsWithIds.put(R.id.how_to_get, 26);
        sViewsWithIds.put(R.id.learn_more, 27);
        sViewsWithIds.put(R.id.background_style_below, 28);
        sViewsWithIds.put(R.id.save_receipt, 29);
        sViewsWithIds.put(R.id.share_receipt, 30);
    }
    /**
     * The constructor's invalidateAll() replaces this all-ones start value with 0x1 before the
     * instance is returned.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTrueCodeSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 31: slots 0 to 30 cover the root, the tagged layoutNoted and the 29
        // ids in the table. A slot stays null when its view is absent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityTrueCodeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts its slot to the declared type, so a view whose type changes in the
        // layout without a matching change here throws ClassCastException at construction.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (bindings[2] != null) ? kh.com.truemoney.truemoneymobile.databinding.NoInternetConnectionBinding.bind((android.view.View)bindings[2]) : null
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
        // Clearing the tag that was used to locate this view frees it for app code; the root is
        // cleared the same way below.
        this.layoutNoted.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this instance so the library can find the existing binding from the
        // view, for example through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now; repeated calls
        // before that frame collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings() runs, because the flags start non-zero.
     */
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
        // No variables exist, so nothing is stored and every id reports true.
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
            // Clearing the flags is the entire pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
