/*
 * Switches to tab 2, the plan tab. If pinselect is false, it first asks PtuCheck for operators, or
 * shows the close-app dialog when offline. The tab switch then runs in either case. It sets
 * selectedTab to 2, restyles the tabs and preselects plan 1 by styling btnPlan1 and writing "1" to
 * selectedPlan. Only layoutPin and btnBuyNowPin are left showing. As in the tab 1 handler,
 * ishavePackage chooses between the three-tab and two-tab styling.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;

import org.json.JSONException;

class PtuCheck$21 implements View.OnClickListener {
    private PtuCheck ptuCheck;

    PtuCheck$21(PtuCheck ptuCheck) {
        this.ptuCheck = ptuCheck;
    }

    @Override
    public void onClick(View v) {
        // The operator request is made only while pinselect is false. This handler never changes
        // pinselect itself.
        if (!ptuCheck.pinselect) {
            if (InternetChecking.isConnectingToInternet(ptuCheck.context)) {
                try {
                    ptuCheck.requestGetOperator();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ptuCheck.One_Button_Dialog_Close_App(ptuCheck.context, ptuCheck.context.getString(R.string.network_error), ptuCheck.context.getString(R.string.network_error_txt));
            }
        }
        // This line is reached whether or not the request was made, so the tab still switches when
        // offline.
        ptuCheck.selectedTab = 2;
        if (ptuCheck.ishavePackage) {
            ptuCheck.btnPinless.setBackground(ptuCheck.context.getResources().getDrawable(R.drawable.tab_topup_check_finish));
            ptuCheck.btnPin.setBackground(ptuCheck.context.getResources().getDrawable(R.drawable.tab_topup_add));
            ptuCheck.btnPackage.setBackground(ptuCheck.context.getResources().getDrawable(R.drawable.tab_topup_pay_un_select));
            ptuCheck.imgPinless.setColorFilter(ContextCompat.getColor(ptuCheck.context, R.color.black), PorterDuff.Mode.MULTIPLY);
            ptuCheck.imgPin.setImageDrawable(ptuCheck.context.getResources().getDrawable(R.drawable.add_top_up_active));
            ptuCheck.imgPackage.setImageDrawable(ptuCheck.context.getResources().getDrawable(R.drawable.pay));
            ptuCheck.txvPinless.setTextColor(Color.parseColor("#999999"));
            ptuCheck.txvPin.setTextColor(Color.parseColor("#ffffff"));
            ptuCheck.txvPackage.setTextColor(Color.parseColor("#999999"));
            // Plan 1 is reselected on each entry to this tab, so a plan chosen on an earlier visit
            // is replaced by "1".
            ptuCheck.setnullunselect_pin();
            ptuCheck.btnPlan1.setBackgroundResource(R.drawable.setplan_border_unselect);
            ptuCheck.btnPlan1.setTextColor(ptuCheck.getResources().getColor(R.color.white));
            ptuCheck.selectedPlan = "1";
            ptuCheck.layoutPinless.setVisibility(View.GONE);
            ptuCheck.layoutPin.setVisibility(View.VISIBLE);
            ptuCheck.layoutPackage.setVisibility(View.GONE);
            ptuCheck.btnBuyNowPin.setVisibility(View.VISIBLE);
            // Returning here stops the two-tab styling below, which hides btnPackage, from
            // running.
            return;
        }
        ptuCheck.btnPinless.setBackground(ptuCheck.context.getResources().getDrawable(R.drawable.tab_topup_pay_un_select));
        ptuCheck.btnPin.setBackground(ptuCheck.context.getResources().getDrawable(R.drawable.tab_topup_add));
        // In the two-tab look, btnPackage is hidden and the first tab takes
        // tab_topup_pay_un_select instead of tab_topup_check_finish.
        ptuCheck.btnPackage.setVisibility(View.GONE);
        ptuCheck.imgPinless.setColorFilter(ContextCompat.getColor(ptuCheck.context, R.color.black), PorterDuff.Mode.MULTIPLY);
        ptuCheck.imgPin.setImageDrawable(ptuCheck.context.getResources().getDrawable(R.drawable.add_top_up_active));
        ptuCheck.txvPinless.setTextColor(Color.parseColor("#999999"));
        ptuCheck.txvPin.setTextColor(Color.parseColor("#ffffff"));
        // This is the same plan-1 preselection as in the branch above, so both branches must be
        // changed together.
        ptuCheck.setnullunselect_pin();
        ptuCheck.btnPlan1.setBackgroundResource(R.drawable.setplan_border_unselect);
        ptuCheck.btnPlan1.setTextColor(ptuCheck.getResources().getColor(R.color.white));
        ptuCheck.selectedPlan = "1";
        ptuCheck.layoutPinless.setVisibility(View.GONE);
        ptuCheck.layoutPin.setVisibility(View.VISIBLE);
        ptuCheck.layoutPackage.setVisibility(View.GONE);
        ptuCheck.btnBuyNowPin.setVisibility(View.VISIBLE);
    }
}
