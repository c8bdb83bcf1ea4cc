/*
 * Closed set of log destinations: two singleton targets and two that carry per-call options.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

sealed class LogPlatform {
    object Facebook : LogPlatform()
    object Braze : LogPlatform()
    /**
     * By default there are no custom people properties, and default properties are included.
     */
    data class Mixpanel(
        val customPeopleProperties: CustomMixPanelPeopleProperty? = null,
        val withDefaultProperties: Boolean = true
    ): LogPlatform()

    data class Firebase(val keyAction: String? = null): LogPlatform()
}
