/*
 * Singleton request parameter keyed salaryAdvancement, using the inherited empty JSON request
 * body.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

object SalaryAdvancement : PostLoadRequestParam("salaryAdvancement") {

}
