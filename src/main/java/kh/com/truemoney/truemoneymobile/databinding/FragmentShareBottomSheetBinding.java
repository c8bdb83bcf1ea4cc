/*
 * Gives typed access to the views of the fragment_share_bottom_sheet layout through final fields,
 * so callers avoid repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up every required child by ID. It either returns a fully populated binding
 * or throws, naming the first ID it could not find. The binding stores only view references, each
 * tied to the one tree it was bound from.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class FragmentShareBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addToFavorite;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  @NonNull
  public final CircleImageView imgProfile;

  /**
   * This is the same object as the root view. bind casts the root to fill it, because the child
   * search never checks the root itself.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout repeatTransaction;

  @NonNull
  public final LinearLayout shareEslip;

  @NonNull
  public final LinearLayout viewTransactionDetail;

  /**
   * The constructor is private, so an instance comes only from bind, which has already found every
   * argument in the same tree.
   */
  private FragmentShareBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addToFavorite, @NonNull TextView amount, @NonNull TextView date,
      @NonNull TextView header1, @NonNull TextView header2, @NonNull CircleImageView imgProfile,
      @NonNull RelativeLayout layoutMain, @NonNull LinearLayout repeatTransaction,
      @NonNull LinearLayout shareEslip, @NonNull LinearLayout viewTransactionDetail) {
    this.rootView = rootView;
    this.addToFavorite = addToFavorite;
    this.amount = amount;
    this.date = date;
    this.header1 = header1;
    this.header2 = header2;
    this.imgProfile = imgProfile;
    this.layoutMain = layoutMain;
    this.repeatTransaction = repeatTransaction;
    this.shareEslip = shareEslip;
    this.viewTransactionDetail = viewTransactionDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, so bind
    // always gets the new tree. Attaching is done by hand below, so parent must not be null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_share_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBottomSheetBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it still names the view that was
    // absent.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path. Reaching the return
    // means every required child was found.
    missingId: {
      id = R.id.add_to_favorite;
      LinearLayout addToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (addToFavorite == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.header_1;
      TextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header_2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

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

      id = R.id.view_transaction_detail;
      LinearLayout viewTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionDetail == null) {
        break missingId;
      }

      return new FragmentShareBottomSheetBinding((RelativeLayout) rootView, addToFavorite, amount,
          date, header1, header2, imgProfile, layoutMain, repeatTransaction, shareEslip,
          viewTransactionDetail);
    }
    // Only the first absent ID in lookup order is reported. For example, if both amount and date
    // are missing, the message names amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
