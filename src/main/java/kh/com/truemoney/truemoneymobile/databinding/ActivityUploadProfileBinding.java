/*
 * Binds the activity_upload_profile layout, a ScrollView root holding a button and an image view.
 * The inflate methods create the tree detached, attach it when asked and then bind. bind finds
 * both children by id and returns the binding, or throws a NullPointerException naming the first
 * id it could not find.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityUploadProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUpdatePic;

  @NonNull
  public final ImageView ivUserPic;

  private ActivityUploadProfileBinding(@NonNull ScrollView rootView,
      @NonNull Button btnUpdatePic, @NonNull ImageView ivUserPic) {
    this.rootView = rootView;
    this.btnUpdatePic = btnUpdatePic;
    this.ivUserPic = ivUserPic;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_upload_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before iv_user_pic, so if both are missing the message names btnUpdatePic.
      id = R.id.btnUpdatePic;
      Button btnUpdatePic = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePic == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      ImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ScrollView.
      return new ActivityUploadProfileBinding((ScrollView) rootView, btnUpdatePic, ivUserPic);
    }
    // Reached only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
