/*
 * Runnable that moves the fragment's viewPager forward one page with smooth scrolling, wrapping
 * back to the first page after the last. Example with 3 pages: 0 goes to 1, 1 goes to 2, and 2
 * goes back to 0.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

class HomeCustomer$24$2
  implements Runnable
{
  private HomeCustomer$24 this$1;
  
  HomeCustomer$24$2(HomeCustomer$24 paramHomeCustomer24)
  {
    this.this$1 = paramHomeCustomer24;
  }
  
  @Override
  public void run()
  {
    try
    {
      if (this.this$1.homeCustomer.viewPager.getCurrentItem() != this.this$1.homeCustomer.viewPager.getAdapter().getCount() - 1)
      {
        // currentPosition is stored on the fragment before the move, so it matches the page chosen
        // here.
        this.this$1.homeCustomer.currentPosition = (this.this$1.homeCustomer.viewPager.getCurrentItem() + 1);
        Object[] arrayOfObject = new Object[1];
        arrayOfObject[0] = ("" + this.this$1.homeCustomer.currentPosition);
        this.this$1.homeCustomer.viewPager.setCurrentItem(this.this$1.homeCustomer.currentPosition, true);
        return;
      }
      this.this$1.homeCustomer.viewPager.setCurrentItem(0, true);
      return;
    }
    catch (Exception localException)
    {
      // Any failure, such as a missing adapter, is printed and the page stays where it was.
      localException.printStackTrace();
    }
  }
}
