/*
 * Declares the typed view fields of the activity_language_selection data binding layout: two
 * included item bindings and a title text. Every inflate and bind overload goes through
 * ViewDataBinding with that layout id. The data binding runtime creates the layout-specific
 * subclass from that id. Callers pass either no component or one, and the short overloads fill in
 * DataBindingUtil's default component.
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

public abstract class ActivityLanguageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ItemLanguageSelectionBinding itemEnglish;

  @NonNull
  public final ItemLanguageSelectionBinding itemKhmer;

  @NonNull
  public final TextView tvTitle;

  public ActivityLanguageSelectionBinding(Object _bindingComponent, View _root,
      ItemLanguageSelectionBinding itemEnglish,
      ItemLanguageSelectionBinding itemKhmer, TextView tvTitle) {
    // The 2 is the number of observed local fields; the subclass's onFieldChange uses ids 0 and 1
    // for the two included item bindings.
    super(_bindingComponent, _root, 2);
    this.itemEnglish = itemEnglish;
    this.itemKhmer = itemKhmer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent and builds the matching binding; with
    // attachToParent false the view gets parent's layout params but is not added to it.
    return ViewDataBinding.<ActivityLanguageSelectionBinding>inflateInternal(inflater, R.layout.activity_language_selection, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageSelectionBinding>inflateInternal(inflater, R.layout.activity_language_selection, null, false, component);
  }

  public static ActivityLanguageSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageSelectionBinding)ViewDataBinding.bind(component, view, R.layout.activity_language_selection);
  }
}
