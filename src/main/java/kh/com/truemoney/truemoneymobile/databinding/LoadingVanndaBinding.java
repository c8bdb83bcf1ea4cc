/*
 * Binds the loading_vannda layout, a LinearLayout root holding one Lottie animation view, to typed
 * fields. inflate builds the tree from that layout and passes it to bind, which finds the
 * animation view by id and creates the instance. If the view is missing, bind throws
 * NullPointerException naming its id.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import kh.com.truemoney.truemoneymobile.R;

public final class LoadingVanndaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private LoadingVanndaBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingVanndaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingVanndaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout parameters, not for attaching. The flag
    // below decides whether the view is added, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_vannda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingVanndaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This uses the same id constant as LoadingBinding, so each of the two layouts must define
      // an animationView child for its binding to succeed.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new LoadingVanndaBinding((LinearLayout) rootView, animationView);
    }
    // Only a failed lookup reaches this line, and getResourceName turns the animationView id into
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
