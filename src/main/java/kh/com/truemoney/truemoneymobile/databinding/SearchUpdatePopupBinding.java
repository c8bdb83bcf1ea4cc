/*
 * Wraps the search popup layout so callers reach its views through fields instead of repeated
 * lookups. inflate builds the view tree from search_update_popup and passes its root to bind. bind
 * finds the search field, clear button, no-data panel, progress panel, search panel and result
 * list by id, then stores them in final fields. The private constructor is only called from bind,
 * so an instance exists only when all seven views were found.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class SearchUpdatePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout lytNoData;

  @NonNull
  public final LinearLayout lytRoot;

  @NonNull
  public final LinearLayout lytSearch;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  private SearchUpdatePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
      @NonNull EditText edtSearch, @NonNull LinearLayout lytNoData, @NonNull LinearLayout lytRoot,
      @NonNull LinearLayout lytSearch, @NonNull LinearLayout progressBar,
      @NonNull RecyclerView recyclerViewSearch) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.edtSearch = edtSearch;
    this.lytNoData = lytNoData;
    this.lytRoot = lytRoot;
    this.lytSearch = lytSearch;
    this.progressBar = progressBar;
    this.recyclerViewSearch = recyclerViewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchUpdatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's own layout_* attributes get no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchUpdatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attaching is done below
    // because inflating with attach set to true returns the parent, not the inflated root that
    // bind needs. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.search_update_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchUpdatePopupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error names the view that is missing.
    int id;
    missingId: {
      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.lyt_no_data;
      LinearLayout lytNoData = ViewBindings.findChildViewById(rootView, id);
      if (lytNoData == null) {
        break missingId;
      }

      // lytRoot is the root itself, so it is cast rather than looked up and sets no id. It is the
      // same object getRoot returns, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout lytRoot = (LinearLayout) rootView;

      id = R.id.lyt_search;
      LinearLayout lytSearch = ViewBindings.findChildViewById(rootView, id);
      if (lytSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_search;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      return new SearchUpdatePopupBinding((LinearLayout) rootView, btnClear, edtSearch, lytNoData,
          lytRoot, lytSearch, progressBar, recyclerViewSearch);
    }
    // Only a break reaches this point, with id holding the lookup that failed. For example, a
    // layout without lyt_no_data reports a name of the form package:id/lyt_no_data, and the views
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
