/*
 * Wraps the customer registration layout's view tree and exposes its twelve required child views
 * as typed final fields, so callers need no repeated lookups. Both inflate overloads load the
 * layout and pass the root to bind. bind looks up each child by id in a fixed order and builds the
 * holder only when every one is found. The first missing child stops the search and raises a
 * NullPointerException that names that id. getRoot returns the view bind received, so the layout's
 * root must be a LinearLayout.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;

public final class ActivityRegisterCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText cardId;

  @NonNull
  public final EditText confirmPass;

  @NonNull
  public final EditText currentAdd;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageFront;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView scrollViewNonTruecard;

  private ActivityRegisterCustomerBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText cardId, @NonNull EditText confirmPass, @NonNull EditText currentAdd,
      @NonNull ImageView imageBack, @NonNull ImageView imageFront, @NonNull EditText name,
      @NonNull EditText password, @NonNull EditText phoneNumber, @NonNull ImageView photo,
      @NonNull RadioGroup radioGroup, @NonNull ScrollView scrollViewNonTruecard) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardId = cardId;
    this.confirmPass = confirmPass;
    this.currentAdd = currentAdd;
    this.imageBack = imageBack;
    this.imageFront = imageFront;
    this.name = name;
    this.password = password;
    this.phoneNumber = phoneNumber;
    this.photo = photo;
    this.radioGroup = radioGroup;
    this.scrollViewNonTruecard = scrollViewNonTruecard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // from a parent; the caller attaches it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so the parent only supplies
    // layout params here and the single addView below does the attaching; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register__customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCustomerBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it still names the child that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_id;
      EditText cardId = ViewBindings.findChildViewById(rootView, id);
      if (cardId == null) {
        break missingId;
      }

      id = R.id.confirm_pass;
      EditText confirmPass = ViewBindings.findChildViewById(rootView, id);
      if (confirmPass == null) {
        break missingId;
      }

      id = R.id.current_add;
      EditText currentAdd = ViewBindings.findChildViewById(rootView, id);
      if (currentAdd == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_front;
      ImageView imageFront = ViewBindings.findChildViewById(rootView, id);
      if (imageFront == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scrollView_non_truecard;
      ScrollView scrollViewNonTruecard = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewNonTruecard == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityRegisterCustomerBinding((LinearLayout) rootView, btnSubmit, cardId,
          confirmPass, currentAdd, imageBack, imageFront, name, password, phoneNumber, photo,
          radioGroup, scrollViewNonTruecard);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, for example
    // ending in id/card_id when the card field is absent, so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
