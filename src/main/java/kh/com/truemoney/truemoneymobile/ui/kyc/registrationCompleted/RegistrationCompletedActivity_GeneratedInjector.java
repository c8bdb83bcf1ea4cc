/*
 * Hilt entry point installed in the activity component; its single method lets that component fill
 * the injectable fields of a RegistrationCompletedActivity instance it is handed.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.registrationCompleted;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegistrationCompletedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegistrationCompletedActivity_GeneratedInjector {
  void injectRegistrationCompletedActivity(RegistrationCompletedActivity registrationCompletedActivity);
}
