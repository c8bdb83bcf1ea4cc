/*
 * Exposes the back button and label of the true_action_bar layout through the data-binding library
 * rather than plain view binding, so it extends ViewDataBinding and is abstract. Instances come
 * from ViewDataBinding.bind or inflateInternal for this layout ID. The non-deprecated bind and
 * inflate overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take an explicit component.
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

public abstract class TrueActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView lblActionBar;

  public TrueActionBarBinding(Object _bindingComponent, View _root, ImageView btnBack,
      TextView lblActionBar) {
    // Zero is passed as the number of observable fields, as this binding tracks none.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.lblActionBar = lblActionBar;
  }

  public static TrueActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrueActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrueActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the data-binding mapper resolving R.layout.true_action_bar to a subclass
    // of this type.
    return (TrueActionBarBinding) ViewDataBinding.bind(component, view, R.layout.true_action_bar);
  }

  @Deprecated
  @NonNull
  public static TrueActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrueActionBarBinding>inflateInternal(inflater, R.layout.true_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TrueActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrueActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false here mean the returned root is left unattached and gets no
    // parent-specific layout params.
    return ViewDataBinding.<TrueActionBarBinding>inflateInternal(inflater, R.layout.true_action_bar, null, false, component);
  }
}
