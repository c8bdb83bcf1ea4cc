/*
 * Fills the voucher card binding by mapping fourteen view ids to slots in one pass over the view
 * tree. It then routes each slot into the superclass constructor in that constructor's argument
 * order. The root ConstraintLayout takes slot 0 and is kept privately. After construction the
 * binding is tagged onto the root and marked dirty. executeBindings later only clears the dirty
 * flag, because no data is bound.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public class LayoutVoucherViewBindingImpl extends LayoutVoucherViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow layout order, for example layoutLeft is 1 and layoutRightOverlay is 12. The
    // superclass wants alphabetical order, which is why the casts below jump between indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutLeft, 1);
    sViewsWithIds.put(R.id.layoutRight, 2);
    sViewsWithIds.put(R.id.imageViewLogo, 3);
    sViewsWithIds.put(R.id.textViewTitle, 4);
    sViewsWithIds.put(R.id.textViewSubTitle, 5);
    sViewsWithIds.put(R.id.textViewValidity, 6);
    sViewsWithIds.put(R.id.layoutUseNow, 7);
    sViewsWithIds.put(R.id.layoutBackgroundUseNow, 8);
    sViewsWithIds.put(R.id.textViewUseNow, 9);
    sViewsWithIds.put(R.id.textViewRemove, 10);
    sViewsWithIds.put(R.id.layoutLeftOverlay, 11);
    sViewsWithIds.put(R.id.layoutRightOverlay, 12);
    sViewsWithIds.put(R.id.imageViewUnlock, 13);
    sViewsWithIds.put(R.id.textViewUnlock, 14);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutVoucherViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 15 slots are the root plus these fourteen ids; the count must grow with the table or
    // mapBindings has no slot for a new view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private LayoutVoucherViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the reordering: the first argument, imageViewLogo, is read from slot 3, and the
    // second, imageViewUnlock, from slot 13.
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[13]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (kh.com.truemoney.truemoneymobile.restructure.voucher.customView.VoucherViewLeft) bindings[1]
      , (kh.com.truemoney.truemoneymobile.restructure.voucher.customView.VoucherViewLeft) bindings[11]
      , (kh.com.truemoney.truemoneymobile.restructure.voucher.customView.ViewVoucherRight) bindings[2]
      , (kh.com.truemoney.truemoneymobile.restructure.voucher.customView.ViewVoucherRight) bindings[12]
      , (androidx.cardview.widget.CardView) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The keyed tag lets a later DataBindingUtil bind on the same root return this instance
    // instead of mapping the views again.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flag to 1 and schedules a rebind, so hasPendingBindings is true until the scheduled
    // executeBindings runs.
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
      // No variable is stored; any id and value is reported as set.
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields there is nothing to react to, so no change ever requests a rebind.
    return false;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
