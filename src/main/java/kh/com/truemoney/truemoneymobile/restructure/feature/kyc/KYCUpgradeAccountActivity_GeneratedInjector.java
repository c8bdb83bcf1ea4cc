/*
 * Hilt entry point installed in ActivityComponent, whose implementation of
 * injectKYCUpgradeAccountActivity fills the activity's injected fields from the activity-level
 * component.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KYCUpgradeAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KYCUpgradeAccountActivity_GeneratedInjector {
  void injectKYCUpgradeAccountActivity(KYCUpgradeAccountActivity activity);
}
