/*
 * Holds only an @AggregatedDeps annotation, through which Hilt installs
 * MoneyExchangeConfirmViewModel_HiltModules.BindsModule into ViewModelComponent when assembling
 * components; the body is empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ViewModelComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeConfirm.MoneyExchangeConfirmViewModel_HiltModules.BindsModule"
)
public class _kh_com_truemoney_truemoneymobile_restructure_presentation_moneyExchangeConfirm_MoneyExchangeConfirmViewModel_HiltModules_BindsModule {
}
