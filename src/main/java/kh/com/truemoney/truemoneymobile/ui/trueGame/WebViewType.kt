/*
 * Declares three constants, Post, Load and ExternalWeb, with no behavior.
 */
package kh.com.truemoney.truemoneymobile.ui.trueGame

enum class WebViewType() {
    Post,
    Load,
    ExternalWeb,
}
