/*
 * Concrete binding for activity_request_approved. The public constructor maps the inflated tree
 * into a nine-slot array, using sIncludes to locate two included layouts and sViewsWithIds to
 * locate five plain views, then hands the slots to the base constructor. The layout declares no
 * variables, so rebinding is only a matter of dirty flags: invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each forward to the two included bindings. Inside the
 * methods, every read and write of mDirtyFlags holds synchronized(this).
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityRequestApprovedBindingImpl extends ActivityRequestApprovedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root RelativeLayout, 1 an inner LinearLayout, 2 and 3 the included
        // bindings, and 4 to 8 the views with IDs.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root, slot 0, directly contains the layout_internet_connection include, which is
        // stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_internet_connection"},
            new int[] {3},
            new int[] {R.layout.layout_internet_connection});
        // The LinearLayout in slot 1 contains the true_action_bar include, which is stored in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"true_action_bar"},
            new int[] {2},
            new int[] {R.layout.true_action_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view ID to its slot; mapBindings uses this table to place each found view.
        sViewsWithIds.put(R.id.tv_amount_added_to_your_wallet, 4);
        sViewsWithIds.put(R.id.tv_reference_request_approved, 5);
        sViewsWithIds.put(R.id.tv_date_request_approved, 6);
        sViewsWithIds.put(R.id.tv_reminder_request_approved, 7);
        sViewsWithIds.put(R.id.btn_done, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRequestApprovedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRequestApprovedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: the date
        // view comes from slot 6 and the reference view from slot 5, matching the IDs registered
        // above.
        super(bindingComponent, root
            , (android.widget.Button) bindings[8]
            , (kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectionBinding) bindings[3]
            , (kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.layoutInternetConnection);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the view's tag once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.requestApprovedToolBar);
        // Tags the root with this instance under the library's dataBinding key, so a later lookup
        // of the binding for this view returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the invalidate-all flag and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4, the invalidate-all flag, replacing any per-include
                // bits; executeBindings clears every bit and rebinds both includes either way.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately.
        requestApprovedToolBar.invalidateAll();
        layoutInternetConnection.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include makes this binding pending as well, even when its own flags are clear.
        if (requestApprovedToolBar.hasPendingBindings()) {
            return true;
        }
        if (layoutInternetConnection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include receives the same owner so that its observers follow one lifecycle.
        requestApprovedToolBar.setLifecycleOwner(lifecycleOwner);
        layoutInternetConnection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the internet-connection include and 1 the toolbar include, which set
        // flags 0x1 and 0x2; any other ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInternetConnection((kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectionBinding) object, fieldId);
            case 1 :
                return onChangeRequestApprovedToolBar((kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInternetConnection(kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectionBinding LayoutInternetConnection, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in the bit so that a change already recorded for the other include is
                    // kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestApprovedToolBar(kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding RequestApprovedToolBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags before rebinding; executeBindingsOn runs each include's pending
            // bindings in turn, toolbar first.
            mDirtyFlags = 0;
        }
        executeBindingsOn(requestApprovedToolBar);
        executeBindingsOn(layoutInternetConnection);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInternetConnection
        flag 1 (0x2L): requestApprovedToolBar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
