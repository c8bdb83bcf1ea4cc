/*
 * Declares the add-money-by-code calls: read the IrTh config list, create a code order from a
 * cash-out code and an mto code, and execute an order by its id.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.AddMoneyByCodeConfig
import kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.IrThCreateOrderResponse
import kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.IrThExecuteOrderResponse
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult

interface FundInRepository {

    suspend fun getIrThConfig(): AppDataSourceResult<List<AddMoneyByCodeConfig>>
    suspend fun createIrThCodeOrder(
        cashOutCode : String,
        mtoCode : String
    ) : AppDataSourceResult<IrThCreateOrderResponse>

    /**
     * Takes only an order id string; the caller must pass the id of the order to run.
     */
    suspend fun executeIrThCodeOrder(
        orderId: String
    ) : AppDataSourceResult<IrThExecuteOrderResponse>
}
