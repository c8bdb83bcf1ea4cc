/*
 * Holds the public views of the bottom_sheet_province_info layout: a close ImageView, a title
 * TextView and a RecyclerView. All static entry points resolve to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id and cast the returned binding to this type. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class BottomSheetProvinceInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Takes the root first and the component last, unlike the other bindings in this package; the
   * views come as close icon, title, then list, which differs from the field declaration order.
   */
  public BottomSheetProvinceInfoBinding(View _root, ImageView imageViewClose,
      TextView textViewTitle, RecyclerView recyclerView, Object _bindingComponent) {
    // Reorders component and root into the base class's (component, root, count) form, with 0
    // observable fields.
    super(_bindingComponent, _root, 0);
    this.imageViewClose = imageViewClose;
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static BottomSheetProvinceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetProvinceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the returned root is detached.
    return (BottomSheetProvinceInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_province_info, null, false, component);
  }

  @NonNull
  public static BottomSheetProvinceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetProvinceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot passes through, so the inflater itself adds the view to root when it is true.
    return (BottomSheetProvinceInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_province_info, root, attachToRoot, component);
  }

  public static BottomSheetProvinceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetProvinceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the concrete binding built for view; the result is cast to this type.
    return (BottomSheetProvinceInfoBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_province_info);
  }
}
