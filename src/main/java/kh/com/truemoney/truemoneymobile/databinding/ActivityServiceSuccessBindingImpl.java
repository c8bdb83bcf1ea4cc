/*
 * Implements the service-success binding for a layout with nothing written into its views: it maps
 * the inflated views into an array of 25 slots, hands them to the parent constructor and tags the
 * root with itself. Pending work is tracked by the single flag bit that invalidateAll sets and
 * executeBindings clears, and hasPendingBindings reports whether any bit remains.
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

public class ActivityServiceSuccessBindingImpl extends ActivityServiceSuccessBinding {
  /**
   * Null because no included layouts are mapped, so mapBindings resolves views only through the
   * root and sViewsWithIds.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the root,
   * so slots 1 to 24 plus the root give the 25 slots asked for in the constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutTopAlert, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.layoutInfo, 4);
    sViewsWithIds.put(R.id.viewTopSpike, 5);
    sViewsWithIds.put(R.id.layoutMainInfo, 6);
    sViewsWithIds.put(R.id.layoutTopInfo, 7);
    sViewsWithIds.put(R.id.imageViewSuccess, 8);
    sViewsWithIds.put(R.id.textViewMainTitle, 9);
    sViewsWithIds.put(R.id.textViewTimeStamp, 10);
    sViewsWithIds.put(R.id.textViewTransactionId, 11);
    sViewsWithIds.put(R.id.recyclerViewSection, 12);
    sViewsWithIds.put(R.id.viewDivider2, 13);
    sViewsWithIds.put(R.id.viewBottomSpike, 14);
    sViewsWithIds.put(R.id.layoutAction, 15);
    sViewsWithIds.put(R.id.layoutSave, 16);
    sViewsWithIds.put(R.id.imageViewSave, 17);
    sViewsWithIds.put(R.id.textViewSave, 18);
    sViewsWithIds.put(R.id.layoutAddFavorite, 19);
    sViewsWithIds.put(R.id.imageViewAddFavorite, 20);
    sViewsWithIds.put(R.id.textViewAddFavorite, 21);
    sViewsWithIds.put(R.id.layoutShare, 22);
    sViewsWithIds.put(R.id.imageViewShare, 23);
    sViewsWithIds.put(R.id.textViewShare, 24);
  }

  /**
   * Starts with all bits set, so a new binding reports pending bindings until executeBindings() clears them.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityServiceSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 25 must be at least one more than the highest slot in sViewsWithIds, which is 24.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityServiceSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument is cast from the slot recorded for its id; for instance bindings[2] becomes
    // toolbar because R.id.toolbar maps to 2.
    super(bindingComponent, root, (android.widget.ImageView) bindings[20],
        (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[23],
        (android.widget.ImageView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[19],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[22],
        (kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.TopBlockInformationView) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
        (androidx.recyclerview.widget.RecyclerView) bindings[12], (android.widget.ScrollView) bindings[3],
        (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[24],
        (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11],
        (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[2],
        (android.widget.ImageView) bindings[14], (android.view.View) bindings[13],
        (android.widget.ImageView) bindings[5]
        );
    // Slot 0 holds the root view that mapBindings was given.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to recognise the root, leaving the ordinary view tag
    // free.
    this.rootLayout.setTag(null);
    // Stores this binding on the root under the library's dataBinding key, where
    // DataBindingUtil.getBinding looks it up.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used here; any non-zero value makes hasPendingBindings return true.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock that invalidateAll and executeBindings use to write
      // them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing, since this binding has no variable
    // fields to receive a value.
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
      // Clearing the flags is all the work done here; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
