/*
 * Holds one TrueInput and calls its dismissError whenever it is invoked with no arguments.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput

internal class ObserveViewModel2DismissError2(private val input: TrueInput) : () -> Unit {
  override fun invoke() {
    input.dismissError()
  }
}
