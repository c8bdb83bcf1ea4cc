/*
 * Binds the seat selection fragment layout with view binding. inflate builds the tree from
 * fragment_selecet_seat, and bind looks up a continue button, two recycler views and a countdown
 * text view by id, storing them with the root LinearLayout. Any missing view stops binding with a
 * NullPointerException that names it, so a returned instance always holds all four views.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class FragmentSelecetSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RecyclerView recyclerviewLabel;

  @NonNull
  public final RecyclerView recyclerviewSeat;

  @NonNull
  public final TextView txvTimeCountdown;

  private FragmentSelecetSeatBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull RecyclerView recyclerviewLabel, @NonNull RecyclerView recyclerviewSeat,
      @NonNull TextView txvTimeCountdown) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.recyclerviewLabel = recyclerviewLabel;
    this.recyclerviewSeat = recyclerviewSeat;
    this.txvTimeCountdown = txvTimeCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentSelecetSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelecetSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. addView below attaches only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_selecet_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelecetSeatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break out of this block, it holds the id of the
    // view that was not found.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.recyclerview_label;
      RecyclerView recyclerviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLabel == null) {
        break missingId;
      }

      id = R.id.recyclerview_seat;
      RecyclerView recyclerviewSeat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSeat == null) {
        break missingId;
      }

      id = R.id.txv_time_countdown;
      TextView txvTimeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txvTimeCountdown == null) {
        break missingId;
      }

      // Reached only after all four views were found; the cast needs a LinearLayout root.
      return new FragmentSelecetSeatBinding((LinearLayout) rootView, btnContinue,
          recyclerviewLabel, recyclerviewSeat, txvTimeCountdown);
    }
    // For example, a layout without recyclerview_seat fails here with a message naming that id,
    // after btn_continue and recyclerview_label were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
