/*
 * Connects the recent-loan screen's inflated view tree to the typed fields of
 * ActivityRecentLoanBinding and keeps one included internet-connection binding in step with it.
 * The static tables tell mapBindings which array slot each view fills, and the private constructor
 * passes those slots to the superclass by position. Pending work is tracked in mDirtyFlags:
 * invalidateAll sets bit 0x2, a whole-field change in the included binding sets bit 0x1, and
 * executeBindings clears both and then runs the included binding. No variables are bound here, so
 * the included layout is the only thing a binding pass refreshes.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityRecentLoanBindingImpl extends ActivityRecentLoanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the same seven slots passed to mapBindings; the include entry says the
        // layout_internet_connection included under slot 0, the root, is bound into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_internet_connection"},
            new int[] {1},
            new int[] {kh.com.truemoney.truemoneymobile.R.layout.layout_internet_connection});
        // Views with ids take slots 2 to 6, and the super call below casts by these numbers (slot
        // 6 becomes the ViewPager2), so an id and its slot must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.toolBar, 2);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.layoutTabBar, 3);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textViewCurrentLoan, 4);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.textViewCompletedLoan, 5);
        sViewsWithIds.put(kh.com.truemoney.truemoneymobile.R.id.viewPagerRecentLoan, 6);
    }

    public ActivityRecentLoanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 7-element array filled according to sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRecentLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor; slot 0, the root
        // ConstraintLayout, is passed as main.
        super(bindingComponent, root
            , (kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectionBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Registers the included binding as a child, so its changes come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.layoutInternetConnection);
        this.main.setTag(null);
        // Storing this binding on the root under the dataBinding tag lets a later lookup on the
        // same view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first binding pass is scheduled as soon as the binding
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; the included binding is
                // invalidated on its own next, so its content is still refreshed.
                mDirtyFlags = 0x2L;
        }
        layoutInternetConnection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the included binding is checked afterwards,
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInternetConnection.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutInternetConnection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInternetConnection((kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInternetConnection(kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectionBinding LayoutInternetConnection, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed so it adds to any bit 0x2 already set; returning true tells the caller
                    // a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during the pass
            // sets new bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(layoutInternetConnection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInternetConnection
        flag 1 (0x2L): null
    flag mapping end*/
}
