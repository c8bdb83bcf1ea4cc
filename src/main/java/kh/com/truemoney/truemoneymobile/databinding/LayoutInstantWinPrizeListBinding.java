/*
 * Holds a typed reference to the one RecyclerView of the instant-win prize list layout, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_instant_win_prize_list. The overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent(). Callers reach recyclerViewPrize through the returned
 * object, with no findViewById lookup.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.truemoney.truemoneymobile.R;

@SuppressWarnings("unused")
public abstract class LayoutInstantWinPrizeListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewPrize;

  public LayoutInstantWinPrizeListBinding(final Object _bindingComponent, final View _root,
      final RecyclerView recyclerViewPrize) {
    // The third argument is the number of observable fields the binding tracks; 0 means the base
    // class sets up no field-change listeners.
    super(_bindingComponent, _root, 0);
    this.recyclerViewPrize = recyclerViewPrize;
  }

  @NonNull
  public static LayoutInstantWinPrizeListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInstantWinPrizeListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutInstantWinPrizeListBinding>inflateInternal(inflater, R.layout.layout_instant_win_prize_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInstantWinPrizeListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInstantWinPrizeListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return androidx.databinding.ViewDataBinding.<LayoutInstantWinPrizeListBinding>inflateInternal(inflater, R.layout.layout_instant_win_prize_list, null, false, component);
  }

  public static LayoutInstantWinPrizeListBinding bind(@NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInstantWinPrizeListBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // view must be the root of a view inflated from this layout, because the binding class is
    // chosen by the layout id passed here and the result is cast to this type.
    return (LayoutInstantWinPrizeListBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_instant_win_prize_list);
  }
}
