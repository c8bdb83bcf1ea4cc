/*
 * Marker class whose annotation tells Hilt to install MoneyDropTourViewModel's KeyModule in
 * ActivityRetainedComponent, registering that ViewModel's key with Hilt.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.ui.moneyDrop.MoneyDropTourViewModel_HiltModules.KeyModule"
)
public class _kh_com_truemoney_truemoneymobile_ui_moneyDrop_MoneyDropTourViewModel_HiltModules_KeyModule {
}
