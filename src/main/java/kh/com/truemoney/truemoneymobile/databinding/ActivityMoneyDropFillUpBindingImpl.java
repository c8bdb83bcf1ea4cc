/*
 * Concrete binding for the money drop fill-up layout. It maps the view tree into a 16-slot array,
 * passes fifteen typed views to the parent and keeps a dirty-flag word for pending work. The
 * layout has no includes, variables or observed fields, so invalidation sets one flag and
 * executeBindings only clears it.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.components.EditTextAmountMoneyDrop;

public class ActivityMoneyDropFillUpBindingImpl extends ActivityMoneyDropFillUpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout includes no other layouts; the toolbar is a plain view.
    sIncludes = null;
    // Ids map to slots 1 to 15 in layout order; slot 0 is the root RelativeLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.money_drop_fill_up_tool_bar, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.lbl_action_bar_money_drop_fill_up, 3);
    sViewsWithIds.put(R.id.tv_history_money_drop_fill_up, 4);
    sViewsWithIds.put(R.id.money_drop_fill_up_banner, 5);
    sViewsWithIds.put(R.id.edt_amount_money_drop, 6);
    sViewsWithIds.put(R.id.lyt_edt_no_of_money_box, 7);
    sViewsWithIds.put(R.id.tv_no_of_money_box_title, 8);
    sViewsWithIds.put(R.id.edt_no_of_money_box, 9);
    sViewsWithIds.put(R.id.tv_error_no_money_box, 10);
    sViewsWithIds.put(R.id.tv_distributed_money_box, 11);
    sViewsWithIds.put(R.id.tv_gift_message_title, 12);
    sViewsWithIds.put(R.id.edt_gift_message, 13);
    sViewsWithIds.put(R.id.tv_error_gift_message, 14);
    sViewsWithIds.put(R.id.btn_continue_money_drop_fill_up, 15);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * All bits set, so the binding is pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1;

  public ActivityMoneyDropFillUpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 = root + fifteen views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityMoneyDropFillUpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the parent's parameter order: for example, btnBack comes from slot 2 and
    // the continue button from slot 15.
    super(bindingComponent, root, (ImageView) bindings[2]
        , (Button) bindings[15]
        , (EditTextAmountMoneyDrop) bindings[6]
        , (EditText) bindings[13]
        , (EditText) bindings[9]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[7]
        , (ImageView) bindings[5]
        , (Toolbar) bindings[1]
        , (TextView) bindings[11]
        , (TextView) bindings[14]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding, so DataBindingUtil.getBinding on that view finds it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x1 is used; it keeps hasPendingBindings true until the next executeBindings.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag ends the rebind; no values are written to views.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
