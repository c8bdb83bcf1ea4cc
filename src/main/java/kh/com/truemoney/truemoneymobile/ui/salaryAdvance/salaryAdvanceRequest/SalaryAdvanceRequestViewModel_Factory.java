/*
 * Builds SalaryAdvanceRequestViewModel instances for the dependency graph. get pulls a
 * TrueMoneyServiceRepository from the stored provider and passes it to newInstance, which calls
 * the view model constructor. newInstance can also be called directly when a repository is already
 * in hand.
 */
package kh.com.truemoney.truemoneymobile.ui.salaryAdvance.salaryAdvanceRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.restructure.repository.TrueMoneyServiceRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SalaryAdvanceRequestViewModel_Factory implements Factory<SalaryAdvanceRequestViewModel> {
    private final Provider<TrueMoneyServiceRepository> trueMoneyServiceRepositoryProvider;

    public SalaryAdvanceRequestViewModel_Factory(Provider<TrueMoneyServiceRepository> provider) {
        this.trueMoneyServiceRepositoryProvider = provider;
    }

    public static SalaryAdvanceRequestViewModel_Factory create(Provider<TrueMoneyServiceRepository> provider) {
        return new SalaryAdvanceRequestViewModel_Factory(provider);
    }

    public static SalaryAdvanceRequestViewModel newInstance(TrueMoneyServiceRepository trueMoneyServiceRepository) {
        return new SalaryAdvanceRequestViewModel(trueMoneyServiceRepository);
    }

    @Override // javax.inject.Provider
    public SalaryAdvanceRequestViewModel get() {
        // Each get call constructs a new view model and asks for a fresh repository from the
        // provider; nothing is cached in this factory.
        return newInstance(this.trueMoneyServiceRepositoryProvider.get());
    }
}
