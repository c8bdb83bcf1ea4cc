/*
 * Lists the calls exchanged with a mini app, each pairing a script name with the data it carries.
 * CloseMiniApp carries no data, so it is a single object. Because the class is sealed, a when over
 * these cases can be exhaustive.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp

sealed class MiniAppFunction(val script: String) {
    object CloseMiniApp : MiniAppFunction(
        script = "closeMiniApp"
    )
    data class CompleteCheckout(val checkoutStatus: MiniAppCheckoutStatus) : MiniAppFunction(
        script = "checkout"
    )
    data class ProvidePaymentStatus(val paymentStatus: MiniAppPaymentStatus) : MiniAppFunction(
        script = "getPaymentStatus"
    )
    data class ProvideUserInfo(val userInfo: MiniAppUserInfo) : MiniAppFunction(
        script = "getUserInfo"
    )
}
