/*
 * Empty marker class whose annotation adds the SalaryAdvanceRequestActivity injector as an entry
 * point of Hilt's activity component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The class body stays empty because Hilt uses only the annotation values, which it reads from
 * this package.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityComponent",
    entryPoints =
        {
            "kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest.SalaryAdvanceRequestActivity_GeneratedInjector"
        }
)
public class _kh_com_truemoney_truemoneymobile_ui_salaryAdvance_salaryAdvanceRequest_SalaryAdvanceRequestActivity_GeneratedInjector {
}
