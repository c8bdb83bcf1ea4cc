/*
 * Concrete binding for the confirmation bottom sheet, which holds one included layout, the loading
 * button, besides 13 views found by id. The constructor fills 15 slots: slot 0 is the root, slot 1
 * is the included binding, and slots 2 to 14 are the views. It then links the included binding as
 * a child. Invalidation, pending checks, the lifecycle owner and binding passes are all forwarded
 * to that child, so the sheet and its button are refreshed together. Two dirty bits separate a
 * change reported by the child from a full invalidation.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class LayoutConfirmTrueCodeOrIrThBottomSheetBindingImpl extends LayoutConfirmTrueCodeOrIrThBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 15 slots. setIncludes(0, ...) says the root view, slot
        // 0, contains the include tagged layout_btn_loading_layout, whose binding goes to slot 1
        // and is built from R.layout.layout_btn_loading_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_btn_loading_layout"},
            new int[] {1},
            new int[] {R.layout.layout_btn_loading_layout});
        // Slot 1 is taken by the include, so id slots start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewConfirmRedemption, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.layoutAmountToReceiveAndFee, 4);
        sViewsWithIds.put(R.id.textViewAmountReceivedLabel, 5);
        sViewsWithIds.put(R.id.textViewAmountReceived, 6);
        sViewsWithIds.put(R.id.textViewFeeLabel, 7);
        sViewsWithIds.put(R.id.textViewFee, 8);
        sViewsWithIds.put(R.id.textViewFromCodeLabel, 9);
        sViewsWithIds.put(R.id.textViewFromCode, 10);
        sViewsWithIds.put(R.id.textViewSenderPhoneNumberLabel, 11);
        sViewsWithIds.put(R.id.textViewSenderPhoneNumber, 12);
        sViewsWithIds.put(R.id.textViewReceiverPhoneNumberLabel, 13);
        sViewsWithIds.put(R.id.textViewReceiverPhoneNumber, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutConfirmTrueCodeOrIrThBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutConfirmTrueCodeOrIrThBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] already holds a LayoutBtnLoadingLayoutBinding made by mapBindings for the
        // include, not a view, hence the binding cast.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (kh.com.truemoney.truemoneymobile.databinding.LayoutBtnLoadingLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Links the included binding as a child of this one. It reads layoutButtonContinue, so it
        // must come after the super call that stores that field.
        setContainedBinding(this.layoutButtonContinue);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, leaving 0x1 for changes reported by the
                // child.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes a full refresh cover the button, not only this sheet.
        layoutButtonContinue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (layoutButtonContinue.hasPendingBindings()) {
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
        // Forwarding makes the included binding use the same lifecycle owner as the sheet.
        layoutButtonContinue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included button binding. Any other id is not observed and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutButtonContinue((kh.com.truemoney.truemoneymobile.databinding.LayoutBtnLoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutButtonContinue(kh.com.truemoney.truemoneymobile.databinding.LayoutBtnLoadingLayoutBinding LayoutButtonContinue, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            // A fieldId of 0 means all properties changed. The bit is ORed in so it joins any
            // pending invalidation; for example, 0x2 | 0x1 gives 0x3 until the next pass. Any
            // other fieldId is ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first. Only the included binding has work to do, and
            // executeBindingsOn runs it within this same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutButtonContinue);
    }

    // dirty flag: 0x1L = layoutButtonContinue changed, 0x2L = invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
