/*
 * Concrete binding for the KYC selfie layout. It maps the toolbar, the instruction text and the
 * fragment container into a bindings array, passes them to the superclass, tags the root and marks
 * itself dirty. No variables are stored, so a rebind only resets the dirty flag kept under the
 * instance lock.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public class ActivityKycPhotoSelfieBindingImpl extends ActivityKycPhotoSelfieBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 1 is the toolbar, slot 2 the instruction text and slot 3 the fragment container. Slot 0
   * is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.textViewInstruction, 2);
    sViewsWithIds.put(R.id.fragmentContainer, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityKycPhotoSelfieBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 4 covers the root at 0 and the mapped slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityKycPhotoSelfieBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passed in reverse slot order, 3, 2 then 1, to match the superclass parameters
    // fragmentContainer, textViewInstruction and toolbar.
    super(bindingComponent, root
      , (FragmentContainerView) bindings[3]
      , (TextView) bindings[2]
      , (TrueToolBar) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this instance to the root view under the dataBinding tag, which
    // DataBindingUtil.getBinding reads.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Turns the all-ones initial flags into 0x1 and queues the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    // The rebind is deferred, so hasPendingBindings returns true until executeBindings clears the
    // flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero flag means a queued rebind has not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The variable is ignored and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resets the flag without writing to any view, so a rebind has no visible effect.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
