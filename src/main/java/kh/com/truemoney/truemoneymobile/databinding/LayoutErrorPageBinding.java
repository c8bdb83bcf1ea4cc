/*
 * Holds the retry button, the message text and the nested binding of the included header for
 * layout_error_page. Its static inflate and bind methods use the default binding component.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Base type for the layout_error_page binding: an error header, a message and a retry button.
 */
public abstract class LayoutErrorPageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnErrorPage;

  /**
   * The included header is a binding of its own, so its heading and icon are set through its
   * setters rather than through views here.
   */
  @NonNull
  public final LayoutErrorHeaderBinding layoutErrorHeader;

  @NonNull
  public final TextView textViewMessage;

  public LayoutErrorPageBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnErrorPage, LayoutErrorHeaderBinding layoutErrorHeader, TextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnErrorPage = btnErrorPage;
    this.layoutErrorHeader = layoutErrorHeader;
    this.textViewMessage = textViewMessage;
  }

  public static LayoutErrorPageBinding bind(@NonNull View view) {
    // Binds an already inflated layout_error_page root view; the cast holds only for a view of
    // that layout.
    return (LayoutErrorPageBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_error_page);
  }

  @NonNull
  public static LayoutErrorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (LayoutErrorPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
