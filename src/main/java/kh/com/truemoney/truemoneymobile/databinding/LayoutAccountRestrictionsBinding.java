/*
 * Gives access to the four views of layout_account_restrictions: a TrueButton, a close image, and
 * description and title text views. Callers inflate the layout or bind an existing root. Either
 * way a concrete subclass locates the views and passes them to the constructor, which stores each
 * in a final field.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.restructure.common.TrueButton;

public abstract class LayoutAccountRestrictionsBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonCallToAction;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The zero means no observable fields are tracked. The four views are stored as passed, in
   * parameter order.
   */
  public LayoutAccountRestrictionsBinding(Object _bindingComponent, View _root, TrueButton buttonCallToAction, ImageView imageViewClose, TextView textViewDescription, TextView textViewTitle) {
    super(_bindingComponent, _root, 0);
    this.buttonCallToAction = buttonCallToAction;
    this.imageViewClose = imageViewClose;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static LayoutAccountRestrictionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates layout_account_restrictions with the default component. root gives layout params,
    // and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_account_restrictions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAccountRestrictionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so the root element's layout params are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_account_restrictions, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAccountRestrictionsBinding bind(@NonNull View view) {
    // Works only when the view is the root of layout_account_restrictions; the result is cast from
    // ViewDataBinding.
    return (LayoutAccountRestrictionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_account_restrictions);
  }
}
