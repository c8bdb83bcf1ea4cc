/*
 * Sends scanned QR content to a decode service and opens the screen that matches the returned
 * JSON. decode calls requestDecode. requestDecode builds a request body from the content, the
 * stored token and the app language, then shows a loading dialog until the reply arrives. When the
 * status code is "success", decodeScanData routes the "data" object by substring tests on its
 * "appLink" value. A "warning" object overrides that routing and shows a bottom sheet instead.
 * Every navigating branch puts extras on an Intent, finishes the current activity and starts the
 * next one, so context must be an Activity, and a FragmentActivity for the warning path.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity

import java.security.GeneralSecurityException

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.banktransfer.BankCheckSecondStep
import kh.com.truemoney.truemoneymobile.banktransfer.BankConfirm
import kh.com.truemoney.truemoneymobile.banktransfer.ShareBottomSheetFragmentbank
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount.InputFieldCheckAccountFirstStep
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount.InputFieldCheckAccountSecondStep
import kh.com.truemoney.truemoneymobile.helper.DialogHelper
import kh.com.truemoney.truemoneymobile.helper.DialogLoad
import kh.com.truemoney.truemoneymobile.helper.MessageError
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.restructure.presentation.scan.isScanBillPayment
import kh.com.truemoney.truemoneymobile.scantopay.ConfirmScantoPayWithAmount
import kh.com.truemoney.truemoneymobile.scantopay.ScanPartnerCashin
import kh.com.truemoney.truemoneymobile.scantopay.ScanToPayCheck
import kh.com.truemoney.truemoneymobile.scantopay.ScanToPayMerchentCheck
import kh.com.truemoney.truemoneymobile.scantopay.agentKHQR.AgentKHQRCheck
import kh.com.truemoney.truemoneymobile.scantopay.tag29to30.ConfirmScanToPayTag29to30WithAmount
import kh.com.truemoney.truemoneymobile.scantopay.tag29to30.ScanToPayTag29to30Check
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK

import org.json.JSONException
import org.json.JSONObject

/***
 *
 *  Decodes scanned QR content and launches the activity of the matching service.
 *
 * @param context required for implement other activity for specific services after getting response;
 *      it is cast to Activity / FragmentActivity when launching those.
 *
 */

class QRDecoder(private val context: Context) {
    /**
     * Token store built in init from the same context; read once per request for the sc code and
     * access token.
     */
    private val trueToken: TrueToken
    /**
     * Request client built in init with the request map from RequestConfig; requestDecode sends
     * every decode through it.
     */
    private val trueRequestSDK: TrueRequestSDK

    /**
     * True only when "warning" holds a JSON object. optJSONObject gives null for a missing key or
     * a non-object value, so a plain string under "warning" does not trigger the bottom sheet.
     */
    private fun checkWarning(data: JSONObject): Boolean {
        val dataWarning = data.optJSONObject("warning")
        return dataWarning != null
    }

