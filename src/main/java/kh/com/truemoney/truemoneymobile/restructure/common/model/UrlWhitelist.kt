/*
 * A post-load request parameter named urlWhitelist, with no fields of its own.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

object UrlWhitelist : PostLoadRequestParam("urlWhitelist")
