/*
 * Concrete binding for activity_input_name. The static tables tell mapBindings where each view
 * goes in a ten-slot array: slot 0 is the root ConstraintLayout, slot 1 is the included
 * true_action_bar binding, and slots 2 to 9 are the views found by id. The constructor hands those
 * slots to the superclass fields. Changes are tracked in mDirtyFlags, where bit 0 marks a toolBar
 * change and bit 1 a full invalidation. executeBindings clears the bits and rebinds only toolBar,
 * because the layout declares no variables.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityInputNameBindingImpl extends ActivityInputNameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 10 matches the slot count. The entry at index 0 says the include sits inside the
        // root view and goes to slot 1 with layout true_action_bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"true_action_bar"},
            new int[] {1},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.true_action_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slot indexes. Adding a view with an id needs a new slot
        // here, a larger count in mapBindings and IncludedLayouts, and a matching cast in the
        // constructor.
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.btn_view_example, 2);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.img_icon, 3);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.lbl_example, 4);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.edt_last_name, 5);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.edt_first_name, 6);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.inputDateOfBirth, 7);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.inputReferralCode, 8);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.btn_continue, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInputNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInputNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order; for example,
        // btnContinue comes from slot 9 and toolBar from slot 1.
        super(bindingComponent, root
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew) bindings[6]
            , (kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput) bindings[7]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers toolBar as a nested binding of this one, so its rebinding is driven from here.
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view under the dataBinding tag id so it can be looked up
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 1 (0x2) replaces any pending toolBar bit;
                // toolBar is invalidated on its own just after.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolBar also counts, even when this binding's own flags are
        // clear.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted, ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is toolBar, the only observed field reserved by the superclass
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding ToolBar, int fieldId) {
        // Only the catch-all field id BR._all sets bit 0; any other field id is ignored and
        // returns false.
        if (fieldId == kh.com.truemoney.truemoneymobile.BR._all) {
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
            // Flags are cleared under the lock before rebinding, so changes that arrive during
            // executeBindingsOn set new bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
        flag mapping end*/
}
