/*
 * Runs the DRABELIO identity check using the client config from the server's initialize response,
 * and suspends the calling coroutine until the SDK reports back. verify builds a ZLZRequest with
 * the config, context, a public key, a locale and a config archive name, then passes it to the
 * facade singleton. The callback resumes once, with Success on completion, UserStopped for two
 * interrupt codes and Error with the code for any other interrupt.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.content.Context

import com.ap.drabelio.hummer.api.IZLZCallback
import com.ap.drabelio.hummer.api.ZLZFacade
import com.ap.drabelio.hummer.api.ZLZRequest
import com.ap.drabelio.hummer.api.ZLZResponse

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.InstantKYCServerInitializeResponse

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Runs the DRABELIO SDK with the server's client config and turns its callback into a verification
 * state.
 */
class DrabelioVerifier @Inject constructor(private val context: Context, private val trueSetting: TrueSetting): InstantKYCVerifier {

    /**
     * Reads meta info through the static facade with the injected context and does not depend on
     * verify having run.
     */
    override fun getMetaInfo(): String? {
        return ZLZFacade.getMetaInfo(context)
    }

    override suspend fun verify(
        initializeResponse: InstantKYCServerInitializeResponse
    ): InstantKYCVerifier.InstantKYCVerificationState? {
        val request = ZLZRequest()
        request.zlzConfig = initializeResponse.clientConfig
        request.bizConfig.put("zlzContext", context)
        request.bizConfig.put("public_key", context.getString(R.string.drabelio_public_key))
        // Only an exact "en" keeps English. Any other language value, for example "km", is sent as
        // "km-KH".
        request.bizConfig.put("zlzLocale", if(!trueSetting.language.equals("en")) "km-KH" else "en")
        request.bizConfig.put("chameleon_config_path", "config_realId_native-20230608.zip")

        // The coroutine stays suspended until one of the two callbacks fires, and each path
        // resumes it exactly once.
        return suspendCoroutine {
            ZLZFacade.getInstance().start(request, object : IZLZCallback {
                override fun onCompleted(response: ZLZResponse?) {
                    // The response is not inspected, so every completion counts as Success.
                    it.resume(InstantKYCVerifier.InstantKYCVerificationState.Success)
                }

                override fun onInterrupted(response: ZLZResponse?) {
                    val errorCode = response?.retCode ?: ""
                    // These codes are reported as the user stopping the verification
                    if(errorCode == "Z2002"
                        || errorCode == "Z2001") {
                        it.resume(InstantKYCVerifier.InstantKYCVerificationState.UserStopped)
                        // The early return stops the Error resume from also running, because a
                        // second resume on the same continuation throws.
                        return
                    }
                    it.resume(InstantKYCVerifier.InstantKYCVerificationState.Error(errorCode))
                }
            })
        }
    }
}
