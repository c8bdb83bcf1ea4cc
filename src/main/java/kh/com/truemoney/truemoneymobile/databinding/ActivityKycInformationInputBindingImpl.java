/*
 * Concrete binding for the KYC information input layout. The constructor collects the views listed
 * in an id table into an array, passes them to the superclass fields, tags the root with itself
 * and marks itself dirty. setVariable stores nothing and executeBindings only clears the dirty
 * flag, so a rebind never changes any view. All state lives in one long flag that is guarded by
 * the instance lock.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public class ActivityKycInformationInputBindingImpl extends ActivityKycInformationInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
   * ConstraintLayout, so six ids plus the root need an array of 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.inputOccupation, 2);
    sViewsWithIds.put(R.id.inputProvince, 3);
    sViewsWithIds.put(R.id.inputKhan, 4);
    sViewsWithIds.put(R.id.inputCommune, 5);
    sViewsWithIds.put(R.id.buttonContinue, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityKycInformationInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root and puts each view found in sViewsWithIds at its
    // mapped index. The 7 must exceed the largest index, which is 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityKycInformationInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the superclass constructor, not the slot numbers. For example,
    // inputOccupation sits in slot 2 but is the fourth argument, and inputProvince sits in slot 3
    // but is the fifth.
    super(bindingComponent, root
      , (TrueButton) bindings[6]
      , (TrueInput) bindings[5]
      , (TrueInput) bindings[4]
      , (TrueInput) bindings[2]
      , (TrueInput) bindings[3]
      , (TrueToolBar) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding find it again
    // from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The field initializer set all bits first; this call narrows the flags to the single bit 0x1
    // and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it now, so hasPendingBindings
    // reports true until that runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means an invalidate has happened that executeBindings has not yet
      // cleared.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and the result is true for every id and value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means a field change never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only the flag is reset and no view is touched, so values set on these views in code
      // survive a rebind.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
