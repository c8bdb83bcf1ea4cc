/*
 * Wraps a layout with a ConstraintLayout root and no child views that have ids, so only the root
 * is exposed. Inflation passes through bind, which rejects a null view and casts the rest.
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

public final class ActivityCustomDeeplinkHandlerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCustomDeeplinkHandlerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDeeplinkHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDeeplinkHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the view is added to parent below only when attachToParent is true, and
    // a null parent then throws.
    View root = inflater.inflate(R.layout.activity_custom_deeplink_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDeeplinkHandlerBinding bind(@NonNull View rootView) {
    // The only check made, because this layout has no required children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Needs a ConstraintLayout root; any other type throws ClassCastException.
    return new ActivityCustomDeeplinkHandlerBinding((ConstraintLayout) rootView);
  }
}
