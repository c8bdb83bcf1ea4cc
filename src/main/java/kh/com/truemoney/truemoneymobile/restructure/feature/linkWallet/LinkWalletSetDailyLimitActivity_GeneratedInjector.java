/*
 * Hilt entry point installed in ActivityComponent. The generated component implements its single
 * method, which takes the LinkWalletSetDailyLimitActivity whose members are to be injected.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LinkWalletSetDailyLimitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LinkWalletSetDailyLimitActivity_GeneratedInjector {
  void injectLinkWalletSetDailyLimitActivity(LinkWalletSetDailyLimitActivity linkWalletSetDailyLimitActivity);
}
