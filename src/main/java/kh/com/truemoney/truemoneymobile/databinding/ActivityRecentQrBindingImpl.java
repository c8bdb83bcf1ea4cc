/*
 * Fills the view fields of ActivityRecentQrBinding from an inflated recent-QR layout. The static
 * table gives the six views with ids slots 1 to 6, the root takes slot 0, and mapBindings fills a
 * 7-element array that the private constructor casts slot by slot. Nothing is bound to data, so
 * the single dirty bit is only set by invalidateAll and cleared by executeBindings, with no other
 * work done.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecentQrBindingImpl extends ActivityRecentQrBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings gets null here.
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor; slot 1, for example, is
        // read as the TopBlockInformationView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.viewTopInformation, 1);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.layoutTopBar, 2);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.imageViewBack, 3);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textViewTitle, 4);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.viewDivider, 5);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.recyclerViewRecentQR, 6);
    }

    public ActivityRecentQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRecentQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.TopBlockInformationView) bindings[1]
            );
        // Slot 0, the root ConstraintLayout, becomes viewRoot, and its tag is cleared once mapping
        // is done.
        this.viewRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit so a first, empty binding pass is scheduled.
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
            // Only this binding's own flag counts, since there is no included binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every call reports success whatever the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
