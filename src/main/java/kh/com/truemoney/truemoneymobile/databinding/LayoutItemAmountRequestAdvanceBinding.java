/*
 * Holds the card, inner constraint layout and amount text of an advance-request amount item as
 * public final fields, and provides static factories that inflate
 * R.layout.layout_item_amount_request_advance or bind to a view made from it. All inflate
 * overloads end in ViewDataBinding.inflateInternal and both bind overloads in
 * ViewDataBinding.bind. Those without a component argument take
 * DataBindingUtil.getDefaultComponent(). The class declares no variable setters, so callers change
 * the item only through its view fields.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kh.com.truemoney.truemoneymobile.R;

@SuppressWarnings("unused")
public abstract class LayoutItemAmountRequestAdvanceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardViewRequestChip;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRequestChip;

  @NonNull
  public final android.widget.TextView textViewAmountRequest;

  /**
   * The order is the component, the root, then the card, layout and text view in field order; each
   * reference is kept unchanged.
   */
  public LayoutItemAmountRequestAdvanceBinding(final Object _bindingComponent, final View _root,
      final CardView cardViewRequestChip, final ConstraintLayout layoutRequestChip,
      final TextView textViewAmountRequest) {
    // Zero observable fields are declared, so no change listeners are installed.
    super(_bindingComponent, _root, 0);
    this.cardViewRequestChip = cardViewRequestChip;
    this.layoutRequestChip = layoutRequestChip;
    this.textViewAmountRequest = textViewAmountRequest;
  }

  @NonNull
  public static LayoutItemAmountRequestAdvanceBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // attachToRoot true adds the view to root right away; false leaves it detached, with layout
    // parameters taken from root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemAmountRequestAdvanceBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // The generic argument fixes the return type, and inflateInternal uses component when building
    // the binding.
    return androidx.databinding.ViewDataBinding.<LayoutItemAmountRequestAdvanceBinding>inflateInternal(inflater, R.layout.layout_item_amount_request_advance, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemAmountRequestAdvanceBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemAmountRequestAdvanceBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Passing a null root and false means the item's root view gets no layout parameters from a
    // parent.
    return androidx.databinding.ViewDataBinding.<LayoutItemAmountRequestAdvanceBinding>inflateInternal(inflater, R.layout.layout_item_amount_request_advance, null, false, component);
  }

  public static LayoutItemAmountRequestAdvanceBinding bind(@NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemAmountRequestAdvanceBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // view must come from layout_item_amount_request_advance, because the layout id chooses the
    // binding and the cast relies on it.
    return (LayoutItemAmountRequestAdvanceBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_item_amount_request_advance);
  }
}
