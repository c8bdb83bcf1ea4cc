/*
 * Callbacks that report a tapped transfer partner, with its country and mode details, or a tapped
 * amount position.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.listener;

public interface MoneyTransferListenner {
    void onClickItemListParnterMoneyTransfer(int position, String countryCode, String countryName, String countryFlag, String modeName, String modelType);
    void onClickAmountMoneyTransfer(int positon);
}
