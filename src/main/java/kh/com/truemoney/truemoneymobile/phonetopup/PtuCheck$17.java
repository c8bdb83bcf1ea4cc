/*
 * Click handler for the 50 plan. After setnullunselect_pin it restyles btnPlan50 and writes "50"
 * into selectedPlan, replacing any earlier plan choice.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.view.View;

import kh.com.truemoney.truemoneymobile.R;

class PtuCheck$17 implements View.OnClickListener {
    private PtuCheck ptuCheck;

    PtuCheck$17(PtuCheck ptuCheck) {
        this.ptuCheck = ptuCheck;
    }

    @Override
    public void onClick(View v) {
        ptuCheck.setnullunselect_pin();
        ptuCheck.btnPlan50.setBackgroundResource(R.drawable.setplan_border_unselect);
        ptuCheck.btnPlan50.setTextColor(ptuCheck.getResources().getColor(R.color.white));
        ptuCheck.selectedPlan = "50";
    }
}
