/*
 * Abstract data binding for the view_pin_input layout, exposing ten SinglePinView fields button0
 * to button9 and the buttonDelete ImageButton. It holds only views handed over by a subclass
 * constructor and adds no behavior of its own. The static inflate and bind overloads resolve the
 * layout through R.layout.view_pin_input, and the ones without a component fill in
 * DataBindingUtil's default component before forwarding to the deprecated component-taking
 * versions.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.view.SinglePinView;

public abstract class ViewPinInputBinding extends ViewDataBinding {
  @NonNull
  public final SinglePinView button0;

  @NonNull
  public final SinglePinView button1;

  @NonNull
  public final SinglePinView button2;

  @NonNull
  public final SinglePinView button3;

  @NonNull
  public final SinglePinView button4;

  @NonNull
  public final SinglePinView button5;

  @NonNull
  public final SinglePinView button6;

  @NonNull
  public final SinglePinView button7;

  @NonNull
  public final SinglePinView button8;

  @NonNull
  public final SinglePinView button9;

  @NonNull
  public final ImageButton buttonDelete;

  public ViewPinInputBinding(Object _bindingComponent, View _root, SinglePinView button0,
      SinglePinView button1, SinglePinView button2, SinglePinView button3, SinglePinView button4,
      SinglePinView button5, SinglePinView button6, SinglePinView button7, SinglePinView button8,
      SinglePinView button9, ImageButton buttonDelete) {
    // Zero local fields means ViewDataBinding sets up no observable tracking for this binding.
    super(_bindingComponent, _root, 0);
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonDelete = buttonDelete;
  }

  @NonNull
  public static ViewPinInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPinInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPinInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_pin_input through the given component; the cast assumes the
    // binding produced for that layout is a ViewPinInputBinding.
    return (ViewPinInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pin_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPinInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the caller must place the returned root view in a hierarchy
    // itself.
    return (ViewPinInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pin_input, null, false, component);
  }

  public static ViewPinInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPinInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_pin_input, since the binding is chosen by that layout id and
    // then cast.
    return (ViewPinInputBinding) ViewDataBinding.bind(component, view, R.layout.view_pin_input);
  }
}
