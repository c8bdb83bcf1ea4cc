/*
 * Declares a Hilt entry point, installed in the activity component, whose one method lets that
 * component fill the injected fields of a KycInformationInputActivity.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.kyc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KycInformationInputActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KycInformationInputActivity_GeneratedInjector {
  void injectKycInformationInputActivity(KycInformationInputActivity kycInformationInputActivity);
}
