/*
 * Click handler for the 20 plan. It writes "20" into the activity's shared selectedPlan field,
 * which the other plan handlers overwrite with their own value.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.view.View;

import kh.com.truemoney.truemoneymobile.R;

//Set Select plan
class PtuCheck$16 implements View.OnClickListener {
    private PtuCheck ptuCheck;

    PtuCheck$16(PtuCheck ptuCheck) {
        this.ptuCheck = ptuCheck;
    }

    @Override
    public void onClick(View v) {
        ptuCheck.setnullunselect_pin();
        // Styling btnPlan20 comes after the setnullunselect_pin call, so this styling is what the
        // button keeps when the handler returns.
        ptuCheck.btnPlan20.setBackgroundResource(R.drawable.setplan_border_unselect);
        ptuCheck.btnPlan20.setTextColor(ptuCheck.getResources().getColor(R.color.white));
        ptuCheck.selectedPlan = "20";
    }
}
