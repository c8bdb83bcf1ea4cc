/*
 * Holds the parsed drop detail as LiveData. The reveal activity sets it from its intent and
 * observes it.
 */
package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropGiftReveal

import androidx.lifecycle.MutableLiveData
import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel

class MoneyDropGiftRevealViewModel : BaseViewModel() {
    var giftHistoryDetail : MutableLiveData<MoneyDropHistoryDetail.MoneyDropHistoryDetailModel> = MutableLiveData()
}
