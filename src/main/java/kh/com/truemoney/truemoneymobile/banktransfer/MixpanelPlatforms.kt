package kh.com.truemoney.truemoneymobile.banktransfer

import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform

/**
 * The platforms an event goes to: Mixpanel, plus Firebase unless isFirebase is false.
 */
fun listOfMixpanel(isFirebase: Boolean = true): List<LogPlatform> =
    if (isFirebase) listOf(LogPlatform.Mixpanel(), LogPlatform.Firebase()) else listOf(LogPlatform.Mixpanel())
