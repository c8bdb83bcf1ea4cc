/*
 * Holds direct references to the views of the profile screen layout, so callers can reach each one
 * without repeated lookups by ID. A caller gets an instance through inflate or bind. Inflate
 * builds the view tree from R.layout.fragment_profilenew and hands its root to bind. Bind finds
 * every required child by ID and passes them all, with the root, to the private constructor. If
 * any child is absent, bind throws instead of returning a partly filled object, so every public
 * field is non-null once an instance exists; the fields hold references to the views in the
 * hierarchy and copy none of their state.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Implementing ViewBinding lets code that only knows that interface reach the layout root through
 * getRoot; the root must be a LinearLayout, because bind casts it to that type.
 */
public final class FragmentProfilenewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object passed to bind,
   * after the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final TextView appVersion;

  /**
   * Bound from R.id.available_balance; field names are the camel-case form of the layout IDs, so
   * for example block_balance becomes blockBalance and sign_out becomes signOut.
   */
  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final RelativeLayout balanceCard;

  @NonNull
  public final ImageView blockBalance;

  /**
   * Typed as plain View, so widget-specific methods need a cast by the caller; bind accepts a view
   * of any class under R.id.center.
   */
  @NonNull
  public final View center;

  @NonNull
  public final LinearLayout changePasswordCard;

  @NonNull
  public final RelativeLayout clickDetail;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView contact;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final LinearLayout facebookCard;

  @NonNull
  public final LinearLayout favoritesList;

  @NonNull
  public final ImageView feedback;

  @NonNull
  public final LinearLayout feedbackCard;

  @NonNull
  public final TextView general;

  @NonNull
  public final TextView helpLink;

  @NonNull
  public final ImageView icLevel;

  /**
   * Uses CircleImageView from the de.hdodenhof library rather than a framework image view, so the
   * layout element under R.id.img must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView khrBalance;

  @NonNull
  public final RelativeLayout limet;

  @NonNull
  public final TextView linkToFacebook;

  @NonNull
  public final LinearLayout lnlFinger;

  @NonNull
  public final TextView moneyAdd;

  @NonNull
  public final TextView note;

  @NonNull
  public final LinearLayout persentace;

  @NonNull
  public final LinearLayout privacyCard;

  @NonNull
  public final ImageView privacyProlicy;

  @NonNull
  public final ImageView profileDetails;

  @NonNull
  public final CardView profileDetailsCard;

  @NonNull
  public final LinearLayout qrCard;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout secure;

  @NonNull
  public final TextView secureStt;

  @NonNull
  public final TextView security;

  @NonNull
  public final LinearLayout signOut;

  @NonNull
  public final LinearLayout termCard;

  @NonNull
  public final ImageView termCondition;

  @NonNull
  public final TextView textFinger;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final Switch touchid;

  @NonNull
  public final LinearLayout transactionHistory;

  @NonNull
  public final TextView txtEnNot;

  @NonNull
  public final TextView txtEnShow;

  @NonNull
  public final TextView txtKhNot;

  @NonNull
  public final TextView txtKhShow;

  @NonNull
  public final TextView txvNameservice;

  @NonNull
  public final TextView underReview;

  @NonNull
  public final TextView upgrateLevel;

  @NonNull
  public final TextView usdBalance;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null. The parameter order must match the call in bind exactly. Because many parameters share a
   * type, such as TextView or LinearLayout, swapping two of them would still compile but attach
   * the wrong view to a field.
   */
  private FragmentProfilenewBinding(@NonNull LinearLayout rootView, @NonNull TextView about,
      @NonNull LinearLayout add, @NonNull TextView appVersion, @NonNull TextView availableBalance,
      @NonNull RelativeLayout balanceCard, @NonNull ImageView blockBalance, @NonNull View center,
      @NonNull LinearLayout changePasswordCard, @NonNull RelativeLayout clickDetail,
      @NonNull ImageView closeIcon, @NonNull TextView contact, @NonNull ImageView facebook,
      @NonNull LinearLayout facebookCard, @NonNull LinearLayout favoritesList,
      @NonNull ImageView feedback, @NonNull LinearLayout feedbackCard, @NonNull TextView general,
      @NonNull TextView helpLink, @NonNull ImageView icLevel, @NonNull CircleImageView img,
      @NonNull TextView khrBalance, @NonNull RelativeLayout limet,
      @NonNull TextView linkToFacebook, @NonNull LinearLayout lnlFinger, @NonNull TextView moneyAdd,
      @NonNull TextView note, @NonNull LinearLayout persentace, @NonNull LinearLayout privacyCard,
      @NonNull ImageView privacyProlicy, @NonNull ImageView profileDetails,
      @NonNull CardView profileDetailsCard, @NonNull LinearLayout qrCard, @NonNull ImageView qrCode,
      @NonNull SwipeRefreshLayout refresh, @NonNull RelativeLayout secure,
      @NonNull TextView secureStt, @NonNull TextView security, @NonNull LinearLayout signOut,
      @NonNull LinearLayout termCard, @NonNull ImageView termCondition,
      @NonNull TextView textFinger, @NonNull TextView tittle, @NonNull Switch touchid,
      @NonNull LinearLayout transactionHistory, @NonNull TextView txtEnNot,
      @NonNull TextView txtEnShow, @NonNull TextView txtKhNot, @NonNull TextView txtKhShow,
      @NonNull TextView txvNameservice, @NonNull TextView underReview,
      @NonNull TextView upgrateLevel, @NonNull TextView usdBalance) {
    this.rootView = rootView;
    this.about = about;
    this.add = add;
    this.appVersion = appVersion;
    this.availableBalance = availableBalance;
    this.balanceCard = balanceCard;
    this.blockBalance = blockBalance;
    this.center = center;
    this.changePasswordCard = changePasswordCard;
    this.clickDetail = clickDetail;
    this.closeIcon = closeIcon;
    this.contact = contact;
    this.facebook = facebook;
    this.facebookCard = facebookCard;
    this.favoritesList = favoritesList;
    this.feedback = feedback;
    this.feedbackCard = feedbackCard;
    this.general = general;
    this.helpLink = helpLink;
    this.icLevel = icLevel;
    this.img = img;
    this.khrBalance = khrBalance;
    this.limet = limet;
    this.linkToFacebook = linkToFacebook;
    this.lnlFinger = lnlFinger;
    this.moneyAdd = moneyAdd;
    this.note = note;
    this.persentace = persentace;
    this.privacyCard = privacyCard;
    this.privacyProlicy = privacyProlicy;
    this.profileDetails = profileDetails;
    this.profileDetailsCard = profileDetailsCard;
    this.qrCard = qrCard;
    this.qrCode = qrCode;
    this.refresh = refresh;
    this.secure = secure;
    this.secureStt = secureStt;
    this.security = security;
    this.signOut = signOut;
    this.termCard = termCard;
    this.termCondition = termCondition;
    this.textFinger = textFinger;
    this.tittle = tittle;
    this.touchid = touchid;
    this.transactionHistory = transactionHistory;
    this.txtEnNot = txtEnNot;
    this.txtEnShow = txtEnShow;
    this.txtKhNot = txtKhNot;
    this.txtKhShow = txtKhShow;
    this.txvNameservice = txvNameservice;
    this.underReview = underReview;
    this.upgrateLevel = upgrateLevel;
    this.usdBalance = usdBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction, which is the view given to bind, so repeated calls
    // yield the same object.
    return rootView;
  }

  @NonNull
  public static FragmentProfilenewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the layout's root uses no parent layout params and the result is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true makes inflate return the layout root itself
    // rather than the parent; parent, when present, still supplies the layout params, and any
    // attach happens separately below.
    View root = inflater.inflate(R.layout.fragment_profilenew, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise the addView call fails with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate. The view must be a LinearLayout
   * whose descendants include all 52 required IDs. Otherwise the cast fails with a
   * ClassCastException or the missing-view check fails with a NullPointerException.
   */
  @NonNull
  public static FragmentProfilenewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the throw at the
    // end, with id still holding the ID that was not found.
    missingId: {
      // Id is reassigned before every lookup, so that on failure it names exactly the view that
      // was just missing.
      id = R.id.about;
      // FindChildViewById searches the descendants of rootView. Its result is assigned to the
      // declared type with no check of its own, so a view of another class under this ID fails
      // with a ClassCastException, not the missing-view error below.
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.add;
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.available_balance;
      TextView availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.balance_card;
      RelativeLayout balanceCard = ViewBindings.findChildViewById(rootView, id);
      if (balanceCard == null) {
        break missingId;
      }

      id = R.id.block_balance;
      ImageView blockBalance = ViewBindings.findChildViewById(rootView, id);
      if (blockBalance == null) {
        break missingId;
      }

      id = R.id.center;
      // Since the local is a plain View, any widget class placed under R.id.center passes this
      // step.
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.change_password_card;
      LinearLayout changePasswordCard = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCard == null) {
        break missingId;
      }

      id = R.id.click_detail;
      RelativeLayout clickDetail = ViewBindings.findChildViewById(rootView, id);
      if (clickDetail == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.facebook_card;
      LinearLayout facebookCard = ViewBindings.findChildViewById(rootView, id);
      if (facebookCard == null) {
        break missingId;
      }

      id = R.id.favorites_list;
      LinearLayout favoritesList = ViewBindings.findChildViewById(rootView, id);
      if (favoritesList == null) {
        break missingId;
      }

      id = R.id.feedback;
      ImageView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedback_card;
      LinearLayout feedbackCard = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCard == null) {
        break missingId;
      }

      id = R.id.general;
      TextView general = ViewBindings.findChildViewById(rootView, id);
      if (general == null) {
        break missingId;
      }

      id = R.id.help_link;
      TextView helpLink = ViewBindings.findChildViewById(rootView, id);
      if (helpLink == null) {
        break missingId;
      }

      id = R.id.ic_level;
      ImageView icLevel = ViewBindings.findChildViewById(rootView, id);
      if (icLevel == null) {
        break missingId;
      }

      id = R.id.img;
      // The element under R.id.img must be a CircleImageView or a subclass; a plain ImageView
      // there would fail the assignment with a ClassCastException.
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.khr_balance;
      TextView khrBalance = ViewBindings.findChildViewById(rootView, id);
      if (khrBalance == null) {
        break missingId;
      }

      id = R.id.limet;
      RelativeLayout limet = ViewBindings.findChildViewById(rootView, id);
      if (limet == null) {
        break missingId;
      }

      id = R.id.link_to_facebook;
      TextView linkToFacebook = ViewBindings.findChildViewById(rootView, id);
      if (linkToFacebook == null) {
        break missingId;
      }

      id = R.id.lnl_finger;
      LinearLayout lnlFinger = ViewBindings.findChildViewById(rootView, id);
      if (lnlFinger == null) {
        break missingId;
      }

      id = R.id.money_add;
      TextView moneyAdd = ViewBindings.findChildViewById(rootView, id);
      if (moneyAdd == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.persentace;
      LinearLayout persentace = ViewBindings.findChildViewById(rootView, id);
      if (persentace == null) {
        break missingId;
      }

      id = R.id.privacy_card;
      LinearLayout privacyCard = ViewBindings.findChildViewById(rootView, id);
      if (privacyCard == null) {
        break missingId;
      }

      id = R.id.privacy_prolicy;
      ImageView privacyProlicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyProlicy == null) {
        break missingId;
      }

      id = R.id.profile_details;
      ImageView profileDetails = ViewBindings.findChildViewById(rootView, id);
      if (profileDetails == null) {
        break missingId;
      }

      id = R.id.profile_details_card;
      CardView profileDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsCard == null) {
        break missingId;
      }

      id = R.id.qr_card;
      LinearLayout qrCard = ViewBindings.findChildViewById(rootView, id);
      if (qrCard == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.secure;
      RelativeLayout secure = ViewBindings.findChildViewById(rootView, id);
      if (secure == null) {
        break missingId;
      }

      id = R.id.secure_stt;
      TextView secureStt = ViewBindings.findChildViewById(rootView, id);
      if (secureStt == null) {
        break missingId;
      }

      id = R.id.security;
      TextView security = ViewBindings.findChildViewById(rootView, id);
      if (security == null) {
        break missingId;
      }

      id = R.id.sign_out;
      LinearLayout signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.term_card;
      LinearLayout termCard = ViewBindings.findChildViewById(rootView, id);
      if (termCard == null) {
        break missingId;
      }

      id = R.id.term_condition;
      ImageView termCondition = ViewBindings.findChildViewById(rootView, id);
      if (termCondition == null) {
        break missingId;
      }

      id = R.id.text_finger;
      TextView textFinger = ViewBindings.findChildViewById(rootView, id);
      if (textFinger == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.touchid;
      // This is the framework android.widget.Switch, so a layout using a different switch class
      // under R.id.touchid would fail the assignment with a ClassCastException.
      Switch touchid = ViewBindings.findChildViewById(rootView, id);
      if (touchid == null) {
        break missingId;
      }

      id = R.id.transaction_history;
      LinearLayout transactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistory == null) {
        break missingId;
      }

      id = R.id.txt_en_not;
      TextView txtEnNot = ViewBindings.findChildViewById(rootView, id);
      if (txtEnNot == null) {
        break missingId;
      }

      id = R.id.txt_en_show;
      TextView txtEnShow = ViewBindings.findChildViewById(rootView, id);
      if (txtEnShow == null) {
        break missingId;
      }

      id = R.id.txt_kh_not;
      TextView txtKhNot = ViewBindings.findChildViewById(rootView, id);
      if (txtKhNot == null) {
        break missingId;
      }

      id = R.id.txt_kh_show;
      TextView txtKhShow = ViewBindings.findChildViewById(rootView, id);
      if (txtKhShow == null) {
        break missingId;
      }

      id = R.id.txv_nameservice;
      TextView txvNameservice = ViewBindings.findChildViewById(rootView, id);
      if (txvNameservice == null) {
        break missingId;
      }

      // Like appVersion, this ID is already in camel case, so the field name matches it unchanged
      // instead of being converted from underscores.
      id = R.id.underReview;
      TextView underReview = ViewBindings.findChildViewById(rootView, id);
      if (underReview == null) {
        break missingId;
      }

      id = R.id.upgrate_level;
      TextView upgrateLevel = ViewBindings.findChildViewById(rootView, id);
      if (upgrateLevel == null) {
        break missingId;
      }

      id = R.id.usd_balance;
      TextView usdBalance = ViewBindings.findChildViewById(rootView, id);
      if (usdBalance == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root element to
      // be a LinearLayout, and the arguments follow the constructor's parameter order.
      return new FragmentProfilenewBinding((LinearLayout) rootView, about, add, appVersion,
          availableBalance, balanceCard, blockBalance, center, changePasswordCard, clickDetail,
          closeIcon, contact, facebook, facebookCard, favoritesList, feedback, feedbackCard, general,
          helpLink, icLevel, img, khrBalance, limet, linkToFacebook, lnlFinger, moneyAdd, note,
          persentace, privacyCard, privacyProlicy, profileDetails, profileDetailsCard, qrCard,
          qrCode, refresh, secure, secureStt, security, signOut, termCard, termCondition,
          textFinger, tittle, touchid, transactionHistory, txtEnNot, txtEnShow, txtKhNot,
          txtKhShow, txvNameservice, underReview, upgrateLevel, usdBalance);
    }
    // GetResourceName turns the int ID into its full resource name of package, type and entry. A
    // missing R.id.note, for example, gives a message ending in ":id/note", which says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so no caller ever receives a
    // binding with an absent view. It surfaces whenever the layout file and this class disagree on
    // the IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
