/*
 * Binds the PIN layout: a LinearLayout root, a RelativeLayout at slot 1 that holds an included
 * toolbar layout, and three views found by id. mapBindings fills a six-slot array. The constructor
 * wraps slot 2 with NumberKeyboardBinding.bind, takes slot 3 as an already built
 * TrueActionBarBinding, and registers it as observed local field 0. Two dirty bits are used: 0x1
 * means the toolbar binding changed and 0x2 means invalidate-all. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the toolbar binding, so
 * the child is refreshed and checked together with this binding.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityActivatePinBindingImpl extends ActivityActivatePinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same six slots that mapBindings uses.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Index 1 is the slot of the parent view that holds the include. Views tagged
        // true_action_bar under it are bound with that layout, and the result goes into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"true_action_bar"},
            new int[] {3},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.true_action_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.numberKeyboard, 2);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.tv_msg, 4);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.pin_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityActivatePinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 root, 1 RelativeLayout, 2 keyboard view, 3 toolbar binding, 4
        // message text and 5 PIN view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityActivatePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // numberKeyboard is null when slot 2 was not filled, because bind is only called on a
        // non-null view.
        super(bindingComponent, root
            , (bindings[2] != null) ? kh.com.truemoney.truemoneymobile.databinding.NumberKeyboardBinding.bind((View) bindings[2]) : null
            , (kh.com.truemoney.truemoneymobile.ui.register.component.PinViewLayout) bindings[5]
            , (kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This view has no field in the superclass. It is kept here because slot 1 is where the
        // toolbar is included.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers toolBar as local field 0, so its changes reach onFieldChange and mark this binding dirty.
        setContainedBinding(toolBar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, distinct from the 0x1 bit that onChangeToolBar
                // sets.
                mDirtyFlags = 0x2L;
        }
        // The child binding is invalidated too, so both rebind on the next pass.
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
        // This binding counts as pending while the toolbar has pending work, even after its own
        // flags are cleared.
        if (toolBar.hasPendingBindings()) {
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
        // Gives the toolbar the same lifecycle owner, so any LiveData it observes follows this
        // screen's lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    // Called when an observed field of a bound object changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, through setContainedBinding in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding ToolBar, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change to the whole object, marks this binding dirty. Other field
            // ids return false and cause no rebind.
            case kh.com.truemoney.truemoneymobile.BR._all: {
                synchronized(this) {
                        // OR-ing keeps an invalidate-all bit that is already set. For example,
                        // flags of 0x2 become 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared first. Then the toolbar binding's own pending bindings are run,
        // since this binding evaluates no expressions of its own.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolBar);
    }
}
