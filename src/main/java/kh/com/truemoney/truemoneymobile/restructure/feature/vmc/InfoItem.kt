/*
 * Pairs Int title and image values with an optional HowToAppLink action, null by default.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc

data class InfoItem(
    val title: Int,
    val imageDrawable: Int,
    val actionLink: HowToAppLink? = null
)
