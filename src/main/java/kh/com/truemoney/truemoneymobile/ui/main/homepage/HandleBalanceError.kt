/*
 * Reports a failed balance load by passing the result's error to the UI state checker.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult

internal suspend fun HomeViewModel.handleBalanceError(response: AppDataSourceResult<PostLoad.PostLoadData>) {
    // The caller must pass an Error result, since any other result makes this cast throw.
    uiStateChecker.setError((response as AppDataSourceResult.Error).error)
}
