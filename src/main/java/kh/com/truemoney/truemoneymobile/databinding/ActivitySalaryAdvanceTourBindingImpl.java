/*
 * Concrete binding for the salary advance tour layout. mapBindings fills an 18-slot array from the
 * include table and id map, and the private constructor casts slots into the parent's parameter
 * order. Two included bindings, the toolbar and the internet-connection layout, are registered as
 * contained. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to both includes, toolbar first. Change notifications from each include set their own bit in
 * mDirtyFlags under the object lock.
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

public class ActivitySalaryAdvanceTourBindingImpl extends ActivitySalaryAdvanceTourBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 18 slots hold indices 0 to 17. Slot 17 is the highest, used for the get-started button.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // Includes located directly under the root view in slot 0: the internet-connection layout
    // binds into slot 3.
    sIncludes.setIncludes(0, 
        new String[] {"layout_internet_connection"},
        new int[] {3},
        new int[] {R.layout.layout_internet_connection});
    // Includes located under the view in slot 1: the true_action_bar layout binds into slot 2.
    // Each include's slot follows from which parent view it sits in.
    sIncludes.setIncludes(1, 
        new String[] {"true_action_bar"},
        new int[] {2},
        new int[] {R.layout.true_action_bar});
    // Maps the remaining ids to slots 4 through 17. The constructor's casts rely on these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lyt_salary_advance_tour_banner, 4);
    sViewsWithIds.put(R.id.textViewAmountInstantly, 5);
    sViewsWithIds.put(R.id.lyt_salary_advance_tour_card, 6);
    sViewsWithIds.put(R.id.textViewWhatIsSalaryAdvance, 7);
    sViewsWithIds.put(R.id.textViewNoNeedToWait, 8);
    sViewsWithIds.put(R.id.textViewFlexibleNoHiddenFees, 9);
    sViewsWithIds.put(R.id.tv_fast_and_convenient, 10);
    sViewsWithIds.put(R.id.lyt_exclusively_for_true_payroll_user, 11);
    sViewsWithIds.put(R.id.tv_exclusively_for_true_payroll_user, 12);
    sViewsWithIds.put(R.id.lyt_easy_application, 13);
    sViewsWithIds.put(R.id.tv_easy_application, 14);
    sViewsWithIds.put(R.id.lyt_instant_approval, 15);
    sViewsWithIds.put(R.id.tv_instant_approval, 16);
    sViewsWithIds.put(R.id.btn_get_started_salary_advance, 17);
  }
  /**
   * Bit 0x1 is a toolbar change, 0x2 an internet-connection change, and 0x4 a full invalidate.
   * Starting at -1 sets every bit, so the binding reads as pending from the outset.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivitySalaryAdvanceTourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivitySalaryAdvanceTourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent constructor's parameter order. For example, slot 17 (the button) is
    // passed first and slot 16 last.
    super(bindingComponent, root
        , (android.widget.Button) bindings[17]
        , (kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectionBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[16]
        );
    // Routes the internet-connection include's rebind requests through this binding.
    setContainedBinding(this.layoutInternetConnection);

    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 is the LinearLayout holding the toolbar include. It has no public field, so it is
    // kept privately, and its lookup tag is cleared like the root's.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // The toolbar include is registered only after slot 1 has been read, but before the binding is
    // tagged onto the root and invalidated.
    setContainedBinding(this.salaryAdvanceTourToolBar);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-invalidate bit; each include is then invalidated on its own.
        mDirtyFlags = 0x4L;
    }
    salaryAdvanceTourToolBar.invalidateAll();
    layoutInternetConnection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The toolbar is checked before the internet-connection include; either one pending makes this
    // binding pending.
    if (salaryAdvanceTourToolBar.hasPendingBindings()) {
        return true;
    }
    if (layoutInternetConnection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, so values set here do not reach any view.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both includes receive the same owner as this binding.
    salaryAdvanceTourToolBar.setLifecycleOwner(lifecycleOwner);
    layoutInternetConnection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 1 match the two observed local fields. Each has its own handler that sets a
    // different dirty bit.
    switch (localFieldId) {
      case 0 :
        return onChangeSalaryAdvanceTourToolBar((kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding) object, fieldId);
      case 1 :
        return onChangeLayoutInternetConnection((kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSalaryAdvanceTourToolBar(kh.com.truemoney.truemoneymobile.databinding.TrueActionBarBinding SalaryAdvanceTourToolBar, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
              // A whole-object change (fieldId 0) on the toolbar sets bit 0x1 and returns true to
              // trigger a rebind. Any other fieldId returns false.
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutInternetConnection(kh.com.truemoney.truemoneymobile.databinding.LayoutInternetConnectionBinding LayoutInternetConnection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Same rule for the internet-connection include, using bit 0x2.
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flags are cleared first, so changes during the children's execution are kept for the
      // next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(salaryAdvanceTourToolBar);
    executeBindingsOn(layoutInternetConnection);
  }
}
