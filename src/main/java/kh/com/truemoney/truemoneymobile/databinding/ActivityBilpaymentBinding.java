/*
 * Binds the views of the activity_bilpayment layout to final fields: a search field with its
 * icons, two RecyclerViews, content containers, an information text and the included no-connection
 * layout. Both inflate overloads lead into bind, which walks the required IDs in a fixed order.
 * bind wraps error_internet in a NoInternetConnectionBinding as soon as it is found, then either
 * returns a complete binding or throws naming the first absent view. The RecyclerViews are only
 * located here; nothing in this class sets their adapters or layout managers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

/**
 * Instances come only from bind, because the private constructor takes views that are already
 * resolved.
 */
public final class ActivityBilpaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText edBillpaySearch;

  /**
   * Holds the binding of the included layout, so its children are reached through that binding
   * rather than directly from this class.
   */
  @NonNull
  public final NoInternetConnectionBinding errorInternet;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Typed as plain View, so bind accepts any widget carrying R.id.line without narrowing it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout lnlSearch;

  @NonNull
  public final LinearLayout lytContent;

  @NonNull
  public final LinearLayout lytContentSearch;

  /**
   * bind locates both lists, rvBiller and rvSearch, but configures neither.
   */
  @NonNull
  public final RecyclerView rvBiller;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView searchInfo;

  private ActivityBilpaymentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClear,
      @NonNull EditText edBillpaySearch, @NonNull NoInternetConnectionBinding errorInternet,
      @NonNull ImageView imgClear, @NonNull ImageView imgSearch, @NonNull View line,
      @NonNull RelativeLayout lnlSearch, @NonNull LinearLayout lytContent,
      @NonNull LinearLayout lytContentSearch, @NonNull RecyclerView rvBiller,
      @NonNull RecyclerView rvSearch, @NonNull TextView searchInfo) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.edBillpaySearch = edBillpaySearch;
    this.errorInternet = errorInternet;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.line = line;
    this.lnlSearch = lnlSearch;
    this.lytContent = lytContent;
    this.lytContentSearch = lytContentSearch;
    this.rvBiller = rvBiller;
    this.rvSearch = rvSearch;
    this.searchInfo = searchInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBilpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to attach the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBilpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself, which bind needs instead
    // of the parent.
    View root = inflater.inflate(R.layout.activity_bilpayment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBilpaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order of the assignments below, and the first null breaks out of the
    // block, skipping the return.
    missingId: {
      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.ed_billpay_search;
      EditText edBillpaySearch = ViewBindings.findChildViewById(rootView, id);
      if (edBillpaySearch == null) {
        break missingId;
      }

      id = R.id.error_internet;
      View errorInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorInternet == null) {
        break missingId;
      }
      // The nested bind runs before img_clear and the rest are looked up, so it executes even when
      // a later view is missing.
      NoInternetConnectionBinding binding_errorInternet = NoInternetConnectionBinding.bind(errorInternet);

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

      // Found as a plain View, so any widget type with this ID satisfies the check.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lnl_search;
      RelativeLayout lnlSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnlSearch == null) {
        break missingId;
      }

      id = R.id.lyt_content;
      LinearLayout lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.lyt_content_search;
      LinearLayout lytContentSearch = ViewBindings.findChildViewById(rootView, id);
      if (lytContentSearch == null) {
        break missingId;
      }

      id = R.id.rv_biller;
      RecyclerView rvBiller = ViewBindings.findChildViewById(rootView, id);
      if (rvBiller == null) {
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

      // All twelve lookups succeeded, so every field is non-null; the cast still requires a
      // RelativeLayout root.
      return new ActivityBilpaymentBinding((RelativeLayout) rootView, btnClear, edBillpaySearch,
          binding_errorInternet, imgClear, imgSearch, line, lnlSearch, lytContent,
          lytContentSearch, rvBiller, rvSearch, searchInfo);
    }
    // id still holds the last ID tried, which is the missing one; if rv_search is absent, the
    // message names rv_search and not the earlier rv_biller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
