/*
 * Binds the activity_pin_screen_pin layout, which exposes no child views, so the binding holds
 * only its ConstraintLayout root and bind does no lookups.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityPinScreenPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPinScreenPinBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinScreenPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinScreenPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pin_screen_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinScreenPinBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on a null root, this explicit check is what rejects one,
    // naming the parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityPinScreenPinBinding((ConstraintLayout) rootView);
  }
}
