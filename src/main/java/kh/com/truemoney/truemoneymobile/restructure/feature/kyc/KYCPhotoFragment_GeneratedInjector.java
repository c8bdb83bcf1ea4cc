/*
 * Declares the entry point that the fragment-scoped Hilt component implements to perform member
 * injection on a KYCPhotoFragment instance.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KYCPhotoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KYCPhotoFragment_GeneratedInjector {
  void injectKYCPhotoFragment(KYCPhotoFragment kYCPhotoFragment);
}
