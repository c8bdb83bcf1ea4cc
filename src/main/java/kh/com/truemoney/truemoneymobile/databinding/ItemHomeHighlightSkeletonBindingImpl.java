/*
 * Builds the skeleton highlight binding by collecting the root and both shimmer layouts in one
 * mapBindings pass. The root is kept privately because the abstract parent exposes no field for
 * it. With no variables, the dirty flag only tracks whether the initial pass is still pending. The
 * constructor sets the flag and requests a rebind, and executeBindings clears it.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import kh.com.truemoney.truemoneymobile.R;

public class ItemHomeHighlightSkeletonBindingImpl extends ItemHomeHighlightSkeletonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds two id entries in slots 1 and 2; slot 0 stays free for the root view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmer_layout_one, 1);
    sViewsWithIds.put(R.id.shimmer_layout_second, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemHomeHighlightSkeletonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 is the root slot plus the two id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemHomeHighlightSkeletonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes shimmerLayoutOne and slot 2 shimmerLayoutSecond, matching the parent's
    // parameter order.
    super(bindingComponent, root
        , (ShimmerFrameLayout) bindings[1]
        , (ShimmerFrameLayout) bindings[2]
        );
    // The root lands in slot 0 and is held here because no public field refers to it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores the binding on the root so binding the same view again finds this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used; it stays set until executeBindings runs.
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
    // Ignores the id and value and reports success, as there are no variables to set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions exist, so the pass amounts to clearing the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
