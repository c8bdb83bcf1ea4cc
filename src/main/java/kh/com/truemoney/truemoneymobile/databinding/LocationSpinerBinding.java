/*
 * Binds the location_spiner layout, a LinearLayout root holding a TextView title and a Spinner, to
 * typed fields. The inflate overloads create the tree from the layout resource and pass its root
 * to bind. bind resolves the two children in order and stops with a NullPointerException at the
 * first one that is absent. The binding holds no state beyond these views.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class LocationSpinerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final Spinner locationValue;

  private LocationSpinerBinding(@NonNull LinearLayout rootView, @NonNull TextView locationTitle,
      @NonNull Spinner locationValue) {
    this.rootView = rootView;
    this.locationTitle = locationTitle;
    this.locationValue = locationValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSpinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSpinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call, so the returned view is the inflated root itself. The
    // parent is still passed so that the root gets layout params for that container. When
    // attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.location_spiner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSpinerBinding bind(@NonNull View rootView) {
    int id;
    // location_title is checked before location_value. If both are missing, the exception names
    // location_title, because id still holds that value at the break.
    missingId: {
      id = R.id.location_title;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.location_value;
      Spinner locationValue = ViewBindings.findChildViewById(rootView, id);
      if (locationValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view error.
      return new LocationSpinerBinding((LinearLayout) rootView, locationTitle, locationValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
