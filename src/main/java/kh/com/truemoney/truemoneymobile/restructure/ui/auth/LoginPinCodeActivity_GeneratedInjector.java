/*
 * Hilt entry point installed in the activity component; the component implements this interface,
 * and calling its single method fills the injected fields of the given LoginPinCodeActivity.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Interface for injecting {@link LoginPinCodeActivity}.
 */
@OriginatingElement(
    topLevelClass = LoginPinCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginPinCodeActivity_GeneratedInjector {
  void injectLoginPinCodeActivity(LoginPinCodeActivity loginPinCodeActivity);
}
