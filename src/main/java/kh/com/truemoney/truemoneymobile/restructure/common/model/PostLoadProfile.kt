/*
 * Singleton request parameter keyed profile, using the inherited empty JSON request body.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

object PostLoadProfile : PostLoadRequestParam("profile") {

}
