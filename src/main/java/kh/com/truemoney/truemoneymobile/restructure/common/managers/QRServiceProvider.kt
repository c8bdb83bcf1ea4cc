/*
 * Maps a partner type string to a provider. Only the exact string "T-PROMPTPAY" gives PromptPay;
 * every other string, including an empty one, gives Local.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

enum class QRServiceProvider(val partnerTypeName: String) {

    Local(""),
    PromptPay("T-PROMPTPAY");

    companion object {
        fun getQRServiceProvider(typeString: String): QRServiceProvider{
            if (typeString == PromptPay.partnerTypeName)
                return PromptPay
            else
                return Local
        }
    }
}