    /**
     * Handles links containing "bill-payment" that were not matched by an earlier test in
     * decodeScanData. It reads the "partner" object and acts only when the link also contains
     * "biller-code"; any other bill-payment link opens nothing.
     */
    private fun doBillPayment(data: JSONObject, gotos: String) {
        //bill payment
        val jsonObject = data.getJSONObject("partner")
        if (gotos.contains("biller-code")) {
            // A link containing "6666" opens the first input step with the biller's code, name,
            // logo and id. Any other biller-code link reaches the second step only for billerType
            // "8" or "5"; other types fall through without navigating.
            if (gotos.contains("6666")) {
                val intent = Intent(context, InputFieldCheckAccountFirstStep::class.java)
                intent.putExtra("code", jsonObject.getString("billerCode"))
                // The "en" language setting selects billerName; every other language value selects
                // billerNameKh.
                if (TrueSetting(context).getLanguage() == "en") intent.putExtra(
                    "name",
                    jsonObject.getString("billerName")
                ) else intent.putExtra(
                    "name",
                    jsonObject.getString("billerNameKh")
                )
                intent.putExtra("img", jsonObject.getString("billerNameLogo"))
                intent.putExtra("partnerId", jsonObject.getString("id"))
                // The service input list is optional. If "dataDetail" or its "serviceModelInputs"
                // array is missing, the exception is printed and the screen still opens without
                // the "dataDetail" extra.
                try {
                    intent.putExtra(
                        "dataDetail",
                        data.getJSONObject("dataDetail").getJSONArray("serviceModelInputs")
                            .toString()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                context.startActivity(intent)
                (context as Activity).finish()
            } else {
                if (jsonObject.getString("billerType") == "8" || jsonObject.getString("billerType") == "5") {
                    val intent = Intent(context, InputFieldCheckAccountSecondStep::class.java)
                    intent.putExtra("img", jsonObject.getString("billerNameLogo"))
                    intent.putExtra("all_data", data.toString())
                    intent.putExtra("billerCode", jsonObject.getString("billerCode"))
                    // Logs a scan_success analytics event tagged Billpay with the English biller
                    // name, whatever the app language is.
                    GGAppEventHelper.cX_Tag_Master_KH_subs(
                        context, "scan_success",
                        "Service group", "Billpay", "Name", jsonObject.getString("billerName")
                    )
                    if (TrueSetting(context).getLanguage() == "en") intent.putExtra(
                        "name",
                        jsonObject.getString("billerName")
                    ) else intent.putExtra(
                        "name",
                        jsonObject.getString("billerNameKh")
                    )
                    (context as Activity).finish()
                    // Sets the imported top-level flag before starting the second-step screen.
                    isScanBillPayment = true
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Handles "retail" links. A link that also contains "bakong" follows the partner bank flow,
     * which splits on nextAction. Any other retail link goes to the tag 29/30 screens, which
     * receive the raw QR content.
     */
    private fun doRetail(data: JSONObject, gotos: String, qrContent: String, bakongAccountID: String, transferBy: String) {
        if (gotos.contains("bakong")) {
            val jsonObject = data.getJSONObject("partner")
            data.toString()
            // Only "create_order" leads to the check step. Every other nextAction goes to the
            // confirm screen, which needs "dataRef" and "currency". A missing key makes getString
            // throw JSONException, which decode's handler catches and prints, so no screen opens.
            if (data.getString("nextAction") == "create_order") {
                GGAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_success", "Service group", "Transfer", "Name", jsonObject.getString("partnerKey"))
                val intent = Intent(context, BankCheckSecondStep::class.java)
                intent.putExtra("partnerKey", jsonObject.getString("partnerKey"))
                intent.putExtra("companyLogo", jsonObject.getString("partnerLogo"))
                intent.putExtra("nextAction", data.getString("nextAction"))
                intent.putExtra("bakongAccountId", bakongAccountID)
                intent.putExtra("transferBy", transferBy)
                intent.putExtra("contentQR", data.getString("content"))
                intent.putExtra("data", data.toString())
                (context as Activity).finish()
                context.startActivity(intent)
            } else {
                val intent = Intent(context, BankConfirm::class.java)
                intent.putExtra("data", data.toString())
                intent.putExtra("dataRef", data.getString("dataRef"))
                intent.putExtra("nextAction", data.getString("nextAction"))
                intent.putExtra("partnerKey", jsonObject.getString("partnerKey"))
                intent.putExtra("companyLogo", jsonObject.getString("partnerLogo"))
                intent.putExtra("bakongAccountId", bakongAccountID)
                intent.putExtra("transferBy", transferBy)
                intent.putExtra("contentQR", data.getString("content"))
                intent.putExtra("service_id", "")
                intent.putExtra("currency", data.getString("currency"))
                (context as Activity).finish()
                context.startActivity(intent)
            }
        } else {
            data.toString()
            GGAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_success", "Service group", "Transfer", "Name", "T-T")
            // A non-empty amount means the QR already fixes the sum, so the flow skips straight to
            // confirmation. For example, "amount":"" or a missing amount falls through to
            // ScanToPayTag29to30Check.
            if (data.has("amount")) {
                val amount = data.getString("amount")
                if (amount.isNotEmpty()) {
                    val intent =  Intent(context, ConfirmScanToPayTag29to30WithAmount::class.java)
                    intent.putExtra("datas", data.toString())
                    data.toString()
                    intent.putExtra("qrCode", qrContent)
                    (context as Activity).finish()
                    context.startActivity(intent)
                    return
                }
            }
            data.toString()
            val intent = Intent(context, ScanToPayTag29to30Check::class.java)
            intent.putExtra("qrCode", qrContent)
            intent.putExtra("response", data.toString())
            (context as Activity).finish()
            context.startActivity(intent)
        }
    }

    /**
     * Reached only for links that contain "scan" but not "transfer". Only the "merchant" and
     * "partner_cashin" variants open a screen, and merchant is tested first; any other scan link
     * does nothing.
     */
    private fun doScan(data: JSONObject, gotos: String) {
        if (gotos.contains("scan")) {
            if (gotos.contains("merchant")) {
                val intent =  Intent(context, ScanToPayMerchentCheck::class.java)
                intent.putExtra("merchant", data.toString())
                (context as Activity).finish()
                context.startActivity(intent)
            } else if (gotos.contains("partner_cashin")) {
                val intent =  Intent(context, ScanPartnerCashin::class.java)
                intent.putExtra("partner_cashin", data.toString())
                (context as Activity).finish()
                context.startActivity(intent)
            }
        }
    }

    /**
     * The variants are tested in a fixed order. A link containing "phone" wins even if it also
     * contains "khqr". A link with neither falls to the partner bank flow, which requires a
     * "partner" object and "nextAction".
     */
    private fun doTransfer(data: JSONObject, gotos: String, qrContent: String, bakongAccountID: String, transferBy: String) {
        if (gotos.contains("phone")) {
            GGAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_success", "Service group", "Transfer", "Name", "T-T")
            val intent =  Intent(context, ScanToPayCheck::class.java)
            intent.putExtra("response", data.toString())
            (context as Activity).finish()
            context.startActivity(intent)
        } else if (gotos.contains("khqr")) {
            GGAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_success", "Service group", "Transfer", "Name", "T-T")
            // Same amount rule as the retail tag 29/30 path. A non-empty amount opens the
            // confirm-with-amount screen; otherwise the check screen opens with the KHQR content.
            if (data.has("amount")) {
                val amount = data.getString("amount")
                if (amount.isNotEmpty()) {
                    val intent =  Intent(context, ConfirmScantoPayWithAmount::class.java)
                    intent.putExtra("datas", data.toString())
                    intent.putExtra("khqrCode", qrContent)
                    data.toString()
                    (context as Activity).finish()
                    context.startActivity(intent)
                    return
                }
            }
            val intent =  Intent(context, ScanToPayCheck::class.java)
            intent.putExtra("response", data.toString())
            intent.putExtra("khqrCode", qrContent)
            (context as Activity).finish()
            context.startActivity(intent)
        } else {
            // Mirrors the bakong branch of doRetail. "create_order" opens the check step, and
            // anything else opens the confirm screen, which also needs "dataRef" and "currency" in
            // data.
            val jsonObject = data.getJSONObject("partner")
            data.toString()
            if (data.getString("nextAction") == "create_order") {
                val intent =  Intent(context, BankCheckSecondStep::class.java)
                GGAppEventHelper.cX_Tag_Master_KH_subs(context, "scan_success", "Service group", "Transfer", "Name", jsonObject.getString("partnerKey"))
                intent.putExtra("partnerKey", jsonObject.getString("partnerKey"))
                intent.putExtra("companyLogo", jsonObject.getString("partnerLogo"))
                intent.putExtra("bakongAccountId", bakongAccountID)
                intent.putExtra("transferBy", transferBy)
                intent.putExtra("nextAction", data.getString("nextAction"))
                intent.putExtra("contentQR", data.getString("content"))
                intent.putExtra("data", data.toString())
                (context as Activity).finish()
                context.startActivity(intent)
            } else {
                val intent =  Intent(context, BankConfirm::class.java)
                intent.putExtra("data", data.toString())
                intent.putExtra("dataRef", data.getString("dataRef"))
                intent.putExtra("nextAction", data.getString("nextAction"))
                intent.putExtra("partnerKey", jsonObject.getString("partnerKey"))
                intent.putExtra("companyLogo", jsonObject.getString("partnerLogo"))
                intent.putExtra("bakongAccountId", bakongAccountID)
                intent.putExtra("transferBy", transferBy)
                intent.putExtra("contentQR", data.getString("content"))
                intent.putExtra("service_id", "")
                intent.putExtra("currency", data.getString("currency"))
                (context as Activity).finish()
                context.startActivity(intent)
            }
        }
    }

    /**
     * Picks the warning title and message by language: "en" reads title/message, and any other
     * setting reads titleKh/messageKh. It then passes the full response, the "ScanQR" source tag,
     * the QR content and the transfer details to the bottom sheet. The cast throws
     * ClassCastException if context is not a FragmentActivity.
     */
    private fun showWarning(data: JSONObject, qrContent: String, bakongAccountID: String, transferBy: String) {
        val jsonObject = data.getJSONObject("warning")
        val title: String
        val message: String
        if (TrueSetting(context).getLanguage() == "en") {
            title = jsonObject.getString("title")
            message = jsonObject.getString("message")
        } else {
            title = jsonObject.getString("titleKh")
            message = jsonObject.getString("messageKh")
        }
        ShareBottomSheetFragmentbank.newInstance(
            data.toString(), "ScanQR", title, message,
            qrContent, data.getString("content"), bakongAccountID, transferBy, ""
        ).show(
            (context as FragmentActivity).supportFragmentManager,
            "Bottom Sheet Dialog Fragment"
        )
    }

    /**
     * Shows a loading dialog, posts the decode request, and dismisses the dialog in both callbacks
     * before forwarding the result to the caller's responses.
     */
    fun requestDecode(qrContent: String, responses: Responses) {
        val dialog = Dialog(context)
        DialogLoad.load(context, dialog)
        var sc: String? = null
        var accessToken: String? = null
        // If reading the token throws GeneralSecurityException, sc and accessToken stay null and
        // the request is still sent. Putting a null value in org.json removes the key, so the body
        // then has no "payerToken".
        try {
            sc = trueToken.scCode
            accessToken = trueToken.accessToken
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
        }
        // The request language is "EN" only for the "en" setting; every other setting sends "KH".
        var lang = "KH"
        if (TrueSetting(context).getLanguage() == "en") lang = "EN"
        val data = JSONObject()
        data.put("content", qrContent)
        data.put("payerToken", accessToken)
        data.put("lang", lang)
        val param = data.toString()
        trueRequestSDK.requestService(
            context.getString(R.string.path_scan_qrcode), param, sc, accessToken,
            object : Responses {
                @RequiresApi(api = Build.VERSION_CODES.N)
                override fun onSuccess(response: JSONObject) {
                    DialogLoad.dismiss(dialog)
                    responses.onSuccess(response)
                }

                override fun onFail(volleyError: JSONObject) {
                    DialogLoad.dismiss(dialog)
                    responses.onFail(volleyError)
                }
            })
    }

    /***
     * Requests decoding of the scanned QR content and dispatches the result.
     *
     * @param qrContent Content of the scanned QR.
     */
    fun decode(qrContent: String) {
        // Routes the decode reply. Success goes to decodeScanData, a non-success status shows an
        // error dialog, and a transport failure shows a dialog built from the error JSON.
        requestDecode(qrContent, object : Responses {
            @RequiresApi(api = Build.VERSION_CODES.N)
            override fun onSuccess(response: JSONObject) {
                // A reply without a "status" object or without its "code" is printed and dropped,
                // so the user sees no dialog and no navigation.
                var transactionSuccessful: Boolean
                try {
                    val status = response.getJSONObject("status")
                    // Only the exact string "success" counts. Any other code, such as "fail",
                    // takes the error branch.
                    transactionSuccessful = status.getString("code") == "success"
                } catch (e: JSONException) {
                    e.printStackTrace()
                    return
                }
                try {
                    if (transactionSuccessful) {
                        // A successful reply without a "data" object ends silently.
                        val data = response.optJSONObject("data") ?: return
                        decodeScanData(data)
                    } else {
                        // Logs the plain error text as a scan_error analytics event, then shows
                        // the fuller localized message in a one-button dialog.
                        GGAppEventHelper.cX_Tag_Master_KH_sub(
                            context,
                            "scan_error",
                            "error_message",
                            MessageError.messagesonly(
                                response,
                                TrueSetting(context).getLanguage()
                            )
                        )
                        DialogHelper.One_Button_Dialog(
                            context,
                            1,
                            context.getString(
                                R.string.message_ok_button
                            ),
                            MessageError.messages(
                                response, TrueSetting(
                                    context
                                ).getLanguage()
                            )
                        )
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFail(volleyError: JSONObject) {
                // The error JSON passed to onFail is turned into a localized message with the same
                // helper as the non-success branch.
                DialogHelper.One_Button_Dialog(
                    context, 1, context.getString(
                        R.string.message_ok_button
                    ), MessageError.messages(
                        volleyError, TrueSetting(
                            context
                        ).getLanguage()
                    )
                )
            }
        })
    }

    /***
     * Decoding Data from response of QR Payload API.
     * Checks the app link to launch the matching feature.
     *
     * @param data JSON data that has gotten from response when onSuccess
     */
    fun decodeScanData(data: JSONObject) {
        //common data
        val bakongAccountID = data.optString("bakongAccountId")
        // optString returns an empty string for a missing key. An absent appLink therefore matches
        // no branch and ends in the ScanToPayCheck fallback.
        val transferBy = data.optString("transferBy")
        val gotos = data.optString("appLink")
        val qrContent = data.optString("content") ?: return

        // A warning takes precedence over every appLink route; the bottom sheet handles what
        // happens next.
        if (checkWarning(data)) {
            showWarning(data, qrContent, bakongAccountID, transferBy)

        } else {
            // The contains tests run in order, so the first matching word decides the route. For
            // example, "transfer/khqr" goes to doTransfer, and a link containing both "scan" and
            // "retail" goes to doScan.
            if (gotos.contains("transfer")) {
                doTransfer(data, gotos, qrContent, bakongAccountID, transferBy)
            } else if (gotos.contains("scan")) {
                doScan(data, gotos)
            } else if (gotos.contains("retail")) {
                doRetail(data, gotos, qrContent, bakongAccountID, transferBy)
            } else if (gotos.contains("bill-payment")) {
                doBillPayment(data, gotos)
            } else if (gotos.contains("newQRcode")) {
                // Links containing "newQRcode" go straight to amount confirmation without the QR
                // content extra. The test is case-sensitive.
                val intent =  Intent(context, ConfirmScantoPayWithAmount::class.java)
                intent.putExtra("datas", data.toString())
                data.toString()
                (context as Activity).finish()
                context.startActivity(intent)
            } else if (gotos.contains("cash-out")) {
                // A cash-out link opens the agent check screen only when it contains "khqr"; other
                // cash-out links do nothing.
                if (gotos.contains("khqr")) {
                    val intent =  Intent(context, AgentKHQRCheck::class.java)
                    intent.putExtra("response", data.toString())
                    data.toString()
                    (context as Activity).finish()
                    context.startActivity(intent)
                }
            } else {
                // The fallback for any link that matched none of the words above, including an
                // empty one.
                val intent =  Intent(context, ScanToPayCheck::class.java)
                intent.putExtra("response", data.toString())
                data.toString()
                (context as Activity).finish()
                context.startActivity(intent)
            }
        }
    }

    /**
     * Runs after the property initializers, so both fields are ready before any decode call.
     */
    init {
        trueToken = TrueToken(context)
        trueRequestSDK = TrueRequestSDK(context, RequestConfig(context).requestModelMap)
    }
}
