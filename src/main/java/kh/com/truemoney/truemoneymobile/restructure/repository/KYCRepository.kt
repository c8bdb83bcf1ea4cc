/*
 * Declares the suspend operations of the identity-verification flow: uploading three photos with
 * form data, checking an eKYC limit, starting an instant check on the server, fetching and
 * submitting its result, and updating user info. Results come back in three different wrapper
 * types, so callers must handle each method's own type.
 */
package kh.com.truemoney.truemoneymobile.restructure.repository

import android.net.Uri
import kh.com.truemoney.truemoneymobile.restructure.common.helper.NewTrueResponse
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.AppNetworkResult
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.KYCInfo
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.InstantKYCServerInitializeRequest
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.InstantKYCServerInitializeResponse
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.KYCResultRequest
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.KYCResultResponse
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.KYCResultSubmitRequest
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.UpdateUserInfoRequest
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult
import org.json.JSONObject

interface KYCRepository {

    /**
     * Takes front, back and selfie photo URIs plus the KYCInfo fields, and calls progressListener
     * with an Int during the upload.
     */
    suspend fun uploadKYC(
        frontPhotoUri: Uri,
        backPhotoUri: Uri,
        selfiePhotoUri: Uri,
        kycInfo: KYCInfo,
        progressListener: (progress: Int) -> Unit
    ): AppNetworkResult<JSONObject>

    suspend fun requestEKYCLimit(): AppNetworkResult<Boolean>

    suspend fun requestInitializeKYC(
        body: InstantKYCServerInitializeRequest
    ): NewTrueResponse<InstantKYCServerInitializeResponse>

    suspend fun requestDrabelioResult(
        body: KYCResultRequest
    ): NewTrueResponse<KYCResultResponse>

    suspend fun requestSubmitKYC(body: KYCResultSubmitRequest): NewTrueResponse<Unit>

    /**
     * Unlike the other calls, this one returns an AppDataSourceResult.
     */
    suspend fun updateUserInfo(
        body: UpdateUserInfoRequest
    ): AppDataSourceResult<Boolean>
}
