/*
 * Click handler doing the same as HomeCustomer$13: it logs home_balanceArrow_click, tags from_home
 * with it and opens LoginScreenNew for a result under request code 307.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.content.Intent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.LoginScreenNew;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;

class HomeCustomer$17
  implements View.OnClickListener
{
  private HomeCustomer homeCustomer;
  
  HomeCustomer$17(HomeCustomer paramHomeCustomer)
  {
    this.homeCustomer = paramHomeCustomer;
  }
  
  @Override
  public void onClick(View paramView)
  {
    GGAppEventHelper.cX_Tag_Master_KH(this.homeCustomer.context, "home_balanceArrow_click");
    Intent localIntent = new Intent(this.homeCustomer.homeActivity, LoginScreenNew.class);
    // from_home is set before startActivityForResult, so the tag is present when result 307
    // returns.
    this.homeCustomer.from_home = "home_balanceArrow_click";
    this.homeCustomer.startActivityForResult(localIntent, 307);
  }
}
