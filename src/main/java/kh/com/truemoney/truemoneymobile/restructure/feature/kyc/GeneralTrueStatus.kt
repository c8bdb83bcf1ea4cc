package kh.com.truemoney.truemoneymobile.restructure.feature.kyc

/** Status block of GeneralTrueResponse; code is "success" when the call worked. */
data class GeneralTrueStatus(
    val code: String?,
    val title: String?,
    val titleKh: String?,
    val message: String?,
    val messageKh: String?
)
