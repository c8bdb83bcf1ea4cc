/*
 * Singleton request parameter keyed personalLoan, using the inherited empty JSON request body.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

object PersonalLoan : PostLoadRequestParam("personalLoan") {

}
