/*
 * Concrete binding for the money drop confirmation layout. Construction maps the view tree into a
 * 13-slot array, hands typed slots to the parent, links the included action bar binding as a child
 * and schedules a first rebind. Invalidation, pending checks, the lifecycle owner and bind
 * execution are each passed on to that child binding, so the included toolbar stays in step with
 * this screen. This layout itself writes no values to its views.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kh.com.truemoney.truemoneymobile.R;

public class ActivityMoneyDropConfirmBindingImpl extends ActivityMoneyDropConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 13 to match the bindings array. The entry says the view in slot 0 holds one include,
    // tagged true_action_bar, whose binding goes in slot 1 and is inflated from the
    // true_action_bar layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"true_action_bar"},
        new int[] {1},
        new int[] {R.layout.true_action_bar});
    // Slots 2 to 12 hold views found by id; slot 0 is the root and slot 1 the include, so neither
    // is listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.money_drop_confirm_banner, 2);
    sViewsWithIds.put(R.id.tv_link_detail, 3);
    sViewsWithIds.put(R.id.tv_amount_money_drop_confirm, 4);
    sViewsWithIds.put(R.id.tv_amount_val_money_drop_confirm, 5);
    sViewsWithIds.put(R.id.tv_amount_tip_money_drop_confirm, 6);
    sViewsWithIds.put(R.id.tv_no_money_box, 7);
    sViewsWithIds.put(R.id.tv_no_money_box_val, 8);
    sViewsWithIds.put(R.id.tv_money_drop_confirm_tip, 9);
    sViewsWithIds.put(R.id.tv_total_amount_dis, 10);
    sViewsWithIds.put(R.id.tv_total_amount_val, 11);
    sViewsWithIds.put(R.id.btn_confirm_money_drop_confirm, 12);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * All bits set, so the binding is pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1;

  public ActivityMoneyDropConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 = root (slot 0) + included toolbar (slot 1) + eleven views with ids (slots 2 to 12).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityMoneyDropConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, so slot numbers jump about; a
    // wrong slot would fail its cast during construction.
    super(bindingComponent, root
        , (Button) bindings[12]
        , (ImageView) bindings[2]
        , (TrueActionBarBinding) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes the toolbar binding report to this one, so its rebind requests go through this
    // binding's scheduling.
    setContainedBinding(this.moneyDropConfirmToolBar);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 means invalidate all; bit 0x1 is set by toolbar changes in
      // onChangeMoneyDropConfirmToolBar.
      mDirtyFlags = 2;
    }
    // The child is invalidated as well; without this its own views would not be refreshed on the
    // next pass.
    moneyDropConfirmToolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending toolbar counts as pending for the whole screen.
    if (moneyDropConfirmToolBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding uses the same lifecycle owner as this screen.
    moneyDropConfirmToolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar binding, counted by the 1 passed to the parent constructor.
        return onChangeMoneyDropConfirmToolBar((TrueActionBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMoneyDropConfirmToolBar(TrueActionBarBinding MoneyDropConfirmToolBar,
      int fieldId) {
    // fieldId 0 is data binding's catch-all id for a change to the whole object; other ids are
    // ignored and return false.
    if (fieldId == 0) {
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
        mDirtyFlags = 0;
    }
    // Own flags are cleared first, then the toolbar binding runs its own pending bindings.
    ViewDataBinding.executeBindingsOn(moneyDropConfirmToolBar);
  }
}
