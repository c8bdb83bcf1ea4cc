/*
 * Enumerates eight transaction kinds as plain constants with no attached behaviour.
 */
package kh.com.truemoney.truemoneymobile.transaction_history;

public enum TRANSACTION_TYPE {
    PHONE,
    PIN,
    PROMOTION,
    PAYOUT,
    AUTODEBIT,
    EXCHANGE,
    BALANCEADJUSTMENT,
    TRANSACTION_HISTORY
}
