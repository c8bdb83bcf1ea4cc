/*
 * Singleton PostLoadRequestParam that passes the key "occupation" and adds no members of its own.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

object Occupation : PostLoadRequestParam("occupation")
