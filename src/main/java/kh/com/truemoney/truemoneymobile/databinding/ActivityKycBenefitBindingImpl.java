/*
 * Concrete binding for activity_kyc_benefit. mapBindings walks the view tree into a thirteen-slot
 * array, with the root ScrollView in slot 0 and the twelve id-mapped views in slots 1 to 12. The
 * constructor passes those slots to the superclass fields in its parameter order. The layout has
 * no includes, variables or observed fields, so the dirty flag only records a pending
 * invalidation, and executeBindings just clears it.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityKycBenefitBindingImpl extends ActivityKycBenefitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Slot numbers come from this table; for example, tv_upgrade_kyc_benefit_description goes
        // to slot 10, which the constructor passes as tvSelroMexBenefitDescription.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.tv_kyc_benefit_title, 1);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.img_promotion, 2);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.tv_promotion, 3);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.imageView5, 4);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textView4, 5);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.img_dollar_ekyc, 6);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textView2, 7);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.imageView3, 8);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.tv_extra_features, 9);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.tv_upgrade_kyc_benefit_description, 10);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.btn_upgrade_now_ekyc, 11);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.tv_upgrade_later_ekyc, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityKycBenefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids above. Changing the table means this count and
        // the casts in the constructor must change to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityKycBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, so slots appear out of order; for
        // example, btnUpgradeNowEkyc is slot 11 and imageView3 is slot 8.
        super(bindingComponent, root
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding tag id so it can be found from the
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only bit; setting it keeps hasPendingBindings true until
                // executeBindings runs.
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
        // No variables exist in this layout, so any id is ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means every field change is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this pass does; no view values are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
