/*
 * Marker class whose annotation tells Hilt to install HomeViewModel's KeyModule in
 * ActivityRetainedComponent, registering that ViewModel's key with Hilt's factory.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.ui.main.homepage.HomeViewModel_HiltModules.KeyModule"
)
public class _kh_com_truemoney_truemoneymobile_ui_main_homepage_HomeViewModel_HiltModules_KeyModule {
}
