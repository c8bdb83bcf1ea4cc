/*
 * A singleton PostLoadRequestParam whose only input is the "khqrCode" key; it overrides nothing.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

object KHQRCode : PostLoadRequestParam("khqrCode")
