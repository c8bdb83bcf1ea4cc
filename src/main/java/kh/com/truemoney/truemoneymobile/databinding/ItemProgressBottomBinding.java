/*
 * View binding for a layout with a LinearLayout root and no child views by id. inflate() builds
 * the tree and always passes it to bind(), which only checks for null and wraps the root.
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

public final class ItemProgressBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemProgressBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the inflated root. The parent
    // only lends layout params, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.item_progress_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBottomBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only test before the cast. A root of
    // any type other than LinearLayout still throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProgressBottomBinding((LinearLayout) rootView);
  }
}
