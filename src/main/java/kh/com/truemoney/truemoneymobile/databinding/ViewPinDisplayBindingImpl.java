/*
 * Looks up the fourteen id-carrying views of view_pin_display plus the root ConstraintLayout and
 * passes them to ViewPinDisplayBinding in the order its constructor declares. The static table
 * fixes where each view lands in the bindings array, and the constructor picks slots out of that
 * array to match the parent's parameters. After wiring, the root is tagged with this binding and
 * invalidated; because executeBindings only resets mDirtyFlags, rebinds change no view state.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ViewPinDisplayBindingImpl extends ViewPinDisplayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not field order: mainLayout is slot 1, then each pin's
        // FrameLayout, TextView and dot ImageView take three consecutive slots, so pin 2 uses
        // slots 5, 6 and 7, and textViewError ends at 14.
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.layoutPin1, 2);
        sViewsWithIds.put(R.id.textViewPin1, 3);
        sViewsWithIds.put(R.id.imageViewDot1, 4);
        sViewsWithIds.put(R.id.layoutPin2, 5);
        sViewsWithIds.put(R.id.textViewPin2, 6);
        sViewsWithIds.put(R.id.imageViewDot2, 7);
        sViewsWithIds.put(R.id.layoutPin3, 8);
        sViewsWithIds.put(R.id.textViewPin3, 9);
        sViewsWithIds.put(R.id.imageViewDot3, 10);
        sViewsWithIds.put(R.id.layoutPin4, 11);
        sViewsWithIds.put(R.id.textViewPin4, 12);
        sViewsWithIds.put(R.id.imageViewDot4, 13);
        sViewsWithIds.put(R.id.textViewError, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so pending bindings are reported until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ViewPinDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the root at index 0 and the fourteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewPinDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken out of slot order to match the parent's parameter list, dots first
        // (4, 7, 10, 13), then layouts (2, 5, 8, 11), then mainLayout (1), textViewError (14) and
        // pin texts (3, 6, 9, 12); swapping two indices of the same type compiles but binds the
        // wrong view.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 holds the root ConstraintLayout, which has no entry in the id table and no field
        // in the parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets later lookups through the dataBinding key return
        // this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit keeps hasPendingBindings true until the scheduled pass runs.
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
            // Clearing the flags is the whole pass, since this binding has no expressions to
            // evaluate.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields nothing can report a change here, so a rebind is never
        // requested from this path.
        return false;
    }
}
