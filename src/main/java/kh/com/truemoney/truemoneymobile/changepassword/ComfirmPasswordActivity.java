/*
 * Confirms a four-digit PIN typed on an on-screen keypad against the "new_password" extra this
 * activity was started with. Each digit press fills the first empty slot of pin1 to pin4 and
 * highlights its label, and delete empties the last filled slot. When the fourth digit arrives,
 * the digits are joined and compared: a match forwards the PIN to OldPasswordActivity, and a
 * mismatch shows a dialog and resets all slots. Back and the cancel button finish with
 * RESULT_CANCELED.
 */
package kh.com.truemoney.truemoneymobile.changepassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;

public class ComfirmPasswordActivity extends TrueActivityNoActionBar {


    private Context         context;
    private TextView        lb_pin1, lb_pin2, lb_pin3, lb_pin4;
    /**
     * A null slot is empty; slots fill from pin1 upward and empty from pin4 downward, so the
     * filled ones always form a prefix.
     */
    private Integer         pin1     = null;
    private Integer         pin2     = null;
    private Integer         pin3     = null;
    private Integer         pin4     = null;
    private String          all_pin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.com_pin_layout);

        context = this;

        initView();

    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    private void initView() {

        lb_pin1 = (TextView) findViewById(R.id.lb_pin1);
        lb_pin2 = (TextView) findViewById(R.id.lb_pin2);
        lb_pin3 = (TextView) findViewById(R.id.lb_pin3);
        lb_pin4 = (TextView) findViewById(R.id.lb_pin4);

    }

    /**
     * Every keypad button, digits and delete alike, comes through here; the view is cast to Button
     * and its text parsed as the digit.
     */
    public void login(View v) {

        Button btn_tag = (Button) v;
        if (v.getId() != R.id.btn_del) {

            if (pin1 == null) {

                pin1 = Integer.parseInt(btn_tag.getText() + "");
                lb_pin1.setBackgroundResource(R.drawable.input_active_selector);

            } else if (pin2 == null) {

                pin2 = Integer.parseInt(btn_tag.getText() + "");
                lb_pin2.setBackgroundResource(R.drawable.input_active_selector);

            } else if (pin3 == null) {

                pin3 = Integer.parseInt(btn_tag.getText() + "");
                lb_pin3.setBackgroundResource(R.drawable.input_active_selector);

            } else if (pin4 == null) {

                pin4 = Integer.parseInt(btn_tag.getText() + "");
                lb_pin4.setBackgroundResource(R.drawable.input_active_selector);

                // Concatenating with "" builds a string rather than adding numbers, so digits 0,
                // 1, 2, 3 give "0123" with its leading zero kept, instead of the sum 6.
                all_pin = pin1 + "" + pin2 + "" + pin3 + "" + pin4;

                Intent iGetNewPassword = getIntent();
                iGetNewPassword.getStringExtra("new_password");

                // the confirmed PIN must match the one entered on the previous screen
                if (!all_pin.equals(iGetNewPassword.getStringExtra("new_password"))) {
                    // On mismatch only the typed digits are reset; the expected PIN still comes
                    // from the intent, so the user retries against the same value.
                    DialogHelper.One_Button_Dialog(context,
                            getString(R.string.attention),
                            context.getString(R.string.key_error_comfirm_pin));
                    clear_pin();
                } else {
                    // Finishing here removes the confirmation screen from the back stack once the
                    // PIN moves on to OldPasswordActivity.
                    Intent i_old_pin = new Intent(ComfirmPasswordActivity.this, OldPasswordActivity.class);
                    i_old_pin.putExtra("new_password", all_pin);
                    startActivity(i_old_pin);
                    finish();
                }

            }

        } else {
            // Delete clears the highest filled slot: with three digits entered it empties pin3,
            // and with none entered it does nothing.
            if (pin4 != null) {
                lb_pin4.setBackgroundResource(R.drawable.input_selector);
                pin4 = null;
            } else if (pin3 != null) {
                lb_pin3.setBackgroundResource(R.drawable.input_selector);
                pin3 = null;
            } else if (pin2 != null) {
                lb_pin2.setBackgroundResource(R.drawable.input_selector);
                pin2 = null;
            } else if (pin1 != null) {
                lb_pin1.setBackgroundResource(R.drawable.input_selector);
                pin1 = null;
            }
        }

    }

    public void clear_pin(View v) {

        // Views other than the cancel button are ignored, and the entered digits are left as they
        // are.
        if (v.getId() == R.id.btn_sub_cancel) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }

    }

    public void clear_pin() {

        lb_pin1.setBackgroundResource(R.drawable.input_selector);
        pin1 = null;

        lb_pin2.setBackgroundResource(R.drawable.input_selector);
        pin2 = null;

        lb_pin3.setBackgroundResource(R.drawable.input_selector);
        pin3 = null;

        lb_pin4.setBackgroundResource(R.drawable.input_selector);
        pin4 = null;

    }

}
