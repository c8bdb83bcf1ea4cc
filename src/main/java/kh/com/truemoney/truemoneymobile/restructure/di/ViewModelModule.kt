/*
 * Hilt module, installed in the ViewModel component, that tells Hilt which implementation to hand
 * out when ViewModel-level code asks for a repository interface, an O2OEngine, a DAO or the
 * security fingerprint. Most providers just return an implementation that Hilt has already built
 * and injected. provideDataLoadRepository instead builds its implementation itself, calling
 * AppModule functions and this module's DAO providers directly. The DAOs and RecentQRDaoSecure all
 * read from the shared LocalDatabase.database. None of the providers carries a scope annotation,
 * so Hilt calls the method again for every injection point.
 */
package kh.com.truemoney.truemoneymobile.restructure.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import kh.com.truemoney.truemoneymobile.SDK.Crypt
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.restructure.common.O2OEngine
import kh.com.truemoney.truemoneymobile.restructure.common.O2OEngineImpl
import kh.com.truemoney.truemoneymobile.restructure.common.localDatabase.LocalDatabase
import kh.com.truemoney.truemoneymobile.restructure.localStorage.floatingButton.FloatingButtonDao
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQRDao
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQRDaoSecure
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.topMenu.HomeTopMenuDao
import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepositoryImpl
import kh.com.truemoney.truemoneymobile.restructure.repository.ExternalDataLoadRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.ExternalDataLoadRepositoryImpl
import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepositoryImpl
import kh.com.truemoney.truemoneymobile.restructure.repository.FundInRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.FundInRepositoryImpl
import kh.com.truemoney.truemoneymobile.restructure.repository.LoginRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.LoginRepositoryImpl
import kh.com.truemoney.truemoneymobile.restructure.repository.PersonalLoanRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.PersonalLoanRepositoryImpl
import kh.com.truemoney.truemoneymobile.restructure.repository.QRRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.QRRepositoryImpl
import kh.com.truemoney.truemoneymobile.restructure.repository.RecentQRRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.RecentQRRepositoryImpl
import kh.com.truemoney.truemoneymobile.restructure.repository.TransactionRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.TransactionRepositoryImpl
import kh.com.truemoney.truemoneymobile.restructure.repository.TrueMoneyServiceRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.TrueMoneyServiceRepositoryImpl
import kh.com.truemoney.truemoneymobile.restructure.repository.VirtualCardRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.VirtualCardRepositoryImpl
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.TrueRewardRepository
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.TrueRewardRepositoryImpl
import kh.com.truemoney.truemoneymobile.utils.NDK

/**
 * Bindings installed in ViewModelComponent can be injected into Hilt ViewModels and their
 * dependencies, but not into activities or singleton-scoped classes.
 */
@Module
@InstallIn(ViewModelComponent::class)
object ViewModelModule {

    /**
     * Plain Kotlin calls supply every argument instead of Dagger, so any scoping or qualifiers
     * that Dagger would apply to those AppModule bindings do not apply here. The arguments are
     * positional and must follow the order of DataLoadRepositoryImpl's constructor parameters.
     */
    @Provides
    fun provideDataLoadRepository(context: Context) : DataLoadRepository {
        return DataLoadRepositoryImpl(
            AppModule.provideRequester(context),
            AppModule.provideTrueToken(context),
            AppModule.provideTrueRequestSDK(context),
            provideTopMenuDao(),
            AppModule.provideTrueProfile(context),
            provideFloatingButtonDao(),
            AppModule.provideTrueProfileNew(context),
            AppModule.provideAppRequester(context)
        )
    }

    /**
     * Hilt builds QRRepositoryImpl with its own dependencies, and this method only exposes it as
     * the interface type. The providers that follow for transaction, fund-in, login, favorite and
     * O2OEngine use the same pattern.
     */
    @Provides
    fun provideQRRepository(qrRepositoryImpl: QRRepositoryImpl): QRRepository {
        return qrRepositoryImpl
    }

