/*
 * Click handler for the scan banner: it logs home_scanbanner_click, then opens the QRcodeAmazonPay
 * screen through the fragment, with homeActivity as the intent's context.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.content.Intent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.amazonpay.QRcodeAmazonPay;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;

class HomeCustomer$21
  implements View.OnClickListener
{
  private HomeCustomer homeCustomer;
  
  HomeCustomer$21(HomeCustomer paramHomeCustomer)
  {
    this.homeCustomer = paramHomeCustomer;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // The log call uses getActivity(), so the fragment must be attached.
    GGAppEventHelper.cX_Tag_Master_KH(this.homeCustomer.getActivity(), "home_scanbanner_click");
    Intent localIntent = new Intent(this.homeCustomer.homeActivity, QRcodeAmazonPay.class);
    this.homeCustomer.startActivity(localIntent);
  }
}
