package kh.com.truemoney.truemoneymobile.restructure.feature.kyc

/** Generic API wrapper that our services return */
 data class GeneralTrueResponse<T>(
    val status: GeneralTrueStatus?,
    val traceId: String?,
    val data: T?)
