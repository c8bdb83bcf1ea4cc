package kh.com.truemoney.truemoneymobile.restructure.common

import kh.com.truemoney.truemoneymobile.restructure.common.model.LocalizedString
import kh.com.truemoney.truemoneymobile.utils.CurrencyType

/**
 * Shared mutable KHQR settings: currency defaults to USD, dual currency is off, and the localized
 * note is optional.
 */
object KHQRConfig {
    var khqrCurrency = CurrencyType.USD
    var isDualCurrencyEnabled = false
    var saveNote: LocalizedString? = null
}
