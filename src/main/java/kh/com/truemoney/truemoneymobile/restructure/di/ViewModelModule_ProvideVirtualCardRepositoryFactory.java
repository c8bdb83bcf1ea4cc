/*
 * Supplies the VirtualCardRepository binding by turning a VirtualCardRepositoryImpl into the
 * interface type through ViewModelModule.INSTANCE. get() asks the stored provider for an
 * implementation on each call and passes it to the static provideVirtualCardRepository. Callers
 * that already hold an implementation can call that static method directly.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.VirtualCardRepository;
import kh.com.truemoney.truemoneymobile.restructure.repository.VirtualCardRepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideVirtualCardRepositoryFactory implements Factory<VirtualCardRepository> {
  /**
   * Kept from construction and read on every get(), so how often a new implementation is made
   * depends on how this provider is scoped.
   */
  private final Provider<VirtualCardRepositoryImpl> virtualCardRepositoryImplProvider;

  public ViewModelModule_ProvideVirtualCardRepositoryFactory(
      Provider<VirtualCardRepositoryImpl> virtualCardRepositoryImplProvider) {
    this.virtualCardRepositoryImplProvider = virtualCardRepositoryImplProvider;
  }

  @Override
  public VirtualCardRepository get() {
    return provideVirtualCardRepository(virtualCardRepositoryImplProvider.get());
  }

  public static ViewModelModule_ProvideVirtualCardRepositoryFactory create(
      Provider<VirtualCardRepositoryImpl> virtualCardRepositoryImplProvider) {
    return new ViewModelModule_ProvideVirtualCardRepositoryFactory(virtualCardRepositoryImplProvider);
  }

  public static VirtualCardRepository provideVirtualCardRepository(
      VirtualCardRepositoryImpl virtualCardRepositoryImpl) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideVirtualCardRepository(virtualCardRepositoryImpl));
  }
}
