/*
 * Abstract data binding for a service-success detail row with a logo, a name/value pair of text
 * views, an info container and a divider. Its static helpers inflate item_service_success or bind
 * an existing view through ViewDataBinding, which supplies the concrete subclass. The plain
 * overloads fill in DataBindingUtil's default component and forward to the Deprecated ones that
 * take it explicitly.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ItemServiceSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TextView textViewFieldName;

  @NonNull
  public final TextView textViewFieldValue;

  /**
   * Typed as a plain View, so only View methods such as visibility apply to it.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Subclasses pass in the views they found; 0 means no local fields are observed.
   */
  public ItemServiceSuccessBinding(Object _bindingComponent, View _root,
      ImageView imageViewLogo, ConstraintLayout layoutInfo, TextView textViewFieldName,
      TextView textViewFieldValue, View viewDivider) {
    super(_bindingComponent, _root, 0);
    this.imageViewLogo = imageViewLogo;
    this.layoutInfo = layoutInfo;
    this.textViewFieldName = textViewFieldName;
    this.textViewFieldValue = textViewFieldValue;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemServiceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemServiceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is detached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because item_service_success is mapped to a subclass of this type.
    return (ItemServiceSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemServiceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemServiceSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_success, null, false, component);
  }

  public static ItemServiceSuccessBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of an item_service_success layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one.
    return (ItemServiceSuccessBinding) ViewDataBinding.bind(component, view, R.layout.item_service_success);
  }
}
