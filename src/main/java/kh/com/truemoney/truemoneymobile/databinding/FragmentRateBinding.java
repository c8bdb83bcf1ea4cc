/*
 * Holds direct references to fourteen views of the fragment_rate layout (two cards, an image, a
 * swipe-to-refresh container, eight text views and two plain views) and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Both routes end in
 * ViewDataBinding, which returns the concrete subclass, and that subclass's constructor fills
 * these final fields once.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kh.com.truemoney.truemoneymobile.R;

public abstract class FragmentRateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewBuy;

  @NonNull
  public final CardView cardViewSell;

  @NonNull
  public final ImageView imageViewCurrencyLogo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewBuy;

  @NonNull
  public final TextView textViewBuyLabel;

  @NonNull
  public final TextView textViewCurrency;

  @NonNull
  public final TextView textViewCurrencyTitle;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewNote;

  @NonNull
  public final TextView textViewSell;

  @NonNull
  public final TextView textViewSellLabel;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Stores each view passed in by the subclass in its final field; the zero passed to super means
   * the binding keeps no observable local fields to watch.
   */
  public FragmentRateBinding(Object _bindingComponent, View _root,
      CardView cardViewBuy, CardView cardViewSell, ImageView imageViewCurrencyLogo,
      SwipeRefreshLayout swipeRefreshLayout, TextView textViewBuy, TextView textViewBuyLabel,
      TextView textViewCurrency, TextView textViewCurrencyTitle, TextView textViewDate,
      TextView textViewNote, TextView textViewSell, TextView textViewSellLabel, View viewDivider1,
      View viewDivider2) {
    super(_bindingComponent, _root, 0);
    this.cardViewBuy = cardViewBuy;
    this.cardViewSell = cardViewSell;
    this.imageViewCurrencyLogo = imageViewCurrencyLogo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewBuy = textViewBuy;
    this.textViewBuyLabel = textViewBuyLabel;
    this.textViewCurrency = textViewCurrency;
    this.textViewCurrencyTitle = textViewCurrencyTitle;
    this.textViewDate = textViewDate;
    this.textViewNote = textViewNote;
    this.textViewSell = textViewSell;
    this.textViewSellLabel = textViewSellLabel;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever default binding component DataBindingUtil currently holds, then defers to
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters declared on the layout's root element are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added under root; when false, root only
    // supplies layout parameters, and a null root does neither.
    return ViewDataBinding.<FragmentRateBinding>inflateInternal(inflater, R.layout.fragment_rate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRateBinding>inflateInternal(inflater, R.layout.fragment_rate, null, false, component);
  }

  public static FragmentRateBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_rate, using the default component; the cast in
    // the two-argument form relies on the view having come from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRateBinding)bind(component, view, R.layout.fragment_rate);
  }
}
