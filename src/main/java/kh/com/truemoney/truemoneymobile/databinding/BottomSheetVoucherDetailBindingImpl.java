/*
 * Concrete binding for bottom_sheet_voucher_detail. It turns the inflated tree into a 15-entry
 * array and feeds those entries to the parent constructor. The static table assigns slots 1
 * through 14 to view ids, with slot 0 being the root ConstraintLayout. The private constructor
 * casts each slot into its parent field. Apart from the dirty flags there is no state. The
 * constructor marks the flags dirty and schedules a rebind, and executeBindings only resets them
 * to zero.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kh.com.truemoney.truemoneymobile.R;

public class BottomSheetVoucherDetailBindingImpl extends BottomSheetVoucherDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The slot numbers are indexes into the mapped array and must agree with the casts below. For
    // example, imageViewLogo gets slot 1, so bindings[1] is passed as the imageViewLogo argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageViewLogo, 1);
    sViewsWithIds.put(R.id.textViewTitle, 2);
    sViewsWithIds.put(R.id.textViewSubTitle, 3);
    sViewsWithIds.put(R.id.layoutVoucherStatus, 4);
    sViewsWithIds.put(R.id.imageViewStatus, 5);
    sViewsWithIds.put(R.id.textViewStatus, 6);
    sViewsWithIds.put(R.id.layoutThirdPartyCode, 7);
    sViewsWithIds.put(R.id.textViewThirdPartyCodeTitle, 8);
    sViewsWithIds.put(R.id.cardViewThirdPartyCode, 9);
    sViewsWithIds.put(R.id.textViewThirdPartyCode, 10);
    sViewsWithIds.put(R.id.imageViewCopyThirdPartyCode, 11);
    sViewsWithIds.put(R.id.viewDividerTermCondition, 12);
    sViewsWithIds.put(R.id.textViewTermConditionTitle, 13);
    sViewsWithIds.put(R.id.textViewTermConditionValue, 14);
  }
  /**
   * The flags begin at -1, become 1 after invalidateAll in the constructor, and return to 0 after
   * each executeBindings.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BottomSheetVoucherDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 15 covers the root in slot 0 plus the fourteen ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private BottomSheetVoucherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts reorder the array from layout order into the parent's alphabetical parameter
    // order. Any index mismatch would attach a view to the wrong field or throw
    // ClassCastException.
    super(bindingComponent, root
        , (com.google.android.material.card.MaterialCardView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[12]
        );
    // The layout's root must be a ConstraintLayout for this cast to succeed.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing this binding on the root's dataBinding tag makes it retrievable from the view
    // afterward.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, after every field is set, so a scheduled rebind never sees an incomplete binding.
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
      // The synchronized read pairs with the synchronized writes in invalidateAll and
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is kept, and true is returned for any variable id.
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
      // With no bound expressions, the pass only clears the flags.
      mDirtyFlags = 0;
    }
  }

}
