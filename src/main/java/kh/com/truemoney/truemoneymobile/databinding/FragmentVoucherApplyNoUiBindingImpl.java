/*
 * Concrete binding for fragment_voucher_apply_no_ui. The constructor maps the inflated hierarchy
 * into a slot array, passes the five views with ids to the base class and tags the root with this
 * binding. The layout binds no variables or observables, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and then clears a flag, under a lock on this.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class FragmentVoucherApplyNoUiBindingImpl extends FragmentVoucherApplyNoUiBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its index in the bindings array that mapBindings fills; index 0 holds
    // the root view.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layoutApplyVoucher, 1);
    sViewsWithIds.put(R.id.imageViewApplyVoucher, 2);
    sViewsWithIds.put(R.id.textViewApplyVoucherSubTitle, 3);
    sViewsWithIds.put(R.id.layoutUseVoucher, 4);
    sViewsWithIds.put(R.id.imageViewActionUseVoucher, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentVoucherApplyNoUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the array size: the root in slot 0 plus the five ids mapped above in slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentVoucherApplyNoUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must match the static map: bindings[5] is imageViewActionUseVoucher,
    // bindings[1] is layoutApplyVoucher, and so on.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing this binding under the dataBinding tag key lets the runtime find it again from the
    // root view, for example through DataBindingUtil.getBinding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value marks the binding as pending. Field initializers have already run, so
        // in the constructor this replaces the all-ones start value with 0x1.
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
      // Reports any variable id as set, although nothing is stored.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable is registered, so no change ever calls for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the entire rebind, because the layout has no binding expressions;
      // hasPendingBindings returns false from then on.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
