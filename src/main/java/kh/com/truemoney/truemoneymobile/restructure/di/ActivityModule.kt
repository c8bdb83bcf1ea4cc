/*
 * Supplies activity-scoped Hilt bindings for QR scanning, image loading, deep links, KYC routing,
 * biometric checks and instant KYC verification. Most providers build their collaborators by
 * calling AppModule functions directly instead of taking them as parameters. Those collaborators
 * are therefore fresh objects made from whichever context is passed, not the graph's singletons.
 * Only the scanner, biometric and verifier providers receive non-context collaborators from the
 * graph.
 */
package kh.com.truemoney.truemoneymobile.restructure.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.LegacyBiometricAuthenticator
import kh.com.truemoney.truemoneymobile.restructure.common.biometric.BiometricAuthenticator
import kh.com.truemoney.truemoneymobile.restructure.common.helper.deepLink.DeeplinkPortal
import kh.com.truemoney.truemoneymobile.restructure.common.managers.GlideImageLoader
import kh.com.truemoney.truemoneymobile.restructure.common.managers.InstantKYCVerifier
import kh.com.truemoney.truemoneymobile.restructure.common.managers.MLKitQRCodeAnalyzer
import kh.com.truemoney.truemoneymobile.restructure.common.managers.QRCodeAnalyzer
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.common.managers.DrabelioVerifier
import kh.com.truemoney.truemoneymobile.restructure.presentation.scan.CameraXQRScanner
import kh.com.truemoney.truemoneymobile.restructure.presentation.scan.TrueQRScanner
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycRouter

@Module
@InstallIn(ActivityComponent::class)
class ActivityModule {
    @Provides
    fun provideTrueQRScanner(@ActivityContext context: Context, qrCodeAnalyzer: QRCodeAnalyzer): TrueQRScanner {
        return CameraXQRScanner(context, qrCodeAnalyzer)
    }

    @Provides
    fun provideQRCodeAnalyzer(): QRCodeAnalyzer = MLKitQRCodeAnalyzer()

    @Provides
    fun provideTrueImageLoader(context: Context): TrueImageLoader {
        return GlideImageLoader(AppModule.provideTrueProfile(context), AppModule.provideTrueProfileNew(context))
    }

    @Provides
    fun provideDeeplinkPortal(@ActivityContext context: Context): DeeplinkPortal {
        // provideKycRouter is called here as a plain function, so the portal gets its own
        // KycRouter rather than an injected one; the activity context is also what the AppModule
        // calls receive.
        return DeeplinkPortal(
            context, AppModule.provideTrueProfileNew(context), provideKycRouter(context),
            AppModule.provideMiniAppRepository(context), AppModule.provideSecurityManager(context)
        )
    }

    @Provides
    fun provideKycRouter(@ActivityContext context: Context): KycRouter = KycRouter(AppModule.provideTrueProfileNew(context), AppModule.provideKycRepository(context))

    @Provides
    fun provideBiometricAuthenticator(trueProfile: TrueProfile): BiometricAuthenticator = LegacyBiometricAuthenticator(trueProfile)

    @Provides
    fun provideInstantKYCVerifier(@ActivityContext context: Context, trueSetting: TrueSetting): InstantKYCVerifier {
        return DrabelioVerifier(context, trueSetting)
    }
}
