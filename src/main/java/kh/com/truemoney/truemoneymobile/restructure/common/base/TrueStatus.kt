/*
 * Server status block. Gson maps the snake_case keys through SerializedName, and type works out
 * success from code.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.base

import com.google.gson.annotations.SerializedName

data class TrueStatus(
    val code: String? = null,
    @SerializedName("local_title")
    val localTitle: String? = null,
    @SerializedName("new_code")
    val newCode: String? = null,
    @SerializedName("english_message")
    val englishMessage: String? = null,
    @SerializedName("local_message")
    val localMessage: String? = null,
    @SerializedName("english_title")
    val englishTitle: String? = null,
    val messageKh: String? = null,
    val message: String? = null
) {

    enum class Status {
        Success, Failure
    }

    /**
     * The check ignores case, so code "SUCCESS" gives Success. Any other text, or a null code,
     * gives Failure.
     */
    val type: Status
        get() = if (this.code.equals("success", true)) Status.Success else Status.Failure
}
