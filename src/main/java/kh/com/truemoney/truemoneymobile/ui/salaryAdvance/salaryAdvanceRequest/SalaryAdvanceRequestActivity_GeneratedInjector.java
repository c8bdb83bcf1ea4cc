/*
 * Declares the entry point that the activity-level Hilt component implements to inject a
 * SalaryAdvanceRequestActivity, with one method taking the activity whose fields are to be filled.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = SalaryAdvanceRequestActivity.class
)
@GeneratedEntryPoint
public interface SalaryAdvanceRequestActivity_GeneratedInjector {
    void injectSalaryAdvanceRequestActivity(SalaryAdvanceRequestActivity salaryAdvanceRequestActivity);
}
