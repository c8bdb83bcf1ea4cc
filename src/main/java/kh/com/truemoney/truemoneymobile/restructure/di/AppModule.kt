/*
 * Registers application-wide bindings: preference stores, encryption, location, formatting,
 * logging, the request SDK and repositories built on it. Hilt caches @Singleton results only when
 * it resolves them itself. The module's own helpers, ActivityModule and NetworkModule call these
 * functions as ordinary Kotlin, which constructs a new object on every call. The request stack is
 * assembled bottom-up: TrueRequestSDK and TrueToken feed Requester, and Requester plus the upload
 * API and AppRequester feed the KYC repository. The Android API level decides which date formatter
 * and which encrypted-preferences implementation are returned.
 */
package kh.com.truemoney.truemoneymobile.restructure.di

import android.content.Context
import android.os.Build
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.localstore.security.EncryptedPrefs
import kh.com.truemoney.truemoneymobile.localstore.security.KeyStoreEncryptor
import kh.com.truemoney.truemoneymobile.localstore.security.ModernEncryptor
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.restructure.common.AppSecurityManager
import kh.com.truemoney.truemoneymobile.restructure.common.AppSecurityManagerImpl
import kh.com.truemoney.truemoneymobile.restructure.common.LanguageHelper
import kh.com.truemoney.truemoneymobile.restructure.common.biometric.FingerPrintCompatAuthenticator
import kh.com.truemoney.truemoneymobile.restructure.common.biometric.FingerprintAuth
import kh.com.truemoney.truemoneymobile.restructure.common.encryption.Encryptor
import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester
import kh.com.truemoney.truemoneymobile.restructure.common.helper.TrueRequestHelperImpl
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppDateFormatter
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppGeocoder
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppLocator
import kh.com.truemoney.truemoneymobile.restructure.common.managers.FusedLocator
import kh.com.truemoney.truemoneymobile.restructure.common.managers.Java8DateTimeFormatter
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NativeGeocoder
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder
import kh.com.truemoney.truemoneymobile.restructure.common.managers.SimpleDateTimeFormatter
import kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.MiniAppRepository
import kh.com.truemoney.truemoneymobile.restructure.feature.miniApp.MiniAppRepositoryImpl
import kh.com.truemoney.truemoneymobile.restructure.repository.KYCRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.KYCRepositoryImpl
import kh.com.truemoney.truemoneymobile.restructure.repository.LinkWalletRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.LinkWalletRepositoryImpl
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truesdkrequest.TrueRequestSDK
import kh.com.truemoney.truesdkrequest.requester.AppRequester
import kh.com.truemoney.truesdkrequest.requester.TrueSDKAppRequester

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideLanguageHelper(@ApplicationContext context: Context): LanguageHelper = LanguageHelper(context)

    @Provides
    @Singleton
    fun provideDateTimeFormatter(): AppDateFormatter =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Java8DateTimeFormatter() else SimpleDateTimeFormatter()

    @Provides
    @Singleton
    fun provideEventLogger(@ApplicationContext context: Context): EventLogger = generateEventLogger(context)

    /**
     * Exposes the application context as the unqualified Context binding, which providers asking
     * for a plain Context receive, such as ActivityModule.provideTrueImageLoader and
     * NetworkModule.provideUploadRetrofit.
     */
    @Provides
    @Singleton
    fun provideApplicationContext(@ApplicationContext context: Context): Context = context

    @Provides
    @Singleton
    fun provideEncryptedPrefs(@ApplicationContext context: Context): EncryptedPrefs = getEncryptedPrefs(context)

    @Provides
    @Singleton
    fun provideEncryptor(): Encryptor = Encryptor()

    @Provides
    @Singleton
    fun provideFingerPrintAuth(@ApplicationContext context: Context): FingerprintAuth = FingerPrintCompatAuthenticator(context)

    @Provides
    @Singleton
    fun provideAppLocator(): AppLocator = FusedLocator()

    @Provides
    @Singleton
    fun provideAppGeocoder(@ApplicationContext context: Context): AppGeocoder = NativeGeocoder(context)

    /**
     * Calls the provider functions directly, so the logger's TrueProfile and formatter are
     * separate instances from the Hilt singletons.
     */
    private fun generateEventLogger(context: Context): EventLogger {
        val trueProfile = provideTrueProfile(context)
        val dateTimeFormatter = provideDateTimeFormatter()
        return EventLogger(context, trueProfile, dateTimeFormatter)
    }

    /**
     * ModernEncryptor is used from API 23 (Marshmallow) up, and earlier versions fall back to
     * KeyStoreEncryptor.
     */
    private fun getEncryptedPrefs(context: Context): EncryptedPrefs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        ModernEncryptor(context)
    } else {
        KeyStoreEncryptor(context)
    }

    @Provides
    @Singleton
    fun provideTrueRequestSDK(@ApplicationContext context: Context): TrueRequestSDK {
        // The request-model map from RequestConfig is read once here and handed to the SDK.
        val requestModelMap = RequestConfig(context).requestModelMap
        return TrueRequestSDK(context, requestModelMap)
    }

    @Provides
    @Singleton
    fun provideRequester(@ApplicationContext context: Context): Requester {
        // Direct calls mean the helper gets its own TrueRequestSDK, TrueToken and TrueSetting
        // instead of the cached singletons, and the setting store is passed into
        // ServerErrorDecoder.
        return TrueRequestHelperImpl(
            provideTrueRequestSDK(context),
            provideTrueToken(context),
            ServerErrorDecoder(provideTrueSetting(context))
        )
    }

    @Provides
    @Singleton
    fun provideTrueSetting(@ApplicationContext context: Context): TrueSetting = TrueSetting(context)

    @Provides
    @Singleton
    fun provideTrueProfile(@ApplicationContext context: Context): TrueProfile = TrueProfile(context)

    @Provides
    @Singleton
    fun provideTrueProfileNew(@ApplicationContext context: Context): TrueProfileNew = TrueProfileNew(context)

    @Provides
    @Singleton
    fun provideTrueToken(@ApplicationContext context: Context): TrueToken = TrueToken(context)

    /**
     * Not scoped, so each injection site gets a new TrueSDKAppRequester built from a fresh
     * RequestConfig map, a new TrueToken and the key held by the NDK singleton.
     */
    @Provides
    fun provideAppRequester(@ApplicationContext context: Context): AppRequester {
        return TrueSDKAppRequester(
            context,
            RequestConfig(context).requestModelMap,
            provideTrueToken(context),
            NDK.getInstance().key
        )
    }

    @Provides
    @Singleton
    fun provideKycRepository(@ApplicationContext context: Context): KYCRepository {
        // Creates a throwaway NetworkModule to reach provideUploadApi and calls provideRequester
        // and provideAppRequester directly, so the repository's whole request stack is built
        // separately from any injected copies.
        return KYCRepositoryImpl(provideRequester(context), NetworkModule().provideUploadApi(context), provideTrueToken(context), provideAppRequester(context))
    }

    @Provides
    fun provideMiniAppRepository(@ApplicationContext context: Context): MiniAppRepository = MiniAppRepositoryImpl(provideAppRequester(context))

    @Provides
    fun provideLinkWalletRepository(linkWalletRepositoryImpl: LinkWalletRepositoryImpl): LinkWalletRepository = linkWalletRepositoryImpl

    @Provides
    fun provideSecurityManager(@ApplicationContext context: Context): AppSecurityManager = AppSecurityManagerImpl(provideTrueProfileNew(context))
}
