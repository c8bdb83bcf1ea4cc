/*
 * Click handler for the eye button. If the saved eye flag is yes, it logs home_eye_close, masks
 * the balance at once and saves no. Otherwise it logs home_eye_open and sends the user to
 * LoginScreenNew for result 306, without changing the display here.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.content.Intent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.LoginScreenNew;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;

class HomeCustomer$23
  implements View.OnClickListener
{
  private HomeCustomer homeCustomer;
  
  HomeCustomer$23(HomeCustomer paramHomeCustomer)
  {
    this.homeCustomer = paramHomeCustomer;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // from_home is cleared first, so this path does not keep the balance arrow tag that
    // HomeCustomer$13 and $17 set.
    this.homeCustomer.from_home = "";
    if (this.homeCustomer.trueProfile.getSaveEye().equalsIgnoreCase("yes"))
    {
      GGAppEventHelper.cX_Tag_Master_KH(this.homeCustomer.context, "home_eye_close");
      this.homeCustomer.txvBalance.setVisibility(8);
      this.homeCustomer.txvBalanceMasked.setVisibility(0);
      this.homeCustomer.eyebtn.setImageResource(2131231197);
      this.homeCustomer.trueProfile.saveEye("no");
      return;
    }
    GGAppEventHelper.cX_Tag_Master_KH(this.homeCustomer.context, "home_eye_open");
    Intent localIntent = new Intent(this.homeCustomer.homeActivity, LoginScreenNew.class);
    this.homeCustomer.startActivityForResult(localIntent, 306);
  }
}
