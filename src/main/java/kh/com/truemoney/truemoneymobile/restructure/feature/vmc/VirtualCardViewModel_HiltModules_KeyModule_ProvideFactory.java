/*
 * Supplies the view model key string from KeyModule.provide to the graph and throws if that call
 * returns null. One stateless instance, created lazily by the nested holder class, is returned by
 * every create call.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VirtualCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VirtualCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VirtualCardViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is not created until create first touches this holder. JVM class initialisation makes
  // that creation happen exactly once.
  private static final class InstanceHolder {
    private static final VirtualCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VirtualCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
