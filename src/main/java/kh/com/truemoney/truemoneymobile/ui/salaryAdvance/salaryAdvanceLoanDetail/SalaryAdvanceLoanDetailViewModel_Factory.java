/*
 * Dagger factory for SalaryAdvanceLoanDetailViewModel. create stores a DataLoadRepository provider
 * and a TrueProfileNew provider, and get reads both and builds a fresh view model through
 * newInstance each time it is called.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceLoanDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SalaryAdvanceLoanDetailViewModel_Factory implements Factory<SalaryAdvanceLoanDetailViewModel> {
  private final Provider<DataLoadRepository> dataLoadRepoProvider;

  private final Provider<TrueProfileNew> trueProfileNewProvider;

  public SalaryAdvanceLoanDetailViewModel_Factory(
      Provider<DataLoadRepository> dataLoadRepoProvider,
      Provider<TrueProfileNew> trueProfileNewProvider) {
    this.dataLoadRepoProvider = dataLoadRepoProvider;
    this.trueProfileNewProvider = trueProfileNewProvider;
  }

  @Override
  public SalaryAdvanceLoanDetailViewModel get() {
    // The repository is fetched before the profile, matching the constructor's parameter order; if
    // either provider throws, no view model is built.
    return newInstance(dataLoadRepoProvider.get(), trueProfileNewProvider.get());
  }

  public static SalaryAdvanceLoanDetailViewModel_Factory create(
      Provider<DataLoadRepository> dataLoadRepoProvider,
      Provider<TrueProfileNew> trueProfileNewProvider) {
    return new SalaryAdvanceLoanDetailViewModel_Factory(dataLoadRepoProvider, trueProfileNewProvider);
  }

  /**
   * Constructs the view model from values already in hand, with no provider involved, so callers
   * can bypass the graph.
   */
  public static SalaryAdvanceLoanDetailViewModel newInstance(DataLoadRepository dataLoadRepo,
      TrueProfileNew trueProfileNew) {
    return new SalaryAdvanceLoanDetailViewModel(dataLoadRepo, trueProfileNew);
  }
}
