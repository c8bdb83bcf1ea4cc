/*
 * Sends the steps of an electronic identity check to the backend and turns the replies into result
 * types for callers. Most calls post a JSON body to a fixed endpoint through the injected
 * Requester or AppRequester, with signing or encryption turned on. Where the call returns a
 * response, data present becomes a success and anything else an error. The photo upload instead
 * builds a multipart form by hand: each image is decoded and recompressed to JPEG, and the front
 * image is wrapped to report upload progress. It is sent with a field list and the serialized KYC
 * info through UploadAPI, and a successful reply carries a token that decrypt unpacks into a
 * JSONObject.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.google.gson.Gson

import java.io.ByteArrayOutputStream
import java.io.File

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.SDK.Crypt
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truesdkrequest.DataModel
import kh.com.truemoney.truemoneymobile.restructure.common.helper.NewTrueResponse
import kh.com.truemoney.truemoneymobile.restructure.common.helper.Requester
import kh.com.truemoney.truemoneymobile.restructure.common.logging.toJSONObject
import kh.com.truemoney.truemoneymobile.restructure.common.network.UploadAPI
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.AppError
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.AppNetworkResult
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.KYCInfo
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.ProgressListener
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.ProgressRequestBody
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.toAppError
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.InstantKYCServerInitializeRequest
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.InstantKYCServerInitializeResponse
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.KYCResultRequest
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.KYCResultResponse
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.KYCResultSubmitRequest
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.UpdateUserInfoRequest
import kh.com.truemoney.truesdkrequest.JWT
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult
import kh.com.truemoney.truesdkrequest.requester.AppRequester

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Holds no mutable state of its own, so its methods can be called in any order; the only shared
 * value across calls is the correlation id read from TrueToken at upload time.
 */
