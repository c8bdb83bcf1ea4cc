/*
 * Binds the child views of the fragment_home_customer_new layout to typed final fields, so callers
 * can reach each view without repeated id lookups. Callers either inflate the layout through one
 * of the inflate overloads or pass an already inflated tree to bind. Both paths end in bind, which
 * looks up every required id in a fixed order and hands the results to the private constructor.
 * The instance holds only these view references and keeps no other state. If any required id is
 * absent, bind throws instead of returning a partly filled binding.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;

/**
 * Has one field per required child view plus the root. All of them are final and filled once by
 * bind, so a caller can read them without null checks.
 */
public final class FragmentHomeCustomerNewBinding implements ViewBinding {
  /**
   * Top of the layout. bind casts the view it receives to LinearLayout, so a root of any other
   * class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final LinearLayout billPayment;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnTransfers;

  @NonNull
  public final LinearLayout checkBalance;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView currencyBalaence;

  @NonNull
  public final FrameLayout defaultMenu;

  @NonNull
  public final TextView highlights;

  @NonNull
  public final RelativeLayout layoutMoneyTransfer;

  @NonNull
  public final RecyclerView listMainFeature;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView moneyAdd;

  @NonNull
  public final LinearLayout moneyTransfer;

  /**
   * Typed as the app's own input view class, so the layout must declare that exact class under
   * money_transfer_input.
   */
  @NonNull
  public final EditTextCustomViewNew moneyTransferInput;

  @NonNull
  public final NestedScrollView nestscrollview1;

  @NonNull
  public final TextView phoneNumberWallet;

  @NonNull
  public final LinearLayout ptuPayment;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rllCheck;

  @NonNull
  public final LinearLayout service;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textBill;

  @NonNull
  public final TextView textNearby;

  @NonNull
  public final TextView textPhone;

