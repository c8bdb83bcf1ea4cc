/*
 * Entry point installed in the activity component, whose single method fills the injected fields
 * of a MyKHQRCodeActivity. It lets the component populate that activity after the activity is
 * created.
 */
package kh.com.truemoney.truemoneymobile.ui.mykhqr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MyKHQRCodeActivity.class
)
public interface MyKHQRCodeActivity_GeneratedInjector {
  void injectMyKHQRCodeActivity(MyKHQRCodeActivity myKHQRCodeActivity);
}
