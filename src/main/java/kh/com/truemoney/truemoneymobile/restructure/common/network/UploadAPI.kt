/*
 * Declares a Retrofit endpoint that posts a KYC upload as a multipart request to a path that holds
 * the correlation id. The caller must build all five parts. The call suspends and returns the raw
 * Response, which wraps a GeneralTrueResponse of String.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.network

import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.GeneralTrueResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface UploadAPI {

    @Multipart
    @POST(
        "/file/user-profile/customers/upload-kyc/{correlationId}"
    )
    suspend fun uploadImage(
        @Path("correlationId") correlationId: String,
        @Part frontPhotoFile: MultipartBody.Part,
        @Part backPhotoFile: MultipartBody.Part,
        @Part selfiePhotoFile: MultipartBody.Part,
        @Part propertyName: MultipartBody.Part,
        @Part info: MultipartBody.Part,
    ): Response<GeneralTrueResponse<String>>
}
