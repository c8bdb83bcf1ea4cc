/*
 * Wraps a layout whose root view is the only reference kept. bind performs no child lookups, so
 * any inflated view can be bound.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityTrueOfficeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityTrueOfficeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrueOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrueOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_true_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrueOfficeBinding bind(@NonNull View rootView) {
    // A null root is the only input rejected. No view type or child id is checked, so bind accepts
    // any view, not just this layout's root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTrueOfficeBinding(rootView);
  }
}
