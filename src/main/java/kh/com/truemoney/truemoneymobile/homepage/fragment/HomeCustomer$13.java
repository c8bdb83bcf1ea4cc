/*
 * Click handler for the balance arrow, doing the same as HomeCustomer$17. It logs
 * home_balanceArrow_click, copies that tag into the fragment's from_home field and opens
 * LoginScreenNew for a result under request code 307.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.content.Intent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.LoginScreenNew;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;

class HomeCustomer$13
  implements View.OnClickListener
{
  private HomeCustomer homeCustomer;
  
  HomeCustomer$13(HomeCustomer paramHomeCustomer)
  {
    this.homeCustomer = paramHomeCustomer;
  }
  
  @Override
  public void onClick(View paramView)
  {
    GGAppEventHelper.cX_Tag_Master_KH(this.homeCustomer.context, "home_balanceArrow_click");
    // from_home is written before the launch, so it already holds the tag when result 307 comes
    // back; HomeCustomer$23 resets it to empty.
    this.homeCustomer.from_home = "home_balanceArrow_click";
    Intent localIntent = new Intent(this.homeCustomer.homeActivity, LoginScreenNew.class);
    this.homeCustomer.startActivityForResult(localIntent, 307);
  }
}
