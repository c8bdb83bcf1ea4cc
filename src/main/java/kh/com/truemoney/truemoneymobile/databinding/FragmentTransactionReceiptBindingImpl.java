/*
 * Supplies the concrete receipt binding. It maps the layout's views into a thirteen-slot array,
 * passes them to the parent class's fields, and tracks a single dirty flag. setVariable stores
 * nothing and onFieldChange reports no change. So the rebind that invalidateAll schedules ends
 * with executeBindings clearing the flag, without touching any view.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class FragmentTransactionReceiptBindingImpl extends FragmentTransactionReceiptBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-bearing view its slot in the bindings array. Slot 0 is kept for the root,
        // which becomes mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTopAlert, 1);
        sViewsWithIds.put(R.id.layoutReceipt, 2);
        sViewsWithIds.put(R.id.layoutAction, 3);
        sViewsWithIds.put(R.id.layoutSaveReceipt, 4);
        sViewsWithIds.put(R.id.imageViewSaveReceipt, 5);
        sViewsWithIds.put(R.id.textViewSaveReceipt, 6);
        sViewsWithIds.put(R.id.layoutAddFavorite, 7);
        sViewsWithIds.put(R.id.imageViewAddFavorite, 8);
        sViewsWithIds.put(R.id.textViewAddFavorite, 9);
        sViewsWithIds.put(R.id.layoutShare, 10);
        sViewsWithIds.put(R.id.imageViewShareReceipt, 11);
        sViewsWithIds.put(R.id.textViewShareReceipt, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTransactionReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve ids mapped above, the highest
        // of which is slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each index
        // must match the static table. For example, imageViewAddFavorite comes first but reads
        // slot 8, and textViewShareReceipt comes last and reads slot 12.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory.TransactionReceiptView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.TopBlockInformationView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag on the root view once mapping has used it.
        this.mboundView0.setTag(null);
        // Tagging the root with this instance lets a later lookup by view return this binding
        // instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. Setting it here replaces the all-ones starting
                // value before any rebind can run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from invalidateAll until executeBindings resets the flags to 0; every read and
     * write of the flags holds this object's lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and value, stores nothing, and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because zero observable fields were passed to super.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags; no view is assigned a value here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
