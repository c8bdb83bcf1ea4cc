/*
 * Hilt entry point installed in the activity component. Its single method injects
 * PhoneTopUpActivity's dependencies, and OriginatingElement ties it to that class.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhoneTopUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhoneTopUpActivity_GeneratedInjector {
  void injectPhoneTopUpActivity(PhoneTopUpActivity phoneTopUpActivity);
}
