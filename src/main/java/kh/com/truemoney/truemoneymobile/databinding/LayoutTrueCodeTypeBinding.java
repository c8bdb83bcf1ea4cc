/*
 * Provides a binding for the layout_true_code_type layout. It exposes a close image, title and
 * subtitle text views, and two nested item_true_code_type bindings held as khmerType and thaiType.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout
 * id. Overloads without a component pass DataBindingUtil's default one, and a subclass supplies
 * the field values.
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

public abstract class LayoutTrueCodeTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ItemTrueCodeTypeBinding khmerType;

  @NonNull
  public final TextView lblSubTitle;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ItemTrueCodeTypeBinding thaiType;

  public LayoutTrueCodeTypeBinding(Object _bindingComponent, View _root,
      ImageView btnClose, ItemTrueCodeTypeBinding khmerType, TextView lblSubTitle,
      TextView lblTitle, ItemTrueCodeTypeBinding thaiType) {
    // The 2 reserves two local field slots for watched objects; the subclass below uses slot 0 for
    // thaiType and slot 1 for khmerType.
    super(_bindingComponent, _root, 2);
    this.btnClose = btnClose;
    this.khmerType = khmerType;
    this.lblSubTitle = lblSubTitle;
    this.lblTitle = lblTitle;
    this.thaiType = thaiType;
  }

  @NonNull
  public static LayoutTrueCodeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is built with a null root and attachToRoot false, so the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrueCodeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTrueCodeTypeBinding>inflateInternal(inflater, R.layout.layout_true_code_type, null, false, component);
  }

  @NonNull
  public static LayoutTrueCodeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrueCodeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters for the
    // inflated view.
    return ViewDataBinding.<LayoutTrueCodeTypeBinding>inflateInternal(inflater, R.layout.layout_true_code_type, root, attachToRoot, component);
  }

  public static LayoutTrueCodeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrueCodeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build or return for a view that already
    // exists, and the cast narrows that result to this type.
    return (LayoutTrueCodeTypeBinding)bind(component, view, R.layout.layout_true_code_type);
  }
}
