/*
 * Routes a view click to one of six static handlers, chosen by the action code fixed at
 * construction. The first constructor pairs the screen binding with codes 0 to 4: switch currency,
 * set amount, amount container, clear text and confirm. The second constructor always sets code 5
 * and stores a banner, which the default branch passes to the banner handler.
 */
package kh.com.truemoney.truemoneymobile.ui.mykhqr;

import android.view.View;

import kh.com.truemoney.truemoneymobile.databinding.ActivityMyKhqrCodeBinding;
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad;

public final class MyKHQRCodeClickListener implements View.OnClickListener {
  // Selects which click handler runs; 5 means a banner click
  public final int action;

  // Either the screen binding or the clicked banner, depending on action
  public final Object target;

  public final MyKHQRCodeActivity activity;

  /**
   * Callers must pass 0 to 4 here. Any other code reaches the default branch, which casts the
   * binding to PostLoad.KhqrBanner and throws ClassCastException.
   */
  public MyKHQRCodeClickListener(ActivityMyKhqrCodeBinding activityMyKhqrCodeBinding,
      MyKHQRCodeActivity myKHQRCodeActivity, int i) {
    this.action = i;
    this.target = activityMyKhqrCodeBinding;
    this.activity = myKHQRCodeActivity;
  }

  public MyKHQRCodeClickListener(MyKHQRCodeActivity myKHQRCodeActivity, PostLoad.KhqrBanner khqrBanner) {
    this.action = 5;
    this.activity = myKHQRCodeActivity;
    this.target = khqrBanner;
  }

  @Override
  public final void onClick(View v) {
    int i = this.action;
    MyKHQRCodeActivity myKHQRCodeActivity = this.activity;
    Object obj = this.target;
    switch (i) {
      case 0:
        MyKHQRCodeActivity.onSwitchCurrencyClick((ActivityMyKhqrCodeBinding) obj, myKHQRCodeActivity, v);
        break;
      case 1:
        MyKHQRCodeActivity.onSetAmountClick((ActivityMyKhqrCodeBinding) obj, myKHQRCodeActivity, v);
        break;
      case 2:
        MyKHQRCodeActivity.onAmountContainerClick((ActivityMyKhqrCodeBinding) obj, myKHQRCodeActivity, v);
        break;
      case 3:
        MyKHQRCodeActivity.onClearTextClick((ActivityMyKhqrCodeBinding) obj, myKHQRCodeActivity, v);
        break;
      case 4:
        MyKHQRCodeActivity.onConfirmClick((ActivityMyKhqrCodeBinding) obj, myKHQRCodeActivity, v);
        break;
      default:
        MyKHQRCodeActivity$observeViewModel$6.onBannerClick(myKHQRCodeActivity, (PostLoad.KhqrBanner) obj, v);
        break;
    }
  }
}
