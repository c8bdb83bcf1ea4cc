/*
 * Holds banner text in plain and Kh variants, an icon and an action; isEnable defaults to false
 * but may be null, and the rest default to null.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet

data class TutorialBanner(
    val isEnable: Boolean? = false,
    val title: String? = null,
    val titleKh: String? = null,
    val description: String? = null,
    val descriptionKh: String? = null,
    val icon: String? = null,
    val action: BannerAction? = null
)
