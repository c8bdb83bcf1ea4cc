/*
 * Holds an optional document type and meta info; both default to null when omitted.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.kyc

data class InstantKYCServerInitializeRequest(
    val docType: String? = null,
    val metaInfo:String? = null
)
