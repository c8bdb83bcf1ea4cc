package kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.transfercheck;

/**
 * Has no members; the check flow is defined by the Model, Presenter and View interfaces.
 */
public class TransferCheckContract {
}
