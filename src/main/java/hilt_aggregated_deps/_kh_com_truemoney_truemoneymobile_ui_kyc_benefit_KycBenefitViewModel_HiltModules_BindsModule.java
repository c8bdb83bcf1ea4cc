/*
 * Marker class whose annotation tells Hilt to install KycBenefitViewModel's BindsModule in
 * ViewModelComponent, where that ViewModel is bound for creation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ViewModelComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycBenefitViewModel_HiltModules.BindsModule"
)
public class _kh_com_truemoney_truemoneymobile_ui_kyc_benefit_KycBenefitViewModel_HiltModules_BindsModule {
}
