/*
 * Declares the entry point that the activity-scoped Hilt component implements to perform member
 * injection on a CloseAccountReasonActivity instance.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.closeAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CloseAccountReasonActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CloseAccountReasonActivity_GeneratedInjector {
  void injectCloseAccountReasonActivity(CloseAccountReasonActivity closeAccountReasonActivity);
}
