/*
 * Concrete binding for the voucher list layout. mapBindings fills an 18-slot array from the
 * inflated root, and slots 6 to 17 are located through the id table and handed, cast, to the
 * superclass as its public views. Slots 0 and 1 hold the root ConstraintLayout and a LinearLayout,
 * which are kept privately. Slots 2 to 5, when present, are wrapped as
 * TransferPartnerPlaceholderListItemBinding instances. No variables are bound, so the dirty flag
 * only records that a pass is pending until executeBindings clears it.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityVoucherListBindingImpl extends ActivityVoucherListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 6 through 17 have id entries. For example, R.id.toolbar maps to 16, which
        // becomes the TrueToolBar argument. Slots 0 to 5 are absent from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.imageViewBanner, 7);
        sViewsWithIds.put(R.id.layoutProgressBar, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.recyclerViewCategory, 10);
        sViewsWithIds.put(R.id.recyclerViewVoucher, 11);
        sViewsWithIds.put(R.id.layoutEmptyVoucher, 12);
        sViewsWithIds.put(R.id.imageViewEmptyVoucher, 13);
        sViewsWithIds.put(R.id.textViewEmptyVoucherTitle, 14);
        sViewsWithIds.put(R.id.layoutShimmer, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.recyclerViewCategorySticky, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Set from slot 2 and left null when that slot is empty; the next three fields follow the same
     * pattern for slots 3, 4 and 5.
     */
    @Nullable
    private final kh.com.truemoney.truemoneymobile.databinding.TransferPartnerPlaceholderListItemBinding mboundView11;
    @Nullable
    private final kh.com.truemoney.truemoneymobile.databinding.TransferPartnerPlaceholderListItemBinding mboundView12;
    @Nullable
    private final kh.com.truemoney.truemoneymobile.databinding.TransferPartnerPlaceholderListItemBinding mboundView13;
    @Nullable
    private final kh.com.truemoney.truemoneymobile.databinding.TransferPartnerPlaceholderListItemBinding mboundView14;

    public ActivityVoucherListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 to 17, and 17 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityVoucherListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor. A view of another type in any of
        // these slots throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1, like slot 0, stays private and has its tag set to null after mapping.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The null check leaves the field null rather than passing null to bind.
        this.mboundView11 = (bindings[2] != null) ? kh.com.truemoney.truemoneymobile.databinding.TransferPartnerPlaceholderListItemBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = (bindings[3] != null) ? kh.com.truemoney.truemoneymobile.databinding.TransferPartnerPlaceholderListItemBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = (bindings[4] != null) ? kh.com.truemoney.truemoneymobile.databinding.TransferPartnerPlaceholderListItemBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView14 = (bindings[5] != null) ? kh.com.truemoney.truemoneymobile.databinding.TransferPartnerPlaceholderListItemBinding.bind((android.view.View) bindings[5]) : null;
        // Registers this binding on the root under the dataBinding tag key, so a later lookup of
        // the binding for this root finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under the lock, then asks the base class to schedule a binding pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any dirty bit remains set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id; the method still returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing is ever reported as changed.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no bound expressions, so the pass only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; invalidateAll in the constructor body overwrites this with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
