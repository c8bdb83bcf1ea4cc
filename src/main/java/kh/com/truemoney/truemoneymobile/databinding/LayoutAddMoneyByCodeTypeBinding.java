/*
 * Gives typed access to the five views of layout_add_money_by_code_type: a close icon, title,
 * subtitle, divider and a RecyclerView for the code types. It also provides static factories that
 * inflate the layout or bind an existing view of it. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and calls the deprecated overload that takes one. That
 * overload casts the result of ViewDataBinding.bind or inflateInternal to this type.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutAddMoneyByCodeTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RecyclerView recyclerViewCodeType;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewDivider;

  /**
   * The 0 given to super means no observable fields are watched, so all view updates have to come
   * from callers using these fields directly.
   */
  public LayoutAddMoneyByCodeTypeBinding(Object _bindingComponent, View _root,
      ImageView imageViewClose, RecyclerView recyclerViewCodeType,
      TextView textViewSubTitle, TextView textViewTitle, View viewDivider) {
    super(_bindingComponent, _root, 0);
    this.imageViewClose = imageViewClose;
    this.recyclerViewCodeType = recyclerViewCodeType;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
    // viewDivider is declared as a plain View, so only View methods are available on it without a
    // cast.
    this.viewDivider = viewDivider;
  }

  /**
   * Binds a view that already carries this layout rather than inflating a fresh copy.
   */
  public static LayoutAddMoneyByCodeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddMoneyByCodeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAddMoneyByCodeTypeBinding)ViewDataBinding.bind(component, view, R.layout.layout_add_money_by_code_type);
  }

  @NonNull
  public static LayoutAddMoneyByCodeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent resolves the root's layout parameters, and attachToParent decides whether
   * the root is also added to it, following LayoutInflater rules.
   */
  @NonNull
  public static LayoutAddMoneyByCodeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddMoneyByCodeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LayoutAddMoneyByCodeTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_money_by_code_type, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAddMoneyByCodeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_* attributes are not applied until the
    // caller adds the view with its own parameters.
    return (LayoutAddMoneyByCodeTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_money_by_code_type, null, false, component);
  }
}
