/*
 * Hilt entry point installed in ActivityComponent; its one method is how the activity component
 * injects the fields of a SalaryAdvanceLoanDetailActivity, such as those set by the matching
 * members injector.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceLoanDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SalaryAdvanceLoanDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SalaryAdvanceLoanDetailActivity_GeneratedInjector {
  void injectSalaryAdvanceLoanDetailActivity(SalaryAdvanceLoanDetailActivity salaryAdvanceLoanDetailActivity);
}
