/*
 * Fills the ViewPinInputBinding fields by walking the inflated view_pin_input tree once with
 * mapBindings and casting the array slots to SinglePinView and ImageButton. The id table places
 * the eleven views in slots 1 to 11, which the constructor reorders to match the parent's
 * button0-first parameter list. Once built, the binding tags its root, marks itself dirty and
 * requests a rebind; executeBindings then only clears mDirtyFlags, leaving view content to other
 * code.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ViewPinInputBindingImpl extends ViewPinInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // button1 through button9 take slots 1 to 9, button0 comes after them at slot 10, and
        // buttonDelete is at 11.
        sViewsWithIds.put(R.id.button1, 1);
        sViewsWithIds.put(R.id.button2, 2);
        sViewsWithIds.put(R.id.button3, 3);
        sViewsWithIds.put(R.id.button4, 4);
        sViewsWithIds.put(R.id.button5, 5);
        sViewsWithIds.put(R.id.button6, 6);
        sViewsWithIds.put(R.id.button7, 7);
        sViewsWithIds.put(R.id.button8, 8);
        sViewsWithIds.put(R.id.button9, 9);
        sViewsWithIds.put(R.id.button0, 10);
        sViewsWithIds.put(R.id.buttonDelete, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so pending bindings are reported until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ViewPinInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root at slot 0 plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewPinInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // button0 is read from slot 10 but passed first because the parent constructor lists
        // button0 before button1; the next nine arguments read slots 1 to 9 in order and
        // buttonDelete reads 11.
        super(bindingComponent, root
            , (kh.com.truemoney.truemoneymobile.restructure.common.view.SinglePinView) bindings[10]
            , (kh.com.truemoney.truemoneymobile.restructure.common.view.SinglePinView) bindings[1]
            , (kh.com.truemoney.truemoneymobile.restructure.common.view.SinglePinView) bindings[2]
            , (kh.com.truemoney.truemoneymobile.restructure.common.view.SinglePinView) bindings[3]
            , (kh.com.truemoney.truemoneymobile.restructure.common.view.SinglePinView) bindings[4]
            , (kh.com.truemoney.truemoneymobile.restructure.common.view.SinglePinView) bindings[5]
            , (kh.com.truemoney.truemoneymobile.restructure.common.view.SinglePinView) bindings[6]
            , (kh.com.truemoney.truemoneymobile.restructure.common.view.SinglePinView) bindings[7]
            , (kh.com.truemoney.truemoneymobile.restructure.common.view.SinglePinView) bindings[8]
            , (kh.com.truemoney.truemoneymobile.restructure.common.view.SinglePinView) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            );
        // Slot 0 is the root ConstraintLayout, kept here because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The dataBinding tag ties this instance to the root so a later lookup on that view
        // returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty before requestRebind so the scheduled pass sees pending
                // work.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to zero is all the pass does and makes hasPendingBindings return false.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so a field change never asks for a rebind.
        return false;
    }
}
