/*
 * Marker class whose annotation tells Hilt to install AddMoneyViewModel's BindsModule in
 * ViewModelComponent, where that ViewModel is bound for creation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ViewModelComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyViewModel_HiltModules.BindsModule"
)
public class _kh_com_truemoney_truemoneymobile_ui_addMoney_AddMoneyViewModel_HiltModules_BindsModule {
}
