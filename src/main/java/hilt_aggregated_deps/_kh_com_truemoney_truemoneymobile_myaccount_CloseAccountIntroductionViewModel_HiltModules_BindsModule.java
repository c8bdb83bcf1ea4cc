/*
 * Installs the CloseAccountIntroductionViewModel BindsModule into ViewModelComponent, where Hilt
 * builds that ViewModel for each ViewModel scope.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * It pairs with the KeyModule record for the same ViewModel, which goes into
 * ActivityRetainedComponent.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ViewModelComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.myaccount.CloseAccountIntroductionViewModel_HiltModules.BindsModule"
)
public class _kh_com_truemoney_truemoneymobile_myaccount_CloseAccountIntroductionViewModel_HiltModules_BindsModule {
}
