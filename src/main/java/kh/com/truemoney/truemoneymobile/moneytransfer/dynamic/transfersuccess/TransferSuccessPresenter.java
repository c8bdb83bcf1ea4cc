/*
 * Implements the empty success Presenter contract and holds no state or behaviour.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.transfersuccess;

public class TransferSuccessPresenter implements TransferSuccessContract.Presenter {
}
