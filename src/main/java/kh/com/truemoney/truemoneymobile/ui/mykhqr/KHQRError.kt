/*
 * Data holder for an optional title and message shown as a KHQR error.
 */
package kh.com.truemoney.truemoneymobile.ui.mykhqr

data class KHQRError(
    val title: String?,
    val message: String?
)
