/*
 * Declares the abstract data-binding type for the dialog_fragment_won_instant_prize layout,
 * exposing its eight views as final fields filled through the constructor. The concrete subclass
 * in this package, DialogFragmentWonInstantPrizeBindingImpl, supplies those fields. The overloads
 * without a component argument resolve DataBindingUtil's default component and pass it on. Every
 * path ends in inflateInternal or ViewDataBinding.bind with this layout's id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;
import kh.com.truemoney.truemoneymobile.restructure.presentation.instantWin.InstantWinFloatingButton;

public abstract class DialogFragmentWonInstantPrizeBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonOpenNow;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final InstantWinFloatingButton imageViewInstantWinPrize;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewBackgroundBlocker;

  @NonNull
  public final View viewBackgroundBlocker2;

  /**
   * The trailing 0 passed to super is the count of observable local fields. This binding observes
   * none, which matches the Impl's onFieldChange that always returns false.
   */
  public DialogFragmentWonInstantPrizeBinding(Object _bindingComponent, View _root,
      TrueButton buttonOpenNow, FrameLayout frameLayout, ImageView imageViewClose,
      InstantWinFloatingButton imageViewInstantWinPrize, TextView textViewSubtitle,
      TextView textViewTitle, View viewBackgroundBlocker, View viewBackgroundBlocker2) {
    super(_bindingComponent, _root, 0);
    this.buttonOpenNow = buttonOpenNow;
    this.frameLayout = frameLayout;
    this.imageViewClose = imageViewClose;
    this.imageViewInstantWinPrize = imageViewInstantWinPrize;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewBackgroundBlocker = viewBackgroundBlocker;
    this.viewBackgroundBlocker2 = viewBackgroundBlocker2;
  }

  @NonNull
  public static DialogFragmentWonInstantPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument deprecated overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentWonInstantPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentWonInstantPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the result to this
    // type. A true attachToRoot also adds the view to root.
    return ViewDataBinding.<DialogFragmentWonInstantPrizeBinding>inflateInternal(inflater, R.layout.dialog_fragment_won_instant_prize, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentWonInstantPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogFragmentWonInstantPrizeBinding>inflateInternal(inflater, R.layout.dialog_fragment_won_instant_prize, null, false, bindingComponent);
  }

  public static DialogFragmentWonInstantPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentWonInstantPrizeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already-inflated view tree using this layout id, and the result is cast to this
    // type.
    return (DialogFragmentWonInstantPrizeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_fragment_won_instant_prize);
  }
}
