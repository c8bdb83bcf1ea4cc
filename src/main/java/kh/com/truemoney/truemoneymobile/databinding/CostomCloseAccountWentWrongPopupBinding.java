/*
 * Binds the costom_close_account_went_wrong_popup layout, rooted in a FrameLayout, to a
 * LinearLayout, a Button and three TextViews, including contactUs and contactUsTxt. The inflate
 * overloads create the tree and delegate to bind, which checks the five IDs one after another. Any
 * absent view ends the checks at once with a NullPointerException carrying that ID's resource
 * name, so callers can read every public field of a returned binding without null checks.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class CostomCloseAccountWentWrongPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout allCheckBalance;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView contactUsTxt;

  @NonNull
  public final Button gotIt;

  @NonNull
  public final TextView title;

  private CostomCloseAccountWentWrongPopupBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout allCheckBalance, @NonNull TextView contactUs,
      @NonNull TextView contactUsTxt, @NonNull Button gotIt, @NonNull TextView title) {
    this.rootView = rootView;
    this.allCheckBalance = allCheckBalance;
    this.contactUs = contactUs;
    this.contactUsTxt = contactUsTxt;
    this.gotIt = gotIt;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CostomCloseAccountWentWrongPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives a detached root and
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostomCloseAccountWentWrongPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root; the
    // parent only shapes that root's layout params.
    View root = inflater.inflate(R.layout.costom_close_account_went_wrong_popup, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostomCloseAccountWentWrongPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order of checks is all_check_balance, contact_us, contact_us_txt, got_it, title; id is set
      // before each lookup so it names the one in progress.
      id = R.id.all_check_balance;
      LinearLayout allCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBalance == null) {
        break missingId;
      }

      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.contact_us_txt;
      TextView contactUsTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTxt == null) {
        // If contact_us is found but contact_us_txt is not, the break leaves id as
        // R.id.contact_us_txt and got_it and title are never looked up.
        break missingId;
      }

      id = R.id.got_it;
      Button gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new CostomCloseAccountWentWrongPopupBinding((FrameLayout) rootView, allCheckBalance,
          contactUs, contactUsTxt, gotIt, title);
    }
    // Only the break paths reach here, so id always holds the ID of the first view found absent,
    // which getResourceName turns into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
