/*
 * Touch listener that hides the soft keyboard whenever the view it is attached to is touched.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.view.MotionEvent;
import android.view.View;

import kh.com.truemoney.truemoneymobile.helper.MobilePhone;

class HomeCustomer$2
  implements View.OnTouchListener
{
  private HomeCustomer homeCustomer;
  
  HomeCustomer$2(HomeCustomer paramHomeCustomer)
  {
    this.homeCustomer = paramHomeCustomer;
  }
  
  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    MobilePhone.hideSoftKeyboard(this.homeCustomer.getActivity());
    // Returning false leaves the event unconsumed, so the view still gets its normal touch and
    // click handling.
    return false;
  }
}
