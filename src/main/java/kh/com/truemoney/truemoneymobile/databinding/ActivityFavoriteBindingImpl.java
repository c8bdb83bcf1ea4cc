/*
 * Binds the favorites screen layout to its views through the data-binding runtime. A static table
 * maps view ids to slots in a bindings array, and the public constructor has mapBindings fill that
 * array from the root. The private constructor then hands the named views to the superclass, keeps
 * the root and one LinearLayout, and wraps four included placeholder rows. The layout declares no
 * variables or observables, so the dirty flags are the only state: invalidateAll sets one bit and
 * requests a rebind, and executeBindings just clears the flags.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityFavoriteBindingImpl extends ActivityFavoriteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 6 to 13 are keyed by view id here, although the constructor also reads slots
        // 0 to 5 from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTopInformation, 6);
        sViewsWithIds.put(R.id.layoutTopBar, 7);
        sViewsWithIds.put(R.id.recyclerViewCategory, 8);
        sViewsWithIds.put(R.id.viewDivider, 9);
        sViewsWithIds.put(R.id.recyclerViewFavorite, 10);
        sViewsWithIds.put(R.id.layoutNoFavorites, 11);
        sViewsWithIds.put(R.id.imageViewNoFavorites, 12);
        sViewsWithIds.put(R.id.layoutShimmer, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final kh.com.truemoney.truemoneymobile.databinding.TransferPartnerPlaceholderListItemBinding mboundView11;
    @Nullable
    private final kh.com.truemoney.truemoneymobile.databinding.TransferPartnerPlaceholderListItemBinding mboundView12;
    @Nullable
    private final kh.com.truemoney.truemoneymobile.databinding.TransferPartnerPlaceholderListItemBinding mboundView13;
    @Nullable
    private final kh.com.truemoney.truemoneymobile.databinding.TransferPartnerPlaceholderListItemBinding mboundView14;

    public ActivityFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 14 slots, indices 0 to 13, which covers the highest slot, 13, used in the table
        // and in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the eight id-mapped views in its own parameter order, not in slot
        // order; for example bindings[12] comes first and bindings[6] comes last.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[9]
            , (kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.TopBlockInformationView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 to 5 may be null, as the @Nullable fields allow; a null slot leaves its
        // placeholder binding null instead of calling bind.
        this.mboundView11 = bindings[2] != null ? kh.com.truemoney.truemoneymobile.databinding.TransferPartnerPlaceholderListItemBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? kh.com.truemoney.truemoneymobile.databinding.TransferPartnerPlaceholderListItemBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? kh.com.truemoney.truemoneymobile.databinding.TransferPartnerPlaceholderListItemBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView14 = bindings[5] != null ? kh.com.truemoney.truemoneymobile.databinding.TransferPartnerPlaceholderListItemBinding.bind((android.view.View) bindings[5]) : null;
        // Storing this instance under the dataBinding tag on the root lets the runtime get this
        // binding back from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set because the layout has no variables; the lock keeps
                // this write consistent with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and true is returned without anything being
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so clearing the flags is the whole binding
            // step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
