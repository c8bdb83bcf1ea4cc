/*
 * Hilt entry point installed in the activity component, exposing one method that fills a
 * KycBenefitActivity's injected fields.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.benefit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KycBenefitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KycBenefitActivity_GeneratedInjector {
  /**
   * Takes the activity itself, and its fields are filled in place with nothing returned.
   */
  void injectKycBenefitActivity(KycBenefitActivity kycBenefitActivity);
}
