/*
 * Implements the login-pin-code binding with a nine-slot view array and a single container view.
 * The constructor maps the views, passes eight of them to the base class, keeps slot 0 as
 * mboundView0, and tags the root with this binding before calling invalidateAll. The dirty flags
 * are shared between invalidateAll, hasPendingBindings and executeBindings under the instance
 * lock. There are no variables or observed fields, so executeBindings only clears the flags.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityLoginPinCodeBindingImpl extends ActivityLoginPinCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id gets a fixed slot in the bindings array, from 1 through 8, and slot 0 is
        // left for the untracked root container. For example, R.id.viewPinInput lands in
        // bindings[8] and becomes viewPinInput.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layoutLogin, 2);
        sViewsWithIds.put(R.id.imageViewProfile, 3);
        sViewsWithIds.put(R.id.textViewPinPrompt, 4);
        sViewsWithIds.put(R.id.viewPinDisplay, 5);
        sViewsWithIds.put(R.id.textViewForgotPinPrompt, 6);
        sViewsWithIds.put(R.id.textViewPhoneNumber, 7);
        sViewsWithIds.put(R.id.viewPinInput, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginPinCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8, the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPinCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not the slot order: slot 3 becomes
        // imageViewProfile and slot 1 becomes toolbar.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[1]
            , (kh.com.truemoney.truemoneymobile.restructure.common.view.PinDisplayView) bindings[5]
            , (kh.com.truemoney.truemoneymobile.restructure.common.view.PinInputView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that marked this container during mapping.
        this.mboundView0.setTag(null);
        // Registering the binding on the root lets the root view be resolved back to this instance
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 keeps hasPendingBindings true until executeBindings() clears the flags.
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
        // Accepts any variable id and value without keeping either, and always reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was ever registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero is the only effect, and it is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
