/*
 * Supplies the concrete binding for bottom_sheet_recent_qr by mapping the inflated tree into an
 * array and passing the entries to the parent's final fields. sViewsWithIds gives each view id a
 * slot from 1 to 12, and slot 0 is reserved for the root ConstraintLayout. mapBindings then fills
 * a 13-entry array from that table. The dirty flags are the only mutable state. The constructor
 * marks them and requests a rebind, and executeBindings merely clears them, because the class
 * declares no expressions to evaluate.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class BottomSheetRecentQrBindingImpl extends BottomSheetRecentQrBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each slot number is an index into the bindings array and must match the cast in the private
    // constructor. For example, textViewFullName gets slot 2, so bindings[2] becomes the
    // textViewFullName argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.viewRecentQrImage, 1);
    sViewsWithIds.put(R.id.textViewFullName, 2);
    sViewsWithIds.put(R.id.textViewAccountInfo, 3);
    sViewsWithIds.put(R.id.cardViewTag, 4);
    sViewsWithIds.put(R.id.textViewTag, 5);
    sViewsWithIds.put(R.id.viewDivider, 6);
    sViewsWithIds.put(R.id.layoutFavorite, 7);
    sViewsWithIds.put(R.id.imageViewFavorite, 8);
    sViewsWithIds.put(R.id.textViewAddToFavorite, 9);
    sViewsWithIds.put(R.id.layoutDelete, 10);
    sViewsWithIds.put(R.id.imageDelete, 11);
    sViewsWithIds.put(R.id.textViewDelete, 12);
  }
  /**
   * The field starts at -1 (all bits set), invalidateAll sets it to 1, and any nonzero value
   * counts as a pending rebind.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BottomSheetRecentQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 13 is the root plus the twelve ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private BottomSheetRecentQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (kh.com.truemoney.truemoneymobile.restructure.ui.recentQR.RecentQRImageView) bindings[1]
        );
    // The cast requires the layout's root to be a ConstraintLayout. A different root type would
    // throw ClassCastException here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tagging the root with this binding lets the library find the binding from the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // All access to the flags happens under the binding's monitor, so a rebind on another
        // thread sees a consistent value.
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
      // No value is stored, and every call returns true whatever the id.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass. After it runs, hasPendingBindings returns false
      // until invalidateAll sets them again.
      mDirtyFlags = 0;
    }
  }

}
