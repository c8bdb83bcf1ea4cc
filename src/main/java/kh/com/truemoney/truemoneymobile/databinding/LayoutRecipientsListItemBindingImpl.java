/*
 * Fills the recipients row binding from its view tree and runs a minimal rebind cycle for the base
 * class. The id table guides the library's walk, the resulting array goes to the parent
 * constructor in field order, and the root RelativeLayout is kept privately. The layout declares
 * no variables, so a rebind only clears one dirty bit.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class LayoutRecipientsListItemBindingImpl extends LayoutRecipientsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the row includes no sub-layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Underscore ids from the layout map to slots 1 to 4; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_recipients_name, 1);
        sViewsWithIds.put(R.id.tv_recipients_phone_number, 2);
        sViewsWithIds.put(R.id.tv_recipients_claimed_date, 3);
        sViewsWithIds.put(R.id.tv_recipients_claimed_amount, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LayoutRecipientsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the four ids plus the root; adding a view needs both a table entry and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRecipientsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not slot order: claimed amount is slot 4, claimed date
        // slot 3, name slot 1 and phone number slot 2.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the row's root RelativeLayout, kept private because no public field exposes
        // it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so the layout's tag value does not stay on the view.
        this.rootLayout.setTag(null);
        // Tags the root so that later lookups, such as on a reused row, return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding pending and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables; any non-zero value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is not stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
