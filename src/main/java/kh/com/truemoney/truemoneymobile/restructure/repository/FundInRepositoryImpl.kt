/*
 * Serves the add-money-by-code flow with a code check, an order confirmation by id, and a config
 * list, each sent through the injected AppRequester. Config loading checks the cache first: a copy
 * in TrueProfileNew is reused while its timestamp is at most one day old. Otherwise the list is
 * fetched, stored when non-empty, and returned. The code that writes the timestamp and the expiry
 * check that reads it use the same DatePattern, so both must change together.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.AddMoneyByCodeConfig
import kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.AddMoneyByCodeConfigLocalData
import kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.AddMoneyByIrThCodeCreateOrderParam
import kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.AddMoneyByIrThExecuteOrderParam
import kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.IrThCreateOrderResponse
import kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.IrThExecuteOrderResponse
import kh.com.truemoney.truemoneymobile.utils.DatePattern
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult
import kh.com.truemoney.truesdkrequest.requester.AppRequester
import org.json.JSONArray
import org.json.JSONObject

class FundInRepositoryImpl @Inject constructor(
    private val appRequester: AppRequester,
    private val trueProfileNew: TrueProfileNew
) : FundInRepository {

    private companion object {
        /**
         * 24 × 60 × 60 × 1000 ms, which is how long the cached config stays valid.
         */
        private const val MILLISECONDS_PER_DAY = 86400000L
    }

    /**
     * Uses an English locale so that month and AM/PM text do not follow the device language.
     */
    private fun getCurrentDateWithFormat(format: DatePattern) : String {
        return try {
            SimpleDateFormat(format.format, Locale.ENGLISH).format(Date())
        } catch (exception: Exception) {
            toString()
        }
    }

    /**
     * True only when dateTime parses and more than timeWillExpiredWithin ms have passed. With one
     * day, a stamp 25 hours old gives 90,000,000 > 86,400,000 and is expired, a stamp exactly 24
     * hours old is not, and a future stamp stays fresh. Text that does not match the pattern makes
     * parse throw ParseException, which is not caught here.
     */
    private fun isGivenDateExpiredWithinGivenTime(dateTime: String, timeWillExpiredWithin: Long, fromPattern: DatePattern) : Boolean {
        val pastTime = SimpleDateFormat(
            fromPattern.format,
            Locale.ENGLISH
        ).parse(dateTime)?.time
        return pastTime!= null && (System.currentTimeMillis() - pastTime > timeWillExpiredWithin)
    }

    /**
     * cashOutBy is fixed to "ircode", and the code and MTO code are passed by position, so their
     * order must match the param class's constructor.
     */
    override suspend fun createIrThCodeOrder(
        cashOutCode: String, mtoCode: String
    ): AppDataSourceResult<IrThCreateOrderResponse> {
        return appRequester.request(
            endPoint = "/internal/cash-out/ir/mobile/customer/check",
            method = AppRequester.Method.POST,
            true,
            body = AddMoneyByIrThCodeCreateOrderParam(
                cashOutBy = "ircode", cashOutCode, mtoCode
            ),
            responseType = IrThCreateOrderResponse::class.java
        )
    }

    /**
     * Sends only the order id to the confirm endpoint.
     */
    override suspend fun executeIrThCodeOrder(orderId: String) : AppDataSourceResult<IrThExecuteOrderResponse> {
        return appRequester.request(
            endPoint = "/internal/cash-out/ir/mobile/customer/confirm",
            method = AppRequester.Method.POST,
            true,
            body = AddMoneyByIrThExecuteOrderParam(orderId),
            responseType = IrThExecuteOrderResponse::class.java
        )
    }

    override suspend fun getIrThConfig(): AppDataSourceResult<out List<AddMoneyByCodeConfig>> {
        // Null when nothing has been cached yet, which sends control to the backend branch.
        val configLocalData = trueProfileNew.getAddMoneyByCodeConfigLocalData()
        return when {
            // if config is not null and not expired.
            configLocalData != null && !isGivenDateExpiredWithinGivenTime(
                dateTime = configLocalData.createdAt,
                timeWillExpiredWithin = MILLISECONDS_PER_DAY,
                fromPattern = DatePattern.DayMonthYearTwelveHourTimeByCommaSeparateBySlash
            ) -> {
                // getParameterized keeps AddMoneyByCodeConfig as the element type, whereas a raw
                // List type would leave Gson producing generic maps.
                AppDataSourceResult.Success(
                    Gson().fromJson(
                        configLocalData.addMoneyByCodeConfigJsonString,
                        TypeToken.getParameterized(
                            List::class.java, AddMoneyByCodeConfig::class.java
                        ).type
                    )
                )
            }

            // Get Config from backend.
            else -> {
                appRequester.request(
                    endPoint = "/internal/cash-out/ir/mobile/customer/config",
                    method = AppRequester.Method.GET,
                    true,
                    body = JSONObject(),
                    responseType = JSONArray::class.java
                ).let { appDataSourceResult ->
                    when (appDataSourceResult) {
                        is AppDataSourceResult.Success -> {
                            // The JSONArray is turned back into JSON text and parsed with the same
                            // list type as the cached path.
                            val config = Gson().fromJson<List<AddMoneyByCodeConfig>>(
                                appDataSourceResult.data.toString(),
                                TypeToken.getParameterized(
                                    List::class.java, AddMoneyByCodeConfig::class.java
                                ).type
                            )
                            // if response success and have list,  cache it.
                            if (config.isNotEmpty()) {
                                // An empty list is still returned as success but is not stored, so
                                // the next call fetches again.
                                trueProfileNew.setAddMoneyByCodeConfigLocalData(
                                    AddMoneyByCodeConfigLocalData(
                                        addMoneyByCodeConfigJsonString = config.toJsonString(),
                                        createdAt = getCurrentDateWithFormat(DatePattern.DayMonthYearTwelveHourTimeByCommaSeparateBySlash)
                                    )
                                )
                            }

                            AppDataSourceResult.Success(config)
                        }

                        is AppDataSourceResult.Error -> {
                            // Errors pass through unchanged and leave any older cached copy in
                            // place.
                            appDataSourceResult
                        }
                    }
                }
            }
        }
    }

}
