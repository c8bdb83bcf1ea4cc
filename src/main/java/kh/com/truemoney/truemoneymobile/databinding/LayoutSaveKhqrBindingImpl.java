/*
 * Concrete binding for layout_save_khqr whose only job is to drive the included layout_khqr
 * binding. The constructor has mapBindings fill three slots, hands them to the parent, adopts the
 * child binding and marks everything dirty. A change reported by the child sets flag 0 in
 * onFieldChange, and executeBindings clears the flags and flushes the child's pending bindings.
 * After its initializer, every access to mDirtyFlags holds the object's lock.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSaveKhqrBindingImpl extends LayoutSaveKhqrBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout that becomes screenShotKhqr, holds one include:
        // layout_khqr goes into slot 1, and slot 2 is the note text from the id map below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_khqr"},
            new int[] {1},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.layout_khqr});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textViewNote, 2);
    }

    public LayoutSaveKhqrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSaveKhqrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (kh.com.truemoney.truemoneymobile.databinding.LayoutKhqrBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the container of the included one, so a rebind the child requests is
        // routed through this binding instead of being scheduled separately.
        setContainedBinding(this.layoutKhqr);
        this.screenShotKhqr.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts dirty so the first pass runs executeBindings, which also pushes the child's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutKhqr.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too, since only
        // executeBindings here flushes it.
        if (layoutKhqr.hasPendingBindings()) {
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
        layoutKhqr.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutKhqr(((kh.com.truemoney.truemoneymobile.databinding.LayoutKhqrBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutKhqr(kh.com.truemoney.truemoneymobile.databinding.LayoutKhqrBinding LayoutKhqr, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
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
            // Flags are cleared before the child runs, so a change the child reports during its
            // own pass sets flag 0 again and is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutKhqr);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutKhqr
        flag 1 (0x2L): null
    flag mapping end*/
}
