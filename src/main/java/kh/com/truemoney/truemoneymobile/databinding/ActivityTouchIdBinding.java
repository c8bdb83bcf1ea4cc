/*
 * Turns the Touch ID screen's layout into a binding that holds its LinearLayout root, an enable
 * button, three text views and an image. inflate builds the view tree and passes it to bind. bind
 * finds each child by id in a fixed order and builds the binding only when all five exist.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityTouchIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button enableBtn;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ImageView touch;

  /**
   * Reached only from bind, so every field it stores has already passed a null check.
   */
  private ActivityTouchIdBinding(@NonNull LinearLayout rootView, @NonNull Button enableBtn,
      @NonNull TextView skip, @NonNull TextView title, @NonNull TextView title2,
      @NonNull ImageView touch) {
    this.rootView = rootView;
    this.enableBtn = enableBtn;
    this.skip = skip;
    this.title = title;
    this.title2 = title2;
    this.touch = touch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouchIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouchIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind sees the bare root; when attachToParent is
    // true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_touch_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouchIdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // The order of the checks decides which id is reported: if both skip and title are missing,
    // the message names skip, because its check runs first.
    missingId: {
      id = R.id.enableBtn;
      Button enableBtn = ViewBindings.findChildViewById(rootView, id);
      if (enableBtn == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.touch;
      ImageView touch = ViewBindings.findChildViewById(rootView, id);
      if (touch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, the type that getRoot returns.
      return new ActivityTouchIdBinding((LinearLayout) rootView, enableBtn, skip, title, title2,
          touch);
    }
    // The failure is reported as a NullPointerException rather than returned as null, so callers
    // need no null check on the result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
