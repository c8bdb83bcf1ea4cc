/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * fills ConfirmPinActivity's injected fields when inject is called.
 */
package kh.com.truemoney.truemoneymobile.ui.login.pin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmPinActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfirmPinActivity_GeneratedInjector {
  void injectConfirmPinActivity(ConfirmPinActivity confirmPinActivity);
}
