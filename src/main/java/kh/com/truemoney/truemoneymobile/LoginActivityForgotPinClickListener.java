/*
 * Click handler for the forgot-PIN link that logs "PWD_forgotPin_click" through GGAppEventHelper
 * and shows a non-cancelable AlertDialog. Its positive button places the call via
 * LoginActivityForgotPinCallListener, and its negative button goes to
 * LoginActivityForgotPinCancelListener.
 */
package kh.com.truemoney.truemoneymobile;

import android.app.AlertDialog;
import android.view.View;

import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;

class LoginActivityForgotPinClickListener implements View.OnClickListener {
    /**
     * Package-visible and final, so the button listeners built with this instance can reach the
     * activity.
     */
    final LoginActivity activity;

    LoginActivityForgotPinClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        GGAppEventHelper.cX_Tag_Master_KH(LoginActivity.activityContext, "PWD_forgotPin_click");
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.activityContext, R.style.Theme_AppCompat_DayNight_Dialog_mine);
        builder.setTitle(LoginActivity.activityContext.getString(R.string.Prak8));
        builder.setCancelable(false);
        builder.setMessage(LoginActivity.activityContext.getString(R.string.Ud21));
        builder.setPositiveButton(LoginActivity.activityContext.getString(R.string.Pd8), new LoginActivityForgotPinCallListener(this));
        builder.setNegativeButton(LoginActivity.activityContext.getText(R.string.D2), new LoginActivityForgotPinCancelListener(this));
        builder.create().show();
    }
}
