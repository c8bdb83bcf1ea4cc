/*
 * Defines a singleton PostLoadRequestParam built with the value "o2o".
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

object O2O : PostLoadRequestParam("o2o")
