/*
 * Gives typed access to the views of the ID camera capture layout, whose root is a FrameLayout.
 * Both inflate overloads funnel into bind, which can also take an already inflated root. bind
 * looks up twelve children in a fixed order and builds the instance only when all are present; the
 * first missing one ends the search and becomes the subject of the thrown message. The instance
 * then holds those exact views in final fields, two of them as CustomView from the app's selromex
 * package.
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
import kh.com.truemoney.truemoneymobile.selromex.CustomView;

public final class ActivityCameraIdBinding implements ViewBinding {
  /**
   * Top-level view that getRoot returns; it is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCam;

  @NonNull
  public final View buttom;

  @NonNull
  public final LinearLayout cPreview;

  @NonNull
  public final CustomView cardId;

  @NonNull
  public final CustomView driving;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View left;

  @NonNull
  public final LinearLayout lytFrontBack;

  @NonNull
  public final LinearLayout makeSure;

  @NonNull
  public final View right;

  @NonNull
  public final View top;

  @NonNull
  public final TextView txvTitle;

  private ActivityCameraIdBinding(@NonNull FrameLayout rootView, @NonNull Button btnCam,
      @NonNull View buttom, @NonNull LinearLayout cPreview, @NonNull CustomView cardId,
      @NonNull CustomView driving, @NonNull ImageView imgBack, @NonNull View left,
      @NonNull LinearLayout lytFrontBack, @NonNull LinearLayout makeSure, @NonNull View right,
      @NonNull View top, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnCam = btnCam;
    this.buttom = buttom;
    this.cPreview = cPreview;
    this.cardId = cardId;
    this.driving = driving;
    this.imgBack = imgBack;
    this.left = left;
    this.lytFrontBack = lytFrontBack;
    this.makeSure = makeSure;
    this.right = right;
    this.top = top;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind expects;
    // attaching is a separate step, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_camera_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraIdBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is updated before every lookup so that, once the labelled block is left by a break, it
      // names the view that was missing.
      id = R.id.btnCam;
      Button btnCam = ViewBindings.findChildViewById(rootView, id);
      if (btnCam == null) {
        break missingId;
      }

      id = R.id.buttom;
      // Typed as plain View, so any widget class at this id is accepted; the same holds for left,
      // right and top.
      View buttom = ViewBindings.findChildViewById(rootView, id);
      if (buttom == null) {
        break missingId;
      }

      id = R.id.cPreview;
      LinearLayout cPreview = ViewBindings.findChildViewById(rootView, id);
      if (cPreview == null) {
        break missingId;
      }

      id = R.id.card_id;
      // The inferred type must be CustomView here, so a view of another class at card_id fails
      // with ClassCastException rather than returning null.
      CustomView cardId = ViewBindings.findChildViewById(rootView, id);
      if (cardId == null) {
        break missingId;
      }

      id = R.id.driving;
      CustomView driving = ViewBindings.findChildViewById(rootView, id);
      if (driving == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.lyt_front_back;
      LinearLayout lytFrontBack = ViewBindings.findChildViewById(rootView, id);
      if (lytFrontBack == null) {
        break missingId;
      }

      id = R.id.make_sure;
      LinearLayout makeSure = ViewBindings.findChildViewById(rootView, id);
      if (makeSure == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is handed a view that is not a
      // FrameLayout.
      return new ActivityCameraIdBinding((FrameLayout) rootView, btnCam, buttom, cPreview, cardId,
          driving, imgBack, left, lytFrontBack, makeSure, right, top, txvTitle);
    }
    // getResourceName gives the package:type/name form of the missing id, for example a name
    // ending in id/txv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
