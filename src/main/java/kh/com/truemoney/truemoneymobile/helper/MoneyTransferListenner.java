/*
 * Callbacks for a chosen integer amount and a tapped partner item's step, codes and names.
 */
package kh.com.truemoney.truemoneymobile.helper;

public interface MoneyTransferListenner {
    void onClickAmountMoneyTransfer(int amount);
    void onClickItemListParnterMoneyTransfer(
    int stepApp,String code, String name,String nameKh,
    String shortName,String categoryCode
);
}
