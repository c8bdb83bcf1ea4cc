/*
 * Holds typed references to the four required children of the submit-success feedback layout,
 * whose root is a FrameLayout. Both inflate overloads end in the three-argument one, which
 * inflates the layout and passes the root to bind. bind finds each child in a fixed order and
 * either builds the binding or throws naming the first missing ID, so an instance exists only when
 * every child was found.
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

public final class SubmitSuccessFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout allCheckBalance;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCrossCurrency;

  private SubmitSuccessFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout allCheckBalance, @NonNull Button done, @NonNull TextView title,
      @NonNull TextView txtCrossCurrency) {
    this.rootView = rootView;
    this.allCheckBalance = allCheckBalance;
    this.done = done;
    this.title = title;
    this.txtCrossCurrency = txtCrossCurrency;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitSuccessFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitSuccessFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it, and attaching happens
    // in the next step. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.submit_success_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitSuccessFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID just searched,
    // so the error after the block names exactly that view.
    missingId: {
      id = R.id.all_check_balance;
      LinearLayout allCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBalance == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_cross_currency;
      TextView txtCrossCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCrossCurrency == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new SubmitSuccessFeedbackBinding((FrameLayout) rootView, allCheckBalance, done, title,
          txtCrossCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
