/*
 * The replay categories parseAppLink assigns; none means the link was unclassified.
 */
package kh.com.truemoney.truemoneymobile.repeat_txn;

enum TRANSACTION_TYPE {
    moneytransfer_phone,
    moneytransfer,
    transfer_partner,
    billpayment,
    pin,
    pinless,
    none;
}
