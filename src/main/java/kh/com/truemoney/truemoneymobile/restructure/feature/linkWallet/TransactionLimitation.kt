/*
 * Pairs an amount and a count with their maximums, all required non-null Ints.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet

data class TransactionLimitation(val amount: Int, val count: Int, val maxAmount: Int, val maxCount: Int)
