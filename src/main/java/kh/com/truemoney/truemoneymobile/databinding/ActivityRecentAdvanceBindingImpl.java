/*
 * Binds the activity_recent_advance tree by having mapBindings walk it into an eight-slot array,
 * then passing the slots to the superclass fields. Slots 0 and 1 are the root RelativeLayout and a
 * LinearLayout that holds the toolbar include, slots 2 and 3 are the two included bindings, and
 * slots 4 to 7 are views found by id. Changes are tracked in mDirtyFlags, which invalidateAll and
 * onFieldChange set and executeBindings clears. Each pass is forwarded to both included bindings,
 * since this layout sets no values of its own.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityRecentAdvanceBindingImpl extends ActivityRecentAdvanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight is the total slot count and must equal the size passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Places the layout_internet_connection include in slot 3 under the root at slot 0; the
        // next call puts true_action_bar in slot 2 under the LinearLayout at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_internet_connection"},
            new int[] {3},
            new int[] {R.layout.layout_internet_connection});
        sIncludes.setIncludes(1, 
            new String[] {"true_action_bar"},
            new int[] {2},
            new int[] {R.layout.true_action_bar});
        // Maps view ids to slot indices; for example tv_unpaid goes to slot 5 and tv_paid to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_bar_recent_advance, 4);
        sViewsWithIds.put(R.id.tv_unpaid, 5);
        sViewsWithIds.put(R.id.tv_paid, 6);
        sViewsWithIds.put(R.id.viewPagerRecentAdvance, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityRecentAdvanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRecentAdvanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: tvPaid takes
        // bindings[6] and tvUnpaid bindings[5], matching the id map above.
        super(bindingComponent, root
            , (LayoutInternetConnectionBinding) bindings[3]
            , (TrueActionBarBinding) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the includes as children, so the superclass hooks their changes to
        // localFieldIds 0 and 1.
        setContainedBinding(this.layoutInternetConnection);
        setContainedBinding(this.recentAdvanceToolBar);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so every field and child binding is set before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flags are replaced by the full-invalidate bit 0x4 until
                // the next executeBindings clears them.
                mDirtyFlags = 0x4L;
        }
        recentAdvanceToolBar.invalidateAll();
        layoutInternetConnection.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recentAdvanceToolBar.setLifecycleOwner(lifecycleOwner);
        layoutInternetConnection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has unexecuted changes;
        // own flags are read under the same lock that writes them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recentAdvanceToolBar.hasPendingBindings()) {
            return true;
        }
        if (layoutInternetConnection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the internet-connection include and 1 the toolbar; any other id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInternetConnection((LayoutInternetConnectionBinding) object, fieldId);
            case 1 :
                return onChangeRecentAdvanceToolBar((TrueActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInternetConnection(LayoutInternetConnectionBinding LayoutInternetConnection, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the include dirty (0x1); any other field id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRecentAdvanceToolBar(TrueActionBarBinding RecentAdvanceToolBar, int fieldId) {
        switch (fieldId) {
            // Same rule for the toolbar include, which sets bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the children run, so a change arriving during their execution
        // marks a fresh pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recentAdvanceToolBar);
        executeBindingsOn(layoutInternetConnection);
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll then sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInternetConnection
        flag 1 (0x2L): recentAdvanceToolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
