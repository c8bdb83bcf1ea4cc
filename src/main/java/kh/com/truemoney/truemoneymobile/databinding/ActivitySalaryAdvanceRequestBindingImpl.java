/*
 * Concrete binding for the salary advance request layout. At construction, mapBindings walks the
 * inflated view tree once and fills a 29-slot array, using the id map and include table built in
 * the static block. The private constructor then casts each slot to the type the parent
 * constructor expects. setVariable stores nothing, so this binding's work is coordinating its two
 * included bindings: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both. mDirtyFlags records pending work under the object's lock, and executeBindings
 * clears it before running the children.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kh.com.truemoney.truemoneymobile.R;

public class ActivitySalaryAdvanceRequestBindingImpl extends ActivitySalaryAdvanceRequestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 23 is the size of the bindings array. Slot 0 is the root, slot 1 is the included layout, and
    // slots 2 to 27 are the views with ids. This number must equal the count passed to mapBindings
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    // The includes sit directly under the view in slot 0, the root. layout_internet_connection
    // binds into slot 1 and layout_error_page into slot 28, matched by position across the three
    // arrays.
    sIncludes.setIncludes(0, 
        new String[] {"layout_internet_connection", "layout_error_page"},
        new int[] {1, 28},
        new int[] {R.layout.layout_internet_connection, R.layout.layout_error_page});
    // Maps each view id to a fixed slot in the bindings array. The private constructor reads these
    // exact slot numbers, so changing a number here also requires changing the matching cast
    // there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.salaryAdvanceRequestToolBar, 2);
    sViewsWithIds.put(R.id.NestedScrollViewAdvanceRequest, 3);
    sViewsWithIds.put(R.id.tvHowMuchAreLookingFor, 4);
    sViewsWithIds.put(R.id.textViewRequestAmountDollarSign, 5);
    sViewsWithIds.put(R.id.textViewRequestAmount, 6);
    sViewsWithIds.put(R.id.layoutInputAmount, 7);
    sViewsWithIds.put(R.id.recyclerViewRequestAmount, 8);
    sViewsWithIds.put(R.id.textViewEnterAmount, 9);
    sViewsWithIds.put(R.id.editTextEnterAmount, 10);
    sViewsWithIds.put(R.id.textViewErrorMessageEditText, 11);
    sViewsWithIds.put(R.id.textViewStartingAmount, 12);
    sViewsWithIds.put(R.id.textViewNoteAdvanceLimit, 13);
    sViewsWithIds.put(R.id.imageViewUPay, 14);
    sViewsWithIds.put(R.id.textViewTrueMoneyRecommendation, 15);
    sViewsWithIds.put(R.id.dashLineLytPaySalaryAdvance, 16);
    sViewsWithIds.put(R.id.layoutCheckBoxRequestSalaryAdvance, 17);
    sViewsWithIds.put(R.id.imageViewCheckBox, 18);
    sViewsWithIds.put(R.id.textViewConfirmRequest, 19);
    sViewsWithIds.put(R.id.textViewErrorMsg, 20);
    sViewsWithIds.put(R.id.textViewIAgreeTnc, 21);
    sViewsWithIds.put(R.id.btnReviewRequest, 22);
    sViewsWithIds.put(R.id.shimmerViewRequestAmount, 23);
    sViewsWithIds.put(R.id.textViewMaxAmount, 24);
    sViewsWithIds.put(R.id.textViewAdvanceLimit, 25);
    sViewsWithIds.put(R.id.textViewShowAmount, 26);
    sViewsWithIds.put(R.id.textViewHideAmount, 27);
  }
  /**
   * Bit 0x1 marks a change reported by the included internet-connection binding, and bit 0x2 marks
   * a full invalidate. Starting at -1 sets every bit, so hasPendingBindings would answer true even
   * before the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  /**
   * The root ConstraintLayout. It is held privately because the parent class exposes no field for
   * it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivitySalaryAdvanceRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 29 covers slots 0 through 28, and 28 is the highest slot named in the include
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private ActivitySalaryAdvanceRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the parent constructor's parameter order, not in slot order. For example,
    // slot 3 (the scroll view) goes first and slot 28 (the error page) goes last.
    super(bindingComponent, root
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.Button) bindings[22]
        , (android.view.View) bindings[16]
        , (android.widget.EditText) bindings[10]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectionBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueToolBar) bindings[2]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
            , (kh.com.truemoney.truemoneymobile.databinding.LayoutErrorPageBinding) bindings[28]
        );
    // Registering each include as contained routes its rebind requests through this binding,
    // instead of each include scheduling its own.
    setContainedBinding(this.layoutInternetConnection);
    setContainedBinding(this.layoutErrorPage);

    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root. The binding is then stored on the
    // root under the dataBinding id, which is how the binding is later found from the view alone.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks everything dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidate bit; the two includes are invalidated separately just
        // below.
        mDirtyFlags = 0x2L;
    }
    layoutInternetConnection.invalidateAll();
    layoutErrorPage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding's own flags under the lock first, then each include. A pending
        // change in either child therefore counts as pending here.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutErrorPage.hasPendingBindings()) {
      return true;
    }
    if (layoutInternetConnection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments and reports every id as handled, so no value passed here reaches any
    // view.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner on to both includes so they observe with the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    layoutInternetConnection.setLifecycleOwner(lifecycleOwner);
    layoutErrorPage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field id 0, the internet-connection include, is dispatched; any other id falls
    // through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutInternetConnection((kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutInternetConnection(kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectionBinding LayoutInternetConnection, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      // Sets bit 0x1 and returns true, which tells the caller to schedule a rebind. A non-zero
      // fieldId means a single-property change; it sets nothing and returns false.
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the children run, so a change that arrives during execution
      // sets a fresh bit and is picked up by the next pass.
      mDirtyFlags = 0;
    }
    // After the flags are cleared, the includes are executed in a fixed order: internet connection
    // first, then error page.
    executeBindingsOn(layoutInternetConnection);
    executeBindingsOn(layoutErrorPage);
  }
}
