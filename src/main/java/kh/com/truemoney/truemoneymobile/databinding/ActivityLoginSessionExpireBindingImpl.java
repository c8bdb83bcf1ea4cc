/*
 * Implements the session-expire binding. Construction maps a ten-slot view array, wraps the
 * included keyboard, feeds the base constructor, clears the tags on two untracked containers, and
 * tags the root before calling invalidateAll. mDirtyFlags is the only mutable state, and every
 * read and write of it happens inside synchronized(this). No variables or observables exist, so a
 * rebind only resets the flags.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityLoginSessionExpireBindingImpl extends ActivityLoginSessionExpireBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 through 9 map to view ids, while slots 0 and 1 stay out of this map and are
        // filled from the layout's tags. For example, R.id.test lands in bindings[2], which is
        // then wrapped as the keyboard binding.
        sViewsWithIds.put(R.id.test, 2);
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

    public ActivityLoginSessionExpireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginSessionExpireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the mapping tag on the outer LinearLayout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // The same applies to the inner RelativeLayout held in slot 1.
        this.mboundView1.setTag(null);
        // This tag is how the root view is tied back to this binding instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 marks work as pending. hasPendingBindings reports true until executeBindings()
                // zeroes the flags.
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
        // No variable is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since the base constructor was told there are 0 observable
        // fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view depends on binding data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
