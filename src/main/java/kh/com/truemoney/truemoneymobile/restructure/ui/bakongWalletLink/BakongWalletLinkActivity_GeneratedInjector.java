/*
 * Hilt entry point installed in the activity component whose single method is implemented by the
 * component; calling it fills the injected fields of the BakongWalletLinkActivity passed in.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.bakongWalletLink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Interface for injecting {@link BakongWalletLinkActivity}.
 */
@OriginatingElement(
    topLevelClass = BakongWalletLinkActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BakongWalletLinkActivity_GeneratedInjector {
  void injectBakongWalletLinkActivity(BakongWalletLinkActivity bakongWalletLinkActivity);
}
