/*
 * Binds the activity_change_password layout: a button, three password EditTexts, and the root
 * LinearLayout, which also appears as the layoutall field. inflate builds the tree and hands its
 * root to bind. bind looks up each child by ID and either returns a filled binding or throws
 * naming the first ID not found.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

/**
 * A view binding class for the layout file activity_change_password.xml.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRest;

  /**
   * Same object as the root; bind takes it from the cast root instead of searching for it by ID.
   */
  @NonNull
  public final LinearLayout layoutall;

  @NonNull
  public final EditText txvConfirmpassword;

  @NonNull
  public final EditText txvCurrenpassword;

  @NonNull
  public final EditText txvNewpassword;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnRest,
      @NonNull LinearLayout layoutall, @NonNull EditText txvConfirmpassword,
      @NonNull EditText txvCurrenpassword, @NonNull EditText txvNewpassword) {
    this.rootView = rootView;
    this.btnRest = btnRest;
    this.layoutall = layoutall;
    this.txvConfirmpassword = txvConfirmpassword;
    this.txvCurrenpassword = txvCurrenpassword;
    this.txvNewpassword = txvNewpassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind casts; attachment
    // happens by hand, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the view being searched at each step, so a break reports which one was
    // not found; with several absent, only the first in this order is named.
    missingId: {
      id = R.id.btn_rest;
      Button btnRest = ViewBindings.findChildViewById(rootView, id);
      if (btnRest == null) {
        break missingId;
      }

      // This cast runs after the button lookup but before the EditText lookups, so a root that is
      // not a LinearLayout throws ClassCastException even when a later ID is absent.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.txv_confirmpassword;
      EditText txvConfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (txvConfirmpassword == null) {
        break missingId;
      }

      id = R.id.txv_currenpassword;
      EditText txvCurrenpassword = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrenpassword == null) {
        break missingId;
      }

      id = R.id.txv_newpassword;
      EditText txvNewpassword = ViewBindings.findChildViewById(rootView, id);
      if (txvNewpassword == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as layoutall.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnRest, linearLayout,
          txvConfirmpassword, txvCurrenpassword, txvNewpassword);
    }
    // getResourceName gives the package:type/entry name of the ID not found, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
