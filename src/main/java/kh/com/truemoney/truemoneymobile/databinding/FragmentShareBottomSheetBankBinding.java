/*
 * Binds the fragment_share_bottom_sheet_bank layout, rooted at a RelativeLayout, to nine typed
 * child fields, one of them a CircleImageView. Both inflate methods pass the new root to bind,
 * which checks each child id in a fixed order and throws on the first one missing. The private
 * constructor runs only after every lookup has succeeded.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class FragmentShareBottomSheetBankBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the root to that type; a different root type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addToFavorite;

  /**
   * A TextView, unlike btnContinue, which is a Button; code using these fields must treat the two
   * as different view types.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnContinue;

  /**
   * A CircleImageView from the de.hdodenhof library; the binding only holds the reference and
   * loads no image into it.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout repeatTransaction;

  @NonNull
  public final LinearLayout shareEslip;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout viewTransactionDetail;

  private FragmentShareBottomSheetBankBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addToFavorite, @NonNull TextView btnCancel,
      @NonNull Button btnContinue, @NonNull CircleImageView imgProfile, @NonNull TextView message,
      @NonNull LinearLayout repeatTransaction, @NonNull LinearLayout shareEslip,
      @NonNull TextView title, @NonNull LinearLayout viewTransactionDetail) {
    this.rootView = rootView;
    this.addToFavorite = addToFavorite;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.imgProfile = imgProfile;
    this.message = message;
    this.repeatTransaction = repeatTransaction;
    this.shareEslip = shareEslip;
    this.title = title;
    this.viewTransactionDetail = viewTransactionDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBottomSheetBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBottomSheetBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but does not attach, so root is the sheet's own
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_share_bottom_sheet_bank, parent, false);
    // Manual attach after inflation, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBottomSheetBankBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by a break means a required view was not found, and id then names that
    // view.
    missingId: {
      id = R.id.add_to_favorite;
      LinearLayout addToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (addToFavorite == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.repeat_transaction;
      LinearLayout repeatTransaction = ViewBindings.findChildViewById(rootView, id);
      if (repeatTransaction == null) {
        break missingId;
      }

      id = R.id.share_eslip;
      LinearLayout shareEslip = ViewBindings.findChildViewById(rootView, id);
      if (shareEslip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_transaction_detail;
      LinearLayout viewTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionDetail == null) {
        break missingId;
      }

      // Reached only after all nine views were found; the constructor then copies them unchecked.
      return new FragmentShareBottomSheetBankBinding((RelativeLayout) rootView, addToFavorite,
          btnCancel, btnContinue, imgProfile, message, repeatTransaction, shareEslip, title,
          viewTransactionDetail);
    }
    // If, for example, share_eslip is the first view absent, id equals R.id.share_eslip and the
    // message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
