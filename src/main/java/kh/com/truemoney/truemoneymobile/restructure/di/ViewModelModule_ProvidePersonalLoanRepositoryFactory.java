/*
 * Resolves the PersonalLoanRepository binding. get draws a PersonalLoanRepositoryImpl from the
 * provider given to the constructor or to create. The static providePersonalLoanRepository then
 * hands it to ViewModelModule and checks that the returned repository is not null. No result is
 * cached, so each get repeats the provider call and the module call.
 */
package kh.com.truemoney.truemoneymobile.restructure.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.PersonalLoanRepository;
import kh.com.truemoney.truemoneymobile.restructure.repository.PersonalLoanRepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvidePersonalLoanRepositoryFactory implements Factory<PersonalLoanRepository> {
  // Must be non-null for get to work, since the constructor stores it as given.
  private final Provider<PersonalLoanRepositoryImpl> personalLoanRepositoryImplProvider;

  public ViewModelModule_ProvidePersonalLoanRepositoryFactory(
      Provider<PersonalLoanRepositoryImpl> personalLoanRepositoryImplProvider) {
    this.personalLoanRepositoryImplProvider = personalLoanRepositoryImplProvider;
  }

  @Override
  public PersonalLoanRepository get() {
    return providePersonalLoanRepository(personalLoanRepositoryImplProvider.get());
  }

  public static ViewModelModule_ProvidePersonalLoanRepositoryFactory create(
      Provider<PersonalLoanRepositoryImpl> personalLoanRepositoryImplProvider) {
    return new ViewModelModule_ProvidePersonalLoanRepositoryFactory(personalLoanRepositoryImplProvider);
  }

  public static PersonalLoanRepository providePersonalLoanRepository(
      PersonalLoanRepositoryImpl personalLoanRepositoryImpl) {
    // Usable on its own with an implementation already in hand. A null from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.providePersonalLoanRepository(personalLoanRepositoryImpl));
  }
}
