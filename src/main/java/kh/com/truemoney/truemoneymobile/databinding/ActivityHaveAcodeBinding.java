/*
 * Gives typed access to the views of the activity_have_acode layout: a continue button, an
 * EditTextCustomViewNew, an error TextView and the root FrameLayout. inflate creates the tree
 * detached and adds it to the parent only when asked, then hands it to bind. bind finds each
 * required child by id and throws a NullPointerException naming the first one it cannot find.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;

public final class ActivityHaveAcodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditTextCustomViewNew code;

  @NonNull
  public final TextView errorInputFirstName;

  /**
   * Same object as rootView, which bind casts rather than looks up.
   */
  @NonNull
  public final FrameLayout lytRoot;

  private ActivityHaveAcodeBinding(@NonNull FrameLayout rootView, @NonNull Button btnContinue,
      @NonNull EditTextCustomViewNew code, @NonNull TextView errorInputFirstName,
      @NonNull FrameLayout lytRoot) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.code = code;
    this.errorInputFirstName = errorInputFirstName;
    this.lytRoot = lytRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHaveAcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHaveAcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent supplies only layout parameters; the explicit addView below
    // does the attaching. A null parent with attachToParent true therefore throws.
    View root = inflater.inflate(R.layout.activity_have_acode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaveAcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.code;
      EditTextCustomViewNew code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.error_input_first_name;
      TextView errorInputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (errorInputFirstName == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException.
      FrameLayout lytRoot = (FrameLayout) rootView;

      return new ActivityHaveAcodeBinding((FrameLayout) rootView, btnContinue, code,
          errorInputFirstName, lytRoot);
    }
    // Turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
