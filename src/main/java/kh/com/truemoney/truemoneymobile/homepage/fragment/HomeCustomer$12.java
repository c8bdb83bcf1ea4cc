/*
 * Click handler for the refresh action: it logs home_refresh_click, then sends the user to
 * LoginScreenNew and waits for a result under request code 306, the same code the eye button in
 * HomeCustomer$23 uses.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.content.Intent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.LoginScreenNew;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;

class HomeCustomer$12
  implements View.OnClickListener
{
  private HomeCustomer homeCustomer;
  
  HomeCustomer$12(HomeCustomer paramHomeCustomer)
  {
    this.homeCustomer = paramHomeCustomer;
  }
  
  @Override
  public void onClick(View paramView)
  {
    GGAppEventHelper.cX_Tag_Master_KH(this.homeCustomer.context, "home_refresh_click");
    Intent localIntent = new Intent(this.homeCustomer.homeActivity, LoginScreenNew.class);
    // The flag on the shared LoginActivity instance is set before launching, so it is already in
    // place when the login screen starts.
    LoginActivity.getInstance().setIshaveback(true);
    this.homeCustomer.startActivityForResult(localIntent, 306);
  }
}
