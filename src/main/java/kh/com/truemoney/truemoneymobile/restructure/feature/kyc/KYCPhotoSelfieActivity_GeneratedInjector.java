/*
 * Declares the entry point that the activity-scoped Hilt component implements to perform member
 * injection on a KYCPhotoSelfieActivity instance.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KYCPhotoSelfieActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KYCPhotoSelfieActivity_GeneratedInjector {
  void injectKYCPhotoSelfieActivity(KYCPhotoSelfieActivity kYCPhotoSelfieActivity);
}
