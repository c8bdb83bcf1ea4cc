/*
 * Lists three distinct reasons a card can be frozen, compared by identity.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc

enum class FreezeReason {
    NotSufficientFund,
    AdminStopped,
    UserFreeze
}
