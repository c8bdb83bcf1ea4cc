/*
 * Holds a link with title and icon strings, all nullable and defaulting to null.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc

data class HowToAppLink (
    val title: String? = null,
    val titleKh: String? = null,
    val icon: String? = null,
    val link: String? = null
)
