/*
 * Binds the activity_image_crop layout: a RelativeLayout root holding cancel and send Buttons, a
 * CropOverlayView and a PhotoView from the photocrop library. inflate produces the view tree and
 * passes it to bind. bind finds the four children by id, in the order cancelBtn, crop_overlay,
 * iv_photo, sendBtn, and throws a NullPointerException naming the first one missing.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albinmathew.photocrop.cropoverlay.CropOverlayView;
import com.albinmathew.photocrop.photoview.PhotoView;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final CropOverlayView cropOverlay;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final Button sendBtn;

  private ActivityImageCropBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull CropOverlayView cropOverlay, @NonNull PhotoView ivPhoto, @NonNull Button sendBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cropOverlay = cropOverlay;
    this.ivPhoto = ivPhoto;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root, which bind then inspects; the parent here only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids mix naming styles (cancelBtn, crop_overlay); each must match the layout exactly,
      // or bind throws.
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.crop_overlay;
      CropOverlayView cropOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cropOverlay == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The field values come straight from the lookups above, so none is null once construction
      // is reached.
      return new ActivityImageCropBinding((RelativeLayout) rootView, cancelBtn, cropOverlay, ivPhoto,
          sendBtn);
    }
    // id still holds the value set before the failed lookup, for example R.id.iv_photo when only
    // the PhotoView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
