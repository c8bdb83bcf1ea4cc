/*
 * Wraps the registration information layout and exposes five required child views, a button, three
 * text fields and a scroll view, as final fields on a ConstraintLayout root. Both inflate
 * overloads load the layout and pass the root to bind. bind checks each child id in order and
 * constructs the holder only when all five are present; otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityRegistionInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText edtInviterCode;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtNationalId;

  @NonNull
  public final ScrollView scrollView;

  private ActivityRegistionInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull EditText edtInviterCode, @NonNull EditText edtLastName,
      @NonNull EditText edtNationalId, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtInviterCode = edtInviterCode;
    this.edtLastName = edtLastName;
    this.edtNationalId = edtNationalId;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistionInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attach, so the caller places the returned root, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistionInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached only by the addView below, so it is never added twice;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_registion_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistionInformationBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id that failed.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and reaching the throw
    // below.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edt_inviter_code;
      EditText edtInviterCode = ViewBindings.findChildViewById(rootView, id);
      if (edtInviterCode == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edt_national_id;
      EditText edtNationalId = ViewBindings.findChildViewById(rootView, id);
      if (edtNationalId == null) {
        break missingId;
      }

      // If, for example, edt_last_name were absent, the search would stop at that id, so this
      // scroll view lookup would never run and the error would name edt_last_name.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityRegistionInformationBinding((ConstraintLayout) rootView, btnContinue,
          edtInviterCode, edtLastName, edtNationalId, scrollView);
    }
    // Converts the numeric id into its resource name, such as one ending in id/edt_national_id, so
    // the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
