/*
 * Abstract binding for a prize item exposing one ImageView, plus static factories that either bind
 * an already inflated view or inflate the item layout. The factories without a component argument
 * supply DataBindingUtil's default component and forward to the deprecated overloads, which cast
 * the library's result to this type.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ItemInstantWinPrizeBinding extends ViewDataBinding {

  @NonNull public final ImageView imageViewPrize;

  public ItemInstantWinPrizeBinding(Object _bindingComponent, View _root, ImageView imageViewPrize) {
    // The zero is the count of observable local fields, so no change listeners are registered.
    super(_bindingComponent, _root, 0);
    this.imageViewPrize = imageViewPrize;
  }

  public static ItemInstantWinPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInstantWinPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstantWinPrizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInstantWinPrizeBinding)bind(component, view, R.layout.item_instant_win_prize);
  }
  @Deprecated
  @NonNull
  public static ItemInstantWinPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInstantWinPrizeBinding)inflateInternal(inflater, R.layout.item_instant_win_prize, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself,
   * and the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static ItemInstantWinPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstantWinPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemInstantWinPrizeBinding)inflateInternal(inflater, R.layout.item_instant_win_prize, null, false, component);
  }
}
