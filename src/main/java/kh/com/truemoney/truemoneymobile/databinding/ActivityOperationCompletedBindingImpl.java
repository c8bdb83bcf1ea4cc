/*
 * Implements the operation-completed binding for a layout that has no variables or expressions.
 * Its views are located by mapBindings through a static id-to-slot table and handed to the
 * abstract parent in constructor order. A dirty-flag word, guarded by synchronized(this), drives
 * hasPendingBindings. invalidateAll sets that word to request a rebind, and executeBindings just
 * clears it because there is nothing to evaluate.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;

public class ActivityOperationCompletedBindingImpl extends ActivityOperationCompletedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the array has 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.textViewDescription, 3);
        sViewsWithIds.put(R.id.buttonDone, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityOperationCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills slot 0 with the root and slots 1 to 4 by id,
        // as listed in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOperationCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter order: 4 is buttonDone, 1 is
        // imageView, 3 is the description and 2 is the title.
        super(bindingComponent, root
            , (TrueButton) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings no longer needs once the view is located.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding tag so the library can return it
        // when the same view is bound again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, which keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so executing a binding only resets the dirty flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never needs a rebind.
        return false;
    }

    /**
     * Set to all ones so bindings are pending from the start. The constructor's invalidateAll then
     * narrows it to one bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
