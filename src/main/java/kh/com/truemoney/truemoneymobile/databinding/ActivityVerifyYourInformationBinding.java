/*
 * Gives typed access to a form layout under a RelativeLayout root: a next button, date, name,
 * id-type and occupation inputs, three error texts, a scroll view, an inner RelativeLayout and a
 * title. Both inflate methods funnel into bind, which looks up all twelve children in a fixed
 * order. It builds the binding only when every child is found; otherwise it throws, naming the
 * first absent id. Callers then read the public final fields, and getRoot returns the view to
 * show.
 */
package kh.com.truemoney.truemoneymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNews;

public final class ActivityVerifyYourInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText edtDateOfBirth;

  /**
   * Both name fields are EditTextCustomViewNews, and findChildViewById's result is cast to that
   * type on assignment in bind. If the layout used another class for these ids, bind would throw
   * ClassCastException.
   */
  @NonNull
  public final EditTextCustomViewNews edtFirstName;

  @NonNull
  public final EditTextCustomViewNews edtLastName;

  @NonNull
  public final TextView errorInputDate;

  @NonNull
  public final TextView errorInputIdType;

  @NonNull
  public final TextView errorOccupationList;

  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final EditText occupationList;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Declared as EditText, so the layout element with id sp_id_type must be an EditText or a
   * subclass of it.
   */
  @NonNull
  public final EditText spIdType;

  @NonNull
  public final TextView textViewOccupationTitle;

  /**
   * Private, so instances come only from bind, which passes this constructor only non-null views.
   */
  private ActivityVerifyYourInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonNext, @NonNull EditText edtDateOfBirth,
      @NonNull EditTextCustomViewNews edtFirstName, @NonNull EditTextCustomViewNews edtLastName,
      @NonNull TextView errorInputDate, @NonNull TextView errorInputIdType,
      @NonNull TextView errorOccupationList, @NonNull RelativeLayout line1,
      @NonNull EditText occupationList, @NonNull ScrollView scrollView, @NonNull EditText spIdType,
      @NonNull TextView textViewOccupationTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.edtDateOfBirth = edtDateOfBirth;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.errorInputDate = errorInputDate;
    this.errorInputIdType = errorInputIdType;
    this.errorOccupationList = errorOccupationList;
    this.line1 = line1;
    this.occupationList = occupationList;
    this.scrollView = scrollView;
    this.spIdType = spIdType;
    this.textViewOccupationTitle = textViewOccupationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyYourInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyYourInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root, not the parent. A null parent is
    // allowed only when attachToParent is false, since addView below would otherwise dereference
    // it.
    View root = inflater.inflate(R.layout.activity_verify_your_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyYourInformationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and the first null wins. For example, if both
    // edt_first_name and line1 were missing, the exception names edt_first_name, because id is
    // overwritten before each search and the break stops at the first failure.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edt_date_of_birth;
      EditText edtDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (edtDateOfBirth == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      EditTextCustomViewNews edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      EditTextCustomViewNews edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.error_input_date;
      TextView errorInputDate = ViewBindings.findChildViewById(rootView, id);
      if (errorInputDate == null) {
        break missingId;
      }

      id = R.id.error_input_id_type;
      TextView errorInputIdType = ViewBindings.findChildViewById(rootView, id);
      if (errorInputIdType == null) {
        break missingId;
      }

      id = R.id.error_occupation_list;
      TextView errorOccupationList = ViewBindings.findChildViewById(rootView, id);
      if (errorOccupationList == null) {
        break missingId;
      }

      id = R.id.line1;
      RelativeLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.occupation_list;
      EditText occupationList = ViewBindings.findChildViewById(rootView, id);
      if (occupationList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sp_id_type;
      EditText spIdType = ViewBindings.findChildViewById(rootView, id);
      if (spIdType == null) {
        break missingId;
      }

      id = R.id.textViewOccupationTitle;
      TextView textViewOccupationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOccupationTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching getRoot's return type;
      // any other root throws ClassCastException.
      return new ActivityVerifyYourInformationBinding((RelativeLayout) rootView, buttonNext,
          edtDateOfBirth, edtFirstName, edtLastName, errorInputDate, errorInputIdType,
          errorOccupationList, line1, occupationList, scrollView, spIdType, textViewOccupationTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
