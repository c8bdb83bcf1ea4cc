/*
 * Holds the state of a two-way USD/KHR exchange screen: the source currency, the fetched rate
 * pair, the converted amount and the rate to show, each exposed as a read-only StateFlow.
 * getExchangeRate loads the rates from the repository off the main thread, then on the main thread
 * publishes them and sets the UI state checker to Ready or Error. Conversions and the displayed
 * rates read the latest rate pair, so until it arrives they work with 0.0.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository
import kh.com.truemoney.truemoneymobile.utils.CurrencyFormat
import kh.com.truemoney.truemoneymobile.utils.CurrencyType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MoneyExchangeViewModel @Inject constructor(
    private val dataLoadRepository: DataLoadRepository
) : ViewModel() {

    private val _sourceCurrency = MutableStateFlow(CurrencyType.USD)
    val sourceCurrency: StateFlow<CurrencyType> = _sourceCurrency.asStateFlow()
    /**
     * Stays null until getExchangeRate gets data, so getBuyRate and getSellRate return 0.0 before
     * then.
     */
    private val _exchangeRate: MutableStateFlow<ExchangeRateViewData?> = MutableStateFlow(null)
    val exchangeRate: StateFlow<ExchangeRateViewData?> = _exchangeRate.asStateFlow()
    private val _convertedAmount = MutableStateFlow(0.0)
    val convertedAmount: StateFlow<Double> = _convertedAmount.asStateFlow()
    private val _exchangeRateAmount = MutableStateFlow(0.0)
    val exchangeRateAmount: StateFlow<Double> = _exchangeRateAmount.asStateFlow()
    private val uiStateChecker = UIStateChecker()

    /**
     * Riel is divided by the sell rate: 41000 KHR at a sell rate of 4100 gives 10.0 USD.
     */
    private fun convertKhrToUsd(amount: Double) {
        _convertedAmount.update {
            val amountKhr = amount
            val sellRate = getSellRate()
            amountKhr / sellRate
        }
    }

    /**
     * Dollars are multiplied by the buy rate: 10 USD at a buy rate of 4000 gives 40000.0 KHR.
     */
    private fun convertUsdToKhr(amount: Double) {
        _convertedAmount.update {
            val amountUsd = amount
            val buyRate = getBuyRate()
            buyRate * amountUsd
        }
    }

    /**
     * The direction follows the current source currency, and the result goes to convertedAmount.
     */
    fun calculateConvertedAmount(amount: Double) {
        when (sourceCurrency.value) {
            CurrencyType.KHR -> convertKhrToUsd(amount)
            CurrencyType.USD -> convertUsdToKhr(amount)
            else -> {}
        }
    }

    fun getBuyRate(): Double = exchangeRate.value?.buyRate?.toDouble() ?: 0.0

    /**
     * For a KHR target it shows what one dollar buys, the buy rate without decimals; for a USD
     * target it shows "1.0".
     */
    fun getPlaceholderConvertedAmount(): String = when (getTargetCurrency()) {
        CurrencyType.KHR -> CurrencyFormat.NoDecimalPointKhr.convert(getBuyRate())
        CurrencyType.USD -> "1.0"
    }

    fun getSellRate(): Double = exchangeRate.value?.sellRate?.toDouble() ?: 0.0

    fun getTargetCurrency(): CurrencyType = when (sourceCurrency.value) {
        CurrencyType.KHR -> CurrencyType.USD
        CurrencyType.USD -> CurrencyType.KHR
    }

    fun register(context: Context) {
        uiStateChecker.register(context)
    }

    /**
     * Shows the same rate that the conversion for the current source uses: sell for KHR, buy for
     * USD.
     */
    fun updateExchangeRateAmount() {
        when (sourceCurrency.value) {
            CurrencyType.KHR -> {
                _exchangeRateAmount.value = getSellRate()
            }
            CurrencyType.USD -> {
                _exchangeRateAmount.value = getBuyRate()
            }
            else -> {}
        }
    }

    /**
     * The rate for the new source is set before the flip, giving the same value
     * updateExchangeRateAmount would give afterwards; convertedAmount is not recomputed here.
     */
    fun updateSourceCurrency() {
        when (sourceCurrency.value) {
            CurrencyType.KHR -> {
                _exchangeRateAmount.value = getBuyRate()
                _sourceCurrency.update { CurrencyType.USD }
            }
            CurrencyType.USD -> {
                _exchangeRateAmount.value = getSellRate()
                _sourceCurrency.update { CurrencyType.KHR }
            }
            else -> {}
        }
    }

    /**
     * Renamed on the JVM so it does not clash with the generated getter of the exchangeRate
     * property.
     */
    @JvmName("getExchangeRate_2")
    fun getExchangeRate() {
        uiStateChecker.state = NewUIState.Loading
        viewModelScope.launch(Dispatchers.Default) {
            val response = dataLoadRepository.getExchangeRate()
            response.data?.let {
                withContext(Dispatchers.Main) {
                    uiStateChecker.state = NewUIState.Ready
                    _exchangeRate.value =
                        ExchangeRateViewData(it.date, it.dataDetail.sellRate, it.dataDetail.buyRate)
                }
            } ?: run {
                withContext(Dispatchers.Main) {
                    response.error?.let {
                        uiStateChecker.state = NewUIState.Error(it)
                    }
                }
            }
        }
    }
}
