/*
 * Binds the bankaccount_restic_kyc layout, a popup with a start Button, a close ImageView and
 * title and subtitle TextViews under a LinearLayout root. inflate creates the tree from the layout
 * resource and hands it to bind, which resolves the four children by id. A caller that already
 * holds the inflated tree can call bind directly. The binding only stores view references; setting
 * text or click listeners on btnStart or close is left to the caller.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class BankaccountResticKycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView subtitlepopup;

  @NonNull
  public final TextView titlepopup;

  private BankaccountResticKycBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView close, @NonNull TextView subtitlepopup, @NonNull TextView titlepopup) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.close = close;
    this.subtitlepopup = subtitlepopup;
    this.titlepopup = titlepopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankaccountResticKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankaccountResticKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params. Attaching, when
    // requested, is the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bankaccount_restic_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankaccountResticKycBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The four lookups run in field order: btnStart, close, subtitlepopup, titlepopup. If
      // btnStart and close exist but subtitlepopup does not, id is R.id.subtitlepopup when the
      // block is left, and titlepopup is never looked up.
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.close;
      // close is bound as an ImageView, so the close control in this layout is expected to be an
      // image rather than a Button.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.subtitlepopup;
      TextView subtitlepopup = ViewBindings.findChildViewById(rootView, id);
      if (subtitlepopup == null) {
        break missingId;
      }

      id = R.id.titlepopup;
      TextView titlepopup = ViewBindings.findChildViewById(rootView, id);
      if (titlepopup == null) {
        break missingId;
      }

      // All four views were found, so the constructor gets only non-null views. The root must be a
      // LinearLayout for this cast to succeed.
      return new BankaccountResticKycBinding((LinearLayout) rootView, btnStart, close, subtitlepopup,
          titlepopup);
    }
    // Converts the id of the first missing view into its resource name for the message of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
