/*
 * TimerTask whose run, called on the Timer's background thread, posts the stored runnable to the
 * handler. The update therefore executes on the handler's Looper thread rather than the timer
 * thread.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.os.Handler;

import java.util.TimerTask;

class HomeCustomer$30 extends TimerTask {
    private Handler handler;
    private HomeCustomer homeCustomer;
    private Runnable update;

    HomeCustomer$30(HomeCustomer homeCustomer, Handler handler, Runnable runnable) {
        this.homeCustomer = homeCustomer;
        this.handler = handler;
        this.update = runnable;
    }

    @Override
    public void run() {
        this.handler.post(this.update);
    }
}
