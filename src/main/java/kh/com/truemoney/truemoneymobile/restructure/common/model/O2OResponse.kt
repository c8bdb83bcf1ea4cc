/*
 * Wraps a JSON response whose data object Gson parses into O2O, reading snake_case keys through
 * SerializedName.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

import com.google.gson.annotations.SerializedName

data class O2OResponse(
    val data: O2O
) {

    data class O2O(
        @SerializedName("is_enable")
        val isEnable: Boolean? = null,
        @SerializedName("web_view_url")
        val webViewUrl: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("title_kh")
        val titleKh: String? = null,
    ) {
        /**
         * Prints all four fields in declaration order; a null field prints as the text null.
         */
        override fun toString(): String {
            return "O2O(isEnable=$isEnable, webViewUrl=$webViewUrl, title=$title, titleKh=$titleKh)"
        }
    }
}
