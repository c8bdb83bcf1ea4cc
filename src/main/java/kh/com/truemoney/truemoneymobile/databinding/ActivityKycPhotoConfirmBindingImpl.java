/*
 * Concrete binding for the KYC photo confirmation layout. The constructor maps six id-tagged views
 * plus the root into an array and passes them to the superclass in its parameter order, then tags
 * the root and requests a first rebind. Rebinding only clears a single dirty flag kept under the
 * instance lock, because no variables or observed fields exist to apply.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar;

public class ActivityKycPhotoConfirmBindingImpl extends ActivityKycPhotoConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Table of view id to array slot, with slots 1 to 6 in the order the views are listed. Slot 0 is
   * left for the root ConstraintLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.textViewConfirmation, 2);
    sViewsWithIds.put(R.id.cardViewPhoto, 3);
    sViewsWithIds.put(R.id.imageViewPhoto, 4);
    sViewsWithIds.put(R.id.buttonRetake, 5);
    sViewsWithIds.put(R.id.buttonConfirmation, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityKycPhotoConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array of 7 holds the root at 0 plus the six mapped views at slots 1 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityKycPhotoConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to fit the superclass parameters: buttonConfirmation is slot 6 but comes
    // first, and imageViewPhoto (slot 4) follows cardViewPhoto (slot 3).
    super(bindingComponent, root
      , (TrueButton) bindings[6]
      , (TrueButton) bindings[5]
      , (CardView) bindings[3]
      , (ImageView) bindings[4]
      , (TextView) bindings[2]
      , (TrueToolBar) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root view so DataBindingUtil.getBinding can find it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    // executeBindings runs later rather than here, so pending status stays true until then.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means an invalidate has not yet been executed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id without storing the value, always returning true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a change notification never leads to a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared, so text and images set on these views in code are not
      // overwritten.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
