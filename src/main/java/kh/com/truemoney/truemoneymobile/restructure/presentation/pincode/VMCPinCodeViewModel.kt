/*
 * Sends a PIN through the login repository and turns the callback reply into a LoginResult held in
 * a StateFlow that the screen observes. confirmCode builds a Responses callback and hands it to
 * the repository. When the reply's status code is "success", the callback first saves the tokens
 * through storeToken and then publishes Success. "authentication_fail" publishes AuthFailure with
 * the status object, any other reply or a parse error becomes UnknownFailure, and onFail becomes
 * NetworkFailure. The fingerprint and language properties read preferences again on every access
 * instead of caching them.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.pincode

import dagger.hilt.android.lifecycle.HiltViewModel
import java.security.GeneralSecurityException
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.TokenModel
import kh.com.truemoney.truemoneymobile.restructure.presentation.base.NewBaseViewModel
import kh.com.truemoney.truemoneymobile.restructure.repository.LoginRepository
import kh.com.truemoney.truesdkrequest.Responses
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

@HiltViewModel
class VMCPinCodeViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val trueSetting: TrueSetting,
    private val trueToken: TrueToken,
    private val trueProfile: TrueProfile,
) : NewBaseViewModel() {

    /**
     * Only this view model writes the state; the screen reads it through the read-only uiState.
     */
    private val _uiState = MutableStateFlow(VMCUIState())
    val uiState: StateFlow<VMCUIState> = _uiState.asStateFlow()

    val fingerprint: String
        get() = trueProfile.getfinger()
    val language: String
        get() = trueSetting.getLanguage()

    /**
     * Copies the access token, refresh token, correlation id and access-token expiry from the
     * reply's "data" object into a TokenModel, then saves each one. A null reply does nothing. A
     * missing "data" object or key makes org.json throw JSONException, which the catch in
     * confirmCode turns into UnknownFailure.
     */
    private fun storeToken(jsonObject: JSONObject?) {
        jsonObject ?: return

        val data = jsonObject.getJSONObject("data")

        val tokenModel = TokenModel().apply {
            access_token = data.getString("access_token")
            refresh_token = data.getString("refresh_token")
            correlationId = data.getString("correlation_id")
            expires_in = data.getString("access_token_expires_in")
        }

        // The first save that throws GeneralSecurityException skips the saves after it, and the
        // exception is passed on to the caller.
        try {
            trueToken.saveToken(tokenModel)
            trueToken.saveRefreshToken(tokenModel)
            trueToken.saveCorrelationId(tokenModel)
            trueToken.saveToken_expires_in(tokenModel)
        } catch (e: GeneralSecurityException) {
            throw e
        }
    }

    fun confirmCode(pin: String) {

        val requestConfirmProcess = object : Responses {

            // If "status" is absent, getJSONObject throws and the catch at the end reports
            // UnknownFailure with the raw reply.
            override fun onSuccess(response: JSONObject?) {
                try {
                    val statusObject = response?.getJSONObject("status")

                    // equals is called on a nullable String, so a null reply or status yields
                    // false rather than throwing, and control falls through to the next check.
                    val isSuccess = statusObject?.getString("code").equals("success")
                    if (isSuccess) {

                        // Tokens are stored before Success is published, so observers reacting to
                        // Success find them saved. If storing throws, including the rethrown
                        // GeneralSecurityException, the catch publishes UnknownFailure instead.
                        storeToken(response)
                        _uiState.update {
                            it.copy(loginResult = LoginResult.Success)
                        }
                        return
                    }

                    val isAuthFailed = statusObject?.getString("code").equals("authentication_fail")
                    if (isAuthFailed) {
                        // isAuthFailed can only be true when statusObject is non-null, so this
                        // return only narrows its type for the AuthFailure constructor.
                        statusObject ?: return
                        _uiState.update {
                            it.copy(loginResult = LoginResult.AuthFailure(statusObject))
                        }
                        return
                    }

                    // A null reply that matched neither code leaves the state unchanged.
                    response ?: return
                    _uiState.update {
                        it.copy(loginResult = LoginResult.UnknownFailure(response))
                    }

                } catch (e: Exception) {
                    // Any parse or save failure ends here and is reported as UnknownFailure
                    // carrying the raw reply; with a null reply nothing is published.
                    response?.let { failed ->
                        _uiState.update {
                            it.copy(loginResult = LoginResult.UnknownFailure(failed))
                        }
                    }
                }
            }

            // A null error object leaves the state unchanged, so the screen sees no result for
            // that attempt.
            override fun onFail(volleyError: JSONObject?) {
                volleyError ?: return
                _uiState.update {
                    it.copy(loginResult = LoginResult.NetworkFailure(volleyError))
                }
            }
        }

        loginRepository.confirmPinCode(pin, requestConfirmProcess)
    }

    fun saveLanguage(language: String) {
        trueSetting.saveLanguage(language)
    }
}
