/*
 * Callback receiving upload byte counts, total length and a completion flag.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc

interface ProgressListener {
    fun update(bytesRead: Long, contentLength: Long, done: Boolean)
}