  /**
   * Private, so bind is the only way in. By the time it runs, every argument has already passed
   * bind's null check.
   */
  private FragmentHomeCustomerNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
      @NonNull LinearLayout billPayment, @NonNull TextView btnMore, @NonNull TextView btnTransfers,
      @NonNull LinearLayout checkBalance, @NonNull LinearLayout content, @NonNull TextView currency,
      @NonNull TextView currencyBalaence, @NonNull FrameLayout defaultMenu,
      @NonNull TextView highlights, @NonNull RelativeLayout layoutMoneyTransfer,
      @NonNull RecyclerView listMainFeature, @NonNull ImageView logo, @NonNull TextView moneyAdd,
      @NonNull LinearLayout moneyTransfer, @NonNull EditTextCustomViewNew moneyTransferInput,
      @NonNull NestedScrollView nestscrollview1, @NonNull TextView phoneNumberWallet,
      @NonNull LinearLayout ptuPayment, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refresh, @NonNull RelativeLayout rllCheck,
      @NonNull LinearLayout service, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView textBill, @NonNull TextView textNearby, @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.add = add;
    this.billPayment = billPayment;
    this.btnMore = btnMore;
    this.btnTransfers = btnTransfers;
    this.checkBalance = checkBalance;
    this.content = content;
    this.currency = currency;
    this.currencyBalaence = currencyBalaence;
    this.defaultMenu = defaultMenu;
    this.highlights = highlights;
    this.layoutMoneyTransfer = layoutMoneyTransfer;
    this.listMainFeature = listMainFeature;
    this.logo = logo;
    this.moneyAdd = moneyAdd;
    this.moneyTransfer = moneyTransfer;
    this.moneyTransferInput = moneyTransferInput;
    this.nestscrollview1 = nestscrollview1;
    this.phoneNumberWallet = phoneNumberWallet;
    this.ptuPayment = ptuPayment;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rllCheck = rllCheck;
    this.service = service;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textBill = textBill;
    this.textNearby = textNearby;
    this.textPhone = textPhone;
  }

  /**
   * Returns the same view that was passed to bind, which is the inflated layout root when an
   * inflate overload was used.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's XML layout parameters are therefore
   * not resolved against any container, and the caller must add the view somewhere itself.
   */
  @NonNull
  public static FragmentHomeCustomerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCustomerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view separately. LayoutInflater
    // returns the parent rather than the inflated root when it attaches, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_home_customer_new, parent, false);
    // parent may be null only when attachToParent is false; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCustomerNewBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so that after a break the error message can name the
    // exact view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null, and the return at the end runs only
    // when all 27 lookups succeed. Checks run in this fixed order and the first failure wins: if
    // logo and recycler were both absent, the message would name logo.
    missingId: {
      id = R.id.add;
      // findChildViewById searches the root's descendants by id, and the assignment supplies the
      // expected type. A view that has the right id but a different class fails here with
      // ClassCastException rather than at the break.
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.bill_payment;
      LinearLayout billPayment = ViewBindings.findChildViewById(rootView, id);
      if (billPayment == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_transfers;
      TextView btnTransfers = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfers == null) {
        break missingId;
      }

      id = R.id.check_balance;
      LinearLayout checkBalance = ViewBindings.findChildViewById(rootView, id);
      if (checkBalance == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currency_balaence;
      TextView currencyBalaence = ViewBindings.findChildViewById(rootView, id);
      if (currencyBalaence == null) {
        break missingId;
      }

      id = R.id.default_menu;
      FrameLayout defaultMenu = ViewBindings.findChildViewById(rootView, id);
      if (defaultMenu == null) {
        break missingId;
      }

      id = R.id.highlights;
      TextView highlights = ViewBindings.findChildViewById(rootView, id);
      if (highlights == null) {
        break missingId;
      }

      id = R.id.layout_money_transfer;
      RelativeLayout layoutMoneyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoneyTransfer == null) {
        break missingId;
      }

      id = R.id.list_main_feature;
      RecyclerView listMainFeature = ViewBindings.findChildViewById(rootView, id);
      if (listMainFeature == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.money_add;
      TextView moneyAdd = ViewBindings.findChildViewById(rootView, id);
      if (moneyAdd == null) {
        break missingId;
      }

      id = R.id.money_transfer;
      LinearLayout moneyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (moneyTransfer == null) {
        break missingId;
      }

      id = R.id.money_transfer_input;
      EditTextCustomViewNew moneyTransferInput = ViewBindings.findChildViewById(rootView, id);
      if (moneyTransferInput == null) {
        break missingId;
      }

      id = R.id.nestscrollview1;
      NestedScrollView nestscrollview1 = ViewBindings.findChildViewById(rootView, id);
      if (nestscrollview1 == null) {
        break missingId;
      }

      id = R.id.phone_number_wallet;
      TextView phoneNumberWallet = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberWallet == null) {
        break missingId;
      }

      id = R.id.ptu_payment;
      LinearLayout ptuPayment = ViewBindings.findChildViewById(rootView, id);
      if (ptuPayment == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rll_check;
      RelativeLayout rllCheck = ViewBindings.findChildViewById(rootView, id);
      if (rllCheck == null) {
        break missingId;
      }

      id = R.id.service;
      LinearLayout service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.text_bill;
      TextView textBill = ViewBindings.findChildViewById(rootView, id);
      if (textBill == null) {
        break missingId;
      }

      id = R.id.text_nearby;
      TextView textNearby = ViewBindings.findChildViewById(rootView, id);
      if (textNearby == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast ties getRoot's LinearLayout type
      // to the class of the root view passed in.
      return new FragmentHomeCustomerNewBinding((LinearLayout) rootView, add, billPayment, btnMore,
          btnTransfers, checkBalance, content, currency, currencyBalaence, defaultMenu, highlights,
          layoutMoneyTransfer, listMainFeature, logo, moneyAdd, moneyTransfer, moneyTransferInput,
          nestscrollview1, phoneNumberWallet, ptuPayment, recycler, refresh, rllCheck, service,
          shimmerViewContainer, textBill, textNearby, textPhone);
    }
    // Turns the numeric id left over from the failed check into its resource name. The message
    // then shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
