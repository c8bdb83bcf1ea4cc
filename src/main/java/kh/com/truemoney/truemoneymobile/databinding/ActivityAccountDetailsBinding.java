/*
 * Wraps the views of the account-details layout through Android view binding, with no data binding
 * involved. inflate either creates the layout and passes its root to bind, or bind takes over a
 * root that already exists. bind finds each required child by id in a fixed order and, if all are
 * found, builds the immutable holder through the private constructor. The first id that is missing
 * stops the search and raises a NullPointerException that names that id's resource name. The root
 * itself must be a RelativeLayout, and it also serves as the row field.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityAccountDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is the same object as the public row field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutInfor;

  @NonNull
  public final TextView accountInfor;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addresss;

  @NonNull
  public final ImageView btnCam;

  @NonNull
  public final CardView clickCam;

  @NonNull
  public final TextView closeAccount;

  @NonNull
  public final TextView dateOfBirth;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final ImageView icLevel1;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView nationalId;

  @NonNull
  public final TextView phNum;

  @NonNull
  public final TextView profileLevel;

  /**
   * Unlike the other fields, this is not found by id; bind casts the root view into it.
   */
  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final TextView textViewCustomerId;

  @NonNull
  public final LinearLayout txtLevel2;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView underReview;

  @NonNull
  public final TextView upgrateProfileLevel;

  /**
   * Private, so bind is the only way to build the holder, and every argument has already passed a
   * null check or is the root itself.
   */
  private ActivityAccountDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutInfor, @NonNull TextView accountInfor, @NonNull TextView address,
      @NonNull LinearLayout addresss, @NonNull ImageView btnCam, @NonNull CardView clickCam,
      @NonNull TextView closeAccount, @NonNull TextView dateOfBirth, @NonNull TextView fullName,
      @NonNull ImageView icLevel1, @NonNull CircleImageView img, @NonNull TextView nationalId,
      @NonNull TextView phNum, @NonNull TextView profileLevel, @NonNull RelativeLayout row,
      @NonNull TextView textViewCustomerId, @NonNull LinearLayout txtLevel2, @NonNull TextView type,
      @NonNull TextView underReview, @NonNull TextView upgrateProfileLevel) {
    this.rootView = rootView;
    this.aboutInfor = aboutInfor;
    this.accountInfor = accountInfor;
    this.address = address;
    this.addresss = addresss;
    this.btnCam = btnCam;
    this.clickCam = clickCam;
    this.closeAccount = closeAccount;
    this.dateOfBirth = dateOfBirth;
    this.fullName = fullName;
    this.icLevel1 = icLevel1;
    this.img = img;
    this.nationalId = nationalId;
    this.phNum = phNum;
    this.profileLevel = profileLevel;
    this.row = row;
    this.textViewCustomerId = textViewCustomerId;
    this.txtLevel2 = txtLevel2;
    this.type = type;
    this.underReview = underReview;
    this.upgrateProfileLevel = upgrateProfileLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates a detached view with no parent. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that bind can run on the new root, whatever the
    // flag says. When attachToParent is true, parent must be non-null, because addView is then
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this labelled block, skipping the constructor call and
    // falling through to the error code below it. A normal return happens only from inside the
    // block.
    missingId: {
      // id is assigned before each lookup, so when a lookup fails, id still holds the failing
      // view's id for the error message.
      id = R.id.about_infor;
      TextView aboutInfor = ViewBindings.findChildViewById(rootView, id);
      if (aboutInfor == null) {
        break missingId;
      }

      id = R.id.account_infor;
      TextView accountInfor = ViewBindings.findChildViewById(rootView, id);
      if (accountInfor == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addresss;
      LinearLayout addresss = ViewBindings.findChildViewById(rootView, id);
      if (addresss == null) {
        break missingId;
      }

      id = R.id.btnCam;
      ImageView btnCam = ViewBindings.findChildViewById(rootView, id);
      if (btnCam == null) {
        break missingId;
      }

      id = R.id.click_cam;
      CardView clickCam = ViewBindings.findChildViewById(rootView, id);
      if (clickCam == null) {
        break missingId;
      }

      id = R.id.close_account;
      TextView closeAccount = ViewBindings.findChildViewById(rootView, id);
      if (closeAccount == null) {
        break missingId;
      }

      id = R.id.date_of_birth;
      TextView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.ic_level_1;
      ImageView icLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (icLevel1 == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.national_id;
      TextView nationalId = ViewBindings.findChildViewById(rootView, id);
      if (nationalId == null) {
        break missingId;
      }

      id = R.id.ph_num;
      TextView phNum = ViewBindings.findChildViewById(rootView, id);
      if (phNum == null) {
        break missingId;
      }

      id = R.id.profile_level;
      TextView profileLevel = ViewBindings.findChildViewById(rootView, id);
      if (profileLevel == null) {
        break missingId;
      }

      // The root view itself is cast, not searched for, so it has no null check. A root that is
      // not a RelativeLayout fails here with a ClassCastException instead of the missing-id error.
      RelativeLayout row = (RelativeLayout) rootView;

      id = R.id.textViewCustomerId;
      TextView textViewCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerId == null) {
        break missingId;
      }

      id = R.id.txt_level_2;
      LinearLayout txtLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel2 == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.underReview;
      TextView underReview = ViewBindings.findChildViewById(rootView, id);
      if (underReview == null) {
        break missingId;
      }

      id = R.id.upgrate_profile_level;
      TextView upgrateProfileLevel = ViewBindings.findChildViewById(rootView, id);
      if (upgrateProfileLevel == null) {
        break missingId;
      }

      // This is reached only when all 19 looked-up views are non-null.
      return new ActivityAccountDetailsBinding((RelativeLayout) rootView, aboutInfor, accountInfor,
          address, addresss, btnCam, clickCam, closeAccount, dateOfBirth, fullName, icLevel1, img,
          nationalId, phNum, profileLevel, row, textViewCustomerId, txtLevel2, type, underReview,
          upgrateProfileLevel);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if the ph_num
    // view were absent while all earlier views were found, the message would name the ph_num id.
    // Only the first missing view, in lookup order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
