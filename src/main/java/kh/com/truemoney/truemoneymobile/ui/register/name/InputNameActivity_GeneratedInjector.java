/*
 * Activity-component entry point with a single injection method for InputNameActivity;
 * Hilt_InputNameActivity casts its component to this type to inject fields.
 */
package kh.com.truemoney.truemoneymobile.ui.register.name;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = InputNameActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface InputNameActivity_GeneratedInjector {
    void injectInputNameActivity(InputNameActivity inputNameActivity);
}
