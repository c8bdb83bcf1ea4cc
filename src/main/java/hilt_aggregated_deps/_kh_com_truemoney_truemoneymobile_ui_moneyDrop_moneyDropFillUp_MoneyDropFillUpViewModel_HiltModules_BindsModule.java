/*
 * Marker class whose annotation tells Hilt to install MoneyDropFillUpViewModel's BindsModule in
 * ViewModelComponent, where that ViewModel is bound for creation by Hilt.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ViewModelComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropFillUp.MoneyDropFillUpViewModel_HiltModules.BindsModule"
)
public class _kh_com_truemoney_truemoneymobile_ui_moneyDrop_moneyDropFillUp_MoneyDropFillUpViewModel_HiltModules_BindsModule {
}
