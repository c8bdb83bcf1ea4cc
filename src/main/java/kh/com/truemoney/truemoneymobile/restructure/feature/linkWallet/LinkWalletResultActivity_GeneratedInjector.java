/*
 * Hilt entry point installed in ActivityComponent. The generated component implements its single
 * method, which takes the LinkWalletResultActivity whose members are to be injected.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.linkWallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LinkWalletResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LinkWalletResultActivity_GeneratedInjector {
  void injectLinkWalletResultActivity(LinkWalletResultActivity linkWalletResultActivity);
}
