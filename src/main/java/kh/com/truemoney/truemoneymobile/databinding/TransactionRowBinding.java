/*
 * Wraps one transaction list row, exposing typed references to its amount, date, two header lines,
 * note, profile image, icons, row container and end-of-list text. inflate creates the row and
 * passes it to bind. bind resolves each required child by id in a fixed order and either returns a
 * fully populated binding or throws, naming the first absent view. Nothing here sets text or
 * images; callers fill the exposed views after binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

public final class TransactionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  @NonNull
  public final ImageView icMore;

  /**
   * This is the circular image view from the hdodenhof library, so bind's lookup throws
   * ClassCastException if the layout declares a different view type under img_profile.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView noMoreTransaction;

  @NonNull
  public final TextView note;

  @NonNull
  public final ImageView overlayIcon;

  @NonNull
  public final LinearLayout transactionRowItem;

  private TransactionRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView header1, @NonNull TextView header2,
      @NonNull ImageView icMore, @NonNull CircleImageView imgProfile,
      @NonNull TextView noMoreTransaction, @NonNull TextView note, @NonNull ImageView overlayIcon,
      @NonNull LinearLayout transactionRowItem) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.header1 = header1;
    this.header2 = header2;
    this.icMore = icMore;
    this.imgProfile = imgProfile;
    this.noMoreTransaction = noMoreTransaction;
    this.note = note;
    this.overlayIcon = overlayIcon;
    this.transactionRowItem = transactionRowItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's root layout params are not resolved against a container and the
    // row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to addView, so a null parent with attachToParent true ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.transaction_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRowBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break out of the labeled block it still holds
    // the id that failed.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both amount and date were missing, only amount
      // would be reported.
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

      id = R.id.ic_more;
      ImageView icMore = ViewBindings.findChildViewById(rootView, id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.no_more_transaction;
      TextView noMoreTransaction = ViewBindings.findChildViewById(rootView, id);
      if (noMoreTransaction == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.overlay_icon;
      ImageView overlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (overlayIcon == null) {
        break missingId;
      }

      id = R.id.transaction_row_item;
      LinearLayout transactionRowItem = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowItem == null) {
        break missingId;
      }

      // The root cast means a row whose top-level view is not a RelativeLayout throws
      // ClassCastException here, even after every child was found.
      return new TransactionRowBinding((RelativeLayout) rootView, amount, date, header1, header2,
          icMore, imgProfile, noMoreTransaction, note, overlayIcon, transactionRowItem);
    }
    // getResourceName turns the numeric id into the full resource name, so a missing note view
    // gives a message ending in ":id/note".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
