/*
 * Abstract data binding that exposes eight views from the item_recent_advances layout: two
 * ImageViews, a RelativeLayout, a LinearLayout and four TextViews. The factory methods without a
 * component argument add DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads inflate or bind through ViewDataBinding with
 * R.layout.item_recent_advances and cast the result to this type, so the binding created for that
 * layout must extend this class.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ItemRecentAdvancesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewRecentAdvanceArrow;

  @NonNull
  public final ImageView imgPayRecentAdvance;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout lytRecentAdvanceInfo;

  @NonNull
  public final TextView noMoreTransaction;

  @NonNull
  public final TextView textViewAdvanceAmount;

  @NonNull
  public final TextView textViewDueDate;

  @NonNull
  public final TextView textViewOverdue;

  /**
   * Each parameter is stored in the field of the same name, so a subclass must pass views in this
   * exact order. Two arguments of the same type in the wrong places still compile. For example,
   * passing textViewOverdue's view in textViewDueDate's spot would go unnoticed until the wrong
   * text shows on screen.
   */
  public ItemRecentAdvancesBinding(Object _bindingComponent, View _root,
      ImageView imageViewRecentAdvanceArrow, ImageView imgPayRecentAdvance,
      RelativeLayout layoutMain, LinearLayout lytRecentAdvanceInfo, TextView noMoreTransaction,
      TextView textViewAdvanceAmount, TextView textViewDueDate, TextView textViewOverdue) {
    // The 0 is the count of observable fields, so this binding registers no change listeners of
    // its own.
    super(_bindingComponent, _root, 0);
    this.imageViewRecentAdvanceArrow = imageViewRecentAdvanceArrow;
    this.imgPayRecentAdvance = imgPayRecentAdvance;
    this.layoutMain = layoutMain;
    this.lytRecentAdvanceInfo = lytRecentAdvanceInfo;
    this.noMoreTransaction = noMoreTransaction;
    this.textViewAdvanceAmount = textViewAdvanceAmount;
    this.textViewDueDate = textViewDueDate;
    this.textViewOverdue = textViewOverdue;
  }

  @NonNull
  public static ItemRecentAdvancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only gives layout params to the new tree. With true, the tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecentAdvancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecentAdvancesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentAdvancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the binding made for this layout were not a subclass of this type, this cast would throw
    // ClassCastException.
    return (ItemRecentAdvancesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recent_advances, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecentAdvancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with no parent, so the tree is built detached and without parent layout params.
    return (ItemRecentAdvancesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recent_advances, null, false, component);
  }

  @Deprecated
  public static ItemRecentAdvancesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree that was already inflated from item_recent_advances.
    return (ItemRecentAdvancesBinding) ViewDataBinding.bind(component, view, R.layout.item_recent_advances);
  }
}
