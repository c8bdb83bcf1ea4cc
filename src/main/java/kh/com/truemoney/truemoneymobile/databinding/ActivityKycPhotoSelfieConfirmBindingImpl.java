/*
 * Concrete binding for the selfie-confirm layout. The public constructor collects the root and six
 * id-tagged views into a seven-slot array with mapBindings, and the private constructor casts
 * those slots into the parent's typed fields. A single dirty-flag word, guarded by synchronizing
 * on this, records whether a rebind is pending. The layout declares no variables and observes no
 * fields, so executeBindings only clears that flag.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityKycPhotoSelfieConfirmBindingImpl extends ActivityKycPhotoSelfieConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // six ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textViewConfirmation, 2);
        sViewsWithIds.put(R.id.cardViewPhoto, 3);
        sViewsWithIds.put(R.id.imageViewPhoto, 4);
        sViewsWithIds.put(R.id.buttonRetake, 5);
        sViewsWithIds.put(R.id.buttonConfirmation, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityKycPhotoSelfieConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityKycPhotoSelfieConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent constructor's parameter order, not slot order:
        // buttonConfirmation comes from slot 6 and toolbar from slot 1.
        super(bindingComponent, root
            , (kh.com.truemoney.truemoneymobile.restructure.common.TrueButton) bindings[6]
            , (kh.com.truemoney.truemoneymobile.restructure.common.TrueButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the library hand back this same instance when it
        // is later asked for that view's binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer, so the all-ones start value becomes 0x1 and a first
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so executing only resets the flag, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
