/*
 * Concrete transaction-screen binding that fills the fields declared by
 * ActivityTransactionBinding. Static tables give each tagged view, id'd view and include a slot in
 * a nine-entry array. mapBindings fills that array from the root, and the constructor casts each
 * slot into its field and links the included shimmer binding as a child. mDirtyFlags records
 * pending work under the instance lock. invalidateAll and onFieldChange set bits in it;
 * executeBindings clears them and passes execution on to the included binding. No variables are
 * declared, so setVariable changes nothing.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eightbitlab.com.blurview.BlurView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;
import kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.TopBlockInformationView;

public class ActivityTransactionBindingImpl extends ActivityTransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is layoutMain, 2 is the included skeleton binding, and 3 to
        // 8 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside slot 1, layoutMain. Its binding goes to slot 2 and is built from
        // the layout_gift_history_item_skeleton resource.
        sIncludes.setIncludes(1, 
            new String[] {"layout_gift_history_item_skeleton"},
            new int[] {2},
            new int[] {R.layout.layout_gift_history_item_skeleton});
        // Maps view ids to slots. For example, R.id.toolbar goes to bindings[4], which the
        // constructor casts to TrueToolBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTopAlert, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.layoutRefresh, 5);
        sViewsWithIds.put(R.id.recyclerViewTransactionHistory, 6);
        sViewsWithIds.put(R.id.blurView, 7);
        sViewsWithIds.put(R.id.fragmentContainer, 8);
    }
    // Bit 0x1: layoutShimmer changed; bit 0x2: full rebind requested.
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BlurView) bindings[7]
            , (FragmentContainerView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (SwipeRefreshLayout) bindings[5]
            , (LayoutGiftHistoryItemSkeletonBinding) bindings[2]
            , (TopBlockInformationView) bindings[3]
            , (RecyclerView) bindings[6]
            , (TrueToolBar) bindings[4]
            );
        // Slots 0 and 1 are not in the id table, so they were found by their tags. Their tags are
        // cleared once the views are stored.
        this.layoutMain.setTag(null);
        // Registers the included binding as a child, so that rebinds and the lifecycle owner reach
        // it too.
        setContainedBinding(this.layoutShimmer);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding tag id, so later lookups from that
        // view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, the full-rebind bit, under the lock that
                // onChangeLayoutShimmer also uses.
                mDirtyFlags = 0x2L;
        }
        layoutShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The included binding's pending state counts too, so true is returned if either this
            // binding or layoutShimmer has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, every id is reported as handled and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included binding's observers follow the same lifecycle.
        layoutShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, layoutShimmer, is observed. Any other id returns false, and no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShimmer((LayoutGiftHistoryItemSkeletonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutShimmer(LayoutGiftHistoryItemSkeletonBinding LayoutShimmer, int fieldId) {
        // Field id 0 stands for a change of the whole included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work starts. A change that arrives
            // during execution then sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutShimmer);
    }
}
