/*
 * Click handler with the same behaviour as HomeCustomer$14 and $16. It shows the cash-in popup,
 * then tags an analytics event from the currency label, the stored balance for that currency and
 * the saved eye flag. Only a balance of exactly 0 with the eye flag yes yields
 * home_cashinToGetStarted_click; anything else yields home_addBalance_click.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.view.View;

import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;

class HomeCustomer$15
  implements View.OnClickListener
{
  private HomeCustomer homeCustomer;
  
  HomeCustomer$15(HomeCustomer paramHomeCustomer)
  {
    this.homeCustomer = paramHomeCustomer;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.homeCustomer.cashinPopUp();
    // The popup is opened before this check, so it appears whatever event is chosen below.
    if (this.homeCustomer.txvCurrency.getText().toString().equalsIgnoreCase("USD"))
    {
      // No stored USD balance: the event carries an empty balance value, and the eye flag is not
      // consulted.
      if (this.homeCustomer.trueProfile.getBalUSD().equalsIgnoreCase(""))
      {
        GGAppEventHelper.cX_Tag_Master_KH_sub(this.homeCustomer.context, "home_addBalance_click", "balance", "");
        return;
      }
      if (this.homeCustomer.trueProfile.getSaveEye().equalsIgnoreCase("yes"))
      {
        Object[] arrayOfObject = new Object[1];
        arrayOfObject[0] = this.homeCustomer.trueProfile.getBalUSD();
        if (this.homeCustomer.trueProfile.getBalUSD().equalsIgnoreCase("0"))
        {
          // Example: USD shown, eye yes, balance 0 gives home_cashinToGetStarted_click with 0 USD.
          GGAppEventHelper.cX_Tag_Master_KH_sub(this.homeCustomer.context, "home_cashinToGetStarted_click", "balance", "0 USD");
          return;
        }
        GGAppEventHelper.cX_Tag_Master_KH_sub(this.homeCustomer.context, "home_addBalance_click", "balance", this.homeCustomer.trueProfile.getBalUSD() + " USD");
        return;
      }
      GGAppEventHelper.cX_Tag_Master_KH_sub(this.homeCustomer.context, "home_addBalance_click", "balance", this.homeCustomer.trueProfile.getBalUSD() + " USD");
      return;
    }
    // A label other than USD takes the KHR path; an empty KHR balance again gives an empty value.
    if (this.homeCustomer.trueProfile.getBalKHR().equalsIgnoreCase(""))
    {
      GGAppEventHelper.cX_Tag_Master_KH_sub(this.homeCustomer.context, "home_addBalance_click", "balance", "");
      return;
    }
    if (this.homeCustomer.trueProfile.getSaveEye().equalsIgnoreCase("yes"))
    {
      Object[] arrayOfObject = new Object[1];
      arrayOfObject[0] = this.homeCustomer.trueProfile.getBalKHR();
      // With eye yes and KHR balance 0 the value is the literal 0 KHR; any other balance, or eye
      // not yes, reaches the final addBalance call.
      if (this.homeCustomer.trueProfile.getBalKHR().equalsIgnoreCase("0"))
      {
        GGAppEventHelper.cX_Tag_Master_KH_sub(this.homeCustomer.context, "home_cashinToGetStarted_click", "balance", "0 KHR");
        return;
      }
    }
    GGAppEventHelper.cX_Tag_Master_KH_sub(this.homeCustomer.context, "home_addBalance_click", "balance", this.homeCustomer.trueProfile.getBalKHR() + " KHR");
  }
}
