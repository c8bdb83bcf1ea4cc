/*
 * Exposes the container, icon, subtitle and title views of the item_do_more layout as fixed
 * fields. An instance comes either from inflating that layout with an inflate method or from
 * wrapping an inflated view with bind. Each path goes through the data binding library's default
 * component, and the concrete subclass supplies the looked-up views to the constructor.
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

public abstract class ItemDoMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public ItemDoMoreBinding(Object _bindingComponent, View _root, ConstraintLayout container, ImageView iv, TextView tvSubTitle, TextView tvTitle) {
    // Zero local fields are declared, so the base class sets up no observers for this layout.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.iv = iv;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDoMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_do_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_do_more, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view passed in should be the root of an item_do_more
   * layout.
   */
  public static ItemDoMoreBinding bind(@NonNull View view) {
    return (ItemDoMoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_do_more);
  }
}
