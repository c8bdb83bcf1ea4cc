/*
 * Single-method callback that receives two int arguments, checkBtn and checkListPosition.
 */
package kh.com.truemoney.truemoneymobile.billpayment.listener;

public interface BillPayListenner {
    void onClickCellRecyclerView(int checkBtn, int checkListPosition);
}
