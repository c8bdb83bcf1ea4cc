/*
 * Shared callback that does nothing, for places that need a no-argument action.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc

internal object NoOpAction : () -> Unit {

    override fun invoke() {}
}
