/*
 * Publishes a floating button configuration by writing it to the backing holder.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

internal suspend fun HomeViewModel.setFloatingButtonConfig(config: FloatingButtonConfig) {
    _floatingButtonConfig.value = config
}
