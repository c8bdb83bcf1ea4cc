/*
 * Binds the views of the activity_selfie_camera layout to typed fields under a FrameLayout root.
 * These are a capture button, a camera-switch button, a preview container, a back image, a
 * front/back container, a title and a KYCFocusAreaView. The inflate methods inflate the layout
 * unattached, add it to the parent only when asked, and then call bind. bind resolves the seven
 * ids in a fixed order and returns an instance only when all of them are found; otherwise it
 * throws with the name of the first missing id.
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
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.KYCFocusAreaView;

public final class ActivitySelfieCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCam;

  @NonNull
  public final Button btnSwtichCamera;

  @NonNull
  public final LinearLayout cameraPreview;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lytFrontBack;

  @NonNull
  public final TextView txvTitle;

  /**
   * Holds the custom KYCFocusAreaView exactly as it is found by id; this class does not configure
   * it.
   */
  @NonNull
  public final KYCFocusAreaView viewFocus;

  private ActivitySelfieCameraBinding(@NonNull FrameLayout rootView, @NonNull Button btnCam,
      @NonNull Button btnSwtichCamera, @NonNull LinearLayout cameraPreview,
      @NonNull ImageView imgBack, @NonNull LinearLayout lytFrontBack, @NonNull TextView txvTitle,
      @NonNull KYCFocusAreaView viewFocus) {
    this.rootView = rootView;
    this.btnCam = btnCam;
    this.btnSwtichCamera = btnSwtichCamera;
    this.cameraPreview = cameraPreview;
    this.imgBack = imgBack;
    this.lytFrontBack = lytFrontBack;
    this.txvTitle = txvTitle;
    this.viewFocus = viewFocus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfieCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfieCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which is what
    // bind needs; the parent still supplies layout params. If attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_selfie_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfieCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is assigned before each search, so a break leaves it at the failing id. For example, if
    // btnCam is found but btnSwtichCamera is not, the exception names btnSwtichCamera and the
    // later ids are never checked.
    missingId: {
      id = R.id.btnCam;
      Button btnCam = ViewBindings.findChildViewById(rootView, id);
      if (btnCam == null) {
        break missingId;
      }

      id = R.id.btnSwtichCamera;
      Button btnSwtichCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwtichCamera == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      LinearLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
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

      id = R.id.viewFocus;
      KYCFocusAreaView viewFocus = ViewBindings.findChildViewById(rootView, id);
      if (viewFocus == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ActivitySelfieCameraBinding((FrameLayout) rootView, btnCam, btnSwtichCamera,
          cameraPreview, imgBack, lytFrontBack, txvTitle, viewFocus);
    }
    // The numeric id is turned back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
