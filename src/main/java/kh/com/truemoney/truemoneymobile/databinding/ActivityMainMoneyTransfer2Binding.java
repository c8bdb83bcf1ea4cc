/*
 * Gives typed access to the views of the money transfer screen, so callers can use them without
 * their own id lookups. Either inflate overload builds the view tree from
 * R.layout.activity_main_money_transfer2 and passes its root to bind. bind finds every required
 * child by id, wraps the included error block in its own NoInternetConnectionBinding and hands
 * everything to the private constructor. The resulting object only holds references and keeps no
 * other state. If any required id is absent, bind throws before an instance exists, so every field
 * of a built binding is non-null.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;

public final class ActivityMainMoneyTransfer2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout all;

  @NonNull
  public final LinearLayout amout;

  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final LinearLayout balen;

  @NonNull
  public final Button btnBuy;

  /**
   * Holds a nested binding rather than a view: the view found under R.id.error_internet is wrapped
   * by NoInternetConnectionBinding.bind, and the included layout's own views are reached through
   * it.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final ImageView imageViewCheckT2NT;

  @NonNull
  public final ImageView imageViewCheckT2T;

  @NonNull
  public final ImageView imageViewIconTransferTypeT2NT;

  @NonNull
  public final ImageView imageViewIconTransferTypeT2T;

  @NonNull
  public final ConstraintLayout layoutT2NT;

  @NonNull
  public final ConstraintLayout layoutT2T;

  @NonNull
  public final ConstraintLayout layoutTransferOption;

  @NonNull
  public final EditTextCustomViewNew note;

  @NonNull
  public final EditTextCustomViewNew phoneNumber;

  @NonNull
  public final TextView textViewSubTitleT2NT;

  @NonNull
  public final TextView textViewSubTitleT2T;

  @NonNull
  public final TextView textViewTitleT2NT;

  @NonNull
  public final TextView textViewTitleT2T;

  @NonNull
  public final TextView textViewTransferType;

  /**
   * Called only from bind, which has already checked every argument against null; the constructor
   * just stores them.
   */
  private ActivityMainMoneyTransfer2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout all, @NonNull LinearLayout amout,
      @NonNull TextView availableBalance, @NonNull LinearLayout balen, @NonNull Button btnBuy,
      @NonNull NoInternetConnectionBinding errorInternet, @NonNull ImageView imageViewCheckT2NT,
      @NonNull ImageView imageViewCheckT2T, @NonNull ImageView imageViewIconTransferTypeT2NT,
      @NonNull ImageView imageViewIconTransferTypeT2T, @NonNull ConstraintLayout layoutT2NT,
      @NonNull ConstraintLayout layoutT2T, @NonNull ConstraintLayout layoutTransferOption,
      @NonNull EditTextCustomViewNew note, @NonNull EditTextCustomViewNew phoneNumber,
      @NonNull TextView textViewSubTitleT2NT, @NonNull TextView textViewSubTitleT2T,
      @NonNull TextView textViewTitleT2NT, @NonNull TextView textViewTitleT2T,
      @NonNull TextView textViewTransferType) {
    this.rootView = rootView;
    this.all = all;
    this.amout = amout;
    this.availableBalance = availableBalance;
    this.balen = balen;
    this.btnBuy = btnBuy;
    this.errorInternet = errorInternet;
    this.imageViewCheckT2NT = imageViewCheckT2NT;
    this.imageViewCheckT2T = imageViewCheckT2T;
    this.imageViewIconTransferTypeT2NT = imageViewIconTransferTypeT2NT;
    this.imageViewIconTransferTypeT2T = imageViewIconTransferTypeT2T;
    this.layoutT2NT = layoutT2NT;
    this.layoutT2T = layoutT2T;
    this.layoutTransferOption = layoutTransferOption;
    this.note = note;
    this.phoneNumber = phoneNumber;
    this.textViewSubTitleT2NT = textViewSubTitleT2NT;
    this.textViewSubTitleT2T = textViewSubTitleT2T;
    this.textViewTitleT2NT = textViewTitleT2NT;
    this.textViewTitleT2T = textViewTitleT2T;
    this.textViewTransferType = textViewTransferType;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMoneyTransfer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, so the returned root is not
    // attached anywhere and the caller places getRoot() itself, for example as an activity's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMoneyTransfer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the call returns the layout's own root
    // rather than the parent; the parent only shapes the root's layout params, and attaching is
    // done by hand below so bind always receives the right view.
    View root = inflater.inflate(R.layout.activity_main_money_transfer2, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMoneyTransfer2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out with id still holding the
    // id just tried, and the code after the block turns that into an exception; reaching the
    // return inside means every lookup succeeded.
    missingId: {
      // No lookup is done for all, because it is simply the root cast to RelativeLayout; a root of
      // another type fails here with ClassCastException before any id is checked.
      RelativeLayout all = (RelativeLayout) rootView;

      // Each step assigns id before its lookup, which is what lets the error message name the
      // missing view; lookups run in this fixed order, so if several ids are absent only the first
      // is reported.
      id = R.id.amout;
      // findChildViewById returns the type the variable declares, so a view of a different class
      // under this id would fail with ClassCastException at this assignment rather than return
      // null.
      LinearLayout amout = ViewBindings.findChildViewById(rootView, id);
      if (amout == null) {
        break missingId;
      }

      id = R.id.available_balance;
      TextView availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.balen;
      LinearLayout balen = ViewBindings.findChildViewById(rootView, id);
      if (balen == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.error_internet;
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // The include is first found as a plain View and checked against null, and only then
      // wrapped, so the field stores the binding rather than the view.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.imageViewCheckT2NT;
      ImageView imageViewCheckT2NT = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckT2NT == null) {
        break missingId;
      }

      id = R.id.imageViewCheckT2T;
      ImageView imageViewCheckT2T = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckT2T == null) {
        break missingId;
      }

      id = R.id.imageViewIconTransferTypeT2NT;
      ImageView imageViewIconTransferTypeT2NT = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconTransferTypeT2NT == null) {
        break missingId;
      }

      id = R.id.imageViewIconTransferTypeT2T;
      ImageView imageViewIconTransferTypeT2T = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconTransferTypeT2T == null) {
        break missingId;
      }

      id = R.id.layoutT2NT;
      ConstraintLayout layoutT2NT = ViewBindings.findChildViewById(rootView, id);
      if (layoutT2NT == null) {
        break missingId;
      }

      id = R.id.layoutT2T;
      ConstraintLayout layoutT2T = ViewBindings.findChildViewById(rootView, id);
      if (layoutT2T == null) {
        break missingId;
      }

      id = R.id.layoutTransferOption;
      ConstraintLayout layoutTransferOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransferOption == null) {
        break missingId;
      }

      id = R.id.note;
      EditTextCustomViewNew note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditTextCustomViewNew phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.textViewSubTitleT2NT;
      TextView textViewSubTitleT2NT = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitleT2NT == null) {
        break missingId;
      }

      id = R.id.textViewSubTitleT2T;
      TextView textViewSubTitleT2T = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitleT2T == null) {
        break missingId;
      }

      id = R.id.textViewTitleT2NT;
      TextView textViewTitleT2NT = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleT2NT == null) {
        break missingId;
      }

      id = R.id.textViewTitleT2T;
      TextView textViewTitleT2T = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleT2T == null) {
        break missingId;
      }

      id = R.id.textViewTransferType;
      TextView textViewTransferType = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransferType == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as all, so both fields refer to the
      // same RelativeLayout.
      return new ActivityMainMoneyTransfer2Binding((RelativeLayout) rootView, all, amout,
          availableBalance, balen, btnBuy, binding_errorInternet, imageViewCheckT2NT,
          imageViewCheckT2T, imageViewIconTransferTypeT2NT, imageViewIconTransferTypeT2T,
          layoutT2NT, layoutT2T, layoutTransferOption, note, phoneNumber, textViewSubTitleT2NT,
          textViewSubTitleT2T, textViewTitleT2NT, textViewTitleT2T, textViewTransferType);
    }
    // getResourceName turns the numeric id into its package-qualified name; if phoneNumber is the
    // first missing view, for example, the message ends in id/phoneNumber, which can be matched
    // against the layout directly.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so neither bind nor inflate declares it; a layout lacking
    // any listed id fails as soon as it is bound, not later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
