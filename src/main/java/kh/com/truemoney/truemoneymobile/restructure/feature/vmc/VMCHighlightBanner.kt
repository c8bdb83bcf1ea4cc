/*
 * Describes a banner whose fields, including the enable flag, are all nullable and default to
 * null, so a banner can be built with no arguments.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc

data class VMCHighlightBanner(
    val isEnable: Boolean? = null,
    val icon: String? = null,
    val title: String? = null,
    val titleKh: String? = null,
    val content: String? = null,
    val contentKh: String? = null,
    val description: String? = null,
    val descriptionKh: String? = null,
    val action: Action? = null
) {
    /**
     * Unlike the banner's fields, these have no defaults, so every one must be passed, even if
     * null.
     */
    data class Action(
        val title: String?,
        val titleKh: String?,
        val link: String?,
        val linkKh: String?
    )
}
