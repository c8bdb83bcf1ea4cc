/*
 * Gives typed access to the img ImageView and the label, subTitle and title TextViews of the
 * item_add_money layout through the data-binding runtime. Each static factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the runtime
 * builds the concrete subclass that fills the fields. The overloads without a component argument
 * use DataBindingUtil's default component.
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

import kh.com.truemoney.truemoneymobile.R;

public abstract class ItemAddMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public ItemAddMoneyBinding(Object _bindingComponent, View _root,
      ImageView img, TextView label, TextView subTitle, TextView title) {
    // The 0 is the count of observable local fields, so this base registers no listeners for
    // observables.
    super(_bindingComponent, _root, 0);
    this.img = img;
    this.label = label;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ItemAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot, and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAddMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view that already exists; the runtime chooses the binding class
    // from the item_add_money layout id.
    return (ItemAddMoneyBinding)ViewDataBinding.bind(component, view, R.layout.item_add_money);
  }

  @Deprecated
  @NonNull
  public static ItemAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflater adds the new view to root as it inflates; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ItemAddMoneyBinding>inflateInternal(inflater, R.layout.item_add_money, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the inflated root's layout_* attributes are not applied
    // until a caller adds it to a container.
    return ViewDataBinding.<ItemAddMoneyBinding>inflateInternal(inflater, R.layout.item_add_money, null, false, component);
  }
}
