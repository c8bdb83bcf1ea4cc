/*
 * Provides TransactionRepositoryImpl objects to Dagger from two providers: a requester and a
 * settings store. The public constructor and static create() only keep the providers. get()
 * resolves both and passes them to newInstance, which calls the repository constructor directly.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionRepositoryImpl_Factory implements Factory<TransactionRepositoryImpl> {
  private final Provider<Requester> requesterProvider;

  private final Provider<TrueSetting> trueSettingProvider;

  public TransactionRepositoryImpl_Factory(Provider<Requester> requesterProvider,
      Provider<TrueSetting> trueSettingProvider) {
    this.requesterProvider = requesterProvider;
    this.trueSettingProvider = trueSettingProvider;
  }

  @Override
  public TransactionRepositoryImpl get() {
    // The requester provider is queried before the settings provider. A fresh repository is
    // returned on every call because no instance is retained here.
    return newInstance(requesterProvider.get(), trueSettingProvider.get());
  }

  public static TransactionRepositoryImpl_Factory create(Provider<Requester> requesterProvider,
      Provider<TrueSetting> trueSettingProvider) {
    return new TransactionRepositoryImpl_Factory(requesterProvider, trueSettingProvider);
  }

  public static TransactionRepositoryImpl newInstance(Requester requester,
      TrueSetting trueSetting) {
    return new TransactionRepositoryImpl(requester, trueSetting);
  }
}
