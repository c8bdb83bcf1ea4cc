/*
 * Concrete binding that builds a three-slot array from the inflated tree. Slot 1 (ImageView) and
 * slot 2 (TextView) go to the parent class, and slot 0 becomes the root field. The constructor
 * ends by setting the dirty flag and requesting a rebind, so hasPendingBindings() reports true
 * until executeBindings() runs. All three methods read or write mDirtyFlags while holding this
 * object's lock.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Binding for a layout with no variables and a RelativeLayout root. onFieldChange() never reports a change,
 * and executeBindings() only clears the dirty flag.
 */
public class ItemPartnerBankBindingImpl extends ItemPartnerBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so icon maps to 1 and label to 2. Together that makes the
        // three slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.label, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemPartnerBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array of length 3, indexed by the slots
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPartnerBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot. A layout change that puts a different
        // view type under R.id.icon would fail here with ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so the binding can later be found again from the
        // view alone.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer for mDirtyFlags ran right after super() returned, so this step
        // replaces its all-ones value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers everything, since there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is set. Only executeBindings() sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports true, though nothing is stored or bound.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * This begins with all 64 bits set and becomes 0x1 as soon as the constructor calls
     * invalidateAll().
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
