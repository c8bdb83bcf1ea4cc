/*
 * Holds typed references to the icon, message text and viewRoot container of
 * layout_top_information_view, none of them observed. The static inflate overloads funnel into
 * inflateInternal with the layout's resource id, filling in DataBindingUtil.getDefaultComponent()
 * when no component is given. The bind overloads wrap a view already inflated from that layout.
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

public abstract class LayoutTopInformationViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewMessage;

  /**
   * Typed as ConstraintLayout, so whatever binds this layout must pass a view of that class here.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  public LayoutTopInformationViewBinding(Object _bindingComponent, View _root,
      ImageView imageViewIcon, TextView textViewMessage,
      ConstraintLayout viewRoot) {
    // Zero local fields: no view here is observed for changes.
    super(_bindingComponent, _root, 0);
    this.imageViewIcon = imageViewIcon;
    this.textViewMessage = textViewMessage;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static LayoutTopInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<LayoutTopInformationViewBinding>inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.layout_top_information_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTopInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTopInformationViewBinding>inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.layout_top_information_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTopInformationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopInformationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of layout_top_information_view; the library's result is cast to
    // this type.
    return (LayoutTopInformationViewBinding)bind(component, view, kh.com.truemoney.truemoneymobile.R.layout.layout_top_information_view);
  }
}
