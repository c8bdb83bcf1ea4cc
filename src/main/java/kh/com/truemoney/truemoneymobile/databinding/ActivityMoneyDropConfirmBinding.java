/*
 * Gives typed access to the money drop confirmation layout: a confirm button, a banner image, a
 * set of text views and the included action bar. The action bar is held as its own
 * TrueActionBarBinding, not as a plain view. Static factories either bind an existing view or
 * inflate the layout by its id. Overloads without a component fetch DataBindingUtil's default one
 * and delegate to the deprecated component variants, which cast the ViewDataBinding result to this
 * type.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ActivityMoneyDropConfirmBinding extends ViewDataBinding {

  @NonNull
  public final Button btnConfirmMoneyDropConfirm;

  @NonNull
  public final ImageView moneyDropConfirmBanner;

  /**
   * A nested binding for the included action bar layout; reach its views through its own fields
   * and its root view through getRoot().
   */
  @NonNull
  public final TrueActionBarBinding moneyDropConfirmToolBar;

  @NonNull
  public final TextView tvAmountMoneyDropConfirm;

  @NonNull
  public final TextView tvAmountTipMoneyDropConfirm;

  @NonNull
  public final TextView tvAmountValMoneyDropConfirm;

  @NonNull
  public final TextView tvLinkDetail;

  @NonNull
  public final TextView tvMoneyDropConfirmTip;

  @NonNull
  public final TextView tvNoMoneyBox;

  @NonNull
  public final TextView tvNoMoneyBoxVal;

  @NonNull
  public final TextView tvTotalAmountDis;

  @NonNull
  public final TextView tvTotalAmountVal;

  /**
   * Views arrive in alphabetical field order, not layout order; the implementation picks each one
   * from its slot in the mapped array.
   */
  public ActivityMoneyDropConfirmBinding(Object _bindingComponent, View _root,
      Button btnConfirmMoneyDropConfirm, ImageView moneyDropConfirmBanner,
      TrueActionBarBinding moneyDropConfirmToolBar, TextView tvAmountMoneyDropConfirm,
      TextView tvAmountTipMoneyDropConfirm, TextView tvAmountValMoneyDropConfirm,
      TextView tvLinkDetail, TextView tvMoneyDropConfirmTip, TextView tvNoMoneyBox,
      TextView tvNoMoneyBoxVal, TextView tvTotalAmountDis, TextView tvTotalAmountVal) {
    // One observed local field: the included toolbar binding, which the implementation handles as
    // local field id 0.
    super(_bindingComponent, _root, 1);
    this.btnConfirmMoneyDropConfirm = btnConfirmMoneyDropConfirm;
    this.moneyDropConfirmBanner = moneyDropConfirmBanner;
    this.moneyDropConfirmToolBar = moneyDropConfirmToolBar;
    this.tvAmountMoneyDropConfirm = tvAmountMoneyDropConfirm;
    this.tvAmountTipMoneyDropConfirm = tvAmountTipMoneyDropConfirm;
    this.tvAmountValMoneyDropConfirm = tvAmountValMoneyDropConfirm;
    this.tvLinkDetail = tvLinkDetail;
    this.tvMoneyDropConfirmTip = tvMoneyDropConfirmTip;
    this.tvNoMoneyBox = tvNoMoneyBox;
    this.tvNoMoneyBoxVal = tvNoMoneyBoxVal;
    this.tvTotalAmountDis = tvTotalAmountDis;
    this.tvTotalAmountVal = tvTotalAmountVal;
  }

  /**
   * For a view that is already inflated; the default component is supplied here.
   */
  public static ActivityMoneyDropConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoneyDropConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only lends layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyDropConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the generated class, which is why the cast to this type holds.
    return (ActivityMoneyDropConfirmBinding) ViewDataBinding.bind(component, view, R.layout.activity_money_drop_confirm);
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyDropConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMoneyDropConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_money_drop_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoneyDropConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyDropConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view.
    return (ActivityMoneyDropConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_money_drop_confirm, null, false, component);
  }
}
