/*
 * Hilt entry point installed in the activity component, through which the generated component
 * injects the fields of a VerifyYourInformation activity.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = VerifyYourInformation.class
)
@GeneratedEntryPoint
public interface VerifyYourInformation_GeneratedInjector {
  void injectVerifyYourInformation(VerifyYourInformation verifyYourInformation);
}
