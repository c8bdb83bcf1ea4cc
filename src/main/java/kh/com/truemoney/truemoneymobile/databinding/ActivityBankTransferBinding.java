/*
 * Binds the activity_bank_transfer layout, whose root is a LinearLayout, to typed references for
 * nine child views: a search EditText, clear and search icons, two containers, two RecyclerViews
 * and an info TextView. Both inflate overloads create the view tree and then call bind. bind
 * resolves every child by id before the object exists. Callers then read the public final fields
 * instead of calling findViewById, and use getRoot as the view to put on screen.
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

public final class ActivityBankTransferBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts it to LinearLayout, so a layout with a different
   * root type fails with ClassCastException after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RelativeLayout lnlSearch;

  @NonNull
  public final LinearLayout lytContentSearch;

  @NonNull
  public final RecyclerView rlvTypeMoneyTransfer;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView searchInfo;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check;
   * every field is therefore non-null for the life of the binding.
   */
  private ActivityBankTransferBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
      @NonNull EditText editSearch, @NonNull ImageView imgClear, @NonNull ImageView imgSearch,
      @NonNull RelativeLayout lnlSearch, @NonNull LinearLayout lytContentSearch,
      @NonNull RecyclerView rlvTypeMoneyTransfer, @NonNull RecyclerView rvSearch,
      @NonNull TextView searchInfo) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.editSearch = editSearch;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.lnlSearch = lnlSearch;
    this.lytContentSearch = lytContentSearch;
    this.rlvTypeMoneyTransfer = rlvTypeMoneyTransfer;
    this.rvSearch = rvSearch;
    this.searchInfo = searchInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call and done by hand below; the parent is still passed so
    // LayoutInflater can build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_bank_transfer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankTransferBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends the block and is reported.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; the label
    // shares its name with the local string below, but labels live in a separate namespace.
    missingId: {
      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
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

      id = R.id.rlv_type_money_transfer;
      RecyclerView rlvTypeMoneyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rlvTypeMoneyTransfer == null) {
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

      return new ActivityBankTransferBinding((LinearLayout) rootView, btnClear, editSearch,
          imgClear, imgSearch, lnlSearch, lytContentSearch, rlvTypeMoneyTransfer, rvSearch,
          searchInfo);
    }
    // Example: if btnClear is found but edit_search is not, id is R.id.edit_search here, and the
    // message ends with that id's full resource name in package:id/edit_search form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
