/*
 * Binds the costomtrueoffice layout, a LinearLayout root holding two TextViews, snip and title.
 * inflate builds the tree and passes the root to bind, which finds both children and either
 * returns an instance holding them or throws naming the absent id.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class CostomtrueofficeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView snip;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances exist only through bind, after both lookups have returned non-null.
   */
  private CostomtrueofficeBinding(@NonNull LinearLayout rootView, @NonNull TextView snip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.snip = snip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CostomtrueofficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostomtrueofficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root. With a non-null parent,
    // that parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.costomtrueoffice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostomtrueofficeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // snip is checked before title. If both are missing, only snip appears in the exception
    // message.
    missingId: {
      id = R.id.snip;
      TextView snip = ViewBindings.findChildViewById(rootView, id);
      if (snip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Otherwise
      // ClassCastException is thrown here.
      return new CostomtrueofficeBinding((LinearLayout) rootView, snip, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
