/*
 * Links each loading mode to the raw animation resource that its loading dialog plays.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.dialog

import kh.com.truemoney.truemoneymobile.R

enum class AppMode(
    val loadingRes: Int
) {
    Normal(R.raw.loads),
    Vannda(R.raw.vanndaload),
}
