/*
 * Abstract data binding for a province list row with a single TextView. The static inflate and
 * bind helpers go through ViewDataBinding, which supplies the concrete subclass for
 * item_select_province. The plain overloads fill in DataBindingUtil's default component and
 * forward to the Deprecated ones that take it explicitly.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ItemSelectProvinceBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblProvince;

  /**
   * Passes 0 as the count of observed local fields, since this layout observes none.
   */
  public ItemSelectProvinceBinding(Object _bindingComponent, View _root, TextView lblProvince) {
    super(_bindingComponent, _root, 0);
    this.lblProvince = lblProvince;
  }

  @NonNull
  public static ItemSelectProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because R.layout.item_select_province is mapped to a subclass of this
    // type.
    return (ItemSelectProvinceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_province, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached row with no parent container.
    return (ItemSelectProvinceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_province, null, false, component);
  }

  public static ItemSelectProvinceBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of an item_select_province layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one.
    return (ItemSelectProvinceBinding) ViewDataBinding.bind(component, view, R.layout.item_select_province);
  }
}
