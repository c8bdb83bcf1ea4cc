/*
 * Click handler for buying tickets: it records the home_buyTicket_click analytics event, then
 * opens the ChooseCompany screen through the host activity.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.content.Intent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.buytickets.choosecompany.ChooseCompany;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;

class HomeCustomer$11
  implements View.OnClickListener
{
  private HomeCustomer homeCustomer;
  
  HomeCustomer$11(HomeCustomer paramHomeCustomer)
  {
    this.homeCustomer = paramHomeCustomer;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // The event is logged before the launch, so it is recorded even if starting the activity
    // throws.
    GGAppEventHelper.cX_Tag_Master_KH(this.homeCustomer.getActivity(), "home_buyTicket_click");
    Intent localIntent = new Intent(this.homeCustomer.getContext(), ChooseCompany.class);
    this.homeCustomer.getActivity().startActivity(localIntent);
  }
}
