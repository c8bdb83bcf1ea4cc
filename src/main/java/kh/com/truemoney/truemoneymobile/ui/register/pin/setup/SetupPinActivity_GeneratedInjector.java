/*
 * Hilt entry point installed in ActivityComponent; its single method is how the activity component
 * injects the dependencies of a SetupPinActivity.
 */
package kh.com.truemoney.truemoneymobile.ui.register.pin.setup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetupPinActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SetupPinActivity_GeneratedInjector {
  void injectSetupPinActivity(SetupPinActivity setupPinActivity);
}
