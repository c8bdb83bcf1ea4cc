/*
 * Binds the transfer check screen, giving typed access to its LinearLayout root, the transfer
 * button, an inner LinearLayout and a ScrollView. inflate builds the views from
 * R.layout.activity_transfer_check and then calls bind. bind finds the three children by id and
 * throws a NullPointerException naming the first one missing.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityTransferCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final ScrollView scvTransferCheck;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private ActivityTransferCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnTransfer,
      @NonNull LinearLayout lytMain, @NonNull ScrollView scvTransferCheck) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.lytMain = lytMain;
    this.scvTransferCheck = scvTransferCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case; attaching, when requested, is done by addView just
    // below.
    View root = inflater.inflate(R.layout.activity_transfer_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferCheckBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // The three lookups run in a fixed order, and id holds the current one, so a break reports
    // exactly the view that was not found.
    missingId: {
      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.lyt_main;
      LinearLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      id = R.id.scvTransferCheck;
      ScrollView scvTransferCheck = ViewBindings.findChildViewById(rootView, id);
      if (scvTransferCheck == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches the type that getRoot declares.
      return new ActivityTransferCheckBinding((LinearLayout) rootView, btnTransfer, lytMain,
          scvTransferCheck);
    }
    // For example, if scvTransferCheck is absent, the message ends with the full resource name for
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
