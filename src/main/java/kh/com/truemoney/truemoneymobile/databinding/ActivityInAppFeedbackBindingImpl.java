/*
 * Concrete binding for the feedback screen. A static table gives each view id in the layout a
 * fixed slot, and the public constructor has the library scan the root into a 20-slot array. The
 * private constructor then hands those slots to the parent fields in the parent's parameter order.
 * The layout declares no variables and no observable fields, so the dirty-flag cycle only
 * schedules one rebind after construction and clears the flag when that rebind runs.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityInAppFeedbackBindingImpl extends ActivityInAppFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root RelativeLayout; the 19 ids plus the root
        // give the 20 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.img_msg, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_bad, 4);
        sViewsWithIds.put(R.id.tv_bad, 5);
        sViewsWithIds.put(R.id.layout_good, 6);
        sViewsWithIds.put(R.id.btn_good, 7);
        sViewsWithIds.put(R.id.tv_good, 8);
        sViewsWithIds.put(R.id.btn_best, 9);
        sViewsWithIds.put(R.id.tv_best, 10);
        sViewsWithIds.put(R.id.layout_field, 11);
        sViewsWithIds.put(R.id.tv_description, 12);
        sViewsWithIds.put(R.id.et_description, 13);
        sViewsWithIds.put(R.id.tv_error_description, 14);
        sViewsWithIds.put(R.id.tv_screenshot, 15);
        sViewsWithIds.put(R.id.btn_screenshot, 16);
        sViewsWithIds.put(R.id.tv_screenshot_name, 17);
        sViewsWithIds.put(R.id.btn_check_box, 18);
        sViewsWithIds.put(R.id.btn_submit, 19);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with bit 0, and
     * executeBindings resets it to 0. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityInAppFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityInAppFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example btnBad is
        // slot 4 and btnBest is slot 9, matching the puts in the static block.
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (CheckBox) bindings[18]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[16]
            , (Button) bindings[19]
            , (EditText) bindings[13]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the bound root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, which is where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request is not made while this object's
        // monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each later
            // invalidateAll.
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
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; running only clears the flag, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