    @Provides
    fun provideTransactionRepository(transactionRepositoryImpl: TransactionRepositoryImpl): TransactionRepository {
        return transactionRepositoryImpl
    }

    @Provides
    fun provideFundInRepository(fundInRepositoryImpl: FundInRepositoryImpl): FundInRepository {
        return fundInRepositoryImpl
    }

    @Provides
    fun provideLoginRepository(loginRepoImpl: LoginRepositoryImpl): LoginRepository {
        return loginRepoImpl
    }

    @Provides
    fun provideFavoriteRepository(favoriteRepoImpl: FavoriteRepositoryImpl): FavoriteRepository {
        return favoriteRepoImpl
    }

    @Provides
    fun provideO2OEngine(o2oEngineImpl: O2OEngineImpl): O2OEngine {
        return o2oEngineImpl
    }

    /**
     * The DAO is fetched from LocalDatabase.database each time the method runs.
     * provideDataLoadRepository also calls this method directly, not only Hilt.
     */
    @Provides
    fun provideTopMenuDao(): HomeTopMenuDao {
        return LocalDatabase.database.homeTopMenuDao()
    }

    @Provides
    fun provideFloatingButtonDao(): FloatingButtonDao {
        return LocalDatabase.database.floatingButtonDao()
    }


    /**
     * The qualifier keeps this String apart from any other String binding in the graph.
     * provideRecentQRDao asks for it with the same qualifier, and the value is read from
     * NDK.getInstance().key on every request.
     */
    @Provides
    @SecurityFingerprint
    fun provideSecurityFingerprint(): String {
        return NDK.getInstance().key
    }

    /**
     * This is the same interface-to-implementation binding as above: Hilt constructs
     * VirtualCardRepositoryImpl and this method exposes it.
     */
    @Provides
    fun provideVirtualCardRepository(virtualCardRepositoryImpl : VirtualCardRepositoryImpl) : VirtualCardRepository{

         return virtualCardRepositoryImpl
    }

    /**
     * Anything that asks for RecentQRDao receives RecentQRDaoSecure, built from the injected
     * token, the fingerprint, Crypt.shared() and the shared database. Here TrueToken comes from
     * the Hilt graph, whereas provideDataLoadRepository gets it by calling
     * AppModule.provideTrueToken directly.
     */
    @Provides
    fun provideRecentQRDao(
        trueToken: TrueToken,
        @SecurityFingerprint securityFingerprint: String
    ): RecentQRDao {
        return RecentQRDaoSecure(
            trueToken,
            securityFingerprint,
            Crypt.shared(),
            LocalDatabase.database
        )
    }

    /**
     * The remaining providers down to the end of the object follow the same
     * interface-to-implementation pattern, each returning the Hilt-built implementation unchanged.
     */
    @Provides
    fun providePersonalLoanRepository(personalLoanRepositoryImpl: PersonalLoanRepositoryImpl): PersonalLoanRepository {
        return personalLoanRepositoryImpl
    }

    @Provides
    fun provideTrueRewardRepository(trueRewardRepositoryImpl: TrueRewardRepositoryImpl): TrueRewardRepository {
        return trueRewardRepositoryImpl
    }

    @Provides
    fun provideExternalDataLoadRepository(externalDataLoadRepositoryImpl: ExternalDataLoadRepositoryImpl): ExternalDataLoadRepository {
        return externalDataLoadRepositoryImpl
    }

    @Provides
    fun provideTrueMoneyServiceRepository(trueMoneyServiceRepositoryImpl: TrueMoneyServiceRepositoryImpl): TrueMoneyServiceRepository {
        return trueMoneyServiceRepositoryImpl
    }

    /**
     * RecentQRRepositoryImpl is built by Hilt like the other implementations here.
     */
    @Provides
    fun provideRecentQRRepository(recentQRRepositoryImpl: RecentQRRepositoryImpl): RecentQRRepository {
        return recentQRRepositoryImpl
    }
}
