/*
 * View binding for the bill-payment list layout, whose root is a RelativeLayout holding a search
 * field, favorites, recent payments, top billers, categories, a shimmer container, a
 * swipe-to-refresh container and an included no-internet layout. Unlike the data-binding pair
 * before it, it implements ViewBinding directly and keeps no binding state. inflate builds the
 * tree and hands it to bind, which looks up every required child by id in a fixed order and passes
 * them all to the private constructor. The first id that cannot be found stops the lookup, and
 * bind throws a NullPointerException naming that id's resource, so no partly filled binding is
 * ever returned.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityListBillpayBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; kept private so callers reach it only as the
   * ViewBinding root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView billCategories;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final LinearLayout btnTranHistory;

  @NonNull
  public final EditText edBillpaySearch;

  @NonNull
  public final TextView edit;

  /**
   * A nested binding for the included no-internet layout, not a plain view, so its own child views
   * are reached through this object.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final LinearLayout favorites;

  @NonNull
  public final ImageView imgBill;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Typed only as View because nothing here needs a more specific type for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout listCategories;

  @NonNull
  public final RelativeLayout lnlSearch;

  @NonNull
  public final LinearLayout lytContentSearch;

  @NonNull
  public final LinearLayout lytNoRecentBillpay;

  @NonNull
  public final LinearLayout lytRecent;

  @NonNull
  public final NestedScrollView nestscrollview;

  @NonNull
  public final RecyclerView orderHistory;

  @NonNull
  public final LinearLayout recentPayments;

  /**
   * The SwipeRefreshLayout for the pull-to-refresh gesture; it is one of the required views, so a
   * layout without it fails in bind.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView searchInfo;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library, looked up like any other required
   * child.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RecyclerView topBillpay;

  @NonNull
  public final LinearLayout topbiller;

  @NonNull
  public final TextView txvBillCategory;

  @NonNull
  public final TextView txvRecentpayment;

  @NonNull
  public final TextView txvTopCategory;

  @NonNull
  public final TextView txvfavorite;

  /**
   * Private so that instances come only from bind, after every view has been found and checked for
   * null.
   */
  private ActivityListBillpayBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView billCategories, @NonNull ImageView btnClear,
      @NonNull LinearLayout btnTranHistory, @NonNull EditText edBillpaySearch,
      @NonNull TextView edit, @NonNull NoInternetConnectionBinding errorInternet,
      @NonNull LinearLayout favorites, @NonNull ImageView imgBill, @NonNull ImageView imgClear,
      @NonNull ImageView imgSearch, @NonNull View line, @NonNull LinearLayout listCategories,
      @NonNull RelativeLayout lnlSearch, @NonNull LinearLayout lytContentSearch,
      @NonNull LinearLayout lytNoRecentBillpay, @NonNull LinearLayout lytRecent,
      @NonNull NestedScrollView nestscrollview, @NonNull RecyclerView orderHistory,
      @NonNull LinearLayout recentPayments, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvFavorite, @NonNull RecyclerView rvSearch, @NonNull TextView searchInfo,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull RecyclerView topBillpay,
      @NonNull LinearLayout topbiller, @NonNull TextView txvBillCategory,
      @NonNull TextView txvRecentpayment, @NonNull TextView txvTopCategory,
      @NonNull TextView txvfavorite) {
    this.rootView = rootView;
    this.billCategories = billCategories;
    this.btnClear = btnClear;
    this.btnTranHistory = btnTranHistory;
    this.edBillpaySearch = edBillpaySearch;
    this.edit = edit;
    this.errorInternet = errorInternet;
    this.favorites = favorites;
    this.imgBill = imgBill;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.line = line;
    this.listCategories = listCategories;
    this.lnlSearch = lnlSearch;
    this.lytContentSearch = lytContentSearch;
    this.lytNoRecentBillpay = lytNoRecentBillpay;
    this.lytRecent = lytRecent;
    this.nestscrollview = nestscrollview;
    this.orderHistory = orderHistory;
    this.recentPayments = recentPayments;
    this.refresh = refresh;
    this.rvFavorite = rvFavorite;
    this.rvSearch = rvSearch;
    this.searchInfo = searchInfo;
    this.shimmerViewContainer = shimmerViewContainer;
    this.topBillpay = topBillpay;
    this.topbiller = topbiller;
    this.txvBillCategory = txvBillCategory;
    this.txvRecentpayment = txvRecentpayment;
    this.txvTopCategory = txvTopCategory;
    this.txvfavorite = txvfavorite;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBillpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the attach branch in the three-argument
    // form is never taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBillpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout's own root
    // rather than the parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_list_billpay, parent, false);
    if (attachToParent) {
      // If attachToParent is true the parent must be non-null, otherwise this call throws a
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBillpayBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup breaks out of this labeled block on null; only a full pass reaches the return,
    // and any break falls through to the throw below.
    missingId: {
      id = R.id.bill_categories;
      // ViewBindings.findChildViewById searches the descendants of rootView, so the views may sit
      // at any depth under the root.
      RecyclerView billCategories = ViewBindings.findChildViewById(rootView, id);
      if (billCategories == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnTranHistory;
      LinearLayout btnTranHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnTranHistory == null) {
        break missingId;
      }

      id = R.id.ed_billpay_search;
      EditText edBillpaySearch = ViewBindings.findChildViewById(rootView, id);
      if (edBillpaySearch == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.error_internet;
      // The include is first found as a plain View, since only its root id is known at this level.
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // Converts the included root into its own binding; this happens only after the null check,
      // so the nested bind never receives null.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.favorites;
      LinearLayout favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.img_bill;
      ImageView imgBill = ViewBindings.findChildViewById(rootView, id);
      if (imgBill == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      // A view typed only as View is still required, so a missing line stops the bind just as a
      // missing RecyclerView would.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_categories;
      LinearLayout listCategories = ViewBindings.findChildViewById(rootView, id);
      if (listCategories == null) {
        break missingId;
      }

      id = R.id.lnl_search;
      RelativeLayout lnlSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnlSearch == null) {
        break missingId;
      }

      id = R.id.lyt_content_search;
      LinearLayout lytContentSearch = ViewBindings.findChildViewById(rootView, id);
      if (lytContentSearch == null) {
        break missingId;
      }

      id = R.id.lyt_no_recent_billpay;
      LinearLayout lytNoRecentBillpay = ViewBindings.findChildViewById(rootView, id);
      if (lytNoRecentBillpay == null) {
        break missingId;
      }

      id = R.id.lytRecent;
      LinearLayout lytRecent = ViewBindings.findChildViewById(rootView, id);
      if (lytRecent == null) {
        break missingId;
      }

      id = R.id.nestscrollview;
      NestedScrollView nestscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestscrollview == null) {
        break missingId;
      }

      id = R.id.orderHistory;
      RecyclerView orderHistory = ViewBindings.findChildViewById(rootView, id);
      if (orderHistory == null) {
        break missingId;
      }

      id = R.id.recent_payments;
      LinearLayout recentPayments = ViewBindings.findChildViewById(rootView, id);
      if (recentPayments == null) {
        break missingId;
      }

      // Lookup order follows the field order, which also fixes which missing id gets reported when
      // several are absent.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_favorite;
      RecyclerView rvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorite == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.search_info;
      TextView searchInfo = ViewBindings.findChildViewById(rootView, id);
      if (searchInfo == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.top_billpay;
      RecyclerView topBillpay = ViewBindings.findChildViewById(rootView, id);
      if (topBillpay == null) {
        break missingId;
      }

      id = R.id.topbiller;
      LinearLayout topbiller = ViewBindings.findChildViewById(rootView, id);
      if (topbiller == null) {
        break missingId;
      }

      id = R.id.txvBillCategory;
      TextView txvBillCategory = ViewBindings.findChildViewById(rootView, id);
      if (txvBillCategory == null) {
        break missingId;
      }

      id = R.id.txvRecentpayment;
      TextView txvRecentpayment = ViewBindings.findChildViewById(rootView, id);
      if (txvRecentpayment == null) {
        break missingId;
      }

      id = R.id.txvTopCategory;
      TextView txvTopCategory = ViewBindings.findChildViewById(rootView, id);
      if (txvTopCategory == null) {
        break missingId;
      }

      id = R.id.txvfavorite;
      TextView txvfavorite = ViewBindings.findChildViewById(rootView, id);
      if (txvfavorite == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if bind is given a view whose
      // root is not a RelativeLayout, even when every child id is found.
      return new ActivityListBillpayBinding((RelativeLayout) rootView, billCategories, btnClear,
          btnTranHistory, edBillpaySearch, edit, binding_errorInternet, favorites, imgBill, imgClear,
          imgSearch, line, listCategories, lnlSearch, lytContentSearch, lytNoRecentBillpay, lytRecent,
          nestscrollview, orderHistory, recentPayments, refresh, rvFavorite, rvSearch, searchInfo,
          shimmerViewContainer, topBillpay, topbiller, txvBillCategory, txvRecentpayment,
          txvTopCategory, txvfavorite);
    }
    // getResourceName gives the full name in package:type/entry form; for example, if rv_search
    // were absent, the views found before it are discarded and the message ends with id/rv_search.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException rather than later as a null field,
    // since every public field is marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
