/*
 * Abstract data-binding base for the item_display_info_review_information layout, exposing a title
 * and a subtitle TextView as final fields set once by the constructor. Every static bind and
 * inflate overload passes R.layout.item_display_info_review_information to ViewDataBinding's bind
 * or inflateInternal. When the caller gives no component, DataBindingUtil's default component is
 * used. Each result is cast to this type.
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

/**
 * @noinspection deprecation
 */
public abstract class ItemDisplayInfoReviewInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblSubTitleEkyc;

  @NonNull
  public final TextView lblTitleEkyc;

  /**
   * Takes the subtitle before the title; a subclass must pass its found views in this order, or
   * the two fields are swapped.
   */
  public ItemDisplayInfoReviewInformationBinding(Object _bindingComponent, View _root,
      TextView lblSubTitleEkyc, TextView lblTitleEkyc) {
    // The 0 tells ViewDataBinding there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.lblSubTitleEkyc = lblSubTitleEkyc;
    this.lblTitleEkyc = lblTitleEkyc;
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static ItemDisplayInfoReviewInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDisplayInfoReviewInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDisplayInfoReviewInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDisplayInfoReviewInformationBinding)bind(component, view, R.layout.item_display_info_review_information);
  }

  @Deprecated
  @NonNull
  public static ItemDisplayInfoReviewInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDisplayInfoReviewInformationBinding)inflateInternal(inflater, R.layout.item_display_info_review_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDisplayInfoReviewInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDisplayInfoReviewInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is unattached and has no layout params from a parent.
    return (ItemDisplayInfoReviewInformationBinding)inflateInternal(inflater, R.layout.item_display_info_review_information, null, false, component);
  }
}
