/*
 * Provides the concrete binding for the money exchange success layout. A static table maps each
 * view id to a slot, mapBindings fills an array with those views from the inflated root, and the
 * private constructor casts the slots into the parent's fields. The constructor then tags the root
 * with this binding and marks everything dirty. The layout declares no variables or expressions,
 * so the cycle of invalidateAll, requestRebind and executeBindings only sets and clears a flag and
 * never touches a view.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityMoneyExchangeSuccessBindingImpl extends ActivityMoneyExchangeSuccessBinding  {

    /**
     * Null because the layout contains no include tags, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to array slots 1 through 32. Slot 0 is kept for the root view, which is
     * found without an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolBar, 1);
        sViewsWithIds.put(R.id.imageViewClose, 2);
        sViewsWithIds.put(R.id.textViewScreenTitle, 3);
        sViewsWithIds.put(R.id.layoutScreenShot, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.layoutMain, 6);
        sViewsWithIds.put(R.id.imageViewSuccess, 7);
        sViewsWithIds.put(R.id.textViewExchangeSuccessful, 8);
        sViewsWithIds.put(R.id.textViewTransactionDate, 9);
        sViewsWithIds.put(R.id.textViewTransactionId, 10);
        sViewsWithIds.put(R.id.viewDivider1, 11);
        sViewsWithIds.put(R.id.imageViewProfile, 12);
        sViewsWithIds.put(R.id.textViewTransferToLabel, 13);
        sViewsWithIds.put(R.id.textViewTransferTo, 14);
        sViewsWithIds.put(R.id.textViewPhoneNumberLabel, 15);
        sViewsWithIds.put(R.id.textViewPhoneNumber, 16);
        sViewsWithIds.put(R.id.viewDivider2, 17);
        sViewsWithIds.put(R.id.textViewAmountLabel, 18);
        sViewsWithIds.put(R.id.textViewAmount, 19);
        sViewsWithIds.put(R.id.textViewExchangeRateLabel, 20);
        sViewsWithIds.put(R.id.textViewExchangeRate, 21);
        sViewsWithIds.put(R.id.textViewTotalAmountLabel, 22);
        sViewsWithIds.put(R.id.textViewTotalAmount, 23);
        sViewsWithIds.put(R.id.viewDivider3, 24);
        sViewsWithIds.put(R.id.imageViewTrueLogo, 25);
        sViewsWithIds.put(R.id.layoutBottom, 26);
        sViewsWithIds.put(R.id.layoutSave, 27);
        sViewsWithIds.put(R.id.imageViewSave, 28);
        sViewsWithIds.put(R.id.textViewSave, 29);
        sViewsWithIds.put(R.id.layoutShare, 30);
        sViewsWithIds.put(R.id.imageViewShare, 31);
        sViewsWithIds.put(R.id.textViewShare, 32);
    }
    /**
     * Starts with every bit set, so a binding is pending from construction onward. invalidateAll
     * narrows it to bit 0x1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityMoneyExchangeSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 33 covers slot 0 for the root plus the 32 slots in the id table. It must be at
        // least one more than the highest slot, 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyExchangeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[24]
            );
        // Clears the tag data binding left on the root for mapping. The next line stores this
        // object under the dataBinding key, so the view can later be resolved back to its binding.
        this.layoutRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the first rebind request sees every field and tag already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings or the
        // clear in executeBindings on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it directly, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, because the base constructor was given zero local fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, since no view in this layout has a bound
            // expression. After this, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
