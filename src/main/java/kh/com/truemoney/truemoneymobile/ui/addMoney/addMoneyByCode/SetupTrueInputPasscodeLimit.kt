/*
 * Does the same as SetupTrueInputCodeLimit for the passcode field: text over 8 characters shows
 * the passcode error and is trimmed to 8, then SetupTrueInputPasscodeLimitDismissError is queued
 * to clear it.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput
import kh.com.truemoney.truemoneymobile.utils.waitAndDoAction

internal class SetupTrueInputPasscodeLimit(private val input: TrueInput, private val activity: AddMoneyByCodeInputActivity) : (String) -> Unit {
  override fun invoke(text: String) {
    if (text.length > 8) {
      input.showError(activity.getString(R.string.passcode_is_8_digits_please_verify_and_try_again))
      // The guard ensures at least 9 characters, so subSequence(0, 8) always has 8 characters to
      // take.
      input.valueText = text.subSequence(0, 8).toString()
      (input.editText).setSelection(8)
      waitAndDoAction(4000, SetupTrueInputPasscodeLimitDismissError(input))
    }
  }
}
