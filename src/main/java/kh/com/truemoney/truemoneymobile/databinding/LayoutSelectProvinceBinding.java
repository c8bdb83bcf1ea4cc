/*
 * Holds typed references to the close icon, title label and province list of
 * layout_select_province; none of them are observed fields. Static inflate overloads pass the
 * layout resource id to inflateInternal, using DataBindingUtil.getDefaultComponent() when no
 * component is given. The bind overloads wrap a view already inflated from that layout.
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

public abstract class LayoutSelectProvinceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView selectProvinceRecyclerView;

  /**
   * Takes the root first and the component last, unlike the other bindings here. The Impl subclass
   * passes arguments in this order, so both must change together.
   */
  public LayoutSelectProvinceBinding(View _root, ImageView btnClose, TextView lblTitle,
      RecyclerView selectProvinceRecyclerView, Object _bindingComponent) {
    // Zero local fields: nothing in this layout is observed.
    super(_bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.lblTitle = lblTitle;
    this.selectProvinceRecyclerView = selectProvinceRecyclerView;
  }

  @NonNull
  public static LayoutSelectProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectProvinceBinding>inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.layout_select_province, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSelectProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectProvinceBinding>inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.layout_select_province, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSelectProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a layout_select_province inflation; the returned binding is
    // cast to this type.
    return (LayoutSelectProvinceBinding)bind(component, view, kh.com.truemoney.truemoneymobile.R.layout.layout_select_province);
  }
}
