/*
 * Turns a transaction-success JSON payload into the rows of a success screen, and lets the user
 * add the order to favorites, save the receipt as an image or share it. setup must run first. It
 * stores the order id and payload, picks a row builder by service type, publishes the result to
 * generatedData and logs analytics events. saveReceipt and shareReceipt render a bitmap from the
 * stored payload on the main thread, either from a TransactionReceiptView laid out in code or from
 * a snapshot of the passed layout. addFavorite reports its progress through uiStateChecker and
 * isAddFavoriteSuccess.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.restructure.common.ServiceSuccessActivity.ServiceType
import kh.com.truemoney.truemoneymobile.restructure.common.logging.BankSuccessLog
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.logging.MoneyTransferP2PSuccessLog
import kh.com.truemoney.truemoneymobile.restructure.common.logging.MoneyTransferTNTSuccessLog
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppSharingManager
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule
import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepository
import kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory.TransactionReceiptMapper
import kh.com.truemoney.truemoneymobile.restructure.ui.transactionHistory.TransactionReceiptView
import kh.com.truemoney.truemoneymobile.ui.addMoney.addMoneyByCode.IrThExecuteOrderResponse
import kh.com.truemoney.truemoneymobile.utils.displayWithCurrency
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

@HiltViewModel
class ServiceSuccessViewModel @Inject constructor(
    private val favoriteRepo: FavoriteRepository,
    private val eventLogger: EventLogger
) : ViewModel() {

    /**
     * Set only by setup. While it is null, addFavorite does nothing. It is also passed to the
     * receipt mapper when the new-design bitmap is built.
     */
    var orderId : String? = null
        private set

    /**
     * Payload kept by setup. When it is null, every section builder returns an empty list and no
     * receipt bitmap can be made.
     */
    private var userSuccessData :JSONObject ? = null

    /**
     * Starts as null. It stays null when setup gets an unknown service type, finds no dataDetail
     * for a money transfer, or cannot parse the IrTh response.
     */
    private val _generatedData = MutableStateFlow<ServiceSuccess?>(null)
    val generatedData = _generatedData.asStateFlow()

    /**
     * Has no replay or buffer, so a true emitted while nothing collects is dropped. The screen
     * must already be collecting when addFavorite finishes.
     */
    private val _isAddFavoriteSuccess = MutableSharedFlow<Boolean>()
    val isAddFavoriteSuccess = _isAddFavoriteSuccess.asSharedFlow()

    /**
     * Emits true only after a bitmap was built and stored. As with the favorite flow, an emission
     * with no collector is lost.
     */
    private val _onSavedReceipt  = MutableSharedFlow<Boolean>()

    val onSavedReceipt  = _onSavedReceipt.asSharedFlow()

    /**
     * Registered with the screen's context in setup. addFavorite moves it through Loading, then
     * Error or Ready.
     */
    internal val uiStateChecker = UIStateChecker()

    /**
     * This function will either take a screenshot of mainLayout by View class extension
     * Or will create a TransactionReceiptView instance and paint a new view
     * */
    private fun createSavableSuccessScreen(context: Context, parentWidth : Int, mainLayout : View): Bitmap? {
        // Gives null when setup has not stored a payload. Otherwise the mapper decides whether the
        // payload gets the redrawn receipt or a plain snapshot of the screen.
        return userSuccessData?.let { userSuccessData ->
              if(TransactionReceiptMapper(context).checkIsServiceCompatibleWithNewDesign(userSuccessData)){
                 generateReceiptViewBitmap(context, userSuccessData, parentWidth)
            } else {
                try {
                     // drawToBitmap throws when the view has not been laid out. The catch turns
                     // that into null, so save and share then stop without output.
                     mainLayout.drawToBitmap()
                } catch (e : Exception){
                     null
                }
            }
        }
    }

    private fun generateReceiptViewBitmap(context: Context, userSuccessData : JSONObject, parentWidth: Int): Bitmap? {
            val transactionReceiptView = TransactionReceiptView(context)

            // When the payload cannot be mapped, no bitmap is produced, and the calling save or
            // share ends early.
            val mappedTransactionReceiptView = TransactionReceiptMapper(context).mapFromSuccessResponse(userSuccessData,orderId) ?: return null

            // The view is set up in code and never attached to a window, so its size comes only
            // from the width given to toBitmap below.
            transactionReceiptView.setupView(
                imageLoader = ActivityModule().provideTrueImageLoader(context),
                transactionReceiptView = mappedTransactionReceiptView,
                shouldSetBackground = true
            )

            // The width is the live width of the screen's main layout, read on the main thread by
            // the caller.
            return transactionReceiptView.toBitmap(parentWidth)

    }

    /**
     * Builds Bank Transfer rows. Each entry of "sections" starts with a divider, followed by one
     * row per key. Each key must contain "#", because the label is the piece after the first "#".
     * Example: sections [{"1#Name":"A","2#Account":"B"}] gives [divider, (Name, A, bank logo),
     * (Account, B)].
     */
    private fun generateSections(context: Context): List<ServiceSuccessItem> {
        return userSuccessData?.let { activity ->
            val sections = activity.optJSONArray("sections") ?: return emptyList()
            val total = activity.optString("total")
            val bank = activity.optJSONObject("title")?.optString("image") ?: ""
            val list = mutableListOf<ServiceSuccessItem>()
            (0 until sections.length()).forEach {
                list.add(ServiceSuccessItem(isDivider = true))
                val item = sections.optJSONObject(it)
                val keys = item.keys()
                keys.forEach { fullKey ->
                    val key = fullKey.split("#")[1]
                    val value = item.optString(fullKey)
                    // Index 0 is always the first divider, so only the row at index 1, the first
                    // entry of the first section, carries the bank image.
                    if (list.size < 2) {
                        list.add(ServiceSuccessItem(key, value, bank))
                    } else {
                        list.add(ServiceSuccessItem(key, value))
                    }
                }
            }
            // With dual currency on, the total row goes three places before the end. Example: 6
            // rows means it is inserted at index 3, ahead of the last three rows. The list must
            // then hold at least three rows. Otherwise the total row is appended last.
            if (KHQRConfig.isDualCurrencyEnabled) {
                list.add(list.count() - 3,
                    ServiceSuccessItem(context.getString(R.string.total_payment), total,
                        isMainValue = true
                    )
                )
            } else {
                list.add(
                    ServiceSuccessItem(context.getString(R.string.total_payment), total,
                        isMainValue = true
                    )
                )
            }

            // optString yields "" for a missing key and "null" for a JSON null, so both are
            // filtered. Only a real value adds the exchange-deduction row after the total.
            val totalPayment = activity.optString("totalPaid").takeIf { it?.isNotEmpty() == true && it != "null" }
            if (totalPayment != null) {
                list.add(
                    ServiceSuccessItem(
                        specialItem = SpecialSuccessItem.ExchangeDeduction(totalPayment)
                    )
                )
            }
            list
        } ?: emptyList()
    }

    /**
     * Fixed Fund In layout built from the parsed response: a header row with the code-to-wallet
     * icon, passcode, both phone numbers, then a divider. The three money rows each join the
     * response currency and a formatKhr value.
     */
    private fun generateSectionsIRTH(
        context: Context, irThExecuteOrderResponse: IrThExecuteOrderResponse
    ): List<ServiceSuccessItem> {
        val list = listOf(
            ServiceSuccessItem(
                context.getString(R.string.fund_in),
                context.getString(R.string.from_th_code_to_wallet),
                R.drawable.ic_code_to_wallet
            ), ServiceSuccessItem(
                context.getString(R.string.passcode), irThExecuteOrderResponse.cashOutCode
            ), ServiceSuccessItem(
                context.getString(R.string.sender_phone_number),
                irThExecuteOrderResponse.senderPhone
            ), ServiceSuccessItem(
                context.getString(R.string.receiver_phone_number),
                irThExecuteOrderResponse.receiverPhone
            ), ServiceSuccessItem(isDivider = true),
            ServiceSuccessItem(
                context.getString(R.string.amount),
                "${irThExecuteOrderResponse.currency} ${
                    irThExecuteOrderResponse.amount?.let { it.formatKhr() }
                }"
            ), ServiceSuccessItem(
                context.getString(R.string.fee),
                "${irThExecuteOrderResponse.currency} ${
                    irThExecuteOrderResponse.fee?.let { it.formatKhr() }
                }"
            ), ServiceSuccessItem(
                context.getString(R.string.total_payment),
                "${irThExecuteOrderResponse.currency} ${
                    irThExecuteOrderResponse.totalAmount?.let { it.formatKhr() }
                }", isMainValue = true
            )
        )
        return list
    }

    /**
     * Builds Money Transfer rows from "dataDetail". The "to" field chooses between a receiver
     * layout with name, phone and note, and a security-code layout.
     */
    private fun generateSectionsMoneyTransfer(context: Context): List<ServiceSuccessItem> {
        return userSuccessData?.let { activity ->
            val dataDetail =
                activity.optJSONObject("dataDetail") ?: return emptyList()
            val list = mutableListOf<ServiceSuccessItem>()

            val type = activity.optString("to")
            val phone = dataDetail.optString("receiverPhone")
            // Splits the first three digit groups with spaces. Example: "012345678" becomes "012
            // 345 678". A number of fewer than seven digits is left unchanged.
            val formattedPhone = phone.replace(Regex("(\\d{3})(\\d{3})(\\d+)"), "$1 $2 $3")
            val amount = dataDetail.optString("amount") ?: ""
            val currency = dataDetail.optString("currency") ?: ""
            val fee = dataDetail.optString("senderCharge") ?: ""
            val total = dataDetail.optString("totalAmount") ?: ""
            val note = dataDetail.optString("initiatorNote") ?: ""

            // Any "to" value containing T, other than the non-member "NT", gets the name, phone and
            // note layout. All others get the security-code layout.
            if (type.contains("T") && type != "NT") {
                val bank = dataDetail.optString("imageUrl") ?: ""
                val receiverName = dataDetail.optString("receiverName") ?: ""
                list.add(
                    ServiceSuccessItem(
                        context.getString(R.string.transferred), receiverName,
                        bank
                    )
                )
                list.add(
                    ServiceSuccessItem(
                        context.getString(R.string.phone_num), formattedPhone
                    )
                )
                // The note row is skipped when the note is empty or is the JSON-null text "null".
                if (note != "null" && note.isNotEmpty()) {
                    list.add(
                        ServiceSuccessItem(
                            context.getString(R.string.noted), note
                        )
                    )
                }
                // In this layout the note sits above the divider. In the security-code layout it
                // comes after the divider.
                list.add(ServiceSuccessItem(isDivider = true))
                list.add(
                    ServiceSuccessItem(
                        context.getString(R.string.amount),
                        amount.displayWithCurrency(currency)
                    )
                )
                list.add(
                    ServiceSuccessItem(
                        context.getString(R.string.fee_report),
                        fee.displayWithCurrency(currency)
                    )
                )

                list.add(
                    ServiceSuccessItem(
                        context.getString(R.string.total_amount),
                        total.displayWithCurrency(currency),
                        isMainValue = true
                    )
                )

            } else {
                // Expiry and image are read as text, with no null handling. The TrueCode row heads
                // the list with the logo, and the closing AdditionalTrueCodeInfo row comes after
                // the total.
                val securityCode = dataDetail.optString("securityCode")
                val expireDate = dataDetail.optString("securityCodeExpireDate")
                val bank = dataDetail.optString("imageUrl")
                list.add(
                    ServiceSuccessItem(
                        specialItem =
                        SpecialSuccessItem.TrueCode(securityCode, expireDate),
                        logoUrl = bank
                    )
                )
                list.add(
                    ServiceSuccessItem(
                        context.getString(R.string.transferred), formattedPhone
                    )
                )
                list.add(ServiceSuccessItem(isDivider = true))
                if (note != "null" && note.isNotEmpty()) {
                    list.add(
                        ServiceSuccessItem(
                            context.getString(R.string.noted), note
                        )
                    )
                }
                list.add(
                    ServiceSuccessItem(
                        context.getString(R.string.amount),
                        amount.displayWithCurrency(currency)
                    )
                )
                list.add(
                    ServiceSuccessItem(
                        context.getString(R.string.fee_report),
                        fee.displayWithCurrency(currency)
                    )
                )

                list.add(
                    ServiceSuccessItem(
                        context.getString(R.string.total_amount),
                        total.displayWithCurrency(currency),
                        isMainValue = true
                    )
                )
                list.add(
                    ServiceSuccessItem(
                        specialItem = SpecialSuccessItem.AdditionalTrueCodeInfo
                    )
                )
            }
            list
        } ?: emptyList()
    }

    /**
     * A null orderId means no state change and no request. Otherwise Loading is set right away and
     * the repository call runs on the Default dispatcher.
     */
    fun addFavorite() {
        orderId?.let { orderid ->
            uiStateChecker.state = NewUIState.Loading
            viewModelScope.launch(Dispatchers.Default) {

                // A non-null error in the result means failure. It becomes the Error state, and no
                // event is logged or emitted.
                favoriteRepo.addFavorite(orderid).run {
                    if (error != null) {
                        withContext(Dispatchers.Main) {
                            uiStateChecker.state = NewUIState.Error(error)
                        }
                    } else {
                        // On success the Firebase event is logged first, then the state goes to
                        // Ready and true is emitted to collectors.
                        eventLogger.log(
                            LogEvent.TransferAddFavoriteSuccess,
                            listOf(LogPlatform.Firebase())
                        )
                        uiStateChecker.state = NewUIState.Ready
                        _isAddFavoriteSuccess.emit(true)
                    }
                }
            }
        }
    }

    /**
     * The bitmap is built on the main thread. If it is null, nothing is stored, logged or emitted.
     * Storing and logging then run on the Default dispatcher, and the saved signal is emitted back
     * on the main thread.
     */
    fun saveReceipt(context : Context, mainLayout: View) {
        viewModelScope.launch(Dispatchers.Default) {
            // The screen's views are drawn on the main thread, the only one that may touch them while it lays them out
            val savableBitmap = withContext(Dispatchers.Main) {
                createSavableSuccessScreen(context, mainLayout.width, mainLayout)
            } ?: return@launch

            // Runs only when a bitmap exists, so the save event below is logged just for receipts
            // that were handed to storage.
            StorageHelper().store(savableBitmap, context)
            eventLogger.log(LogEvent.TransferSaveSuccess, listOf(LogPlatform.Firebase()))

            withContext(Dispatchers.Main){
                _onSavedReceipt.emit(true)
            }
        }
    }

    /**
     * Must run before any other public method, because it supplies the payload, the order id and
     * the uiStateChecker registration that those methods rely on.
     */
    fun setup(
        context: Context,
        data: JSONObject,
        orderId: String?,
        serviceTypeString: String?
    ) {
        uiStateChecker.register(context)
        // Set before the service type is checked, so it stays set even when setup returns early.
        GlobalObject.shouldUpdateBalance = true
        this.orderId = orderId
        userSuccessData = data
        // The repository receives the same order id, which may be null, that addFavorite later
        // uses.
        favoriteRepo.updateFavoriteOrderId(orderId)
        // A null or unknown type name ends setup here. The payload and order id are already
        // stored, so save, share and favorite still work, but generatedData stays null.
        val serviceType = try {
            serviceTypeString?.let {
                ServiceType.valueOf(serviceTypeString)
            }
        } catch (e: Exception) {
            return
        } ?: return

        when (serviceType) {
            ServiceType.BankTransfer -> {

                val txn = data.optString("txn") ?: ""
                val time = data.optString("time") ?: ""

                // Bank Transfer passes totalPaid through as the raw string, unlike Money Transfer,
                // which adds the currency.
                _generatedData.value = ServiceSuccess(
                    timeStamp = time, transactionId = "${context.getString(R.string.payment_id)} $txn",
                    totalPaid = data.optString("totalPaid"),
                    items = generateSections(context),
                    isSharable = true, isSavable = true, isFavorable = true
                )

                // optString returns a nested object as its JSON text, which is parsed again here.
                // The get calls below throw JSONException on missing keys. generatedData was
                // published just above, so the screen keeps its data even then.
                val titleJson = JSONObject(data.optString("title"))

                // The method is "Via Bakong" when the title image text contains "T-BAKONG", and
                // "To Bank" otherwise.
                eventLogger.log(LogEvent.BankSuccess(
                    BankSuccessLog(
                        txn = data.getString("txn"),
                        total = data.getString("total"),
                        currency = data.getString("currency"),
                        method =
                            when (titleJson.optString("image").contains("T-BAKONG")) {
                                true -> "Via Bakong"
                                false -> "To Bank"
                            },
                        company = titleJson.getString("company"),
                        time = data.getString("time")
                    )
                ), listOf(LogPlatform.Firebase()))
            }

            ServiceType.MoneyTransfer -> {
                // Without dataDetail, setup returns with no event logged and nothing published.
                val dataDetail =
                    data.optJSONObject("dataDetail") ?: return

                val txn = dataDetail.optString("txn") ?: ""
                val timestamp = dataDetail.optString("timestamp") ?: ""
                val currency = dataDetail.optString("currency") ?: ""
                val totalAmount = dataDetail.optString("totalAmount") ?: ""

                val from = data.optString("from") ?: ""
                val to = data.optString("to") ?: ""

                // Only T to NT and T to T transfers are logged to Braze. The NT case sends the
                // receiver phone as sendTo, while P2P sends the receiver name. Other from/to pairs
                // are not logged.
                if (from == "T" && to == "NT") {
                    eventLogger.log( LogEvent.MoneyTransferTNTSuccess (
                            MoneyTransferTNTSuccessLog(
                                transactionId = txn,
                                trxnAmount = totalAmount,
                                trxnCurrency = currency,
                                sendTo = dataDetail.optString("receiverPhone"),
                                receiverPhone = dataDetail.optString("receiverPhone"),
                                method = "T-NT",
                            )
                    ), LogPlatform.Braze)
                } else if (from == "T" && to == "T") {

                    eventLogger.log(LogEvent.MoneyTransferP2PSuccess(
                            MoneyTransferP2PSuccessLog(
                                transactionId = txn,
                                trxnAmount = totalAmount,
                                trxnCurrency = currency,
                                sendTo = dataDetail.optString("receiverName"),
                                receiverPhone = dataDetail.optString("receiverPhone"),
                                method = "T-T",
                            )
                    ), LogPlatform.Braze)
                }

                // The headline total joins totalAmount with its currency, and the rows are rebuilt
                // from the stored payload.
                _generatedData.value = ServiceSuccess(
                    timeStamp = timestamp, transactionId = "${context.getString(R.string.payment_id)} $txn",
                    totalPaid = totalAmount.displayWithCurrency(currency),
                    items = generateSectionsMoneyTransfer(context),
                    isSharable = true, isSavable = true, isFavorable = true
                )
            }

            ServiceType.FundInIrTh -> {
                // The whole payload is serialized and parsed into the response model. A null
                // result leaves generatedData untouched.
                val generatedData = data.toString().toModel(IrThExecuteOrderResponse::class.java)

                // Fund In is marked not sharable, but it can still be saved and favorited.
                generatedData?.let { response ->
                    _generatedData.value = ServiceSuccess(
                        timeStamp = response.timestamp,
                        transactionId = "${context.getString(R.string.payment_id)} ${response.txn}",
                        totalPaid = response.totalAmount,
                        items = generateSectionsIRTH(
                            context,
                            response
                        ),
                        isSharable = false, isSavable = true, isFavorable = true
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Builds the bitmap the same way as saveReceipt and exits when it is null. The share runs on
     * the Default dispatcher, and nothing is emitted afterwards.
     */
    fun shareReceipt(context: Context, mainLayout : View) {
        viewModelScope.launch(Dispatchers.Default) {
            // The screen's views are drawn on the main thread, the only one that may touch them while it lays them out
            val savableBitmap = withContext(Dispatchers.Main) {
                createSavableSuccessScreen(context, mainLayout.width, mainLayout)
            } ?: return@launch

            val appSharingManager = AppSharingManager(context)
            appSharingManager.share(savableBitmap)

        }
    }
}
