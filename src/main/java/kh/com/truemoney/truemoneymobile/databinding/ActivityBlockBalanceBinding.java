/*
 * Gives typed access to the views of the block-balance screen layout, whose root is a
 * RelativeLayout holding six text views. Both inflate overloads end in bind, and bind can also be
 * called on a view inflated elsewhere. It looks up each required child by id and builds an
 * instance only when every one is found, otherwise it throws. The fields are final and set once,
 * so an instance keeps the views found at bind time.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityBlockBalanceBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind passes this same object in as row too.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blockBalanceKhr;

  @NonNull
  public final TextView blockBalanceUsd;

  @NonNull
  public final TextView blockCurrencyKhr;

  @NonNull
  public final TextView blockCurrencyUsd;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView linkToFacebook;

  @NonNull
  public final RelativeLayout row;

  private ActivityBlockBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView blockBalanceKhr, @NonNull TextView blockBalanceUsd,
      @NonNull TextView blockCurrencyKhr, @NonNull TextView blockCurrencyUsd,
      @NonNull TextView contact, @NonNull TextView linkToFacebook,
      @NonNull RelativeLayout row) {
    this.rootView = rootView;
    this.blockBalanceKhr = blockBalanceKhr;
    this.blockBalanceUsd = blockBalanceUsd;
    this.blockCurrencyKhr = blockCurrencyKhr;
    this.blockCurrencyUsd = blockCurrencyUsd;
    this.contact = contact;
    this.linkToFacebook = linkToFacebook;
    this.row = row;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs, and
    // the parent only supplies layout params; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_block_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockBalanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it names the view that was missing;
      // with several missing, only the first checked is reported.
      id = R.id.block_balance_khr;
      TextView blockBalanceKhr = ViewBindings.findChildViewById(rootView, id);
      if (blockBalanceKhr == null) {
        break missingId;
      }

      id = R.id.block_balance_usd;
      TextView blockBalanceUsd = ViewBindings.findChildViewById(rootView, id);
      if (blockBalanceUsd == null) {
        break missingId;
      }

      id = R.id.block_currency_khr;
      TextView blockCurrencyKhr = ViewBindings.findChildViewById(rootView, id);
      if (blockCurrencyKhr == null) {
        break missingId;
      }

      id = R.id.block_currency_usd;
      TextView blockCurrencyUsd = ViewBindings.findChildViewById(rootView, id);
      if (blockCurrencyUsd == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.link_to_facebook;
      TextView linkToFacebook = ViewBindings.findChildViewById(rootView, id);
      if (linkToFacebook == null) {
        break missingId;
      }

      // The root itself is exposed as row; this cast and the one below throw ClassCastException if
      // the view is not a RelativeLayout.
      RelativeLayout row = (RelativeLayout) rootView;

      return new ActivityBlockBalanceBinding((RelativeLayout) rootView, blockBalanceKhr,
          blockBalanceUsd, blockCurrencyKhr, blockCurrencyUsd, contact, linkToFacebook, row);
    }
    // Turns the numeric id into a package:type/name string, so a missing contact view gives a
    // message ending in id/contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
