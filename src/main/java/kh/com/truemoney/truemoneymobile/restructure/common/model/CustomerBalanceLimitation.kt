/*
 * Single shared request object with no fields, named "customerBalanceLimitations".
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

object CustomerBalanceLimitation : PostLoadRequestParam("customerBalanceLimitations")