class KYCRepositoryImpl @Inject constructor(
    private val requester: Requester,
    private val uploadAPI: UploadAPI,
    private val trueToken: TrueToken,
    private val appRequester: AppRequester
) : KYCRepository {

    private companion object {
        /**
         * JPEG quality on the 0 to 100 scale used by Bitmap.compress, applied to all three KYC
         * photos.
         */
        const val COMPRESSED_IMAGE_QUALITY = 50
    }

    /**
     * Returns null instead of throwing on any failure. If the file cannot be decoded, decodeFile
     * yields null, calling compress on it throws, and the catch turns that into null, which
     * callers map to an error result.
     */
    private fun compressImage(file: File, outputFormat: Bitmap.CompressFormat, quality: Int): ByteArray? {
        return try {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            val stream = ByteArrayOutputStream()
            bitmap.compress(outputFormat, quality, stream)
            stream.toByteArray()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Unpacks the upload reply token. A key is read from NDK and hashed with itself to get a MAC;
     * the claim named by key followed by MAC is parsed into DataModel, whose hash field is
     * decrypted with the same key and MAC and parsed as JSON.
     */
    private fun decrypt(token:String):JSONObject{
        val key   = NDK.getInstance().key
        val mac   = Crypt.shared().hashMac(key, key)
        // Gson builds DataModel from the claim text, so the claim must be a JSON object with a
        // hash field for the next line to work.
        val model: DataModel = Gson().fromJson(JWT.getClaim(token, "$key$mac"), DataModel::class.java)
        val data  = Crypt.shared().decrypt(key, mac, model.hash)
        return  JSONObject(data)
    }

    /**
     * Same compression path as the front photo but without a progress wrapper; a Uri with no path
     * or an image that fails to compress gives null.
     */
    private fun toMultiBodyPart(uri: Uri): MultipartBody.Part? {
        // Compress Image
        val file = File(uri.path ?: return null)
        val compressed = compressImage(file, Bitmap.CompressFormat.JPEG, COMPRESSED_IMAGE_QUALITY) ?: return null
        val requestBody = compressed.toRequestBody(
            contentType = "image/jpeg".toMediaTypeOrNull(),
            byteCount = compressed.size
        )
        return MultipartBody.Part.createFormData(name = "file", filename = file.name, body = requestBody)
    }

    /**
     * Reads only the status object of a server error body; if there is none, a default AppError is
     * returned rather than null.
     */
    private fun toNetworkError(json: JSONObject): AppError {
        val error = json.optJSONObject("status") ?: return AppError()
        return Gson().fromJson(error.toString(), AppError::class.java)
    }

    /**
     * The empty JSON body is required by the POST; a reply with no data, or without the flag set,
     * counts as not enabled, so success here means false unless the server says otherwise.
     */
    override suspend fun requestEKYCLimit(): AppNetworkResult<Boolean> {
        val response = requester.requestServiceClean<EKYCLimit, JSONObject>(
            endPoint = "/internal/user-profile/customers/ekyc/upgrade",
            method = Requester.Method.POST,
            withSignature = true,
            body = JSONObject(),
            responseType = EKYCLimit::class.java
        )

        return when {
            response.error != null -> AppNetworkResult.Error(response.error.toAppError())
            else -> AppNetworkResult.Success(response.data?.isEnable ?: false)
        }
    }

    override suspend fun requestInitializeKYC(
        body: InstantKYCServerInitializeRequest
    ): NewTrueResponse<InstantKYCServerInitializeResponse> {
        val response = requester.requestServiceHandled(
            endPoint = "/internal/local-channel-adapter/ekyc/customer/kyc-upgrade/initialize",
            method = Requester.Method.POST,
            withSignature = true,
            body = body.toJSONObject()
        )
        // The handled response data is turned back into a string and parsed again by Gson to get
        // the typed response; when data is null the error is passed through unchanged.
        return if (response.data != null) NewTrueResponse(
            data = Gson().fromJson(
                response.data.toString(),
                InstantKYCServerInitializeResponse::class.java
            )
        )
        else NewTrueResponse(data = null, error = response.error)
    }

    /**
     * Success carries Unit because only the presence of reply data matters; its content is
     * ignored.
     */
    override suspend fun requestSubmitKYC(body: KYCResultSubmitRequest): NewTrueResponse<Unit> {
        val response = requester.requestServiceHandled(
            endPoint = "/internal/user-profile/customers/ekyc/temporary-profileV2",
            method = Requester.Method.POST,
            withSignature = true,
            body = body.toJSONObject()
        )
        return if (response.data != null) NewTrueResponse(data = Unit)
        else NewTrueResponse(data = null, error = response.error)
    }

    /**
     * Every early failure before the network call returns an error with a default AppError, so
     * callers cannot tell a bad Uri from a bad correlation id.
     */
    override suspend fun uploadKYC(
        frontPhotoUri: Uri,
        backPhotoUri: Uri,
        selfiePhotoUri: Uri,
        kycInfo: KYCInfo,
        progressListener: (Int) -> Unit
    ): AppNetworkResult<JSONObject> {
        val rawCorrelationId = trueToken.getCorrelationId()
        // The request uses only the second dash-separated segment: a raw id of abc-123-x gives
        // 123, and an id with no dash gives one segment and an error.
        val separated = rawCorrelationId.split("-")
        if (separated.size < 2) return AppNetworkResult.Error(AppError())
        val correlationId = separated[1]

        // Front Photo
        val file = File(frontPhotoUri.path ?: return AppNetworkResult.Error(AppError()))
        val compressed = compressImage(file, Bitmap.CompressFormat.JPEG, COMPRESSED_IMAGE_QUALITY)
            ?: return AppNetworkResult.Error(AppError())
        val requestBody = compressed.toRequestBody(
            contentType = "image/jpeg".toMediaTypeOrNull(),
            byteCount = compressed.size
        )
        // Only the front photo reports progress, so the listener's percentage covers that part of
        // the upload alone.
        val requestBodyWithProgress = ProgressRequestBody(requestBody, object : ProgressListener {
            override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                // Multiplying before dividing keeps the Long math from truncating early: 512 of
                // 2048 bytes gives 51200 / 2048 = 25.
                progressListener( (100 * bytesRead / contentLength).toInt() )
            }
        })
        val frontPhotoMultiBodyPart = MultipartBody.Part.createFormData(
            name = "file", filename = file.name, body = requestBodyWithProgress
        )

        // Back Photo
        val backPhotoMultiBodyPart = toMultiBodyPart(backPhotoUri) ?: return AppNetworkResult.Error(AppError())

        // Selfie Photo
        val selfiePhotoMultiBodyPart = toMultiBodyPart(selfiePhotoUri) ?: return AppNetworkResult.Error(AppError())

        // Property name
        val propertyName = "kyc.primary_identity.front_identity_url,kyc.primary_identity.back_identity_url,kyc.selfie_with_id"
            .toRequestBody("application/json".toMediaTypeOrNull())
            .let {
                MultipartBody.Part.createFormData(
                    name = "property_name",
                    filename = null,
                    body = it
                )
            }

        // KYC Info
        val info = Gson().toJson(kycInfo)
            .toRequestBody("application/json".toMediaTypeOrNull())
            .let {
                MultipartBody.Part.createFormData(
                    name = "info",
                    filename = null,
                    body = it
                )
            }

        // Request
        val response = try {
            // Argument order must match UploadAPI's parameters; a thrown exception such as a
            // network failure becomes an error carrying its message.
            uploadAPI.uploadImage(
                correlationId,
                frontPhotoMultiBodyPart,
                backPhotoMultiBodyPart,
                selfiePhotoMultiBodyPart,
                propertyName,
                info
            )
        }
        catch (exp: Exception) {
            return AppNetworkResult.Error(AppError(exp.message))
        }

        // A 2xx reply still needs a body, a status and a status code of success before its data is
        // decrypted; a different code is copied field by field into AppError.
        return if ( response.isSuccessful ) {
            val data = response.body() ?: return AppNetworkResult.Error(AppError())
            val status = data.status ?: return AppNetworkResult.Error(AppError())
            if ( status.code == "success" ) {
                data.data?.let {
                    val jsonObject = decrypt(it)
                    AppNetworkResult.Success(jsonObject)
                } ?: AppNetworkResult.Error(AppError())
            }
            else {
                AppNetworkResult.Error(
                    AppError(
                        code = status.code,
                        title = status.title,
                        titleKh = status.titleKh,
                        message = status.message,
                        messageKh = status.messageKh
                    )
                )
            }
        }
        else {
            try {
                // If there is no error body, the safe call gives null and toString turns it into
                // the text null, which JSONObject rejects; the catch then returns a default
                // AppError, as it does for any body that is not a JSON object.
                val jsonError = response.errorBody()?.string().toString()
                val genericError = toNetworkError(JSONObject(jsonError))
                AppNetworkResult.Error(genericError)
            } catch (e: Exception) {
                AppNetworkResult.Error(AppError())
            }
        }
    }

    /**
     * Follows the same pattern as requestInitializeKYC: reply data is re-parsed into
     * KYCResultResponse, and otherwise the error is passed through.
     */
    override suspend fun requestDrabelioResult(body: KYCResultRequest): NewTrueResponse<KYCResultResponse> {
        val response = requester.requestServiceHandled(
            endPoint = "/internal/local-channel-adapter/ekyc/customer/kyc-upgrade/checkresult",
            method = Requester.Method.POST,
            withSignature = true,
            body = body.toJSONObject()
        )
        return if (response.data != null) NewTrueResponse(
            data = Gson().fromJson(
                response.data.toString(),
                KYCResultResponse::class.java
            )
        )
        else NewTrueResponse(data = null, error = response.error)
    }

    /**
     * Unlike the other calls, this goes through AppRequester with encryption on and returns its
     * AppDataSourceResult as is, with no mapping here.
     */
    override suspend fun updateUserInfo(body: UpdateUserInfoRequest): AppDataSourceResult<Boolean> {
        return appRequester.request(
            endPoint = "/internal/user-profile/customers/update-occupation",
            method = AppRequester.Method.POST,
            encrypt = true,
            body = body,
            responseType = Boolean::class.java
        )
    }
}
