/*
 * Gives typed access to the three views of layout_lucky_draw_animated_icon, which are a Lottie
 * animation view, a card and the text inside it. That access is created either by inflating the
 * layout or by attaching to a view already inflated from it. Each short factory reads
 * DataBindingUtil's default component and forwards to its @Deprecated overload, which reaches
 * ViewDataBinding's protected bind or inflateInternal with this layout's id. The concrete subclass
 * supplies the views through the constructor, so callers read the final fields rather than
 * searching by id.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutLuckyDrawAnimatedIconBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animatedImageViewInstantWin;

  @NonNull
  public final CardView cardViewAmount;

  @NonNull
  public final TextView textViewCardAmount;

  public LayoutLuckyDrawAnimatedIconBinding(Object _bindingComponent, View _root,
      LottieAnimationView animatedImageViewInstantWin,
      CardView cardViewAmount, TextView textViewCardAmount) {
    // Passing 0 registers no observable local fields, so no property change can mark this binding
    // dirty.
    super(_bindingComponent, _root, 0);
    this.animatedImageViewInstantWin = animatedImageViewInstantWin;
    this.cardViewAmount = cardViewAmount;
    this.textViewCardAmount = textViewCardAmount;
  }

  public static LayoutLuckyDrawAnimatedIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLuckyDrawAnimatedIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLuckyDrawAnimatedIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding over a view already inflated rather than inflating anew; the layout id
    // selects which binding class is created, and the cast narrows it to this type.
    return (LayoutLuckyDrawAnimatedIconBinding)bind(component, view, R.layout.layout_lucky_draw_animated_icon);
  }

  @Deprecated
  @NonNull
  public static LayoutLuckyDrawAnimatedIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLuckyDrawAnimatedIconBinding)inflateInternal(inflater, R.layout.layout_lucky_draw_animated_icon, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLuckyDrawAnimatedIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLuckyDrawAnimatedIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the new root unattached, and LayoutInflater
    // then applies no parent layout params to it.
    return (LayoutLuckyDrawAnimatedIconBinding)inflateInternal(inflater, R.layout.layout_lucky_draw_animated_icon, null, false, component);
  }
}
