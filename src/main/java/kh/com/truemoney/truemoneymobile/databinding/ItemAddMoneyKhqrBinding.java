/*
 * Declares typed handles for the five views of the item_add_money_khqr layout, plus the static
 * factories that create a binding for it. Each factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id and casts the result to this type. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to the overload that does. The
 * constructor only stores the views handed up by the subclass that maps the layout.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ItemAddMoneyKhqrBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClickHere;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout numberContainer;

  public ItemAddMoneyKhqrBinding(Object _bindingComponent, View _root, TextView btnClickHere,
      ImageView img, TextView label, TextView number, LinearLayout numberContainer) {
    // The 0 tells ViewDataBinding that this binding tracks no observable fields, so it keeps no
    // field listeners.
    super(_bindingComponent, _root, 0);
    this.btnClickHere = btnClickHere;
    this.img = img;
    this.label = label;
    this.number = number;
    this.numberContainer = numberContainer;
  }

  public static ItemAddMoneyKhqrBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. That view must come from item_add_money_khqr, or the
    // cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddMoneyKhqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rules: when it is true, the new view is added to
    // root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddMoneyKhqrBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding library picks the concrete class from the layout id. The cast holds only while
    // that id maps to a subclass of this type.
    return (ItemAddMoneyKhqrBinding)ViewDataBinding.bind(component, view, R.layout.item_add_money_khqr);
  }

  @Deprecated
  @NonNull
  public static ItemAddMoneyKhqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAddMoneyKhqrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_money_khqr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddMoneyKhqrBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddMoneyKhqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root's layout params from the XML are not resolved
    // against any container.
    return (ItemAddMoneyKhqrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_money_khqr, null, false, component);
  }
}
