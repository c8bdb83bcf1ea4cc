/*
 * Hilt entry point in the activity component; the generated component implements
 * injectRecentQRActivity to fill RecentQRActivity's injected members.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.recentQR;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecentQRActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecentQRActivity_GeneratedInjector {
  void injectRecentQRActivity(RecentQRActivity recentQRActivity);
}
