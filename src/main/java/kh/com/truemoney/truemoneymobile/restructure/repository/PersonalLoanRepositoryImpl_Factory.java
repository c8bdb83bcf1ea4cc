/*
 * Builds PersonalLoanRepositoryImpl instances for Dagger from a single AppRequester provider. Its
 * value is fetched anew on every get() and passed through newInstance to the repository
 * constructor.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truesdkrequest.requester.AppRequester;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalLoanRepositoryImpl_Factory implements Factory<PersonalLoanRepositoryImpl> {
  private final Provider<AppRequester> appRequesterProvider;

  public PersonalLoanRepositoryImpl_Factory(Provider<AppRequester> appRequesterProvider) {
    this.appRequesterProvider = appRequesterProvider;
  }

  @Override
  public PersonalLoanRepositoryImpl get() {
    // No result is cached here, so two get() calls yield two distinct repositories even if the
    // provider returns the same requester each time.
    return newInstance(appRequesterProvider.get());
  }

  public static PersonalLoanRepositoryImpl_Factory create(
      Provider<AppRequester> appRequesterProvider) {
    return new PersonalLoanRepositoryImpl_Factory(appRequesterProvider);
  }

  public static PersonalLoanRepositoryImpl newInstance(AppRequester appRequester) {
    return new PersonalLoanRepositoryImpl(appRequester);
  }
}
