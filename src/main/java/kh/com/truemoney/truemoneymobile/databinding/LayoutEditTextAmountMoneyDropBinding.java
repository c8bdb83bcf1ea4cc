/*
 * Exposes the five views of layout_edit_text_amount_money_drop: an amount EditText, a clear icon,
 * a wrapping RelativeLayout, a currency Spinner and an error TextView. Instances come from one of
 * the two inflate methods or from bind on an existing root. Each path ends with a concrete
 * subclass that locates the views and calls the constructor, which keeps them in final fields. No
 * listeners or variables are wired by this class; callers attach behaviour to the exposed views.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutEditTextAmountMoneyDropBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtMoneyDropAmount;

  @NonNull
  public final ImageView imgMoneyDropClear;

  @NonNull
  public final RelativeLayout relLytEdtMoneyDrop;

  @NonNull
  public final Spinner spCurrencyMoneyDrop;

  @NonNull
  public final TextView tvErrorAmountMoneyDrop;

  /**
   * Passing zero to super means no observable fields are watched. Each of the five views is stored
   * unchanged.
   */
  public LayoutEditTextAmountMoneyDropBinding(Object _bindingComponent, View _root, EditText edtMoneyDropAmount, ImageView imgMoneyDropClear, RelativeLayout relLytEdtMoneyDrop, Spinner spCurrencyMoneyDrop, TextView tvErrorAmountMoneyDrop) {
    super(_bindingComponent, _root, 0);
    this.edtMoneyDropAmount = edtMoneyDropAmount;
    this.imgMoneyDropClear = imgMoneyDropClear;
    this.relLytEdtMoneyDrop = relLytEdtMoneyDrop;
    this.spCurrencyMoneyDrop = spCurrencyMoneyDrop;
    this.tvErrorAmountMoneyDrop = tvErrorAmountMoneyDrop;
  }

  @NonNull
  public static LayoutEditTextAmountMoneyDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is added to root only when attachToRoot is true.
    // The default binding component from DataBindingUtil is used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_edit_text_amount_money_drop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEditTextAmountMoneyDropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_edit_text_amount_money_drop, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEditTextAmountMoneyDropBinding bind(@NonNull View view) {
    // The view must be the root of layout_edit_text_amount_money_drop; the cast narrows the
    // library's general binding type.
    return (LayoutEditTextAmountMoneyDropBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_edit_text_amount_money_drop);
  }
}
