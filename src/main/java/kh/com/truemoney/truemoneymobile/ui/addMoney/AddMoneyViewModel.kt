/*
 * Builds the list of add-money-by-code entries for the add money screen, and separately fetches
 * and stores the user's bank list. generateAddMoneyByCodeItemList starts with a fixed TrueCode
 * entry, then appends one entry for each remote config that passes the TMN_TH filter, and emits
 * the finished list once on a shared flow. While the configs load, the shared uiStateChecker is
 * switched between loading and ready on the main thread. requestListBank works on its own: it
 * posts a listBank request and saves any bank list that comes back into TrueProfile.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.security.GeneralSecurityException
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.repository.FundInRepository
import kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.AddMoneyByCodeConfig
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONObject

@HiltViewModel
class AddMoneyViewModel @Inject constructor(
    private val fundInRepository: FundInRepository,
    private val serverErrorDecoder: ServerErrorDecoder
) : ViewModel() {

    companion object {
        /**
         * Matched as a substring of mtoCode, not compared for equality.
         */
        private const val TMN_TH = "TMN_TH"
    }

    /**
     * With no replay or buffer, a list emitted while nothing is collecting is dropped, so
     * collectors should subscribe before generation runs.
     */
    private val _addMoneyByCodeItemList = MutableSharedFlow<List<AddMoneyByCodeItem>>()
    val addMoneyByCodeItemList: SharedFlow<List<AddMoneyByCodeItem>> = _addMoneyByCodeItemList.asSharedFlow()

    internal val uiStateChecker = UIStateChecker()

    /**
     * Returns an empty list unless the repository reports Success, so on failure the caller ends
     * up with only the TrueCode entry.
     */
    private suspend fun getAddMoneyByCodeConfig(): List<AddMoneyByCodeConfig> {
        val addMoneyByCodeConfigList = arrayListOf<AddMoneyByCodeConfig>()

        // The caller runs on Dispatchers.Default, so UI state changes are moved to Main.
        withContext(Dispatchers.Main) {
            uiStateChecker.setLoading()
        }
        when (val result = fundInRepository.getIrThConfig()) {
            is AppDataSourceResult.Success -> {
                result.data.toJsonString()
                withContext(Dispatchers.Main) {
                    uiStateChecker.setReady()
                }
                addMoneyByCodeConfigList.addAll(result.data)
            }
            is AppDataSourceResult.Error -> {
                // Ready is restored on Error as well, so the loading state ends on both outcomes.
                withContext(Dispatchers.Main) {
                    uiStateChecker.setReady()
                }
            }
            else -> {}
        }

        return addMoneyByCodeConfigList
    }

    fun generateAddMoneyByCodeItemList(context: Context) {
        // Work runs off the main thread, and the given context is used there for string lookups
        // and localization.
        viewModelScope.launch(Dispatchers.Default) {
            val addMoneyByCodeItemList = arrayListOf<AddMoneyByCodeItem>().apply {
                add(
                    AddMoneyByCodeItem(AddMoneyByCodeType.TrueCode,
                        R.drawable.ic_truecode,
                        title = context.getString(R.string.truemoney_cambodia),
                        subTitle = context.getString(R.string.you_got_a_truecode_from_someone_in_cambodia),
                        isShowImageArrow = true
                    )
                )
            }
            // For example, a config with mtoCode "TMN_TH_1" and isEnabled true is added, while a
            // null mtoCode or a null or false isEnabled is skipped, because the "== true" checks
            // treat null as false.
            getAddMoneyByCodeConfig().forEach {
                if (it.mtoCode?.contains(TMN_TH) == true && it.isEnabled == true) {
                    addMoneyByCodeItemList.add(
                        AddMoneyByCodeItem(
                            AddMoneyByCodeType.IrTh,
                            imageUrl = it.logo,
                            title = it.title?.getLocalized(context),
                            subTitle = it.subTitle?.getLocalized(context),
                            isShowImageArrow = true,
                            addMoneyByCodeConfig = it
                        )
                    )
                }
            }
            // toList emits a read-only copy instead of the mutable builder list.
            _addMoneyByCodeItemList.emit(addMoneyByCodeItemList.toList())
        }
    }

    fun register(context: Context) {
        uiStateChecker.register(context)
    }

    fun requestListBank(context: Context) {
        val trueToken = TrueToken(context)
        var accessToken: String? = null
        // If reading the tokens throws GeneralSecurityException, accessToken stays null and the
        // request is still sent without a token.
        try {
            trueToken.scCode
            accessToken = trueToken.accessToken
        } catch (exception: GeneralSecurityException) {
            exception.toString()
        }
        val componentsObject = JSONObject()
        val listBankObject = JSONObject()
        // The request body is {"listBank":{}}.
        componentsObject.put("listBank", listBankObject)
        val app = TrueRequestSDK(
            context, RequestConfig(context).requestModelMap
        )
        // Sent unsigned to the path_post_load endpoint, with the result delivered through the
        // Responses callback.
        app.requestServicesMethodPOSTNoSignature(
            context.getString(R.string.path_post_load),
            componentsObject.toString(),
            accessToken,
            object : Responses {
                override fun onSuccess(response: JSONObject?) {
                    try {
                        val gson = Gson()
                        val loadResponse = gson.fromJson(
                            response.toString(), PostLoad.PostLoadResponse::class.java
                        )
                        // The list is saved only when both data and listBank are present, and any
                        // parse exception is caught and dropped.
                        loadResponse?.data?.listBank?.let { TrueProfile(context).saveListBank(it) }
                    } catch (exception: Exception) {
                        exception.toString()
                    }
                }

                // On failure nothing is saved.
                override fun onFail(volleyError: JSONObject?) {

                }
            })
    }


}
