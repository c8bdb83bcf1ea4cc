/*
 * Bundles a wallet-user flag with the transfer types available to choose.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyTransferInput

data class TransfersTypeOption(
    val isWalletUser: Boolean,
    val transferType: List<MoneyTransferTransferType.TransferType>,
)
