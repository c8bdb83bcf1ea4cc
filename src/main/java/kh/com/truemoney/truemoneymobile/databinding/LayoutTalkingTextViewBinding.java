/*
 * Holds a typed reference to the single text view of layout_talking_text_view and provides inflate
 * and bind factories for it. The inflate overloads all end in inflateInternal with this layout's
 * resource id, using DataBindingUtil.getDefaultComponent() where no component is passed. The bind
 * overloads wrap a view already inflated from the same layout.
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

public abstract class LayoutTalkingTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewVanndaTalking;

  public LayoutTalkingTextViewBinding(Object _bindingComponent, View _root,
      TextView textViewVanndaTalking) {
    // Zero local fields: the text view is not observed.
    super(_bindingComponent, _root, 0);
    this.textViewVanndaTalking = textViewVanndaTalking;
  }

  @NonNull
  public static LayoutTalkingTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTalkingTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the
    // returned root view to a container.
    return ViewDataBinding.<LayoutTalkingTextViewBinding>inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.layout_talking_text_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTalkingTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTalkingTextViewBinding>inflateInternal(inflater, kh.com.truemoney.truemoneymobile.R.layout.layout_talking_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTalkingTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTalkingTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTalkingTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout; the library's result is cast to this type.
    return (LayoutTalkingTextViewBinding)bind(component, view, kh.com.truemoney.truemoneymobile.R.layout.layout_talking_text_view);
  }
}
