/*
 * Builds RecentLoanViewModel instances for Dagger from one PersonalLoanRepository provider. get()
 * fetches a repository from that provider on every call and passes it to newInstance, which
 * invokes the constructor. create() only wraps the provider and fetches nothing.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.PersonalLoanRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentLoanViewModel_Factory implements Factory<RecentLoanViewModel> {
  private final Provider<PersonalLoanRepository> personalLoanRepositoryProvider;

  public RecentLoanViewModel_Factory(
      Provider<PersonalLoanRepository> personalLoanRepositoryProvider) {
    this.personalLoanRepositoryProvider = personalLoanRepositoryProvider;
  }

  @Override
  public RecentLoanViewModel get() {
    return newInstance(personalLoanRepositoryProvider.get());
  }

  public static RecentLoanViewModel_Factory create(
      Provider<PersonalLoanRepository> personalLoanRepositoryProvider) {
    return new RecentLoanViewModel_Factory(personalLoanRepositoryProvider);
  }

  /**
   * Usable directly when a repository is already in hand, bypassing the provider.
   */
  public static RecentLoanViewModel newInstance(PersonalLoanRepository personalLoanRepository) {
    return new RecentLoanViewModel(personalLoanRepository);
  }
}
