/*
 * Concrete binding for layout_edit_text_amount_money_drop. One mapBindings pass fills a six-slot
 * array, and the constructor casts slots 1 to 5 into the base fields and keeps the LinearLayout
 * root from slot 0. It then tags the root with this binding and invalidates, so one rebind is
 * queued. With no variables or observables, that rebind only clears the dirty flag.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kh.com.truemoney.truemoneymobile.R;

public class LayoutEditTextAmountMoneyDropBindingImpl extends LayoutEditTextAmountMoneyDropBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the parameter order of the base constructor; the root occupies slot
        // 0.
        sViewsWithIds.put(R.id.edtMoneyDropAmount, 1);
        sViewsWithIds.put(R.id.imgMoneyDropClear, 2);
        sViewsWithIds.put(R.id.relLytEdtMoneyDrop, 3);
        sViewsWithIds.put(R.id.spCurrencyMoneyDrop, 4);
        sViewsWithIds.put(R.id.tvErrorAmountMoneyDrop, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts fully dirty so the binding is pending from creation.
     */
    private long mDirtyFlags = -1L;

    public LayoutEditTextAmountMoneyDropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is one slot for the root plus five for the id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutEditTextAmountMoneyDropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is cast to EditText, 2 to ImageView, 3 to RelativeLayout, 4 to Spinner and 5 to
        // TextView. Changing a view's type in the layout requires changing the matching cast.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Makes this binding retrievable from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the only dirty bit and asks for a rebind, which executeBindings completes by
        // resetting the flag.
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
        // Returns true for every id and ignores the value, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
