/*
 * Binds the transaction history detail layout: its RelativeLayout root, an included no-internet
 * layout, a RecyclerView and several LinearLayouts, including three action rows. inflate creates
 * the views and passes them to bind. bind resolves each child by id and builds the binding only
 * when every lookup succeeds. The included error view is wrapped in its own
 * NoInternetConnectionBinding through that class's bind. transactionDetailMain is not looked up:
 * it is the root view itself, so it appears twice in the binding.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityTransactionHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final LinearLayout historyDetailBottom;

  @NonNull
  public final LinearLayout historyDetailMainLayoutTop;

  @NonNull
  public final RecyclerView historyDetailRecycleview;

  @NonNull
  public final LinearLayout screenShotLayout;

  @NonNull
  public final RelativeLayout transactionDetailMain;

  @NonNull
  public final LinearLayout transactionHistoryBtnAddToFav;

  @NonNull
  public final LinearLayout transactionHistoryBtnRepeatTransaction;

  @NonNull
  public final LinearLayout transactionHistoryBtnShareEslip;

  /**
   * Private, so instances come only from bind, with all nine references checked or derived.
   */
  private ActivityTransactionHistoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull NoInternetConnectionBinding errorInternet,
      @NonNull LinearLayout historyDetailBottom,
      @NonNull LinearLayout historyDetailMainLayoutTop,
      @NonNull RecyclerView historyDetailRecycleview, @NonNull LinearLayout screenShotLayout,
      @NonNull RelativeLayout transactionDetailMain,
      @NonNull LinearLayout transactionHistoryBtnAddToFav,
      @NonNull LinearLayout transactionHistoryBtnRepeatTransaction,
      @NonNull LinearLayout transactionHistoryBtnShareEslip) {
    this.rootView = rootView;
    this.errorInternet = errorInternet;
    this.historyDetailBottom = historyDetailBottom;
    this.historyDetailMainLayoutTop = historyDetailMainLayoutTop;
    this.historyDetailRecycleview = historyDetailRecycleview;
    this.screenShotLayout = screenShotLayout;
    this.transactionDetailMain = transactionDetailMain;
    this.transactionHistoryBtnAddToFav = transactionHistoryBtnAddToFav;
    this.transactionHistoryBtnRepeatTransaction = transactionHistoryBtnRepeatTransaction;
    this.transactionHistoryBtnShareEslip = transactionHistoryBtnShareEslip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; addView does that below when asked, and bind
    // then reads the detached or attached tree alike.
    View root = inflater.inflate(R.layout.activity_transaction_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionHistoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // id is set before each lookup, so a break leaves in it the first id that was absent, and the
    // code after the block reports it.
    missingId: {
      id = R.id.error_internet;
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // The included view gets its own binding here, whose bind may throw for a view missing
      // inside the include before the checks below run.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.history_detail_bottom;
      LinearLayout historyDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailBottom == null) {
        break missingId;
      }

      id = R.id.history_detail_main_layout_top;
      LinearLayout historyDetailMainLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailMainLayoutTop == null) {
        break missingId;
      }

      id = R.id.history_detail_recycleview;
      RecyclerView historyDetailRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailRecycleview == null) {
        break missingId;
      }

      id = R.id.screen_shot_layout;
      LinearLayout screenShotLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenShotLayout == null) {
        break missingId;
      }

      // No lookup for this one: the root view is reused as transactionDetailMain. It cannot
      // trigger a break, but a root of another type fails this cast with ClassCastException.
      RelativeLayout transactionDetailMain = (RelativeLayout) rootView;

      id = R.id.transaction_history_btn_add_to_fav;
      LinearLayout transactionHistoryBtnAddToFav = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryBtnAddToFav == null) {
        break missingId;
      }

      id = R.id.transaction_history_btn_repeat_transaction;
      LinearLayout transactionHistoryBtnRepeatTransaction = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryBtnRepeatTransaction == null) {
        break missingId;
      }

      id = R.id.transaction_history_btn_share_eslip;
      LinearLayout transactionHistoryBtnShareEslip = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryBtnShareEslip == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as transactionDetailMain,
      // so both fields hold the same object.
      return new ActivityTransactionHistoryDetailBinding((RelativeLayout) rootView,
          binding_errorInternet, historyDetailBottom, historyDetailMainLayoutTop,
          historyDetailRecycleview, screenShotLayout, transactionDetailMain,
          transactionHistoryBtnAddToFav, transactionHistoryBtnRepeatTransaction,
          transactionHistoryBtnShareEslip);
    }
    // Resolves the numeric id to its resource name for the message; for example, a missing share
    // row is reported under transaction_history_btn_share_eslip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
