/*
 * Marker class whose annotation tells Hilt to add HomeFragment's injector entry point to
 * FragmentComponent, so its fields get injected.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =
        "dagger.hilt.android.components.FragmentComponent",
    entryPoints =
        "kh.com.truemoney.truemoneymobile.ui.main.homepage.HomeFragment_GeneratedInjector"
)
public class _kh_com_truemoney_truemoneymobile_ui_main_homepage_HomeFragment_GeneratedInjector {
}
