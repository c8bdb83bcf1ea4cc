/*
 * Binds the second registration screen's views into fields of the target activity and sends clicks
 * on the male, female, date-of-birth and continue views to the activity's one onClick method. The
 * constructor finds each view in the source view, stores it in the matching field and keeps a
 * private reference to every view that gets a listener. unbind reverses this: it nulls the
 * activity's fields, then removes and drops each listener, and it may run once only.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kh.com.truemoney.truemoneymobile.R;

public class FillInfoRegistrationSecondScreen_ViewBinding implements Unbinder {
  private FillInfoRegistrationSecondScreen target;

  /**
   * Kept only so unbind can remove the click listener. The same applies to the three other private
   * View fields.
   */
  private View btnGenderMaleView;

  private View btnGenderFeMaleView;

  private View datePickerView;

  private View continueView;

  @UiThread
  public FillInfoRegistrationSecondScreen_ViewBinding(FillInfoRegistrationSecondScreen target) {
    // Using the decor view as the source searches the whole window. The activity must already have
    // called setContentView, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillInfoRegistrationSecondScreen_ViewBinding(final FillInfoRegistrationSecondScreen target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text only names the field in that error message.
    target.icMale = Utils.findRequiredViewAsType(source, R.id.ic_male, "field 'icMale'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_gender_male, "field 'btnGenderMale' and method 'onClick'");
    target.btnGenderMale = Utils.castView(view, R.id.btn_gender_male, "field 'btnGenderMale'", LinearLayout.class);
    btnGenderMaleView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners call the same target.onClick with the tapped view, so that method has
        // to tell them apart by the view's id.
        target.onClick(clicked);
      }
    });
    target.icFemale = Utils.findRequiredViewAsType(source, R.id.ic_female, "field 'icFemale'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_gender_female, "field 'btnGenderFeMale' and method 'onClick'");
    target.btnGenderFeMale = Utils.castView(view, R.id.btn_gender_female, "field 'btnGenderFeMale'", LinearLayout.class);
    btnGenderFeMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txn_payment_dob, "field 'datePicker' and method 'onClick'");
    target.datePicker = Utils.castView(view, R.id.txn_payment_dob, "field 'datePicker'", LinearLayout.class);
    datePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txnHi = Utils.findRequiredViewAsType(source, R.id.txn_hi, "field 'txnHi'", TextView.class);
    // The continue button only gets a listener and is not stored in any field on the target, so
    // unbind only clears it through continueView.
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onClick'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FillInfoRegistrationSecondScreen target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icMale = null;
    target.btnGenderMale = null;
    target.icFemale = null;
    target.btnGenderFeMale = null;
    target.datePicker = null;
    target.txnHi = null;

    // Removing the listeners drops the anonymous listeners, which hold the final target reference,
    // so the views no longer keep the activity reachable.
    btnGenderMaleView.setOnClickListener(null);
    btnGenderMaleView = null;
    btnGenderFeMaleView.setOnClickListener(null);
    btnGenderFeMaleView = null;
    datePickerView.setOnClickListener(null);
    datePickerView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
