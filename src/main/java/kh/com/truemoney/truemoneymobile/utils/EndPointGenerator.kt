/*
 * A single contract for anything that produces an API path string.
 */
package kh.com.truemoney.truemoneymobile.utils

interface EndPointGenerator {
    fun generateEndpointString(): String
}
