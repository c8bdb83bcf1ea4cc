/*
 * Applies a successful balance load. It marks the UI ready, sets the KYC level from the loaded
 * data and the balance, publishes visibility and the balance to observers, then clears the global
 * refresh flag.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.model.UserBalance
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult

internal suspend fun HomeViewModel.handleBalanceSuccess(
    response: AppDataSourceResult<PostLoad.PostLoadData>,
    userBalance: UserBalance
) {
    uiStateChecker.state = NewUIState.Ready
    // This cast throws unless the response is a Success.
    setupKYCLevel((response as AppDataSourceResult.Success<PostLoad.PostLoadData>).data, userBalance)
    balanceVisible.postValue(true)
    balance.postValue(userBalance)
    GlobalObject.shouldUpdateBalance = false
}
