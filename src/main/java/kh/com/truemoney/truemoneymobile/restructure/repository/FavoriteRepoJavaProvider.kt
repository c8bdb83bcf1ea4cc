/*
 * Builds a FavoriteRepositoryImpl for callers that cannot use injection, passing a Context. At
 * construction it creates one TrueToken, TrueRequestSDK, TrueSetting, EventLogger and
 * TrueRequestHelperImpl. The same instances go to every repository that getRepo returns.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import android.content.Context
import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.restructure.common.helper.TrueRequestHelperImpl
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule
import kh.com.truemoney.truesdkrequest.TrueRequestSDK

class FavoriteRepoJavaProvider(
    private val context: Context
) {
    private val trueToken = TrueToken(context)
    private val requestSDK = TrueRequestSDK(context,
        RequestConfig(context).requestModelMap
    )
    private val trueSetting = TrueSetting(context)
    private val eventLogger: EventLogger = AppModule.provideEventLogger(context)
    /**
     * Built from the same requestSDK and trueToken that are also passed to the repository, so both
     * share one token store and one SDK.
     */
    private val requester = TrueRequestHelperImpl(requestSDK, trueToken, ServerErrorDecoder(trueSetting))


    /**
     * Returns a new repository on each call, but all of them share this provider's dependencies.
     */
    fun getRepo() : FavoriteRepository {
        return FavoriteRepositoryImpl(
            context,
            trueToken,
            requestSDK,
            trueSetting,
            eventLogger,
            requester
        )
    }
}
