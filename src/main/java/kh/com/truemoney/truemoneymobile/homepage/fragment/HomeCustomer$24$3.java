/*
 * TimerTask that does no paging work itself: each run only posts the update runnable to the
 * handler, so the runnable executes on the handler's looper thread instead of the timer thread.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.os.Handler;

import java.util.TimerTask;

class HomeCustomer$24$3
  extends TimerTask
{
  private HomeCustomer$24 this$1;
  private Handler val$handler;
  private Runnable val$update;
  
  HomeCustomer$24$3(HomeCustomer$24 paramHomeCustomer24, Handler paramHandler, Runnable paramRunnable)
  {
    this.this$1 = paramHomeCustomer24;
    this.val$handler = paramHandler;
    this.val$update = paramRunnable;
  }
  
  @Override
  public void run()
  {
    this.val$handler.post(this.val$update);
  }
}
