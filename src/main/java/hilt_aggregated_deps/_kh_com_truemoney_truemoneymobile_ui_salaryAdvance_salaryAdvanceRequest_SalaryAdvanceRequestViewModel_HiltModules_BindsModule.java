/*
 * Empty marker class that installs the SalaryAdvanceRequestViewModel BindsModule into Hilt's
 * ViewModel component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The matching KeyModule marker names ActivityRetainedComponent, so the two modules go to
 * different components.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ViewModelComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest.SalaryAdvanceRequestViewModel_HiltModules.BindsModule"
)
public class _kh_com_truemoney_truemoneymobile_ui_salaryAdvance_salaryAdvanceRequest_SalaryAdvanceRequestViewModel_HiltModules_BindsModule {
}
