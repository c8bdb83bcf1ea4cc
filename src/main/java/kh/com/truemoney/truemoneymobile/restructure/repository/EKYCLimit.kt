package kh.com.truemoney.truemoneymobile.restructure.repository

/**
 * @params
 * isEnable : Check if it can process the next instruction.
 *
 */
data class EKYCLimit(
    val isEnable: Boolean? = false
)
