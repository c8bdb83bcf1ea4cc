/*
 * Singleton request parameter keyed topMenu, using the inherited empty JSON request body.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

object TopMenu : PostLoadRequestParam("topMenu") {

}
