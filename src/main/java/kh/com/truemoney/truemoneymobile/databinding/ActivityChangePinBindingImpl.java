/*
 * Fills the abstract change-PIN binding's fields from the views found in the inflated hierarchy
 * and forwards binding work to the included action-bar binding. The constructor maps six view
 * slots, registers the toolBar, tags the root with this binding and marks everything dirty.
 * mDirtyFlags, guarded by synchronized(this), records pending work: invalidateAll and toolbar
 * changes set bits, and executeBindings clears them and then runs the toolbar's own bindings,
 * since this layout binds no expressions itself.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityChangePinBindingImpl extends ActivityChangePinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: slot 1, the RelativeLayout, includes the true_action_bar layout whose
        // binding lands in slot 3, while tv_msg and pin_view are found by id into slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"true_action_bar"},
            new int[] {3},
            new int[] {R.layout.true_action_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_msg, 4);
        sViewsWithIds.put(R.id.pin_view, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final kh.com.truemoney.truemoneymobile.databinding.NumberKeyboardBinding mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityChangePinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (kh.com.truemoney.truemoneymobile.ui.register.component.PinViewLayout) bindings[5]
            , (kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The keyboard binding is created only when slot 2 holds a view; otherwise the field stays
        // null.
        this.mboundView01 = bindings[2] != null ? kh.com.truemoney.truemoneymobile.databinding.NumberKeyboardBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the toolbar as a contained binding routes its changes to onFieldChange with
        // local field 0.
        setContainedBinding(this.toolBar);
        // Tagging the root lets DataBindingUtil find this binding from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; any id returns true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the toolbar runs, so a change reported during that run marks
        // this binding dirty again.
        executeBindingsOn(toolBar);
    }
}
