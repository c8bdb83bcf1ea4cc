/*
 * Empty class whose @AggregatedDeps annotation adds the ScanActivity_GeneratedInjector entry point
 * to Hilt's ActivityComponent; no view-model modules accompany it here.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityComponent",
    entryPoints =
        "kh.com.truemoney.truemoneymobile.restructure.presentation.scan.ScanActivity_GeneratedInjector"
)
public class _kh_com_truemoney_truemoneymobile_restructure_presentation_scan_ScanActivity_GeneratedInjector {
}
