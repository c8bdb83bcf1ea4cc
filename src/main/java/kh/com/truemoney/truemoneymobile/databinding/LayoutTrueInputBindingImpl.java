/*
 * Supplies the concrete binding for layout_true_input. The static table sViewsWithIds gives each
 * view id a slot, and mapBindings fills a ten-slot array from the inflated tree, with slot 0
 * holding the root. The constructor then casts those slots into the parent's fields. The layout
 * declares no variables, so the only behaviour is the dirty-flag cycle: invalidateAll sets 0x1 and
 * requests a rebind, executeBindings clears the flags, and hasPendingBindings reports whether any
 * flag is still set.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class LayoutTrueInputBindingImpl extends LayoutTrueInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot must stay below the count of 10 passed to mapBindings, because slot 0 is the
        // root. For example, R.id.editText gets slot 4, and the constructor casts bindings[4] to
        // EditText for the editText field.
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.backgroundInput, 2);
        sViewsWithIds.put(R.id.textViewPrefix, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.imageViewDropDown, 5);
        sViewsWithIds.put(R.id.imageViewClear, 6);
        sViewsWithIds.put(R.id.textViewError, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.textViewCurrency, 9);
    }

    public LayoutTrueInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutTrueInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot registered in the static table; a mismatch hands the
        // wrong view to a field or fails the cast with ClassCastException.
        super(bindingComponent, root
            , (FrameLayout) bindings[2]
            , (View) bindings[8]
            , (EditText) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Resets the root's plain tag now that mapBindings has read the tree; the binding itself
        // is stored under the dataBinding key on the next line, where the library looks it up from
        // the root view.
        this.layoutMain.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer of mDirtyFlags has already run by this point, so this replaces the
        // all-ones start value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to apply; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
