/*
 * Wraps the activity_how_to_get_money layout and exposes only its LinearLayout root; bind does no
 * child lookups and only checks for null before wrapping.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityHowToGetMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityHowToGetMoneyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToGetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is allowed because attachToParent is false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_how_to_get_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToGetMoneyBinding bind(@NonNull View rootView) {
    // The only validation here, since no child views are searched; a null root fails with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException when the root is not a LinearLayout.
    return new ActivityHowToGetMoneyBinding((LinearLayout) rootView);
  }
}
