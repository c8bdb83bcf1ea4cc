/*
 * Concrete binding for the add-money code-type item. mapBindings gathers the root ConstraintLayout
 * and five views with ids into a six-slot array, and the private constructor casts each slot into
 * the matching superclass field. Then the root is tagged with this binding and a rebind is
 * scheduled. Nothing is set on the views during a rebind; executeBindings only zeroes mDirtyFlags,
 * which hasPendingBindings reads under the same lock.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class LayoutItemAddMoneyByCodeTypeBindingImpl extends LayoutItemAddMoneyByCodeTypeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageViewLogo, 1);
    sViewsWithIds.put(R.id.textViewTitle, 2);
    sViewsWithIds.put(R.id.textViewLabel, 3);
    sViewsWithIds.put(R.id.textViewSubTitle, 4);
    // Slots 1 to 5, plus the root in slot 0, give the array length of 6 used below.
    sViewsWithIds.put(R.id.imageViewArrow, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutItemAddMoneyByCodeTypeBindingImpl(
      @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutItemAddMoneyByCodeTypeBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The arguments follow the superclass's field order while the indices follow sViewsWithIds.
    // For example, textViewLabel is third in the constructor but reads bindings[3], and
    // imageViewArrow, first in the constructor, reads bindings[5].
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This keyed tag lets a later bind or DataBindingUtil.getBinding on root return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets mDirtyFlags from all ones to 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // schedule a rebind
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  // nothing to bind; only clears the dirty flags
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
