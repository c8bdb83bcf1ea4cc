/*
 * Describes a mini app's setup: where it loads, which navigation controls it shows, and its
 * localized texts and links. Every property has a default, so MiniAppInfo() builds an empty
 * instance with all three controls off.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp

import kh.com.truemoney.truemoneymobile.restructure.common.model.LocalizedString

data class MiniAppInfo(
    val id: Int? = null,
    val url: String? = null,
    val logoUrl: String? = null,
    val isNavigationBarEnabled: Boolean = false,
    val isCloseButtonEnabled: Boolean = false,
    val isBackButtonEnabled: Boolean = false,
    val name: LocalizedString? = null,
    val title: LocalizedString? = null,
    val description: LocalizedString? = null,
    val slogan: LocalizedString? = null,
    val tncUrl: LocalizedString? = null,
    val howToUrl: LocalizedString? = null,
    val consentInfo: List<LocalizedString>? = null,
)
