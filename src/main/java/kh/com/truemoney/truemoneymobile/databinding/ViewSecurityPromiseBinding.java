/*
 * Abstract data binding for the view_security_promise layout, exposing imageViewLock,
 * textViewTitle and textViewDescription. A subclass supplies the looked-up views through the
 * constructor; the static inflate and bind methods hand the layout id to ViewDataBinding, using
 * DataBindingUtil's default component unless a component is passed to a deprecated overload.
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

public abstract class ViewSecurityPromiseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  public ViewSecurityPromiseBinding(Object _bindingComponent, View _root,
      ImageView imageViewLock, TextView textViewDescription, TextView textViewTitle) {
    // The 0 tells ViewDataBinding there are no local fields to observe.
    super(_bindingComponent, _root, 0);
    this.imageViewLock = imageViewLock;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ViewSecurityPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSecurityPromiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSecurityPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding that inflateInternal creates for view_security_promise is a
    // ViewSecurityPromiseBinding.
    return (ViewSecurityPromiseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_security_promise, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSecurityPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no parent layout params.
    return (ViewSecurityPromiseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_security_promise, null, false, component);
  }

  public static ViewSecurityPromiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSecurityPromiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from view_security_promise, or the binding created for it may
    // not match this cast.
    return (ViewSecurityPromiseBinding) ViewDataBinding.bind(component, view, R.layout.view_security_promise);
  }
}
