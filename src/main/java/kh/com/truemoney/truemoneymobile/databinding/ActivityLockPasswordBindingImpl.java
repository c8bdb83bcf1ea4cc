/*
 * Implements the lock-password binding: it finds the views once, hands them to the base class, and
 * runs a dirty-flag cycle that has no variables or observables to apply. Construction calls
 * mapBindings over a ten-slot array and casts each slot into the base constructor. It then clears
 * the tags on the two untracked container views, tags the root with this binding, and calls
 * invalidateAll. invalidateAll, hasPendingBindings and executeBindings all use mDirtyFlags under
 * the instance lock, so the flags move to 1 after invalidateAll and back to 0 after
 * executeBindings.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityLockPasswordBindingImpl extends ActivityLockPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent from this
        // map, so those two container views are found through their layout tags. For example, the
        // view with R.id.pin_view lands in bindings[6] and becomes pinView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPinInput, 2);
        sViewsWithIds.put(R.id.logoname, 3);
        sViewsWithIds.put(R.id.img_profile, 4);
        sViewsWithIds.put(R.id.lb_enter_pin, 5);
        sViewsWithIds.put(R.id.pin_view, 6);
        sViewsWithIds.put(R.id.btn_finger_print, 7);
        sViewsWithIds.put(R.id.forget_your_pin, 8);
        sViewsWithIds.put(R.id.numbercall, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityLockPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of ten is the highest slot used, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLockPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , bindingComponent
            , (bindings[2] != null) ? NumberKeyboardBinding.bind((android.view.View) bindings[2]) : null
            , (kh.com.truemoney.truemoneymobile.ui.register.component.PinViewLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Storing this binding under the dataBinding key lets a later lookup on the root view
        // return this same instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set to mark work as pending. hasPendingBindings stays true until
                // executeBindings() resets the flags to zero.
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
        // Stores nothing and returns true for any id and any value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the base constructor received 0), so no change is
        // ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flags are reset and no view is written, so a rebind leaves the views
            // unchanged.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
