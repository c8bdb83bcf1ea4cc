/*
 * Empty marker class that installs the SalaryAdvanceRequestViewModel KeyModule into Hilt's
 * activity-retained component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The matching BindsModule marker names ViewModelComponent, so the two modules go to different
 * components.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest.SalaryAdvanceRequestViewModel_HiltModules.KeyModule"
)
public class _kh_com_truemoney_truemoneymobile_ui_salaryAdvance_salaryAdvanceRequest_SalaryAdvanceRequestViewModel_HiltModules_KeyModule {
}
