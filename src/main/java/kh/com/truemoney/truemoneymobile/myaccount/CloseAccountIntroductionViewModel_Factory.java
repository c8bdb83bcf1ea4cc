/*
 * Factory for CloseAccountIntroductionViewModel: each get call pulls a DataLoadRepository from the
 * held provider and passes it to the view model constructor, so every call builds a new view
 * model.
 */
package kh.com.truemoney.truemoneymobile.myaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseAccountIntroductionViewModel_Factory implements Factory<CloseAccountIntroductionViewModel> {
  private final Provider<DataLoadRepository> dataLoadRepoProvider;

  public CloseAccountIntroductionViewModel_Factory(
      Provider<DataLoadRepository> dataLoadRepoProvider) {
    this.dataLoadRepoProvider = dataLoadRepoProvider;
  }

  @Override
  public CloseAccountIntroductionViewModel get() {
    return newInstance(dataLoadRepoProvider.get());
  }

  /**
   * create only wraps the provider; no repository is fetched until get is called.
   */
  public static CloseAccountIntroductionViewModel_Factory create(
      Provider<DataLoadRepository> dataLoadRepoProvider) {
    return new CloseAccountIntroductionViewModel_Factory(dataLoadRepoProvider);
  }

  /**
   * Static construction path for callers that already have the repository, bypassing the provider.
   */
  public static CloseAccountIntroductionViewModel newInstance(DataLoadRepository dataLoadRepo) {
    return new CloseAccountIntroductionViewModel(dataLoadRepo);
  }
}
