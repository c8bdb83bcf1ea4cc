/*
 * Checks a phone number string against a list of formats for prefix, fourth-digit and
 * minimum-length rules. A format matches when its prefix exactly equals the first three
 * characters.
 */
package kh.com.truemoney.truesdkrequest.phoneNumberFormatValidator

class PhoneNumberValidator(
    private val listOfPhoneNumberFormat: List<PhoneNumberFormatData>,
) {

    fun checkPhoneNumberPrefixValidity(providedPrefix: String): Pair<Boolean, PhoneNumberFormatData?> {
        val phoneNumberFormat = listOfPhoneNumberFormat.find { it.prefix == providedPrefix }

        return if (phoneNumberFormat != null) Pair(true, phoneNumberFormat)
        else Pair(false, null)
    }

    fun isFourthCharIsZero(providedPhoneNumber: String): Boolean {
        return if (providedPhoneNumber.length < 4) false
        else providedPhoneNumber[3] == '0'
    }

    fun isPhoneNumberReachMinLength(providedPhoneNumber: String): Boolean {
        return if (providedPhoneNumber.length < PREFIX_DIGITS) false
        else listOfPhoneNumberFormat.find { it.prefix == providedPhoneNumber.substring(0, PREFIX_DIGITS) }
            ?.run {
                // The result is false when the text is shorter than three characters, no prefix
                // matches, or minDigit is null. With minDigit 6, nine or more characters pass.
                providedPhoneNumber.length >= (minDigit ?: return false) + PREFIX_DIGITS
            } ?: false
    }

    companion object {
        private const val PREFIX_DIGITS = 3
    }
}
