/*
 * Binds the four views of the activity_regularlogin layout, a RelativeLayout root holding one
 * ImageView and three TextViews, to typed final fields. Both inflate overloads lead to bind, which
 * looks each child up by ID in a fixed order. It then either builds the instance through the
 * private constructor or throws, naming the first ID it could not find. getRoot returns the root
 * view kept from that call.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityRegularloginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgeScreenShot;

  @NonNull
  public final TextView txtPause;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtTimerun;

  private ActivityRegularloginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgeScreenShot, @NonNull TextView txtPause, @NonNull TextView txtSkip,
      @NonNull TextView txtTimerun) {
    this.rootView = rootView;
    this.imgeScreenShot = imgeScreenShot;
    this.txtPause = txtPause;
    this.txtSkip = txtSkip;
    this.txtTimerun = txtTimerun;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegularloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegularloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because the inflater would otherwise return the parent
    // rather than the new root. The manual addView below keeps bind working on the inflated
    // layout. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_regularlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegularloginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.imge_screen_shot;
      ImageView imgeScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (imgeScreenShot == null) {
        break missingId;
      }

      id = R.id.txt_pause;
      TextView txtPause = ViewBindings.findChildViewById(rootView, id);
      if (txtPause == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txt_timerun;
      TextView txtTimerun = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerun == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityRegularloginBinding((RelativeLayout) rootView, imgeScreenShot, txtPause,
          txtSkip, txtTimerun);
    }
    // id still holds the last ID tried, so if only txt_skip is absent the message names that entry
    // in the package:id/txt_skip form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
