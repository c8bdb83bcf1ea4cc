/*
 * Groups mutable holder classes whose properties all start as null, so a caller sets only the
 * fields one request needs. Every class inherits orderId and ppin from Pin, MerchantPay adds
 * payer, partner and PIN-requirement fields, and the cross-currency class builds on MerchantPay
 * with amount, QR and exchange fields.
 */
package kh.com.truemoney.truemoneymobile.ui.login.pin.model

import com.google.gson.JsonObject

object ConfirmPinModel {

    open class MerchantPay(): Pin() {
        var payerToken: String? = null
        var partnerKey : String? = null

        var isRequirePin: Boolean? = null
    }

    /**
     * Open so each body type can inherit orderId and ppin; the empty subclasses below add nothing
     * else.
     */
    open class Pin(){
        var orderId:String? = null
        var ppin: String? = null
    }

    class MoneyTransferBody() :Pin()
    class Tag2930() : Pin()
    class PtuBody() : Pin()
    class ScantoPay() : Pin()
    class ScantoPayWthAmont() : Pin()
    /**
     * Extends MerchantPay rather than Pin, so it also carries payerToken, partnerKey and
     * isRequirePin.
     */
    class MerchantPayCrossCurrency : MerchantPay() {
        var amount: String? = null
        var qrCode: String? = null
        var source_currency: String? = null
        var target_currency: String? = null
        var is_cross_currency: String? = null
        var currency: String? = null
        var sell_amount: String? = null
        var exchange_rate: String? = null
    }

    class BankTransfer() : Pin() {
        var currency: String? = null
        var lang: String? = null
        var partnerKey: String? = null
        var dataRef: JsonObject? = null
    }

    class AgentKHQRBody() : Pin() {
        var cash_out_by: String? = null
        var payer_token : String? = null
        var request_id: String? = null
        var phone: String? = null
    }
}
