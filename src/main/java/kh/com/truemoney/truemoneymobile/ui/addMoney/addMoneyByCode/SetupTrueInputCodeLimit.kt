/*
 * Caps the code field at 8 characters. Longer text shows an error and is cut to its first 8
 * characters, then SetupTrueInputCodeLimitDismissError is passed to waitAndDoAction to clear the
 * error.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.TrueInput
import kh.com.truemoney.truemoneymobile.utils.waitAndDoAction

internal class SetupTrueInputCodeLimit(private val input: TrueInput, private val activity: AddMoneyByCodeInputActivity) : (String) -> Unit {
  override fun invoke(text: String) {
    // For example, "123456789" becomes "12345678" with the selection at 8, while text of 8 or
    // fewer characters is left untouched.
    if (text.length > 8) {
      input.showError(activity.getString((R.string.truecode_is_8_digits_please_verify_and_try_again)))
      input.valueText = text.subSequence(0, 8).toString()
      (input.editText).setSelection(8)
      waitAndDoAction(4000, SetupTrueInputCodeLimitDismissError(input))
    }
  }
}
