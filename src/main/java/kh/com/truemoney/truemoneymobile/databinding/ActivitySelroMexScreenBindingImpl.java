/*
 * Binds the same layout. At construction it maps the view tree into a six-slot array: slot 0 is
 * the root RelativeLayout, slot 1 the included action-bar binding, and slots 2 to 5 the views
 * found by id. Apart from the toolbar it has no expressions of its own. Its rebind cycle therefore
 * only tracks dirty flags and forwards invalidation, lifecycle owner and execution to toolBar.
 * invalidateAll and onChangeToolBar set flags under the instance lock, and executeBindings clears
 * them and runs the toolbar's pending work.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class ActivitySelroMexScreenBindingImpl extends ActivitySelroMexScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six is the total slot count given to mapBindings; the root at index 0 declares one
        // include, the true_action_bar layout, stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"true_action_bar"},
            new int[] {1},
            new int[] {R.layout.true_action_bar});
        // The private constructor reads these slots as btnUpgrade 5, icon 2, subTitle 4 and title
        // 3, so changing a slot here needs the matching cast changed there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.sub_title, 4);
        sViewsWithIds.put(R.id.btn_upgrade, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySelroMexScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelroMexScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already used this tag to locate the root view, so it is cleared.
        this.mboundView0.setTag(null);
        // Registers toolBar as contained, so its rebind requests go through this binding.
        setContainedBinding(this.toolBar);
        // Lets the library's binding lookup for the root view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the toolbar is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's own flags or the toolbar's are set; the lock covers only
            // this instance's flags.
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
            // Stores nothing and returns true for any variableId.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout observes with the same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed local field, matching the count of 1 given to the parent
            // constructor; any other id returns false.
            case 0 :
                return onChangeToolBar((kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding ToolBar, int fieldId) {
        // fieldId 0 is the library's whole-object change id; only it sets flag 0x1 and returns
        // true to request a rebind.
        if (fieldId == 0) {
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
            // Flags are cleared before the toolbar runs, so a change arriving during execution
            // sets them again.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, which is the only binding work this layout has.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
