/*
 * Click handler that flips the balance card between USD and KHR and redraws it for the new
 * currency. It reads the current label, writes the other code, then picks one of four layouts from
 * the newly selected balance string and the saved eye flag: empty balance, zero with eye yes,
 * nonzero with eye yes, or eye not yes. Visibility 0 is View.VISIBLE and 8 is View.GONE, so
 * exactly one of txvBalance and txvBalanceMasked ends up shown in each case.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.view.View;

import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrency;

class HomeCustomer$22
  implements View.OnClickListener
{
  private HomeCustomer homeCustomer;
  
  HomeCustomer$22(HomeCustomer paramHomeCustomer)
  {
    this.homeCustomer = paramHomeCustomer;
  }
  
  @Override
  public void onClick(View paramView)
  {
    GGAppEventHelper.cX_Tag_Master_KH(this.homeCustomer.context, "home_currency_click");
    // Any label other than USD, ignoring case, counts as KHR, so the outer else path always
    // switches to USD.
    if (this.homeCustomer.txvCurrency.getText().toString().equalsIgnoreCase("USD"))
    {
      this.homeCustomer.txvCurrency.setText("KHR");
      // With no stored KHR balance, the card is masked and the eye flag is saved as no, so later
      // clicks start masked. eyebtn keeps whatever visibility it had, including GONE left behind
      // by the zero branch.
      if (this.homeCustomer.trueProfile.getBalKHR().equalsIgnoreCase(""))
      {
        this.homeCustomer.txvBalance.setVisibility(8);
        this.homeCustomer.txvBalanceMasked.setVisibility(0);
        this.homeCustomer.eyebtn.setImageResource(2131231197);
        this.homeCustomer.txvCheckBalance.setText(this.homeCustomer.getString(2131820610));
        this.homeCustomer.trueProfile.saveEye("no");
        return;
      }
      if (this.homeCustomer.trueProfile.getSaveEye().equalsIgnoreCase("yes"))
      {
        // Example: USD shown, KHR balance 0, eye yes: the label becomes KHR, txvBalance shows 0,
        // the eye button is hidden and txvCheckBalance gets the other string resource.
        if (this.homeCustomer.trueProfile.getBalKHR().equalsIgnoreCase("0"))
        {
          this.homeCustomer.txvBalanceMasked.setVisibility(8);
          this.homeCustomer.txvBalance.setVisibility(0);
          this.homeCustomer.txvBalance.setText("0");
          this.homeCustomer.eyebtn.setVisibility(8);
          this.homeCustomer.txvCheckBalance.setText(this.homeCustomer.getString(2131820703));
          return;
        }
        this.homeCustomer.txvCheckBalance.setText(this.homeCustomer.getString(2131820610));
        this.homeCustomer.txvBalance.setVisibility(0);
        this.homeCustomer.txvBalanceMasked.setVisibility(8);
        this.homeCustomer.eyebtn.setVisibility(0);
        this.homeCustomer.eyebtn.setImageResource(2131231196);
        // The stored balance string is formatted with two digits for KHR before display.
        this.homeCustomer.txvBalance.setText(GetFormatCurrency.getFormatCurrencyTwoDigit(this.homeCustomer.trueProfile.getBalKHR(), "KHR"));
        return;
      }
      // Eye not yes: the balance stays masked, but the eye button is shown with the same image
      // that the masked branches use.
      this.homeCustomer.txvCheckBalance.setText(this.homeCustomer.getString(2131820610));
      this.homeCustomer.txvBalance.setVisibility(8);
      this.homeCustomer.txvBalanceMasked.setVisibility(0);
      this.homeCustomer.eyebtn.setVisibility(0);
      this.homeCustomer.eyebtn.setImageResource(2131231197);
      return;
    }
    this.homeCustomer.txvCurrency.setText("USD");
    // The USD branch mirrors the KHR one above, case for case, reading getBalUSD instead.
    if (this.homeCustomer.trueProfile.getBalUSD().equalsIgnoreCase(""))
    {
      this.homeCustomer.txvBalance.setVisibility(8);
      this.homeCustomer.txvBalanceMasked.setVisibility(0);
      this.homeCustomer.eyebtn.setImageResource(2131231197);
      this.homeCustomer.txvCheckBalance.setText(this.homeCustomer.getString(2131820610));
      this.homeCustomer.trueProfile.saveEye("no");
      return;
    }
    if (this.homeCustomer.trueProfile.getSaveEye().equalsIgnoreCase("yes"))
    {
      if (this.homeCustomer.trueProfile.getBalUSD().equalsIgnoreCase("0"))
      {
        this.homeCustomer.txvBalanceMasked.setVisibility(8);
        this.homeCustomer.txvBalance.setVisibility(0);
        this.homeCustomer.txvBalance.setText("0");
        this.homeCustomer.eyebtn.setVisibility(8);
        this.homeCustomer.txvCheckBalance.setText(this.homeCustomer.getString(2131820703));
        return;
      }
      this.homeCustomer.txvCheckBalance.setText(this.homeCustomer.getString(2131820610));
      this.homeCustomer.txvBalance.setVisibility(0);
      this.homeCustomer.txvBalanceMasked.setVisibility(8);
      this.homeCustomer.eyebtn.setVisibility(0);
      this.homeCustomer.eyebtn.setImageResource(2131231196);
      this.homeCustomer.txvBalance.setText(GetFormatCurrency.getFormatCurrencyTwoDigit(this.homeCustomer.trueProfile.getBalUSD(), "USD"));
      return;
    }
    this.homeCustomer.txvCheckBalance.setText(this.homeCustomer.getString(2131820610));
    this.homeCustomer.txvBalance.setVisibility(8);
    this.homeCustomer.txvBalanceMasked.setVisibility(0);
    this.homeCustomer.eyebtn.setVisibility(0);
    this.homeCustomer.eyebtn.setImageResource(2131231197);
  }
}
