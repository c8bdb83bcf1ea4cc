/*
 * A single shared request parameter that passes the key "trueReward" to PostLoadRequestParam.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

object TrueReward : PostLoadRequestParam("trueReward")
