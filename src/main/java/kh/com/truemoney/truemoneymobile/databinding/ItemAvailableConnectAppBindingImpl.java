/*
 * Maps the ConstraintLayout-rooted item_available_connect_app layout into the six views declared
 * by its parent binding. mapBindings walks the tree into a seven-slot array with the root in slot
 * 0. The private constructor casts each slot to its view type and records this binding on the root
 * view. With no variables bound, the single dirty flag just tracks whether the pass requested by
 * invalidateAll has run.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class ItemAvailableConnectAppBindingImpl extends ItemAvailableConnectAppBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must stay below the 7 passed to mapBindings, since slot 0 is reserved
        // for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewLogo, 1);
        sViewsWithIds.put(R.id.textViewMain, 2);
        sViewsWithIds.put(R.id.textViewDescription, 3);
        sViewsWithIds.put(R.id.buttonConnect, 4);
        sViewsWithIds.put(R.id.textViewConnect, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemAvailableConnectAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAvailableConnectAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 4, 1, 5, 3, 2, 6 lines up with the parent parameters buttonConnect,
        // imageViewLogo, textViewConnect, textViewDescription, textViewMain and viewDivider. For
        // example, slot 4 is buttonConnect in the id table, so it is cast to CardView.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapping has finished, the root's plain tag is cleared, so only the keyed
        // dataBinding tag set next stays on the view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so the flag and the rebind request apply to a fully built instance.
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
            // Any nonzero value counts as pending. Right after construction the flag is 1, so this
            // returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id without storing anything, so the call has no effect on the
            // views.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
