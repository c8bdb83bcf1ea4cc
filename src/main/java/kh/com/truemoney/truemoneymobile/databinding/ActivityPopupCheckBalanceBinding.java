/*
 * Turns the check-balance popup layout into an object holding typed references to its views.
 * Either inflate overload inflates R.layout.activity_popup_check_balance and hands the root view
 * to bind. bind then looks up twenty-four child views by id in a fixed order. It stops at the
 * first one that is absent and throws a NullPointerException naming that id; otherwise it passes
 * all of them to the private constructor. Every reference is final, so an instance reflects the
 * view tree as it was at bind time and never searches it again.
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

/**
 * Instances can only come from bind, because the constructor is private. Every public field is
 * assigned once there.
 */
public final class ActivityPopupCheckBalanceBinding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed through getRoot with its concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout allCheckBalance;

  @NonNull
  public final Button btnAddMoney;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView currencyUsed;

  @NonNull
  public final TextView currentcyK;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView hideBalanceKHR;

  @NonNull
  public final TextView hideBalanceUSD;

  @NonNull
  public final TextView hideKhr;

  @NonNull
  public final TextView hideUsd;

  @NonNull
  public final ImageView load;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TextView oog;

  @NonNull
  public final TextView showBalanceKHR;

  @NonNull
  public final TextView showBalanceUSD;

  @NonNull
  public final TextView showKhr;

  @NonNull
  public final TextView showUsd;

  @NonNull
  public final TextView titleWalletBalance;

  @NonNull
  public final TextView txtHideOrange;

  @NonNull
  public final TextView txtHideWhite;

  @NonNull
  public final TextView txtShowOrange;

  @NonNull
  public final TextView txtShowWhite;

  @NonNull
  public final TextView txtViewHistory;

  /**
   * Arguments arrive in the order bind finds them. bind has already rejected any null, so the
   * constructor stores them without checking.
   */
  private ActivityPopupCheckBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout allCheckBalance, @NonNull Button btnAddMoney,
      @NonNull LinearLayout center, @NonNull ImageView closeIcon, @NonNull TextView currencyUsed,
      @NonNull TextView currentcyK, @NonNull TextView g, @NonNull TextView hideBalanceKHR,
      @NonNull TextView hideBalanceUSD, @NonNull TextView hideKhr, @NonNull TextView hideUsd,
      @NonNull ImageView load, @NonNull FrameLayout loading, @NonNull TextView oog,
      @NonNull TextView showBalanceKHR, @NonNull TextView showBalanceUSD,
      @NonNull TextView showKhr, @NonNull TextView showUsd, @NonNull TextView titleWalletBalance,
      @NonNull TextView txtHideOrange, @NonNull TextView txtHideWhite,
      @NonNull TextView txtShowOrange, @NonNull TextView txtShowWhite,
      @NonNull TextView txtViewHistory) {
    this.rootView = rootView;
    this.allCheckBalance = allCheckBalance;
    this.btnAddMoney = btnAddMoney;
    this.center = center;
    this.closeIcon = closeIcon;
    this.currencyUsed = currencyUsed;
    this.currentcyK = currentcyK;
    this.g = g;
    this.hideBalanceKHR = hideBalanceKHR;
    this.hideBalanceUSD = hideBalanceUSD;
    this.hideKhr = hideKhr;
    this.hideUsd = hideUsd;
    this.load = load;
    this.loading = loading;
    this.oog = oog;
    this.showBalanceKHR = showBalanceKHR;
    this.showBalanceUSD = showBalanceUSD;
    this.showKhr = showKhr;
    this.showUsd = showUsd;
    this.titleWalletBalance = titleWalletBalance;
    this.txtHideOrange = txtHideOrange;
    this.txtHideWhite = txtHideWhite;
    this.txtShowOrange = txtShowOrange;
    this.txtShowWhite = txtShowWhite;
    this.txtViewHistory = txtViewHistory;
  }

  /**
   * Narrows ViewBinding's View return to FrameLayout. This is the view a caller hands to
   * setContentView or adds to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not resolved against any container.
   */
  @NonNull
  public static ActivityPopupCheckBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupCheckBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because when LayoutInflater attaches it returns the
    // parent rather than the layout root. Passing parent still lets the root get layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.activity_popup_check_balance, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Searches under rootView for each required id. rootView must be a FrameLayout, or the cast in
   * the final constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityPopupCheckBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives a single failure exit: a break skips the constructor call and drops
    // to the error path, with id still holding the id that was not found. For example, if
    // close_icon is absent, the first three lookups succeed, id is R.id.close_icon, and the twenty
    // ids after it are never searched.
    missingId: {
      id = R.id.all_check_balance;
      // Each typed local receives findChildViewById's generic result, so a view with the right id
      // but the wrong class fails with ClassCastException instead of the missing-view message.
      LinearLayout allCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBalance == null) {
        break missingId;
      }

      id = R.id.btn_add_money;
      Button btnAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoney == null) {
        break missingId;
      }

      id = R.id.center;
      LinearLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.currency_used;
      TextView currencyUsed = ViewBindings.findChildViewById(rootView, id);
      if (currencyUsed == null) {
        break missingId;
      }

      id = R.id.currentcyK;
      TextView currentcyK = ViewBindings.findChildViewById(rootView, id);
      if (currentcyK == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.hide_balanceKHR;
      TextView hideBalanceKHR = ViewBindings.findChildViewById(rootView, id);
      if (hideBalanceKHR == null) {
        break missingId;
      }

      id = R.id.hide_balanceUSD;
      TextView hideBalanceUSD = ViewBindings.findChildViewById(rootView, id);
      if (hideBalanceUSD == null) {
        break missingId;
      }

      id = R.id.hide_khr;
      TextView hideKhr = ViewBindings.findChildViewById(rootView, id);
      if (hideKhr == null) {
        break missingId;
      }

      id = R.id.hide_usd;
      TextView hideUsd = ViewBindings.findChildViewById(rootView, id);
      if (hideUsd == null) {
        break missingId;
      }

      id = R.id.load;
      ImageView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.oog;
      TextView oog = ViewBindings.findChildViewById(rootView, id);
      if (oog == null) {
        break missingId;
      }

      id = R.id.show_balanceKHR;
      TextView showBalanceKHR = ViewBindings.findChildViewById(rootView, id);
      if (showBalanceKHR == null) {
        break missingId;
      }

      id = R.id.show_balanceUSD;
      TextView showBalanceUSD = ViewBindings.findChildViewById(rootView, id);
      if (showBalanceUSD == null) {
        break missingId;
      }

      id = R.id.show_khr;
      TextView showKhr = ViewBindings.findChildViewById(rootView, id);
      if (showKhr == null) {
        break missingId;
      }

      id = R.id.show_usd;
      TextView showUsd = ViewBindings.findChildViewById(rootView, id);
      if (showUsd == null) {
        break missingId;
      }

      id = R.id.title_wallet_balance;
      TextView titleWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (titleWalletBalance == null) {
        break missingId;
      }

      id = R.id.txt_hide_orange;
      TextView txtHideOrange = ViewBindings.findChildViewById(rootView, id);
      if (txtHideOrange == null) {
        break missingId;
      }

      id = R.id.txt_hide_white;
      TextView txtHideWhite = ViewBindings.findChildViewById(rootView, id);
      if (txtHideWhite == null) {
        break missingId;
      }

      id = R.id.txt_show_orange;
      TextView txtShowOrange = ViewBindings.findChildViewById(rootView, id);
      if (txtShowOrange == null) {
        break missingId;
      }

      id = R.id.txt_show_white;
      TextView txtShowWhite = ViewBindings.findChildViewById(rootView, id);
      if (txtShowWhite == null) {
        break missingId;
      }

      id = R.id.txt_view_history;
      TextView txtViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewHistory == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null.
      return new ActivityPopupCheckBalanceBinding((FrameLayout) rootView, allCheckBalance,
          btnAddMoney, center, closeIcon, currencyUsed, currentcyK, g, hideBalanceKHR,
          hideBalanceUSD, hideKhr, hideUsd, load, loading, oog, showBalanceKHR, showBalanceUSD,
          showKhr, showUsd, titleWalletBalance, txtHideOrange, txtHideWhite, txtShowOrange,
          txtShowWhite, txtViewHistory);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try/catch. A layout edit that drops or renames
    // one of these ids fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
