/*
 * Abstract binding for a language choice row exposing a divider view, a subtitle and a title, with
 * static factories that bind or inflate the item layout. The overloads without a component use
 * DataBindingUtil's default one and forward to the deprecated variants, which cast the library
 * result to this type.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ItemLanguageSelectionBinding extends ViewDataBinding {

  @NonNull public final View line;

  @NonNull public final TextView tvSubTitle;

  @NonNull public final TextView tvTitle;

  /**
   * Arguments come in field order (line, subtitle, title), which differs from the slot order used
   * by the implementation's constructor.
   */
  public ItemLanguageSelectionBinding(Object _bindingComponent, View _root, View line,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.line = line;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public static ItemLanguageSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLanguageSelectionBinding)bind(component, view, R.layout.item_language_selection);
  }

  @Deprecated
  @NonNull
  public static ItemLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLanguageSelectionBinding)inflateInternal(inflater, R.layout.item_language_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and its layout parameters are
    // not derived from any container until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLanguageSelectionBinding)inflateInternal(inflater, R.layout.item_language_selection, null, false, component);
  }
}
