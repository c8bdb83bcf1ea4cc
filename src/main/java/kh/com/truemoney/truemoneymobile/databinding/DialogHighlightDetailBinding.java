/*
 * Declares the abstract data-binding type for dialog_highlight_detail, holding its views plus the
 * ItemHomeHighlightBinding of the included item layout. The static inflate and bind overloads fill
 * in the default binding component when none is given and hand off to ViewDataBinding with this
 * layout's id. The concrete subclass DialogHighlightDetailBindingImpl in this package wires the
 * fields.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class DialogHighlightDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClickHere;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ScrollView descriptionScrollView;

  /**
   * This is a nested binding for the included item_home_highlight layout, not a plain view, and
   * the concrete subclass creates it from its include mapping.
   */
  @NonNull
  public final ItemHomeHighlightBinding itemHomeHighlight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDescription;

  public DialogHighlightDetailBinding(Object _bindingComponent, View _root, Button btnClickHere,
      RelativeLayout container, ScrollView descriptionScrollView,
      ItemHomeHighlightBinding itemHomeHighlight, ImageView ivClose, TextView tvDescription) {
    // The 1 reserves one observable local field, which the Impl uses as field 0 to watch
    // itemHomeHighlight for changes.
    super(_bindingComponent, _root, 1);
    this.btnClickHere = btnClickHere;
    this.container = container;
    this.descriptionScrollView = descriptionScrollView;
    this.itemHomeHighlight = itemHomeHighlight;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static DialogHighlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHighlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Omitting the component falls back to DataBindingUtil.getDefaultComponent() before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHighlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogHighlightDetailBinding>inflateInternal(inflater, R.layout.dialog_highlight_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogHighlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogHighlightDetailBinding>inflateInternal(inflater, R.layout.dialog_highlight_detail, null, false, bindingComponent);
  }

  public static DialogHighlightDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHighlightDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already-inflated view of this layout. The cast expects the binding produced for
    // R.layout.dialog_highlight_detail to be of this type.
    return (DialogHighlightDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_highlight_detail);
  }
}
