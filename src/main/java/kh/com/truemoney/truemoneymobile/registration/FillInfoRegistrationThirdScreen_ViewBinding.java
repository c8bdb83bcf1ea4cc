/*
 * Binds the third registration screen's views into fields of the target activity. Checked changes
 * on the accept switch go to onCheckedChangedswitch_accept, and clicks on the continue button go
 * to the activity's no-argument onClick. The remaining lookups fill text, edit, scroll and spinner
 * fields and attach no listener. unbind nulls every field and removes the two listeners, and it
 * throws if called again.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;

import kh.com.truemoney.truemoneymobile.R;

public class FillInfoRegistrationThirdScreen_ViewBinding implements Unbinder {
  private FillInfoRegistrationThirdScreen target;

  /**
   * Stored so unbind can clear the checked-change listener, which is registered through a
   * CompoundButton cast.
   */
  private View switchAcceptView;

  private View btnGoView;

  @UiThread
  public FillInfoRegistrationThirdScreen_ViewBinding(FillInfoRegistrationThirdScreen target) {
    // Requires setContentView to have run already, because the lookups search the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillInfoRegistrationThirdScreen_ViewBinding(
      final FillInfoRegistrationThirdScreen target, View source) {
    this.target = target;

    View view;
    // The view at this id must be a CompoundButton for the listener cast below to succeed. A
    // SwitchButton meets this because that library class extends CompoundButton.
    view = Utils.findRequiredView(source, R.id.switch_accept, "field 'switchAccept' and method 'onCheckedChangedswitch_accept'");
    target.switchAccept = Utils.castView(view, R.id.switch_accept, "field 'switchAccept'", SwitchButton.class);
    switchAcceptView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Passes the button and its new checked state on every toggle, including toggles made from
        // code.
        target.onCheckedChangedswitch_accept(button, isChecked);
      }
    });
    target.teamService = Utils.findRequiredViewAsType(source, R.id.team_use_service, "field 'teamService'", TextView.class);
    // The same R.id.btnContinue id as on the second screen is fine, because the lookup only
    // searches this activity's source view.
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnGo' and method 'onClick'");
    target.btnGo = Utils.castView(view, R.id.btnContinue, "field 'btnGo'", ImageButton.class);
    btnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike the second screen, the handler takes no argument, so the clicked view is not
        // passed on.
        target.onClick();
      }
    });
    // These four lookups have no listeners and no private references, so unbind only has to null
    // the target fields.
    target.edtReferralCode = Utils.findRequiredViewAsType(source, R.id.edt_series, "field 'edtReferralCode'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_listView, "field 'scrollView'", ScrollView.class);
    target.spnAddress = Utils.findRequiredViewAsType(source, R.id.spnAddress, "field 'spnAddress'", Spinner.class);
    target.editnationalid = Utils.findRequiredViewAsType(source, R.id.edt_national, "field 'editnationalid'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillInfoRegistrationThirdScreen target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchAccept = null;
    target.teamService = null;
    target.btnGo = null;
    target.edtReferralCode = null;
    target.scrollView = null;
    target.spnAddress = null;
    target.editnationalid = null;

    ((CompoundButton) switchAcceptView).setOnCheckedChangeListener(null);
    switchAcceptView = null;
    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the released activity.
    btnGoView.setOnClickListener(null);
    btnGoView = null;
  }
}
