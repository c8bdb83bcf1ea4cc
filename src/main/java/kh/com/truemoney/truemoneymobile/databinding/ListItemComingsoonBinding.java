/*
 * Binds the list_item_comingsoon layout to typed fields: a LinearLayout root holding a
 * RecyclerView and a TextView. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each required child by id and creates the instance through the private
 * constructor. Callers that already have an inflated view call bind directly. The fields are final
 * and set once, so a binding keeps referring to the views found at bind time.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ListItemComingsoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewComingSoonList;

  @NonNull
  public final TextView tvShowMonthly;

  private ListItemComingsoonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewComingSoonList, @NonNull TextView tvShowMonthly) {
    this.rootView = rootView;
    this.recyclerViewComingSoonList = recyclerViewComingSoonList;
    this.tvShowMonthly = tvShowMonthly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemComingsoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemComingsoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout parameters
    // from it without adding the view. Adding happens below only when asked, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_comingsoon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemComingsoonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labelled block leaves id
    // naming the first child that was not found. Lookups run in field order and stop at the first
    // gap.
    missingId: {
      id = R.id.recycler_view_Coming_Soon_list;
      RecyclerView recyclerViewComingSoonList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComingSoonList == null) {
        break missingId;
      }

      id = R.id.tv_show_monthly;
      TextView tvShowMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMonthly == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListItemComingsoonBinding((LinearLayout) rootView, recyclerViewComingSoonList,
          tvShowMonthly);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
