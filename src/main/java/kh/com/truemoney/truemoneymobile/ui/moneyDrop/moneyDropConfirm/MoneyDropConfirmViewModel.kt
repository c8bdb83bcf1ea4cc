package kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropConfirm

import androidx.lifecycle.MutableLiveData
import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel

/**
 * Keeps the check model in LiveData, which the confirm activity sets from its intent and observes.
 */
class MoneyDropConfirmViewModel : BaseViewModel() {
    var createLinkCheck: MutableLiveData<CreateLinkCheckModel> = MutableLiveData()
}
