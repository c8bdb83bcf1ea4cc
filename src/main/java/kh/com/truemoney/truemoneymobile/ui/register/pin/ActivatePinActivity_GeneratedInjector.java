/*
 * Activity-component entry point declaring the single method through which ActivatePinActivity
 * receives its injected fields; the activity's Hilt base class casts its component to this
 * interface.
 */
package kh.com.truemoney.truemoneymobile.ui.register.pin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ActivatePinActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ActivatePinActivity_GeneratedInjector {
    void injectActivatePinActivity(ActivatePinActivity activatePinActivity);
}
