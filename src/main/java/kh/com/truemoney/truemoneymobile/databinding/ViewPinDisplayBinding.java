/*
 * Abstract data binding for the view_pin_display layout, exposing four numbered pin groups, each a
 * FrameLayout, a TextView and a dot ImageView, plus mainLayout and textViewError. The constructor
 * only stores views that a subclass has already looked up and cast. The static inflate and bind
 * methods hand the layout id to ViewDataBinding; the overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones that take it explicitly.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ViewPinDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewDot1;

  @NonNull
  public final ImageView imageViewDot2;

  @NonNull
  public final ImageView imageViewDot3;

  @NonNull
  public final ImageView imageViewDot4;

  @NonNull
  public final FrameLayout layoutPin1;

  @NonNull
  public final FrameLayout layoutPin2;

  @NonNull
  public final FrameLayout layoutPin3;

  @NonNull
  public final FrameLayout layoutPin4;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewPin1;

  @NonNull
  public final TextView textViewPin2;

  @NonNull
  public final TextView textViewPin3;

  @NonNull
  public final TextView textViewPin4;

  public ViewPinDisplayBinding(Object _bindingComponent, View _root, ImageView imageViewDot1,
      ImageView imageViewDot2, ImageView imageViewDot3, ImageView imageViewDot4,
      FrameLayout layoutPin1, FrameLayout layoutPin2, FrameLayout layoutPin3, FrameLayout layoutPin4,
      ConstraintLayout mainLayout, TextView textViewError, TextView textViewPin1,
      TextView textViewPin2, TextView textViewPin3, TextView textViewPin4) {
    // The trailing 0 tells ViewDataBinding this binding observes no local fields, so no change
    // listeners are set up.
    super(_bindingComponent, _root, 0);
    this.imageViewDot1 = imageViewDot1;
    this.imageViewDot2 = imageViewDot2;
    this.imageViewDot3 = imageViewDot3;
    this.imageViewDot4 = imageViewDot4;
    this.layoutPin1 = layoutPin1;
    this.layoutPin2 = layoutPin2;
    this.layoutPin3 = layoutPin3;
    this.layoutPin4 = layoutPin4;
    this.mainLayout = mainLayout;
    this.textViewError = textViewError;
    this.textViewPin1 = textViewPin1;
    this.textViewPin2 = textViewPin2;
    this.textViewPin3 = textViewPin3;
    this.textViewPin4 = textViewPin4;
  }

  @NonNull
  public static ViewPinDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still uses root for layout params but leaves adding the
    // view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPinDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPinDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_pin_display through the given component; the cast assumes the
    // binding produced for that layout is a ViewPinDisplayBinding.
    return (ViewPinDisplayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pin_display, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPinDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent no layout params come from a parent and nothing is attached, so the
    // caller must place the returned root itself.
    return (ViewPinDisplayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pin_display, null, false, component);
  }

  public static ViewPinDisplayBinding bind(@NonNull View view) {
    // Uses the default component, matching what the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPinDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id; a view from a different layout can make this
    // cast throw ClassCastException.
    return (ViewPinDisplayBinding) ViewDataBinding.bind(component, view, R.layout.view_pin_display);
  }
}
