/*
 * Supplies the TrueRewardRepository binding by turning a TrueRewardRepositoryImpl into the
 * interface type through ViewModelModule.INSTANCE. get() asks the stored provider for an
 * implementation on each call and passes it to the static provideTrueRewardRepository. Callers
 * that already hold an implementation can call that static method directly.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.TrueRewardRepository;
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.TrueRewardRepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideTrueRewardRepositoryFactory implements Factory<TrueRewardRepository> {
  /**
   * Kept from construction and read on every get(), so how often a new implementation is made
   * depends on how this provider is scoped.
   */
  private final Provider<TrueRewardRepositoryImpl> trueRewardRepositoryImplProvider;

  public ViewModelModule_ProvideTrueRewardRepositoryFactory(
      Provider<TrueRewardRepositoryImpl> trueRewardRepositoryImplProvider) {
    this.trueRewardRepositoryImplProvider = trueRewardRepositoryImplProvider;
  }

  @Override
  public TrueRewardRepository get() {
    return provideTrueRewardRepository(trueRewardRepositoryImplProvider.get());
  }

  public static ViewModelModule_ProvideTrueRewardRepositoryFactory create(
      Provider<TrueRewardRepositoryImpl> trueRewardRepositoryImplProvider) {
    return new ViewModelModule_ProvideTrueRewardRepositoryFactory(trueRewardRepositoryImplProvider);
  }

  public static TrueRewardRepository provideTrueRewardRepository(
      TrueRewardRepositoryImpl trueRewardRepositoryImpl) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideTrueRewardRepository(trueRewardRepositoryImpl));
  }
}
