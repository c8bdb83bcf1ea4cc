/*
 * Binds an occupation picker popup whose root is a FrameLayout, exposing a title bar, a cancel
 * area, a wrapping LinearLayout and the RecyclerView that holds the list. Both inflate overloads
 * inflate the layout resource and delegate to bind. bind finds each of the six children by ID in a
 * fixed order, and the first miss aborts the binding with an exception naming that ID. Once bind
 * returns, every field is non-null and cannot be reassigned.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class PopupOccupationListBinding implements ViewBinding {
  /**
   * The inflated FrameLayout root, returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout allCheckBalance;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout cancelLayout;

  /**
   * The list container; the binding only stores it, and an adapter and layout manager must be set
   * elsewhere before it shows rows.
   */
  @NonNull
  public final RecyclerView occupationList;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private PopupOccupationListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout allCheckBalance,
      @NonNull TextView cancel, @NonNull RelativeLayout cancelLayout,
      @NonNull RecyclerView occupationList, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.allCheckBalance = allCheckBalance;
    this.cancel = cancel;
    this.cancelLayout = cancelLayout;
    this.occupationList = occupationList;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOccupationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static PopupOccupationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view
    // twice; the addView below does the attaching.
    View root = inflater.inflate(R.layout.popup_occupation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOccupationListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error path after the block can name the
    // missing view.
    int id;
    missingId: {
      // Lookups run in the order all_check_balance, cancel, cancel_layout, occupation_list, title,
      // title_layout; if cancel is absent, the later four are not checked.
      id = R.id.all_check_balance;
      LinearLayout allCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBalance == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      RelativeLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.occupation_list;
      RecyclerView occupationList = ViewBindings.findChildViewById(rootView, id);
      if (occupationList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new PopupOccupationListBinding((FrameLayout) rootView, allCheckBalance, cancel,
          cancelLayout, occupationList, title, titleLayout);
    }
    // Converts the failed ID into its package:type/name resource name to build the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
