/*
 * Declares the binding for item_transaction_loading_footer, holding progressBarLoading and a
 * TextView named textView. Instances come from the inflate overloads, which build the layout and
 * the binding together through inflateInternal, or from bind on an already inflated view.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ItemTransactionLoadingFooterBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView textView;

  public ItemTransactionLoadingFooterBinding(Object _bindingComponent, View _root, ProgressBar progressBarLoading, TextView textView) {
    // 0 observable fields: no property listener is registered for this footer.
    super(_bindingComponent, _root, 0);
    this.progressBarLoading = progressBarLoading;
    this.textView = textView;
  }

  @NonNull
  public static ItemTransactionLoadingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_transaction_loading_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransactionLoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_transaction_loading_footer, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTransactionLoadingFooterBinding bind(@NonNull View view) {
    return (ItemTransactionLoadingFooterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_transaction_loading_footer);
  }
}
