/*
 * Click handler for the top-up shortcut: it logs home_topup_click and then opens PtuCheck, started
 * through the fragment with homeActivity as the intent's context.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.content.Intent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.phonetopup.PtuCheck;

class HomeCustomer$19
  implements View.OnClickListener
{
  private HomeCustomer homeCustomer;
  
  HomeCustomer$19(HomeCustomer paramHomeCustomer)
  {
    this.homeCustomer = paramHomeCustomer;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Logging comes first, so the event is sent even if the launch throws.
    GGAppEventHelper.cX_Tag_Master_KH(this.homeCustomer.getActivity(), "home_topup_click");
    Intent localIntent = new Intent(this.homeCustomer.homeActivity, PtuCheck.class);
    this.homeCustomer.startActivity(localIntent);
  }
}
