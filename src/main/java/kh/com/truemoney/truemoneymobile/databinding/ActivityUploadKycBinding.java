/*
 * Gives typed access to the views of the activity_upload_kyc layout, whose root is a ScrollView.
 * inflate builds the tree detached, adds it to parent only when asked, and passes the root to
 * bind. bind searches the root's children by id for six image and button views and takes
 * kycScrollView to be the root itself. It either returns a fully populated instance or throws a
 * NullPointerException naming the first id it failed to find.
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

public final class ActivityUploadKycBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backIdPassport;

  @NonNull
  public final Button btnSubmitKyc;

  @NonNull
  public final ImageView fontIdPassport;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final ImageView imgTakeKyc;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and rootView are
   * identical.
   */
  @NonNull
  public final ScrollView kycScrollView;

  @NonNull
  public final ImageView takeSelfieWithId;

  private ActivityUploadKycBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backIdPassport, @NonNull Button btnSubmitKyc,
      @NonNull ImageView fontIdPassport, @NonNull ImageView imgBack, @NonNull ImageView imgFront,
      @NonNull ImageView imgTakeKyc, @NonNull ScrollView kycScrollView,
      @NonNull ImageView takeSelfieWithId) {
    this.rootView = rootView;
    this.backIdPassport = backIdPassport;
    this.btnSubmitKyc = btnSubmitKyc;
    this.fontIdPassport = fontIdPassport;
    this.imgBack = imgBack;
    this.imgFront = imgFront;
    this.imgTakeKyc = imgTakeKyc;
    this.kycScrollView = kycScrollView;
    this.takeSelfieWithId = takeSelfieWithId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent; the
    // view is added by hand below when requested.
    View root = inflater.inflate(R.layout.activity_upload_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadKycBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so when several views are absent the exception names the earliest
    // one, starting with back_id_passport.
    missingId: {
      id = R.id.back_id_passport;
      // findChildViewById searches the root's children, not the root view itself.
      ImageView backIdPassport = ViewBindings.findChildViewById(rootView, id);
      if (backIdPassport == null) {
        break missingId;
      }

      id = R.id.btn_submit_kyc;
      Button btnSubmitKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitKyc == null) {
        break missingId;
      }

      id = R.id.font_id_passport;
      ImageView fontIdPassport = ViewBindings.findChildViewById(rootView, id);
      if (fontIdPassport == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_front;
      ImageView imgFront = ViewBindings.findChildViewById(rootView, id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.img_take_kyc;
      ImageView imgTakeKyc = ViewBindings.findChildViewById(rootView, id);
      if (imgTakeKyc == null) {
        break missingId;
      }

      // No lookup and no change to id: the root itself is this view, and the cast throws
      // ClassCastException for any other root type.
      ScrollView kycScrollView = (ScrollView) rootView;

      id = R.id.take_selfie_with_id;
      ImageView takeSelfieWithId = ViewBindings.findChildViewById(rootView, id);
      if (takeSelfieWithId == null) {
        break missingId;
      }

      return new ActivityUploadKycBinding((ScrollView) rootView, backIdPassport, btnSubmitKyc,
          fontIdPassport, imgBack, imgFront, imgTakeKyc, kycScrollView, takeSelfieWithId);
    }
    // Reached only through a break, with id holding the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
