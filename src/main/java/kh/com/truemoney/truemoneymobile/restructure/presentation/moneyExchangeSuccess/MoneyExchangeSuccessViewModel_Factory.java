/*
 * Builds MoneyExchangeSuccessViewModel instances for Dagger from a TrueProfile provider. get()
 * fetches a profile from the provider and passes it to newInstance, which calls the view model
 * constructor. create() wraps a given provider in a new factory.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchangeSuccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoneyExchangeSuccessViewModel_Factory implements Factory<MoneyExchangeSuccessViewModel> {
  private final Provider<TrueProfile> trueProfileProvider;

  public MoneyExchangeSuccessViewModel_Factory(Provider<TrueProfile> trueProfileProvider) {
    this.trueProfileProvider = trueProfileProvider;
  }

  @Override
  public MoneyExchangeSuccessViewModel get() {
    // A new view model is constructed on every get() call; the factory itself keeps no instance.
    return newInstance(trueProfileProvider.get());
  }

  public static MoneyExchangeSuccessViewModel_Factory create(
      Provider<TrueProfile> trueProfileProvider) {
    return new MoneyExchangeSuccessViewModel_Factory(trueProfileProvider);
  }

  public static MoneyExchangeSuccessViewModel newInstance(TrueProfile trueProfile) {
    return new MoneyExchangeSuccessViewModel(trueProfile);
  }
}
