/*
 * Click handler for the transfer shortcut: it logs home_transfer_click, then opens
 * MainMoneyTransfer through the fragment, using homeActivity as the intent's context.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.content.Intent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.moneytransfer.MainMoneyTransfer;

class HomeCustomer$20
  implements View.OnClickListener
{
  private HomeCustomer homeCustomer;
  
  HomeCustomer$20(HomeCustomer paramHomeCustomer)
  {
    this.homeCustomer = paramHomeCustomer;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // The event is tagged against getActivity(), which needs the fragment to be attached.
    GGAppEventHelper.cX_Tag_Master_KH(this.homeCustomer.getActivity(), "home_transfer_click");
    Intent localIntent = new Intent(this.homeCustomer.homeActivity, MainMoneyTransfer.class);
    this.homeCustomer.startActivity(localIntent);
  }
}
