/*
 * Concrete binding for the mini app layout, with no variables or expressions, so binding only
 * collects views and tracks a dirty flag. The constructor walks the inflated tree with mapBindings
 * into an 18-slot array. It hands 17 slots to the superclass as typed fields and keeps slot 0 as
 * the root. It then tags the root with itself and marks itself dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, and
 * executeBindings only resets it, so no view changes on a rebind.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityMiniAppBindingImpl extends ActivityMiniAppBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here run from 1 to 17; slot 0 is the root, which gives the 18 slots
        // requested below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.layoutRegister, 3);
        sViewsWithIds.put(R.id.layoutRegisterInfo, 4);
        sViewsWithIds.put(R.id.layoutMiniAppLogo, 5);
        sViewsWithIds.put(R.id.imageViewMiniAppLogo, 6);
        sViewsWithIds.put(R.id.textViewMiniAppName, 7);
        sViewsWithIds.put(R.id.textViewDescription, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.textViewSharedDataDescription, 10);
        sViewsWithIds.put(R.id.textViewSharedData, 11);
        sViewsWithIds.put(R.id.cardViewTermCondition, 12);
        sViewsWithIds.put(R.id.imageViewTrueMoneyLogo, 13);
        sViewsWithIds.put(R.id.imageViewLogoName, 14);
        sViewsWithIds.put(R.id.textViewTermCondition, 15);
        sViewsWithIds.put(R.id.buttonAllow, 16);
        sViewsWithIds.put(R.id.buttonCancel, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMiniAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 sizes the array that mapBindings fills, one slot per mapped view plus the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMiniAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the superclass parameter types in that class's alphabetical order, so
        // slot 16 becomes buttonAllow and slot 1 becomes toolbar; a mismatched view type throws
        // ClassCastException during construction.
        super(bindingComponent, root
            , (kh.com.truemoney.truemoneymobile.restructure.common.TrueButton) bindings[16]
            , (kh.com.truemoney.truemoneymobile.restructure.common.TrueButton) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; the binding itself is kept under the separate dataBinding
        // tag key on the next line.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules executeBindings through requestRebind.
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
        // Returns true for any id and drops the value; no field here stores variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, then invalidateAll in the constructor sets it to 1;
     * hasPendingBindings stays true until executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
