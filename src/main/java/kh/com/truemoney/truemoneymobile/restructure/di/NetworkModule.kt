/*
 * Builds the OkHttp client, the Retrofit instance used for KYC uploads and the UploadAPI service
 * created from them. Every request passes through an interceptor that adds headers for the bearer
 * token, client credentials, grant type, device reference and app version before sending.
 * AppModule.provideKycRepository reaches provideUploadApi by instantiating this class directly.
 * provideUploadApi calls provideUploadRetrofit, which calls provideOkHttpClient, so each call
 * builds a new client chain.
 */
package kh.com.truemoney.truemoneymobile.restructure.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.helper.MobilePhone
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.restructure.common.network.UploadAPI
import kh.com.truemoney.truemoneymobile.utils.NDK
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    companion object {
        /**
         * Both values are seconds, and the write timeout below reuses the connect constant.
         */
        private const val API_CONNECT_TIMEOUT: Long = 30
        private const val API_READ_TIMEOUT: Long = 30

        private const val AUTHORIZATION_HEADER = "Authorization"
        private const val CLIENT_ID_HEADER = "client_id"
        private const val CLIENT_SECRET_HEADER = "client_secret"
        private const val GRANT_TYPE_HEADER = "grant_type"
        private const val DEVICE_UNIQUE_REFERENCE_HEADER = "device_unique_reference"
        private const val APP_VERSION_HEADER = "app_version"
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(
        trueToken: TrueToken,
        deviceUniqueReference: String
    ): OkHttpClient {
        return OkHttpClient
            .Builder()
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // Level NONE makes this interceptor pass traffic through without logging
                    // anything.
                    level = HttpLoggingInterceptor.Level.NONE
                }
            )
            .addInterceptor { chain ->
                val originalRequest: Request = chain.request()
                // NDK values and the access token are read inside the lambda, so each request
                // carries the values current when it is sent, not those from client creation.
                val ndk = NDK.getInstance()
                // header() replaces any existing value of the same name rather than adding a
                // second one.
                val requestBuilder = originalRequest.newBuilder()
                    .header(AUTHORIZATION_HEADER, "Bearer ${trueToken.accessToken}")
                    .header(CLIENT_ID_HEADER, ndk.clientId)
                    .header(CLIENT_SECRET_HEADER, ndk.clientSecret)
                    .header(GRANT_TYPE_HEADER, ndk.grandTypeCredential)
                    .header(DEVICE_UNIQUE_REFERENCE_HEADER, deviceUniqueReference)
                    .header(APP_VERSION_HEADER, MobilePhone.VersionName())
                    .method(originalRequest.method, originalRequest.body)
                val request: Request = requestBuilder.build()
                chain.proceed(request)
            }
            .readTimeout(API_READ_TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(API_CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(API_CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .build()
    }

    /**
     * The unqualified Context resolves to the application context, and the MobilePhone.getIMEI
     * value is passed straight to provideOkHttpClient instead of being injected.
     */
    @UploadRetrofit
    @Provides
    fun provideUploadRetrofit(context: Context): Retrofit {
        val trueToken = AppModule.provideTrueToken(context)
        val deviceUniqueReference = MobilePhone.getIMEI(context)
        // Retrofit tries converters in the order added, so String and primitive bodies go to the
        // scalars converter before Gson.
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.api_base_url_uploadKYC))
            .client(provideOkHttpClient(trueToken, deviceUniqueReference))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    fun provideUploadApi(@ApplicationContext context: Context): UploadAPI {
        return provideUploadRetrofit(context).create(UploadAPI::class.java)
    }
}
