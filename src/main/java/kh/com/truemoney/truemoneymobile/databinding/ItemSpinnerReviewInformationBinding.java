/*
 * Declares the binding for item_spinner_review_information, exposing the itemSpEkyc RelativeLayout
 * and the spEkyc and titleItemSp text views as final fields. The inflate overloads create the
 * views and the binding in one step. bind attaches a binding to a view already inflated from this
 * layout. Each path uses the default component.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ItemSpinnerReviewInformationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemSpEkyc;

  @NonNull
  public final TextView spEkyc;

  @NonNull
  public final TextView titleItemSp;

  public ItemSpinnerReviewInformationBinding(Object _bindingComponent, View _root, RelativeLayout itemSpEkyc, TextView spEkyc, TextView titleItemSp) {
    // 0 observable fields are registered, so this binding reacts to no property changes.
    super(_bindingComponent, _root, 0);
    this.itemSpEkyc = itemSpEkyc;
    this.spEkyc = spEkyc;
    this.titleItemSp = titleItemSp;
  }

  @NonNull
  public static ItemSpinnerReviewInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_spinner_review_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpinnerReviewInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_spinner_review_information, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSpinnerReviewInformationBinding bind(@NonNull View view) {
    return (ItemSpinnerReviewInformationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_spinner_review_information);
  }
}
