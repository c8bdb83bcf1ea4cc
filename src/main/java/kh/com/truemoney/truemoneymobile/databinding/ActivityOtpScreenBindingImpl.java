/*
 * Concrete binding for the OTP screen. It locates every tagged or ID-bearing view into an
 * eleven-slot array, passes the typed views to its parent, and keeps the rest privately. The
 * layout has no variables or expressions, so its dirty-flag bookkeeping only tracks the included
 * tool bar binding and the full-invalidate flag. Calls to invalidateAll, setLifecycleOwner,
 * hasPendingBindings and executeBindings are forwarded to the tool bar binding, so the two stay in
 * step.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityOtpScreenBindingImpl extends ActivityOtpScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in total. The include declared under the root (slot 0) puts the
        // true_action_bar layout into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"true_action_bar"},
            new int[] {3},
            new int[] {R.layout.true_action_bar});
        // Maps the views that have IDs to slots 4 through 10. This is how mapBindings knows where
        // to store tv_title, pin_view and the others.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_send_to, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.pin_view, 7);
        sViewsWithIds.put(R.id.layout_limit_otp, 8);
        sViewsWithIds.put(R.id.tv_cannot_send, 9);
        sViewsWithIds.put(R.id.tv_more_detail, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final kh.com.truemoney.truemoneymobile.databinding.NumberKeyboardBinding mboundView11;

    public ActivityOtpScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an Object array of length 11 indexed by
        // slot, which the private constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOtpScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match those declared in the static block. For example, pin_view
        // was put in slot 7, so bindings[7] is cast to OtpPinViewLayout.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[8]
            , (kh.com.truemoney.truemoneymobile.ui.register.component.OtpPinViewLayout) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate this view during mapping; the same is done for slot 1
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 may be empty. A NumberKeyboardBinding is created only when it holds a view,
        // otherwise mboundView11 stays null.
        Object childView_2 = bindings[2];
        this.mboundView11 = (childView_2 != null ? kh.com.truemoney.truemoneymobile.databinding.NumberKeyboardBinding.bind((android.view.View) childView_2) : null);
        // Registers the tool bar binding as a child of this one, so it runs its bindings as part
        // of this binding's passes.
        setContainedBinding(this.toolBar);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it later instead
        // of creating a second one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have already set every dirty bit by this point; invalidateAll narrows
        // that to 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of flag 1, the full-invalidate bit, replacing any pending bits.
                // The tool bar is then invalidated too, because it keeps its own flags.
                mDirtyFlags = 0x2l;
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
        // Pending work in the included tool bar also counts, so callers waiting on this binding
        // also wait for the tool bar.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for any variable ID.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the only one, matching the count of 1 given to the parent constructor;
        // changes reported for any other ID return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding ToolBar, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Field ID 0 means every property of the tool bar changed, which sets flag 0
                    // (0x1). Returning true tells the library to schedule a rebind; other field
                    // IDs return false.
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears all flags before running, so changes reported during the pass set new bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the pass consists only of running the
        // tool bar's pending bindings.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
