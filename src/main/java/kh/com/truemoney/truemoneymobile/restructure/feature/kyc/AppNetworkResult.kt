package kh.com.truemoney.truemoneymobile.restructure.feature.kyc

/** App-level result wrapper (Success or Error) */
 sealed class AppNetworkResult<out T> {
    data class Success<T>(val data: T) : AppNetworkResult<T>()
    /**
     * Typed as Nothing, so with out T one Error fits any AppNetworkResult.
     */
    data class Error(val error: AppError) : AppNetworkResult<Nothing>()
}
