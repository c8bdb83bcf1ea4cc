/*
 * Provides the view references for the activity_upload_kyc_upgrade layout, which is built around a
 * ScrollView root. Its fields, lookup order and ids are the same as in ActivityUploadKycBinding;
 * only the inflated layout differs. Callers either use one of the two inflate methods, which
 * inflate detached and then optionally attach, or call bind on a tree they already have. bind
 * fills every field or throws, so a returned instance never holds a null view.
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

public final class ActivityUploadKycUpgradeBinding implements ViewBinding {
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
   * Set in bind from the root view itself rather than from a child lookup.
   */
  @NonNull
  public final ScrollView kycScrollView;

  @NonNull
  public final ImageView takeSelfieWithId;

  private ActivityUploadKycUpgradeBinding(@NonNull ScrollView rootView,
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
  public static ActivityUploadKycUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadKycUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root; attachment, when asked for,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_kyc_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadKycUpgradeBinding bind(@NonNull View rootView) {
    // Holds the id being searched; the error path reads it to name the missing view.
    int id;
    // Breaking out of this labelled block is the only way to reach the throw below.
    missingId: {
      id = R.id.back_id_passport;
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

      // The root is reused as kycScrollView without a search, so id keeps its previous value until
      // the next assignment.
      ScrollView kycScrollView = (ScrollView) rootView;

      id = R.id.take_selfie_with_id;
      ImageView takeSelfieWithId = ViewBindings.findChildViewById(rootView, id);
      if (takeSelfieWithId == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts refer to the same object.
      return new ActivityUploadKycUpgradeBinding((ScrollView) rootView, backIdPassport,
          btnSubmitKyc, fontIdPassport, imgBack, imgFront, imgTakeKyc, kycScrollView,
          takeSelfieWithId);
    }
    // The resource name comes from the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
