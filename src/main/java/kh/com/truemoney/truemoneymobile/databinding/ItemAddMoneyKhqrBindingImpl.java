/*
 * Maps the RelativeLayout-rooted item_add_money_khqr layout into the five typed views declared by
 * its parent binding. The public constructor has mapBindings fill a six-slot array, with slot 0
 * holding the root. The private constructor casts each slot into place and registers this instance
 * on the root view. Because the layout binds no variables, the dirty flag only records whether the
 * pass that invalidateAll requests has run yet.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class ItemAddMoneyKhqrBindingImpl extends ItemAddMoneyKhqrBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 5 name the mapped views. The 6 passed to mapBindings counts these five plus
        // the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.number_container, 1);
        sViewsWithIds.put(R.id.number, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.btn_click_here, 4);
        sViewsWithIds.put(R.id.img, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemAddMoneyKhqrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddMoneyKhqrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go up in the order 4, 5, 3, 2, 1, which matches the parent parameters
        // btnClickHere, img, label, number and numberContainer. If two were swapped, a view would
        // get the wrong role or the cast would throw.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag on the root after mapping has used it, leaving only the keyed
        // dataBinding tag set on the next line.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 before requestRebind makes hasPendingBindings report true
                // until executeBindings runs.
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
            // Every id is accepted and ignored, so callers get true even for a variable this
            // layout never uses.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since no view here takes a value from a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
