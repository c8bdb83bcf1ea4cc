/*
 * Switches the screen to tab 1. It sets selectedTab to 1, which PtuCheck$18 reads to choose the
 * phone-number path, then restyles the tab buttons, icons and labels. Only layoutPinless and
 * btnBuyNowPin are left showing. ishavePackage chooses between a three-tab look and a two-tab look
 * in which btnPackage is hidden.
 */
package kh.com.truemoney.truemoneymobile.phonetopup;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import kh.com.truemoney.truemoneymobile.R;

class PtuCheck$19 implements View.OnClickListener {
    private PtuCheck ptuCheck;

    PtuCheck$19(PtuCheck ptuCheck) {
        this.ptuCheck = ptuCheck;
    }

    @Override
    public void onClick(View v) {
        ptuCheck.selectedTab = 1;
        // With a package tab, all three buttons are restyled. The chosen tab gets white text
        // (#ffffff) and the other two get gray (#999999).
        if (ptuCheck.ishavePackage) {
            ptuCheck.btnPinless.setBackground(ptuCheck.context.getResources().getDrawable(R.drawable.tab_topup_check));
            ptuCheck.btnPin.setBackground(ptuCheck.context.getResources().getDrawable(R.drawable.tab_topup_add_un_select));
            ptuCheck.btnPackage.setBackground(ptuCheck.context.getResources().getDrawable(R.drawable.tab_topup_pay_un_select));
            // Multiplying by white leaves every pixel unchanged, so the icon shows in its own
            // colours. Tabs 2 and 3 multiply it by black instead.
            ptuCheck.imgPinless.setColorFilter(ContextCompat.getColor(ptuCheck.context, R.color.white), PorterDuff.Mode.MULTIPLY);
            ptuCheck.imgPin.setImageDrawable(ptuCheck.context.getResources().getDrawable(R.drawable.add_top_up));
            ptuCheck.imgPackage.setImageDrawable(ptuCheck.context.getResources().getDrawable(R.drawable.pay));
            ptuCheck.txvPinless.setTextColor(Color.parseColor("#ffffff"));
            ptuCheck.txvPin.setTextColor(Color.parseColor("#999999"));
            ptuCheck.txvPackage.setTextColor(Color.parseColor("#999999"));
            ptuCheck.layoutPinless.setVisibility(View.VISIBLE);
            ptuCheck.layoutPin.setVisibility(View.GONE);
            ptuCheck.layoutPackage.setVisibility(View.GONE);
            ptuCheck.btnBuyNowPin.setVisibility(View.VISIBLE);
            // Returning here stops the two-tab styling below, which hides btnPackage, from
            // running.
            return;
        }
        ptuCheck.btnPinless.setBackground(ptuCheck.context.getResources().getDrawable(R.drawable.tab_topup_pay));
        ptuCheck.btnPin.setBackground(ptuCheck.context.getResources().getDrawable(R.drawable.tab_topup_top_up));
        // Without a package, the third tab is hidden rather than restyled, so imgPackage and
        // txvPackage keep whatever state they had.
        ptuCheck.btnPackage.setVisibility(View.GONE);
        ptuCheck.imgPinless.setColorFilter(ContextCompat.getColor(ptuCheck.context, R.color.white), PorterDuff.Mode.MULTIPLY);
        ptuCheck.imgPin.setImageDrawable(ptuCheck.context.getResources().getDrawable(R.drawable.add_top_up));
        ptuCheck.txvPinless.setTextColor(Color.parseColor("#ffffff"));
        ptuCheck.txvPin.setTextColor(Color.parseColor("#999999"));
        ptuCheck.layoutPinless.setVisibility(View.VISIBLE);
        ptuCheck.layoutPin.setVisibility(View.GONE);
        ptuCheck.layoutPackage.setVisibility(View.GONE);
        ptuCheck.btnBuyNowPin.setVisibility(View.VISIBLE);
    }
}
