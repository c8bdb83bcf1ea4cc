/*
 * Declares the abstract data-binding type for the dialog_true_custom layout, exposing two image
 * views, a button and three text views through final fields set in the constructor. The inflate
 * and bind overloads supply DataBindingUtil's default component when none is given. They then
 * delegate to ViewDataBinding with this layout's id.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class DialogTrueCustomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMain;

  @NonNull
  public final TextView btnSub;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order differs from the field order and from the other bindings here: root comes
   * first, btnSub follows img, and the binding component comes last. Subclasses must pass
   * arguments in exactly this order. The 0 tells ViewDataBinding that there are no observable
   * local fields.
   */
  public DialogTrueCustomBinding(View root, Button btnMain, ImageView icClose, ImageView img,
      TextView btnSub, TextView tvMessage, TextView tvTitle, Object _bindingComponent) {
    super(_bindingComponent, root, 0);
    this.btnMain = btnMain;
    this.btnSub = btnSub;
    this.icClose = icClose;
    this.img = img;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTrueCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTrueCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrueCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates through DataBindingUtil and casts the result to this type. A true
    // attachToRoot also adds the view to root.
    return ViewDataBinding.<DialogTrueCustomBinding>inflateInternal(inflater, R.layout.dialog_true_custom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogTrueCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogTrueCustomBinding>inflateInternal(inflater, R.layout.dialog_true_custom, null, false, bindingComponent);
  }

  public static DialogTrueCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrueCustomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already-inflated view tree for this layout and casts the result to this type.
    return (DialogTrueCustomBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_true_custom);
  }
}
