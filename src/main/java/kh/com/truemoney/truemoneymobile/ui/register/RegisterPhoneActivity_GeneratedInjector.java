/*
 * Entry point installed in the activity component. Hilt_RegisterPhoneActivity casts its component
 * to this type and calls the single method to fill the activity's injected fields.
 */
package kh.com.truemoney.truemoneymobile.ui.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RegisterPhoneActivity.class
)
public interface RegisterPhoneActivity_GeneratedInjector {
  void injectRegisterPhoneActivity(RegisterPhoneActivity registerPhoneActivity);
}
