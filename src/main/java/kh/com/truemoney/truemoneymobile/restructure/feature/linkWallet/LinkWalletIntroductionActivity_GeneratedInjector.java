/*
 * Hilt entry point installed in ActivityComponent, letting the activity-level component inject the
 * fields of LinkWalletIntroductionActivity through injectLinkWalletIntroductionActivity.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LinkWalletIntroductionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LinkWalletIntroductionActivity_GeneratedInjector {
  void injectLinkWalletIntroductionActivity(
      LinkWalletIntroductionActivity linkWalletIntroductionActivity);
}
