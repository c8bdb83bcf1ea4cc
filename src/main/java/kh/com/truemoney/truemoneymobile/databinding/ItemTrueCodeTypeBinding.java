/*
 * Holds typed handles for one row of the item layout: two images, three text views and the row's
 * inner container. The static inflate and bind methods hand the layout id to the ViewDataBinding
 * helpers. Called with a parent and attachToRoot false, inflate gives the row layout parameters
 * from that parent without adding it to the parent.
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

public abstract class ItemTrueCodeTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Parameters run in name order, and the subclass supplies each one from its array slot. Adding a
   * view means changing both the field list and the subclass's argument list, in the same order.
   */
  public ItemTrueCodeTypeBinding(Object _bindingComponent, View _root, ImageView img,
      ImageView imgArrow, TextView label, LinearLayout layoutItem, TextView subTitle,
      TextView title) {
    // Zero observed fields, since the row declares no data for the base class to listen to.
    super(_bindingComponent, _root, 0);
    this.img = img;
    this.imgArrow = imgArrow;
    this.label = label;
    this.layoutItem = layoutItem;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ItemTrueCodeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrueCodeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrueCodeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTrueCodeTypeBinding)ViewDataBinding.inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.item_true_code_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrueCodeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTrueCodeTypeBinding)ViewDataBinding.inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.item_true_code_type, null, false, component);
  }

  /**
   * Attaches to a row inflated without data binding; the layout id tells the library which binding
   * to build.
   */
  public static ItemTrueCodeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrueCodeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrueCodeTypeBinding)ViewDataBinding.bind(component, view, kh.com.truemoney.truemoneymobile.R.layout.item_true_code_type);
  }
}
