/*
 * Marker class whose annotation tells Hilt to install ScanPayViewModel's BindsModule in
 * ViewModelComponent, where that ViewModel is bound.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ViewModelComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.scantopay.ScanPayViewModel_HiltModules.BindsModule"
)
public class _kh_com_truemoney_truemoneymobile_scantopay_ScanPayViewModel_HiltModules_BindsModule {
}
