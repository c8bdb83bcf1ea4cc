/*
 * Switches to tab 3. It sets selectedTab to 3, gives the package tab its active background, white
 * label and pay_active icon, and greys the other two tabs. Only layoutPackage is left visible.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import kh.com.truemoney.truemoneymobile.R;

class PtuCheck$20 implements View.OnClickListener {
    private PtuCheck ptuCheck;

    PtuCheck$20(PtuCheck ptuCheck) {
        this.ptuCheck = ptuCheck;
    }

    @Override
    public void onClick(View v) {
        // There is no ishavePackage check here. The styling below applies whether or not
        // btnPackage is visible.
        ptuCheck.selectedTab = 3;
        ptuCheck.btnPinless.setBackground(ptuCheck.context.getResources().getDrawable(R.drawable.tab_topup_check_finish));
        ptuCheck.btnPin.setBackground(ptuCheck.context.getResources().getDrawable(R.drawable.tab_topup_add_un_select));
        ptuCheck.btnPackage.setBackground(ptuCheck.context.getResources().getDrawable(R.drawable.tab_topup_pay));
        // Multiplying by black turns the icon's visible pixels black, marking the first tab as
        // inactive.
        ptuCheck.imgPinless.setColorFilter(ContextCompat.getColor(ptuCheck.context, R.color.black), PorterDuff.Mode.MULTIPLY);
        ptuCheck.imgPin.setImageDrawable(ptuCheck.context.getResources().getDrawable(R.drawable.add_top_up));
        ptuCheck.imgPackage.setImageDrawable(ptuCheck.context.getResources().getDrawable(R.drawable.pay_active));
        ptuCheck.txvPinless.setTextColor(Color.parseColor("#999999"));
        ptuCheck.txvPin.setTextColor(Color.parseColor("#999999"));
        ptuCheck.txvPackage.setTextColor(Color.parseColor("#ffffff"));
        ptuCheck.layoutPinless.setVisibility(View.GONE);
        ptuCheck.layoutPin.setVisibility(View.GONE);
        ptuCheck.layoutPackage.setVisibility(View.VISIBLE);
        // The buy button is hidden on this tab, while the tab 1 and tab 2 handlers show it.
        ptuCheck.btnBuyNowPin.setVisibility(View.GONE);
    }
}
