package kh.com.truemoney.truemoneymobile.restructure.feature.kyc

/** App-level error model. */
 data class AppError(
    val errorMessage: String? = null,
    val code: String? = null,
    val rawMessage: String? = null,
    val title: String? = null,
    val titleKh: String? = null,
    val message: String? = null,
    val messageKh: String? = null)
