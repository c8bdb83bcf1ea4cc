/*
 * Declares the view fields and typed setters that the layout_error_header binding exposes. Its
 * static entry points inflate or bind the layout through the default binding component and return
 * the result as this type.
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

/**
 * Base type for the layout_error_header binding: the error picture and heading, set through its two variables.
 */
public abstract class LayoutErrorHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewErrorMessageIcon;

  @NonNull
  public final TextView textViewErrorHeading;

  public LayoutErrorHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewErrorMessageIcon, TextView textViewErrorHeading) {
    // _localFieldCount tells the base how many observable fields to watch; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewErrorMessageIcon = imageViewErrorMessageIcon;
    this.textViewErrorHeading = textViewErrorHeading;
  }

  public abstract void setTextViewErrorHeading(@Nullable String textViewErrorHeading);

  /**
   * Takes a drawable resource id as an Integer, so null can be passed, and the implementation
   * skips it.
   */
  public abstract void setImageViewErrorMessageIcon(@Nullable Integer imageViewErrorMessageIcon);

  public static LayoutErrorHeaderBinding bind(@NonNull View view) {
    return (LayoutErrorHeaderBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_error_header);
  }

  @NonNull
  public static LayoutErrorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot false inflates a detached view for the caller to add later.
    return (LayoutErrorHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
