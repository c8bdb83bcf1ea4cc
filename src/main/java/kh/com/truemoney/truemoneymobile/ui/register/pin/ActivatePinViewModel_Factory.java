/*
 * Builds ActivatePinViewModel instances from six dependencies. The factory keeps one provider per
 * dependency. On each get() it pulls a value from every provider and passes them to newInstance,
 * which calls the view model constructor directly. The constructor and create() take the providers
 * in the view model's constructor order. The fields are declared alphabetically, so the parameter
 * order, not the field order, must match the constructor.
 */
package kh.com.truemoney.truemoneymobile.ui.register.pin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.restructure.common.O2OEngine;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository;
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.TrueRewardRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivatePinViewModel_Factory implements Factory<ActivatePinViewModel> {
    /**
     * Providers rather than values are stored, so dependencies are resolved each time a view model
     * is requested, not when the factory is built.
     */
    private final Provider<DataLoadRepository> dataLoadRepoProvider;
    private final Provider<EventLogger> eventLoggerProvider;
    private final Provider<O2OEngine> o2OEngineProvider;
    private final Provider<TrueProfile> trueProfileProvider;
    private final Provider<TrueRewardRepository> trueRewardRepoProvider;
    private final Provider<TrueSetting> trueSettingProvider;

    public ActivatePinViewModel_Factory(Provider<O2OEngine> o2OEngineProvider2, Provider<TrueProfile> trueProfileProvider2, Provider<TrueSetting> trueSettingProvider2, Provider<EventLogger> eventLoggerProvider2, Provider<TrueRewardRepository> trueRewardRepoProvider2, Provider<DataLoadRepository> dataLoadRepoProvider2) {
        this.o2OEngineProvider = o2OEngineProvider2;
        this.trueProfileProvider = trueProfileProvider2;
        this.trueSettingProvider = trueSettingProvider2;
        this.eventLoggerProvider = eventLoggerProvider2;
        this.trueRewardRepoProvider = trueRewardRepoProvider2;
        this.dataLoadRepoProvider = dataLoadRepoProvider2;
    }

    /**
     * Same parameter order as the constructor: engine, profile, setting, logger, reward
     * repository, data-load repository.
     */
    public static ActivatePinViewModel_Factory create(Provider<O2OEngine> o2OEngineProvider2, Provider<TrueProfile> trueProfileProvider2, Provider<TrueSetting> trueSettingProvider2, Provider<EventLogger> eventLoggerProvider2, Provider<TrueRewardRepository> trueRewardRepoProvider2, Provider<DataLoadRepository> dataLoadRepoProvider2) {
        ActivatePinViewModel_Factory activatePinViewModel_Factory = new ActivatePinViewModel_Factory(o2OEngineProvider2, trueProfileProvider2, trueSettingProvider2, eventLoggerProvider2, trueRewardRepoProvider2, dataLoadRepoProvider2);
        return activatePinViewModel_Factory;
    }

    /**
     * Can also build the view model from ready values outside injection, in the same argument
     * order.
     */
    public static ActivatePinViewModel newInstance(O2OEngine o2OEngine, TrueProfile trueProfile, TrueSetting trueSetting, EventLogger eventLogger, TrueRewardRepository trueRewardRepository, DataLoadRepository dataLoadRepository) {
        ActivatePinViewModel activatePinViewModel = new ActivatePinViewModel(o2OEngine, trueProfile, trueSetting, eventLogger, trueRewardRepository, dataLoadRepository);
        return activatePinViewModel;
    }

    @Override
    public ActivatePinViewModel get() {
        // Every call resolves all six providers and returns a new view model.
        return newInstance(this.o2OEngineProvider.get(), this.trueProfileProvider.get(), this.trueSettingProvider.get(), this.eventLoggerProvider.get(), this.trueRewardRepoProvider.get(), this.dataLoadRepoProvider.get());
    }
}
