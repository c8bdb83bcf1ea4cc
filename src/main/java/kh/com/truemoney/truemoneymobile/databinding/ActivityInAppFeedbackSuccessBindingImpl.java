/*
 * Concrete binding for the success screen. The static table gives tv_submitted slot 1 and btn_done
 * slot 2, and the public constructor has the library fill a 3-slot array from the root. The
 * private constructor passes those views to the parent and keeps slot 0 as the root
 * RelativeLayout. With no variables, the dirty flag only tracks the single rebind scheduled at
 * construction.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityInAppFeedbackSuccessBindingImpl extends ActivityInAppFeedbackSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_submitted, 1);
        sViewsWithIds.put(R.id.btn_done, 2);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityInAppFeedbackSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is root slot 0 plus the two id slots from the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityInAppFeedbackSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the button first and then the text, so slot 2 is passed before slot
        // 1.
        super(bindingComponent, root
            , (Button) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to identify the root.
        this.mboundView0.setTag(null);
        // Registers this binding on the root under the dataBinding key so
        // DataBindingUtil.getBinding can find it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested outside the lock; this schedules executeBindings to run.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag ends the pending state set by invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
