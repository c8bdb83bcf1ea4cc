/*
 * Declares a start callback and an end callback for implementers.
 */
package kh.com.truemoney.truemoneymobile.utils.extension

interface Delegate {
    fun onStart()
    fun onEnd()
}
