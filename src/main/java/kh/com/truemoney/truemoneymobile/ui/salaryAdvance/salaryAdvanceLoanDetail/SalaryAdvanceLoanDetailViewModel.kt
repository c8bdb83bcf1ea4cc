/*
 * Loads the user's balance for a salary advance loan detail screen and exposes it together with a
 * salary advance record held in the local profile store. getInitialData fetches the balance on a
 * background dispatcher, then switches to the main thread to store it, set the shared
 * UIStateChecker to Ready and publish the record. If the fetch fails, it sets an Error state
 * instead. init registers that checker with a context.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceLoanDetail

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truesdkrequest.requester.TrueServerError
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.common.model.UserBalance
import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository
import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SalaryAdvanceLoanDetailViewModel @Inject constructor(
  private val dataLoadRepo: DataLoadRepository,
  private val trueProfileNew: TrueProfileNew
) : BaseViewModel() {

  /**
   * Set only after a successful fetch, so it stays null until then or after a failure.
   */
  var userBalance: UserBalance? = null
    private set
  var salaryAdvancement = MutableLiveData<PostLoad.SalaryAdvancement>()
  private val uiStateChecker = UIStateChecker()

  fun getInitialData(context: Context) {
    viewModelScope.launch(Dispatchers.Default) {
      val userBalanceResponse = dataLoadRepo.retrieveUserBalance()
      // Success needs both no error and non-null data.
      if (userBalanceResponse.error==null && userBalanceResponse.data!=null) {
        // LiveData.value may only be assigned on the main thread.
        withContext(Dispatchers.Main) {
          userBalance =  userBalanceResponse.data
          uiStateChecker.state = NewUIState.Ready
          salaryAdvancement.value =
            trueProfileNew.retrieve("salary.advance",
              PostLoad.SalaryAdvancement::class.java)
        }
      }
      else {
        withContext(Dispatchers.Main) {
          // A response with neither an error nor data gets this fallback error.
          uiStateChecker.state = NewUIState.Error(
            userBalanceResponse.error?:TrueServerError.UnHandledError("No balance", "", ""))
        }
      }
    }
  }

  fun init(context: Context){
    uiStateChecker.register(context)
  }



}
