/*
 * Abstract data binding base for the virtual-card info layout. It exposes four divider views, an
 * image and a title as public fields. Its static inflate() and bind() overloads resolve a binding
 * component, with DataBindingUtil's default as the fallback. They then delegate to
 * ViewDataBinding, which creates the concrete ItemVirtualCardInfoBindingImpl for this layout.
 * Subclasses supply the views through the constructor, in the order bottom, left, right, top,
 * image, title.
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

/**
 * Only its public final view fields are set here. Dirty tracking and binding execution live in the
 * Impl subclass.
 */
public abstract class ItemVirtualCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewTitle;

  public ItemVirtualCardInfoBinding(Object _bindingComponent, View _root,
      View dividerBottom, View dividerLeft, View dividerRight, View dividerTop,
      ImageView imageView, TextView textViewTitle) {
    // Zero observable local fields are tracked, which matches the Impl's onFieldChange() always returning
    // false.
    super(_bindingComponent, _root, 0);
    this.dividerBottom = dividerBottom;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.dividerTop = dividerTop;
    this.imageView = imageView;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ItemVirtualCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component and no parent, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVirtualCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVirtualCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal() inflates the layout resource and returns the binding typed
    // by the caller. The library creates that binding from the layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_virtual_card_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVirtualCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_virtual_card_info, null, false, component);
  }

  /**
   * For a view that is already inflated. The view must be the root of item_virtual_card_info.
   */
  public static ItemVirtualCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVirtualCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind() returns the base binding type. A view from
    // a different layout gives a mismatched binding or a failure.
    return (ItemVirtualCardInfoBinding) ViewDataBinding.bind(component, view, R.layout.item_virtual_card_info);
  }
}
