/*
 * Click handler for the pay bill shortcut: it logs home_paybill_click against the host activity,
 * then opens the CategoryBillpayment screen from the fragment.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.content.Intent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.billpayment.CategoryBillpayment;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;

class HomeCustomer$18
  implements View.OnClickListener
{
  private HomeCustomer homeCustomer;
  
  HomeCustomer$18(HomeCustomer paramHomeCustomer)
  {
    this.homeCustomer = paramHomeCustomer;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // getActivity() is used for the log call, so the fragment must be attached when the click
    // arrives.
    GGAppEventHelper.cX_Tag_Master_KH(this.homeCustomer.getActivity(), "home_paybill_click");
    Intent localIntent = new Intent(this.homeCustomer.homeActivity, CategoryBillpayment.class);
    this.homeCustomer.startActivity(localIntent);
  }
}
