/*
 * Binds the views of a Referral activity's layout onto the activity's fields and connects the
 * referral switch to its handler, then undoes both in unbind. The constructor looks up each id
 * under the source view and assigns the matching target field, stopping with an error if a view is
 * missing or has the wrong type. The switch view is also kept in this object, so unbind can detach
 * its listener after the target's fields are cleared. unbind first drops the target reference,
 * then nulls every bound field, and it may run only once per binding.
 */
package kh.com.truemoney.truemoneymobile.inviter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.TMView;

public class Referral_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private Referral target;

  /**
   * Keeps the raw switch view separately, because unbind nulls target.swhEnableReferral and still
   * needs a reference to remove the checked-change listener.
   */
  private View viewSwhEnableReferral;

  @UiThread
  public Referral_ViewBinding(Referral target) {
    // Searches from the activity window's decor view, so every bound id must sit somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Referral_ViewBinding(final Referral target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not a TextView. The quoted
    // text names the field in that failure message.
    target.txvReferralStatus = Utils.findRequiredViewAsType(source, R.id.txv_referral_status, "field 'txvReferralStatus'", TextView.class);
    // The switch is looked up once and used for both the field and the listener, so its failure
    // message names both.
    view = Utils.findRequiredView(source, R.id.swh_enable_referral, "field 'swhEnableReferral' and method 'onChangedswhEnableReferral'");
    target.swhEnableReferral = Utils.castView(view, R.id.swh_enable_referral, "field 'swhEnableReferral'", SwitchButton.class);
    viewSwhEnableReferral = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Passes on only the new checked state and drops the button argument. CompoundButton also
        // calls this when the state is changed with setChecked, not only on user taps.
        target.onChangedswhEnableReferral(checked);
      }
    });
    target.txvReferralCode = Utils.findRequiredViewAsType(source, R.id.txv_referral_code, "field 'txvReferralCode'", TextView.class);
    target.layoutTermCondition = Utils.findRequiredViewAsType(source, R.id.layout_term_condition, "field 'layoutTermCondition'", TMView.class);
    target.txvTermConditionDetail = Utils.findRequiredViewAsType(source, R.id.txv_term_condition_detail, "field 'txvTermConditionDetail'", TextView.class);
    target.layoutSummaryReferral = Utils.findRequiredViewAsType(source, R.id.summary_referral_layout, "field 'layoutSummaryReferral'", LinearLayout.class);
    target.layoutNonActive = Utils.findRequiredViewAsType(source, R.id.layout_no_active, "field 'layoutNonActive'", RelativeLayout.class);
    target.layoutActive = Utils.findRequiredViewAsType(source, R.id.layout_active, "field 'layoutActive'", RelativeLayout.class);
    target.txvTotalActive = Utils.findRequiredViewAsType(source, R.id.txv_total_active, "field 'txvTotalActive'", TextView.class);
    target.txvCommission = Utils.findRequiredViewAsType(source, R.id.txv_commission, "field 'txvCommission'", TextView.class);
    target.temandconditions = Utils.findRequiredViewAsType(source, R.id.temandconditions, "field 'temandconditions'", TextView.class);
    target.tvTitleTermCondition = Utils.findRequiredViewAsType(source, R.id.tv_title_term_condition, "field 'tvTitleTermCondition'", TextView.class);
    target.txvUserNoActive = Utils.findRequiredViewAsType(source, R.id.txv_user_no_active, "field 'txvUserNoActive'", TextView.class);
    target.txvUserActive = Utils.findRequiredViewAsType(source, R.id.txv_user_active, "field 'txvUserActive'", TextView.class);
    target.txvShareInviterCode = Utils.findRequiredViewAsType(source, R.id.txv_share_inviter_code, "field 'txvShareInviterCode'", TextView.class);
    target.btnShareInviterCode = Utils.findRequiredViewAsType(source, R.id.btn_share_inviter_code, "field 'btnShareInviterCode'", LinearLayout.class);
    target.lytSummary = Utils.findRequiredViewAsType(source, R.id.lyt_summary, "field 'lytSummary'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Referral target = this.target;
    // A second unbind fails here instead of writing to a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call sees this binding as already
    // released.
    this.target = null;

    target.txvReferralStatus = null;
    target.swhEnableReferral = null;
    target.txvReferralCode = null;
    target.layoutTermCondition = null;
    target.txvTermConditionDetail = null;
    target.layoutSummaryReferral = null;
    target.layoutNonActive = null;
    target.layoutActive = null;
    target.txvTotalActive = null;
    target.txvCommission = null;
    target.temandconditions = null;
    target.tvTitleTermCondition = null;
    target.txvUserNoActive = null;
    target.txvUserActive = null;
    target.txvShareInviterCode = null;
    target.btnShareInviterCode = null;
    target.lytSummary = null;

    ((CompoundButton) viewSwhEnableReferral).setOnCheckedChangeListener(null);
    // Drops the last reference this binding holds to the layout.
    viewSwhEnableReferral = null;
  }
}
