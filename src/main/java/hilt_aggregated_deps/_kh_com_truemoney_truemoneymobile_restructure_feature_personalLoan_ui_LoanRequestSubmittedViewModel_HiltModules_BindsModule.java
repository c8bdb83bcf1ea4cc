/*
 * Installs the LoanRequestSubmittedViewModel BindsModule into ViewModelComponent, where Hilt
 * builds that ViewModel for each ViewModel scope.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * It pairs with this ViewModel's KeyModule record in ActivityRetainedComponent; both come from the
 * same ViewModel.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ViewModelComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui.LoanRequestSubmittedViewModel_HiltModules.BindsModule"
)
public class _kh_com_truemoney_truemoneymobile_restructure_feature_personalLoan_ui_LoanRequestSubmittedViewModel_HiltModules_BindsModule {
}
