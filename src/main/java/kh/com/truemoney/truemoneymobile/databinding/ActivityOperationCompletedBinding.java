/*
 * Declares the data-binding type for the activity_operation_completed layout: a TrueButton, an
 * ImageView and two TextViews exposed as final fields. The inflate and bind overloads route
 * through the ViewDataBinding statics, which create the concrete subclass and cast it to this
 * type. The overloads without a component argument pass DataBindingUtil's default component, and
 * the deprecated ones take it explicitly.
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

public abstract class ActivityOperationCompletedBinding extends ViewDataBinding {
  @NonNull
  public final TrueButton buttonDone;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The trailing 0 passed to super is the number of observable local fields this binding tracks,
   * so no field listeners are registered.
   */
  public ActivityOperationCompletedBinding(Object _bindingComponent, View _root,
      TrueButton buttonDone, ImageView imageView, TextView textViewDescription,
      TextView textViewTitle) {
    super(_bindingComponent, _root, 0);
    this.buttonDone = buttonDone;
    this.imageView = imageView;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ActivityOperationCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is never attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperationCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout and builds its binding in one step. The cast relies on
    // it returning a binding for this layout.
    return (ActivityOperationCompletedBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_operation_completed, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityOperationCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attachment here is handled inside inflateInternal through
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperationCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityOperationCompletedBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_operation_completed, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds an already-inflated view of this layout using the default component.
   */
  public static ActivityOperationCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperationCompletedBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // ViewDataBinding.bind is given the layout id so it can build the binding class for this
    // layout.
    return (ActivityOperationCompletedBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_operation_completed);
  }
}
