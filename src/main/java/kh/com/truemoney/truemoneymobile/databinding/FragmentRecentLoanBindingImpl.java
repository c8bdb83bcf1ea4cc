/*
 * Binds the recent-loan fragment layout through the androidx data binding library. The root view
 * is split into 18 slots, and ten of them hold nested skeleton-row bindings inflated from one
 * included layout. The class binds no values of its own; its work is to keep those ten nested
 * bindings in step with it. A 64-bit dirty mask, guarded by the instance lock, records which
 * nested binding reported a change. invalidateAll and requestRebind schedule a pass, and
 * executeBindings clears the mask and runs each nested binding's pending work.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class FragmentRecentLoanBindingImpl extends FragmentRecentLoanBinding {

    /**
     * Describes the layouts included inside this one. It is sized for the 18 binding slots and
     * tells mapBindings which slots hold nested bindings rather than plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for the views that are found by id; slots 12 to 17 are filled
     * this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // All ten includes sit inside the view in slot 1 and take slots 2 through 11 in order. The
        // three arrays are parallel, so entry k of each describes the same include; the first, for
        // example, is slot 2 with layout item_recent_advance_skeleton. Changing the number of
        // includes means changing all three arrays and the slot count together.
        sIncludes.setIncludes(1, 
            new String[] {"item_recent_advance_skeleton", "item_recent_advance_skeleton", "item_recent_advance_skeleton", "item_recent_advance_skeleton", "item_recent_advance_skeleton", "item_recent_advance_skeleton", "item_recent_advance_skeleton", "item_recent_advance_skeleton", "item_recent_advance_skeleton", "item_recent_advance_skeleton"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.item_recent_advance_skeleton, R.layout.item_recent_advance_skeleton, R.layout.item_recent_advance_skeleton, R.layout.item_recent_advance_skeleton, R.layout.item_recent_advance_skeleton, R.layout.item_recent_advance_skeleton, R.layout.item_recent_advance_skeleton, R.layout.item_recent_advance_skeleton, R.layout.item_recent_advance_skeleton, R.layout.item_recent_advance_skeleton});
        // Ids are the keys and slot indexes are the values. Every index here must be below 18 and
        // not used by an include, or two views would share one slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.layoutNoLoanHistory, 14);
        sViewsWithIds.put(R.id.imageViewNoLoanHistory, 15);
        sViewsWithIds.put(R.id.textViewNoTransaction, 16);
        sViewsWithIds.put(R.id.textViewNoTransactionDescription, 17);
    }
    /**
     * Root ConstraintLayout from slot 0, kept here because slot 0 is not among the views passed to
     * the superclass constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns an Object array with 18 entries, which the private
     * constructor then unpacks. The 18 must match the slot count given to IncludedLayouts above.
     */
    public FragmentRecentLoanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array by index and casts each entry to its expected type. A layout whose
     * view types differ from these casts fails here with a ClassCastException.
     */
    private FragmentRecentLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Slot 15
        // comes before slot 14, and the ten skeleton bindings are passed as slot 2, then slot 11,
        // then slots 3 through 10.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding) bindings[2]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding) bindings[11]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding) bindings[3]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding) bindings[4]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding) bindings[5]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding) bindings[6]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding) bindings[7]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding) bindings[8]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding) bindings[9]
            , (kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Registers each nested binding with this one as its container. These calls read fields
        // set by the superclass constructor, so they must come after super.
        setContainedBinding(this.layoutShimmer1);
        setContainedBinding(this.layoutShimmer10);
        setContainedBinding(this.layoutShimmer2);
        setContainedBinding(this.layoutShimmer3);
        setContainedBinding(this.layoutShimmer4);
        setContainedBinding(this.layoutShimmer5);
        setContainedBinding(this.layoutShimmer6);
        setContainedBinding(this.layoutShimmer7);
        setContainedBinding(this.layoutShimmer8);
        setContainedBinding(this.layoutShimmer9);
        // Clears the tags of the slot 1 view and of the root view, now that mapBindings has placed
        // both in their slots.
        this.layoutSkeletonBlock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so code that holds
        // only the view can get the binding back, for example through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first binding pass. It runs last because it
        // calls into all ten nested bindings, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is done under the lock because every read and write of mDirtyFlags in this
        // class uses the same lock.
        synchronized(this) {
                // Sets only flag 10 (0x400), which belongs to no nested binding. It makes the mask
                // non-zero, so hasPendingBindings reports true until the next executeBindings. It
                // replaces, rather than adds to, any bits already set.
                mDirtyFlags = 0x400L;
        }
        // Each nested binding is invalidated outside the lock, so its own state is marked dirty
        // too and executeBindingsOn will rebind it.
        layoutShimmer1.invalidateAll();
        layoutShimmer2.invalidateAll();
        layoutShimmer3.invalidateAll();
        layoutShimmer4.invalidateAll();
        layoutShimmer5.invalidateAll();
        layoutShimmer6.invalidateAll();
        layoutShimmer7.invalidateAll();
        layoutShimmer8.invalidateAll();
        layoutShimmer9.invalidateAll();
        layoutShimmer10.invalidateAll();
        // Requests that executeBindings run; the flags above are set first, so that pass sees
        // them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x400 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise, pending work in any of the ten nested bindings counts; the checks stop at the
        // first binding that has some.
        if (layoutShimmer1.hasPendingBindings()) {
            return true;
        }
        if (layoutShimmer2.hasPendingBindings()) {
            return true;
        }
        if (layoutShimmer3.hasPendingBindings()) {
            return true;
        }
        if (layoutShimmer4.hasPendingBindings()) {
            return true;
        }
        if (layoutShimmer5.hasPendingBindings()) {
            return true;
        }
        if (layoutShimmer6.hasPendingBindings()) {
            return true;
        }
        if (layoutShimmer7.hasPendingBindings()) {
            return true;
        }
        if (layoutShimmer8.hasPendingBindings()) {
            return true;
        }
        if (layoutShimmer9.hasPendingBindings()) {
            return true;
        }
        if (layoutShimmer10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This binding keeps no variables, so the id and value are ignored and every call returns
     * true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to each nested binding after setting it on this one, so all ten share
     * one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutShimmer1.setLifecycleOwner(lifecycleOwner);
        layoutShimmer2.setLifecycleOwner(lifecycleOwner);
        layoutShimmer3.setLifecycleOwner(lifecycleOwner);
        layoutShimmer4.setLifecycleOwner(lifecycleOwner);
        layoutShimmer5.setLifecycleOwner(lifecycleOwner);
        layoutShimmer6.setLifecycleOwner(lifecycleOwner);
        layoutShimmer7.setLifecycleOwner(lifecycleOwner);
        layoutShimmer8.setLifecycleOwner(lifecycleOwner);
        layoutShimmer9.setLifecycleOwner(lifecycleOwner);
        layoutShimmer10.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change reported for a local field id to the matching handler. Ids 0 to 9 are not in
     * shimmer-number order: id 0 goes to layoutShimmer10 and id 3 to layoutShimmer7. Any other id
     * returns false and leaves the mask unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShimmer10((kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding) object, fieldId);
            case 1 :
                return onChangeLayoutShimmer1((kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding) object, fieldId);
            case 2 :
                return onChangeLayoutShimmer2((kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding) object, fieldId);
            case 3 :
                return onChangeLayoutShimmer7((kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding) object, fieldId);
            case 4 :
                return onChangeLayoutShimmer8((kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding) object, fieldId);
            case 5 :
                return onChangeLayoutShimmer9((kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding) object, fieldId);
            case 6 :
                return onChangeLayoutShimmer3((kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding) object, fieldId);
            case 7 :
                return onChangeLayoutShimmer4((kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding) object, fieldId);
            case 8 :
                return onChangeLayoutShimmer5((kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding) object, fieldId);
            case 9 :
                return onChangeLayoutShimmer6((kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one pattern. For fieldId 0 it ORs its own bit into mDirtyFlags and
     * returns true; for any other fieldId it returns false. For example, with the mask at 0x400,
     * onFieldChange(3, b, 0) reaches onChangeLayoutShimmer7 and leaves the mask at 0x408.
     */
    private boolean onChangeLayoutShimmer10(kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding LayoutShimmer10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShimmer1(kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding LayoutShimmer1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShimmer2(kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding LayoutShimmer2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShimmer7(kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding LayoutShimmer7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShimmer8(kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding LayoutShimmer8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShimmer9(kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding LayoutShimmer9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShimmer3(kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding LayoutShimmer3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShimmer4(kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding LayoutShimmer4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShimmer5(kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding LayoutShimmer5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShimmer6(kh.com.truemoney.truemoneymobile.databinding.ItemRecentAdvanceSkeletonBinding LayoutShimmer6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the whole mask before doing any work, so a change flagged while the pass runs sets
     * its bit again and is kept for the next pass. The bits are never read, since every pass does
     * the same work.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work in shimmer order, 1 to 10; this is the only work
        // a pass does.
        executeBindingsOn(layoutShimmer1);
        executeBindingsOn(layoutShimmer2);
        executeBindingsOn(layoutShimmer3);
        executeBindingsOn(layoutShimmer4);
        executeBindingsOn(layoutShimmer5);
        executeBindingsOn(layoutShimmer6);
        executeBindingsOn(layoutShimmer7);
        executeBindingsOn(layoutShimmer8);
        executeBindingsOn(layoutShimmer9);
        executeBindingsOn(layoutShimmer10);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutShimmer10
        flag 1 (0x2L): layoutShimmer1
        flag 2 (0x4L): layoutShimmer2
        flag 3 (0x8L): layoutShimmer7
        flag 4 (0x10L): layoutShimmer8
        flag 5 (0x20L): layoutShimmer9
        flag 6 (0x40L): layoutShimmer3
        flag 7 (0x80L): layoutShimmer4
        flag 8 (0x100L): layoutShimmer5
        flag 9 (0x200L): layoutShimmer6
        flag 10 (0x400L): null
    flag mapping end*/
}
