/*
 * Supplies the money-exchange success screen with the profile's full name, a spaced phone number
 * and an exchange result that starts as null in a StateFlow. The result only gets a value once
 * parseResultData is given a serialized result string.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeSuccess

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm.ForeignExchangeResult
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.extension.toModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MoneyExchangeSuccessViewModel @Inject constructor(
    private val trueProfile: TrueProfile,
): ViewModel() {

    val fullName: String
        get() = trueProfile.getfullName()
    /**
     * Formatted once at construction. The regex groups three digits, three digits and the rest, so
     * "012345678" becomes "012 345 678". Strings without seven digits in a row stay unchanged.
     */
    val phoneNumber: String = trueProfile.getphonenumber().replace(Regex("(\\d{3})(\\d{3})(\\d+)"), "$1 $2 $3")

    private val _foreignExchangeResult =
        MutableStateFlow<ForeignExchangeResult?>(null)
    val foreignExchangeResult: StateFlow<ForeignExchangeResult?> = _foreignExchangeResult.asStateFlow()

    fun extractExchangeRateAndFormat(exchangeRate: String): String {
        // Takes the text after the first "-", strips "KHR" and parses a Double, so "1USD-4100KHR"
        // yields 4100.0. Input without "-" or with a non-numeric remainder throws instead of
        // returning.
        return CurrencyFormat.NoDecimalPointKhr.convert(exchangeRate.split("-")[1].replace("KHR", "").toDouble())
    }

    fun parseResultData(data : String){
        // Replacing the value pushes the parsed result to every collector of
        // foreignExchangeResult.
        _foreignExchangeResult.value = data.toModel(ForeignExchangeResult::class.java)
    }
}
