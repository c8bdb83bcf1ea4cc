/*
 * Binds a form layout of three text fields, a submit button and a scroll container to typed
 * fields. Inflate builds the tree and calls bind; bind checks the five ids in order and calls the
 * constructor only when all of them resolve. The root must be a RelativeLayout, and a missing view
 * produces a NullPointerException naming its resource.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityAgentRegisterBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the other five views are public final fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText currentAdd;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final ScrollView scrollViewNonTruecard;

  private ActivityAgentRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText currentAdd, @NonNull EditText name, @NonNull EditText phoneNumber,
      @NonNull ScrollView scrollViewNonTruecard) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.currentAdd = currentAdd;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.scrollViewNonTruecard = scrollViewNonTruecard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, then added to the parent by hand so bind always receives
    // the root and not the parent.
    View root = inflater.inflate(R.layout.activity_agent_register, parent, false);
    // attachToParent set to true with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first id whose lookup returns null ends the block with that id still stored, ready for
    // the error message.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.current_add;
      EditText currentAdd = ViewBindings.findChildViewById(rootView, id);
      if (currentAdd == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // The scroll container is found below the root like the other views, so it is a distinct
      // object from rootView.
      id = R.id.scrollView_non_truecard;
      ScrollView scrollViewNonTruecard = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewNonTruecard == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a non-RelativeLayout root makes the cast
      // throw.
      return new ActivityAgentRegisterBinding((RelativeLayout) rootView, btnSubmit, currentAdd,
          name, phoneNumber, scrollViewNonTruecard);
    }
    // For a missing name field, id is R.id.name, and the message ends with the resource name
    // id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
