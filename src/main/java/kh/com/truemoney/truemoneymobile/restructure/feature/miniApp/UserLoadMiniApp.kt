/*
 * Holds one process-wide, mutable mini app record, null until something assigns it.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp

object UserLoadMiniApp {
    var miniApp: MiniAppInfo? = null
}
