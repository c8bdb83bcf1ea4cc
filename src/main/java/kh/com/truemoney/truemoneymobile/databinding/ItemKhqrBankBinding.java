/*
 * Abstract binding for a bank entry row exposing an icon ImageView and a label TextView, with
 * static bind and inflate factories for the item layout. Factories without a component argument
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads, which cast
 * what the library returns to this type.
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

public abstract class ItemKhqrBankBinding extends ViewDataBinding {

  @NonNull public final ImageView icon;

  @NonNull public final TextView label;

  public ItemKhqrBankBinding(Object _bindingComponent, View _root, ImageView icon,
      TextView label) {
    // Zero observable local fields are declared, so this binding never listens for model changes.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.label = label;
  }

  public static ItemKhqrBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKhqrBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the item's layout parameters be resolved against that parent even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKhqrBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the item layout; the layout id tells the library which
    // binding the view should produce.
    return (ItemKhqrBankBinding)bind(component, view, R.layout.item_khqr_bank);
  }

  @Deprecated
  @NonNull
  public static ItemKhqrBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemKhqrBankBinding)inflateInternal(inflater, R.layout.item_khqr_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKhqrBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKhqrBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemKhqrBankBinding)inflateInternal(inflater, R.layout.item_khqr_bank, null, false, component);
  }
}
