/*
 * Gives typed access to the views of R.layout.fragment_my_ticket: a FrameLayout root holding the
 * LinearLayout lytRecyclerview, the TextView txvNoTicket and the ViewPager viewpagerTicket. Each
 * inflate overload builds the view tree and then calls bind. bind resolves the three children by
 * id and throws a NullPointerException naming the first id that returns null.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import kh.com.truemoney.truemoneymobile.R;

public final class FragmentMyTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lytRecyclerview;

  @NonNull
  public final TextView txvNoTicket;

  @NonNull
  public final ViewPager viewpagerTicket;

  private FragmentMyTicketBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout lytRecyclerview,
      @NonNull TextView txvNoTicket, @NonNull ViewPager viewpagerTicket) {
    this.rootView = rootView;
    this.lytRecyclerview = lytRecyclerview;
    this.txvNoTicket = txvNoTicket;
    this.viewpagerTicket = viewpagerTicket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout's root rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several views are absent;
      // lyt_recyclerview is checked first.
      id = R.id.lyt_recyclerview;
      LinearLayout lytRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (lytRecyclerview == null) {
        break missingId;
      }

      id = R.id.txv_no_ticket;
      TextView txvNoTicket = ViewBindings.findChildViewById(rootView, id);
      if (txvNoTicket == null) {
        break missingId;
      }

      id = R.id.viewpager_ticket;
      ViewPager viewpagerTicket = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTicket == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new FragmentMyTicketBinding((FrameLayout) rootView, lytRecyclerview, txvNoTicket,
          viewpagerTicket);
    }
    // Example: if only viewpager_ticket is absent, id still holds R.id.viewpager_ticket and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
