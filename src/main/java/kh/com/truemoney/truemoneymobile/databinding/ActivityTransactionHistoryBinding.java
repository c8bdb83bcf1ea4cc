/*
 * Wraps the transaction-history screen layout so callers get typed, non-null references to its
 * list, refresh wrapper, empty-state text, load-more footer and the nested no-connection panel.
 * Either inflate overload creates the view tree and hands it to bind. bind looks up every required
 * child by id and fails fast if one is absent, and the binding then just holds those references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding for an included layout rather than a plain View, so that panel's own
   * children are reached through it.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final TextView noTransaction;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout transactionHistoryLoadingMore;

  @NonNull
  public final RecyclerView transactionList;

  private ActivityTransactionHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull NoInternetConnectionBinding errorInternet, @NonNull TextView noTransaction,
      @NonNull SwipeRefreshLayout refresh, @NonNull LinearLayout transactionHistoryLoadingMore,
      @NonNull RecyclerView transactionList) {
    this.rootView = rootView;
    this.errorInternet = errorInternet;
    this.noTransaction = noTransaction;
    this.refresh = refresh;
    this.transactionHistoryLoadingMore = transactionHistoryLoadingMore;
    this.transactionList = transactionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching is done by addView below;
    // parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the first missing view
    // in lookup order.
    int id;
    missingId: {
      id = R.id.error_internet;
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // The included panel is bound through its own bind, which applies the same required-view
      // checks to that panel's children.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

      id = R.id.no_transaction;
      TextView noTransaction = ViewBindings.findChildViewById(rootView, id);
      if (noTransaction == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.transaction_history_loading_more;
      LinearLayout transactionHistoryLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryLoadingMore == null) {
        break missingId;
      }

      id = R.id.transaction_list;
      RecyclerView transactionList = ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      // The root cast means a layout whose top-level view is not a RelativeLayout throws
      // ClassCastException here, even when every child was found.
      return new ActivityTransactionHistoryBinding((RelativeLayout) rootView, binding_errorInternet,
          noTransaction, refresh, transactionHistoryLoadingMore, transactionList);
    }
    // getResourceName yields the full "package:type/entry" name, so a missing no_transaction view
    // gives a message ending in ":id/no_transaction".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
