/*
 * Callback passed to waitAndDoAction by SetupTrueInputCodeLimit that clears the length error on
 * its TrueInput.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput

internal class SetupTrueInputCodeLimitDismissError(private val input: TrueInput) : () -> Unit {
  override fun invoke() {
    input.dismissError()
  }
}
