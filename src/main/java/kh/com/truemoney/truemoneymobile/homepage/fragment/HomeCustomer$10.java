/*
 * Click handler that opens the Smartpackage screen. It builds the intent from the fragment's
 * context and launches it through the hosting activity, so both calls need the fragment to be
 * attached when the click arrives.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.content.Intent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.smartpackage.Smartpackage;

class HomeCustomer$10
  implements View.OnClickListener
{
  private HomeCustomer homeCustomer;
  
  HomeCustomer$10(HomeCustomer paramHomeCustomer)
  {
    this.homeCustomer = paramHomeCustomer;
  }
  
  @Override
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.homeCustomer.getContext(), Smartpackage.class);
    this.homeCustomer.getActivity().startActivity(localIntent);
  }
}
