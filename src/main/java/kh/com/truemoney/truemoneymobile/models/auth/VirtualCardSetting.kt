/*
 * Post-load parameter keyed "virtualCardSetting" that sends the default empty body.
 */
package kh.com.truemoney.truemoneymobile.models.auth

object VirtualCardSetting : PostLoadRequestParam("virtualCardSetting")
