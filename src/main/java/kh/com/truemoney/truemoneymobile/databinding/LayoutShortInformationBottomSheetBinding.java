/*
 * Holds typed references to the title, description and TrueButton call-to-action of
 * layout_short_information_bottom_sheet. None of these are observed, so the constructor reserves
 * zero local fields. Every inflate overload resolves to inflateInternal with this layout's id, and
 * the component-free ones substitute DataBindingUtil.getDefaultComponent(). The bind overloads
 * attach to an existing root view of that layout.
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

import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;

public abstract class LayoutShortInformationBottomSheetBinding extends ViewDataBinding {
  /**
   * TrueButton is a custom view class of the app; the subclass casts the slot to it, so the layout
   * must declare that class for this id.
   */
  @NonNull
  public final TrueButton buttonCallToAction;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  public LayoutShortInformationBottomSheetBinding(Object _bindingComponent, View _root,
      TrueButton buttonCallToAction, TextView textViewDescription,
      TextView textViewTitle) {
    super(_bindingComponent, _root, 0);
    this.buttonCallToAction = buttonCallToAction;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static LayoutShortInformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShortInformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller is responsible for adding the
    // returned root view to a container.
    return ViewDataBinding.<LayoutShortInformationBottomSheetBinding>inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.layout_short_information_bottom_sheet, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutShortInformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShortInformationBottomSheetBinding>inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.layout_short_information_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShortInformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutShortInformationBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShortInformationBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's bind result to this type; the view passed in should be the root of this
    // layout.
    return (LayoutShortInformationBottomSheetBinding)bind(component, view, kh.com.truemoney.truemoneymobile.R.layout.layout_short_information_bottom_sheet);
  }
}
