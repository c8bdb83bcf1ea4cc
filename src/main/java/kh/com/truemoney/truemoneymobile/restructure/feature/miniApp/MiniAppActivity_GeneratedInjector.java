/*
 * Declares the Hilt entry point, installed in the activity component, whose single method performs
 * field injection into a MiniAppActivity.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MiniAppActivity.class)
public interface MiniAppActivity_GeneratedInjector {
  void injectMiniAppActivity(MiniAppActivity miniAppActivity);
}
