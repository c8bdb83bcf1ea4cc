package kh.com.truemoney.truemoneymobile.billpayment.listener;

import android.view.View;

/**
 * Single-method callback that receives the clicked View and an int position.
 */
public interface ItemClickListener {
    void onItemClick(View v, int position);
}
