/*
 * Gives typed access to the camera screen layout, a FrameLayout root with five required children.
 * inflate loads the layout and passes its root to bind. bind finds each child by id in a fixed
 * order and builds the binding only when all five exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityTrueCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCam;

  /**
   * Only a LinearLayout is bound here. Nothing in this binding places content inside it.
   */
  @NonNull
  public final LinearLayout cPreview;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lytFrontBack;

  @NonNull
  public final TextView txvTitle;

  private ActivityTrueCameraBinding(@NonNull FrameLayout rootView, @NonNull Button btnCam,
      @NonNull LinearLayout cPreview, @NonNull ImageView imgBack,
      @NonNull LinearLayout lytFrontBack, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnCam = btnCam;
    this.cPreview = cPreview;
    this.imgBack = imgBack;
    this.lytFrontBack = lytFrontBack;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrueCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrueCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment is done below, and only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_true_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrueCameraBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the throw after this block reports exactly the
    // lookup that returned null. For example, a missing img_back means lyt_front_back and
    // txv_title are never looked up.
    missingId: {
      id = R.id.btnCam;
      Button btnCam = ViewBindings.findChildViewById(rootView, id);
      if (btnCam == null) {
        break missingId;
      }

      id = R.id.cPreview;
      LinearLayout cPreview = ViewBindings.findChildViewById(rootView, id);
      if (cPreview == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lyt_front_back;
      LinearLayout lytFrontBack = ViewBindings.findChildViewById(rootView, id);
      if (lytFrontBack == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The root passed to bind must itself be a FrameLayout for this cast to pass.
      return new ActivityTrueCameraBinding((FrameLayout) rootView, btnCam, cPreview, imgBack,
          lytFrontBack, txvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
