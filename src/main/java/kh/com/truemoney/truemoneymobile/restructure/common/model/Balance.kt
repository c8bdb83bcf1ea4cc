/*
 * Request object with no fields of its own, named "balance".
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

object Balance : PostLoadRequestParam("balance") {
}
