/*
 * Declares the entry point that the activity-scoped Hilt component implements to perform member
 * injection on a KYCPhotoBackSideConfirmActivity instance.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KYCPhotoBackSideConfirmActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KYCPhotoBackSideConfirmActivity_GeneratedInjector {
  void injectKYCPhotoBackSideConfirmActivity(
      KYCPhotoBackSideConfirmActivity kYCPhotoBackSideConfirmActivity);
}
