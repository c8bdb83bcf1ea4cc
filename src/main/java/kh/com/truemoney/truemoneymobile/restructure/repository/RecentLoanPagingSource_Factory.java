/*
 * Creates RecentLoanPagingSource objects for Dagger from three providers: the personal-loan
 * repository, a RecentLoanHistoryType status and a page size. Each get() draws fresh values from
 * all three and passes them to newInstance, which constructs a new paging source. The status and
 * page size are therefore taken once, at build time, for each instance.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.RecentLoanHistoryType;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentLoanPagingSource_Factory implements Factory<RecentLoanPagingSource> {
  private final Provider<PersonalLoanRepository> personalLoanRepositoryProvider;

  private final Provider<RecentLoanHistoryType> statusProvider;

  // Supplies a boxed Integer, but newInstance takes the page size as a primitive int, so the value
  // is unboxed when get() calls it. A provider returning null would throw NullPointerException at
  // that point.
  private final Provider<Integer> pageSizeProvider;

  public RecentLoanPagingSource_Factory(
      Provider<PersonalLoanRepository> personalLoanRepositoryProvider,
      Provider<RecentLoanHistoryType> statusProvider, Provider<Integer> pageSizeProvider) {
    this.personalLoanRepositoryProvider = personalLoanRepositoryProvider;
    this.statusProvider = statusProvider;
    this.pageSizeProvider = pageSizeProvider;
  }

  @Override
  public RecentLoanPagingSource get() {
    return newInstance(personalLoanRepositoryProvider.get(), statusProvider.get(), pageSizeProvider.get());
  }

  public static RecentLoanPagingSource_Factory create(
      Provider<PersonalLoanRepository> personalLoanRepositoryProvider,
      Provider<RecentLoanHistoryType> statusProvider, Provider<Integer> pageSizeProvider) {
    return new RecentLoanPagingSource_Factory(personalLoanRepositoryProvider, statusProvider, pageSizeProvider);
  }

  public static RecentLoanPagingSource newInstance(
      PersonalLoanRepository personalLoanRepository, RecentLoanHistoryType status, int pageSize) {
    return new RecentLoanPagingSource(personalLoanRepository, status, pageSize);
  }
}
