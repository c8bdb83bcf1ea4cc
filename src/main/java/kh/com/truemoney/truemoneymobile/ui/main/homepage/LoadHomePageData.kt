/*
 * Loading the home page data only fetches the floating button configuration.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

internal suspend fun HomeViewModel.loadHomePageData() {
    getFloatingButtonConfig()
}
