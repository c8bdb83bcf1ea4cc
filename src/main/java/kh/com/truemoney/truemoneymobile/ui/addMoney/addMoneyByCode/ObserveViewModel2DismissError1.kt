/*
 * A no-argument callback that clears the error shown on the TrueInput it was built with.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput

internal class ObserveViewModel2DismissError1(private val input: TrueInput) : () -> Unit {
  override fun invoke() {
    input.dismissError()
  }
}
