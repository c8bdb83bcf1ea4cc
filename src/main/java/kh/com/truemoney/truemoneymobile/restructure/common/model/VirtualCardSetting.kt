/*
 * A post-load request parameter named virtualCardSetting, with no fields of its own.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

object VirtualCardSetting : PostLoadRequestParam("virtualCardSetting")
