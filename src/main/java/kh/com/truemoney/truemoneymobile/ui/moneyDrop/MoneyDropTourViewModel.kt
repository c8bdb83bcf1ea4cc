/*
 * Holds the tour screen's state as read-only StateFlows over private mutable ones: the money drop
 * limits from DataLoadRepository and the banner URL from TrueSetting. The activity calls
 * loadBannerImageUrl and loadMoneyDrop to fill them, and saveMoneyDropTourSeen to store a
 * preference flag. The fetch and the preference write run in viewModelScope on the Default
 * dispatcher, so they stop when the view model is cleared.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.model.MoneyDrop
import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MoneyDropTourViewModel @Inject constructor(
    private val dataLoadRepository: DataLoadRepository,
    private val trueSetting: TrueSetting
) :
    ViewModel() {

    fun saveMoneyDropTourSeen(context: Context) {
        // The launch returns at once, so the caller cannot wait for the flag write to finish.
        viewModelScope.launch(Dispatchers.Default) {
            val sharedPreferencesFileHelper = SharedPreferencesFileHelper(context)
            sharedPreferencesFileHelper.putBooleanSharedPreference("isAlreadyLaunchMoneyDropTour", true)

        }
    }

    /**
     * Starts as null, which the activity treats as not loaded.
     */
    private val _moneyDrop = MutableStateFlow<MoneyDrop?>(null)
    val moneyDrop: StateFlow<MoneyDrop?> = _moneyDrop.asStateFlow()

    private val _bannerImageUrl = MutableStateFlow("")
    val bannerImageUrl: StateFlow<String> = _bannerImageUrl.asStateFlow()

    fun loadBannerImageUrl() {
        _bannerImageUrl.update { trueSetting.moneyDropBackgroundUrl }
    }

    fun loadMoneyDrop() {
        viewModelScope.launch(Dispatchers.Default) {
            val response = dataLoadRepository.getMoneyDrop()
            // On failure the previous value stays (null on a first load) and nothing is reported
            // to the UI.
            if (response.isSuccess()) {
                _moneyDrop.value = response.data
            }
        }
    }

}
