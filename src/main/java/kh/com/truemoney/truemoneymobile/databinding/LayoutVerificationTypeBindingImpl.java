/*
 * Supplies the concrete binding for layout_verification_type, where the root LinearLayout includes
 * item_verification_type three times. The static tables tell mapBindings to put the three nested
 * bindings in slots 1 to 3 and the title, subtitle and close views in slots 4 to 6. The
 * constructor makes this binding the container of each nested binding. Invalidation, pending
 * checks, lifecycle owner and binding execution are all passed down to the three children.
 * mDirtyFlags keeps one bit for each child plus one bit of its own, and a nested change sets that
 * child's bit.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class LayoutVerificationTypeBindingImpl extends LayoutVerificationTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven binding slots. setIncludes(0, ...) says that the view in slot 0
        // contains three includes of item_verification_type, placed in slots 1, 2 and 3 in that
        // order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_verification_type", "item_verification_type", "item_verification_type"},
            new int[] {1, 2, 3},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.item_verification_type,
            kh.com.truemoney.truemoneymobile.R.layout.item_verification_type,
            kh.com.truemoney.truemoneymobile.R.layout.item_verification_type});
        sViewsWithIds = new SparseIntArray();
        // Plain views take the slots after the includes, 4 to 6, so the count of 7 passed to
        // mapBindings covers slots 0 through 6.
        sViewsWithIds.put(R.id.lbl_title, 4);
        sViewsWithIds.put(R.id.lbl_sub_title, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutVerificationTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutVerificationTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 become nationalIdEkyc, passportEkyc and drivingLicenseEykc in turn; the
        // arguments follow the parent's parameter order, so bindings[3] appears second.
        super(bindingComponent, root
            , (ImageView) bindings[6]
            , (ItemVerificationTypeBinding) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ItemVerificationTypeBinding) bindings[1]
            , (ItemVerificationTypeBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each nested binding to this one as its container, so a rebind that a child
        // requests is routed through this binding.
        setContainedBinding(this.drivingLicenseEykc);
        setContainedBinding(this.nationalIdEkyc);
        setContainedBinding(this.passportEkyc);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is this binding's own bit, flag 3 in the mapping below. The children are
                // invalidated next so that the whole tree rebinds together.
                mDirtyFlags = 0x8L;
        }
        nationalIdEkyc.invalidateAll();
        passportEkyc.invalidateAll();
        drivingLicenseEykc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each child in turn; it returns true at the first
        // binding with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nationalIdEkyc.hasPendingBindings()) {
            return true;
        }
        if (passportEkyc.hasPendingBindings()) {
            return true;
        }
        if (drivingLicenseEykc.hasPendingBindings()) {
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
        // Each nested binding gets the same owner, since setting it here does not reach the
        // children by itself.
        super.setLifecycleOwner(lifecycleOwner);
        nationalIdEkyc.setLifecycleOwner(lifecycleOwner);
        passportEkyc.setLifecycleOwner(lifecycleOwner);
        drivingLicenseEykc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 correspond to flags 0x1, 0x2 and 0x4. For example,
        // onFieldChange(1, passport, 0) goes to onChangePassportEkyc, which sets 0x2 and returns
        // true; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNationalIdEkyc((ItemVerificationTypeBinding) object, fieldId);
            case 1 :
                return onChangePassportEkyc((ItemVerificationTypeBinding) object, fieldId);
            case 2 :
                return onChangeDrivingLicenseEykc((ItemVerificationTypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNationalIdEkyc(ItemVerificationTypeBinding NationalIdEkyc, int fieldId) {
        // Only fieldId 0 marks this child dirty; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassportEkyc(ItemVerificationTypeBinding PassportEkyc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrivingLicenseEykc(ItemVerificationTypeBinding DrivingLicenseEykc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change that arrives while they
            // execute sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work within this same pass, in the same order
        // invalidateAll uses.
        executeBindingsOn(nationalIdEkyc);
        executeBindingsOn(passportEkyc);
        executeBindingsOn(drivingLicenseEykc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nationalIdEkyc
        flag 1 (0x2L): passportEkyc
        flag 2 (0x4L): drivingLicenseEykc
        flag 3 (0x8L): null
    flag mapping end*/
}
