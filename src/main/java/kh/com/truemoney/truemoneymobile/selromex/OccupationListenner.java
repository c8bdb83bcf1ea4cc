package kh.com.truemoney.truemoneymobile.selromex;

/**
 * Tap on a row of the occupation list; the argument is the row's position.
 */
public interface OccupationListenner {
    void onClickAmountMoneyTransfer(int position);
}
