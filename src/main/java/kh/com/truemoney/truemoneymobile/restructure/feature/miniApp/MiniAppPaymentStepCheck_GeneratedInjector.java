/*
 * Declares a Hilt entry point installed in ActivityComponent, whose single method injects
 * dependencies into a MiniAppPaymentStepCheck instance.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.miniApp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MiniAppPaymentStepCheck.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MiniAppPaymentStepCheck_GeneratedInjector {
  void injectMiniAppPaymentStepCheck(MiniAppPaymentStepCheck miniAppPaymentStepCheck);
}
