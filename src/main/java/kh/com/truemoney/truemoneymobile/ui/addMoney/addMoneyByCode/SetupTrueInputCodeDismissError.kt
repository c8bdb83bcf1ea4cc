/*
 * Clears the error on its TrueInput each time it is invoked; it takes no arguments.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput

internal class SetupTrueInputCodeDismissError(private val input: TrueInput) : () -> Unit {
  override fun invoke() {
    input.dismissError()
  }
}
