/*
 * Callback queued by SetupTrueInputPasscodeLimit that dismisses the passcode length error on its
 * TrueInput.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput

internal class SetupTrueInputPasscodeLimitDismissError(private val input: TrueInput) : () -> Unit {
  override fun invoke() {
    input.dismissError()
  }
}
