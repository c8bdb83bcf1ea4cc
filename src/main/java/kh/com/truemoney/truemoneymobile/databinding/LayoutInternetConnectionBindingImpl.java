/*
 * Concrete internet-connection binding. It collects the root LinearLayout and the image and text
 * views into a three-slot array, hands them to the superclass, registers itself on the root and
 * marks itself dirty. executeBindings sets no view properties and only resets mDirtyFlags, so
 * hasPendingBindings turns false after the first pass.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class LayoutInternetConnectionBindingImpl extends LayoutInternetConnectionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageViewInternetState, 1);
    // The root takes slot 0 implicitly, so the views with ids occupy slots 1 and 2 and the array
    // needs length 3.
    sViewsWithIds.put(R.id.textViewInternetState, 2);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutInternetConnectionBindingImpl(
      @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutInternetConnectionBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The root LinearLayout in slot 0 also serves as layoutInternetState, so this class keeps no
    // separate root field.
    super(root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , bindingComponent
        );
    // Clears the root's plain tag; the binding is kept under the separate dataBinding key on the
    // next line, so the two do not collide.
    this.layoutInternetState.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
