/*
 * Declares typed handles for the six views of the item_available_connect_app layout: a card, a
 * logo image, three text views and a divider. It also provides the static factories that produce
 * the binding. Each factory reaches ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * that layout id, then narrows the result to this type. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() for the component argument. The constructor receives each
 * view from the mapping subclass and stores it unchanged, so the fields are set once and never
 * reassigned.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.truemoney.truemoneymobile.R;

public abstract class ItemAvailableConnectAppBinding extends ViewDataBinding {
  @NonNull
  public final CardView buttonConnect;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView textViewConnect;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewMain;

  @NonNull
  public final View viewDivider;

  public ItemAvailableConnectAppBinding(Object _bindingComponent, View _root,
      CardView buttonConnect, ImageView imageViewLogo, TextView textViewConnect,
      TextView textViewDescription, TextView textViewMain, View viewDivider) {
    // Passing 0 as the local field count means this binding observes no fields and keeps no change
    // listeners.
    super(_bindingComponent, _root, 0);
    this.buttonConnect = buttonConnect;
    this.imageViewLogo = imageViewLogo;
    this.textViewConnect = textViewConnect;
    this.textViewDescription = textViewDescription;
    this.textViewMain = textViewMain;
    this.viewDivider = viewDivider;
  }

  public static ItemAvailableConnectAppBinding bind(@NonNull View view) {
    // Use this on a view already inflated from item_available_connect_app, for example one that a
    // list adapter recycles. A view from another layout fails the cast in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAvailableConnectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, so root cannot be null in
    // that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailableConnectAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding library mapping this layout id to a subclass of this type.
    // Changing the layout id or the class breaks it at run time.
    return (ItemAvailableConnectAppBinding)ViewDataBinding.bind(component, view, R.layout.item_available_connect_app);
  }

  @Deprecated
  @NonNull
  public static ItemAvailableConnectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAvailableConnectAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_available_connect_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvailableConnectAppBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the returned root is detached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvailableConnectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attach false leaves adding the view to a container to the
    // caller.
    return (ItemAvailableConnectAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_available_connect_app, null, false, component);
  }
}
