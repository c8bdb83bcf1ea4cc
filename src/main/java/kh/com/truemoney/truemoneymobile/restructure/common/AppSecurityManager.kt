/*
 * Declares one check: whether a URL's host is on an allowed list.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

interface AppSecurityManager {
    fun isHostAllowed(url: String?): Boolean
}
