/*
 * Binds the activity_billpay_main layout, whose root is a RelativeLayout, to typed fields for a
 * search EditText, clear and search icons, a NestedScrollView and two RecyclerViews. inflate
 * creates the tree and passes it to bind. bind resolves the children by id in the order written
 * and builds the binding only once all of them are present. The rllAll field is the root itself,
 * so it and getRoot return the same object.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityBillpayMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edBillpaySearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final NestedScrollView nestscrollviewbillpay;

  /**
   * Same object as rootView; bind takes it from the root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rllAll;

  @NonNull
  public final RecyclerView rlvBillpaynew;

  @NonNull
  public final RecyclerView rlvBillpaysearch;

  private ActivityBillpayMainBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edBillpaySearch, @NonNull ImageView imgClear, @NonNull ImageView imgSearch,
      @NonNull NestedScrollView nestscrollviewbillpay, @NonNull RelativeLayout rllAll,
      @NonNull RecyclerView rlvBillpaynew, @NonNull RecyclerView rlvBillpaysearch) {
    this.rootView = rootView;
    this.edBillpaySearch = edBillpaySearch;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.nestscrollviewbillpay = nestscrollviewbillpay;
    this.rllAll = rllAll;
    this.rlvBillpaynew = rlvBillpaynew;
    this.rlvBillpaysearch = rlvBillpaysearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillpayMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillpayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is attached below with addView only when asked, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_billpay_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillpayMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends the block and is reported.
    int id;
    missingId: {
      id = R.id.ed_billpay_search;
      EditText edBillpaySearch = ViewBindings.findChildViewById(rootView, id);
      if (edBillpaySearch == null) {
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

      id = R.id.nestscrollviewbillpay;
      NestedScrollView nestscrollviewbillpay = ViewBindings.findChildViewById(rootView, id);
      if (nestscrollviewbillpay == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is reused; the cast throws
      // ClassCastException for a non-RelativeLayout root before the last two lookups run, even if
      // those ids are missing.
      RelativeLayout rllAll = (RelativeLayout) rootView;

      id = R.id.rlv_billpaynew;
      RecyclerView rlvBillpaynew = ViewBindings.findChildViewById(rootView, id);
      if (rlvBillpaynew == null) {
        break missingId;
      }

      id = R.id.rlv_billpaysearch;
      RecyclerView rlvBillpaysearch = ViewBindings.findChildViewById(rootView, id);
      if (rlvBillpaysearch == null) {
        break missingId;
      }

      return new ActivityBillpayMainBinding((RelativeLayout) rootView, edBillpaySearch, imgClear,
          imgSearch, nestscrollviewbillpay, rllAll, rlvBillpaynew, rlvBillpaysearch);
    }
    // Example: if rlv_billpaysearch is missing, id still holds R.id.rlv_billpaysearch from its
    // last assignment, and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
