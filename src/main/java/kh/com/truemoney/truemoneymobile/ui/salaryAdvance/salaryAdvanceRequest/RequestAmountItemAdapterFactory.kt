/*
 * A stateless singleton that builds a new RequestAmountItemAdapter with an empty item list on
 * every call.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest

internal object RequestAmountItemAdapterFactory : () -> RequestAmountItemAdapter {
    override fun invoke(): RequestAmountItemAdapter = RequestAmountItemAdapter(emptyList())
}
