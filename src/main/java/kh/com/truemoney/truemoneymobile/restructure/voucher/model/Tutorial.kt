/*
 * Holds a tutorial link and two title fields, each optional and defaulting to null.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.model

data class Tutorial(
    val tutorialLink: String? = null,
    val title: String? = null,
    val titleKh: String? = null
)
