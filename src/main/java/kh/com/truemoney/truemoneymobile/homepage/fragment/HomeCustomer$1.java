/*
 * Click handler that opens the bill payment category screen. It builds the intent from the
 * fragment's homeActivity and starts it through the fragment itself, and unlike HomeCustomer$18 it
 * logs no analytics event.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.content.Intent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.billpayment.CategoryBillpayment;

class HomeCustomer$1
  implements View.OnClickListener
{
  private HomeCustomer homeCustomer;
  
  HomeCustomer$1(HomeCustomer paramHomeCustomer)
  {
    this.homeCustomer = paramHomeCustomer;
  }
  
  @Override
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.homeCustomer.homeActivity, CategoryBillpayment.class);
    this.homeCustomer.startActivity(localIntent);
  }
}
