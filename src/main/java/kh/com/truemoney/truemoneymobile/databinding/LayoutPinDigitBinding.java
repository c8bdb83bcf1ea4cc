/*
 * Holds the views of the PIN digit layout: four rows, each made of an image, a container and a
 * text, plus an error text. The implementing class passes these in and they are fixed once set.
 * The static inflate and bind methods create the binding for that layout, or attach it to a view,
 * through the library's default component.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class LayoutPinDigitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFour;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final RelativeLayout layoutFour;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  public LayoutPinDigitBinding(Object _bindingComponent, View _root, ImageView imgFour, ImageView imgOne, ImageView imgThree, ImageView imgTwo, RelativeLayout layoutFour, RelativeLayout layoutOne, RelativeLayout layoutThree, RelativeLayout layoutTwo, TextView tvError, TextView tvFour, TextView tvOne, TextView tvThree, TextView tvTwo) {
    // The 0 tells the base binding that there are no observable fields to watch for changes.
    super(_bindingComponent, _root, 0);
    this.imgFour = imgFour;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.layoutFour = layoutFour;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.tvError = tvError;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public static LayoutPinDigitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; either way, root supplies the
    // layout parameters of the new view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pin_digit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPinDigitBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the layout_ attributes on the layout's root are not applied and the
    // caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pin_digit, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPinDigitBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; the cast assumes the returned binding
    // belongs to it.
    return (LayoutPinDigitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_pin_digit);
  }
}
