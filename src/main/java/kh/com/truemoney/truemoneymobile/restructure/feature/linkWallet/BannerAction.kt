/*
 * Optional banner link and title, each with a Kh variant.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet

data class BannerAction(
    val link : String? = null,
    val linkKh : String? = null,
    val title : String? = null,
    val titleKh : String? = null
)
