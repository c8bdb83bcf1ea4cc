/*
 * Holds the state of a KYC review screen and submits the reviewed identity data. onSubmitEkyc
 * reads ocrResult and the selected occupation and address names once, builds a JSON body from
 * them, and sends it to the temporary-profile endpoint with the stored account id and access
 * token. It reports the outcome through isLoading, isSuccessSubmitKyc and failResponse.
 * validateOccupation and getOccupations support the occupation choice; getOccupations fills the
 * plain occupations list from a repository response. The values have to be set before onSubmitEkyc
 * runs, since later changes do not reach a request already sent.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.reviewInformation

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import java.security.GeneralSecurityException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList

import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.Status
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truemoneymobile.restructure.common.helper.TrueRequestHelperImpl
import kh.com.truemoney.truemoneymobile.restructure.common.localDatabase.LocalDatabase
import kh.com.truemoney.truemoneymobile.restructure.common.managers.ServerErrorDecoder
import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepositoryImpl
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycBenefitActivity
import kh.com.truemoney.truemoneymobile.ui.kyc.reviewInformation.models.OccupationModel
import kh.com.truemoney.truemoneymobile.ui.kyc.reviewInformation.models.DrabelioCheckResultModel.OcrResult
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ReviewInformationViewModel : BaseViewModel() {
    var selectedProvinceCode = MutableLiveData<String?>(null)
    var selectedKhanCode = MutableLiveData<Int?>(null)
    /**
     * Document values read by onSubmitEkyc; passports supply DATE_OF_BIRTH and COUNTRY, while
     * other documents supply BIRTH_DATE and ISSUE_COUNTRY.
     */
    var ocrResult = MutableLiveData<OcrResult?>()
    /**
     * Each English name decides whether its address level is sent at all; the matching Kh value is
     * copied alongside it even when it is null.
     */
    var selectedProvinceNameEn = MutableLiveData<String?>()
    var selectedProvinceNameKh = MutableLiveData<String?>()
    var selectedDistrictNameEn = MutableLiveData<String?>()
    var selectedDistrictNameKh = MutableLiveData<String?>()
    var selectedCommuneNameEn = MutableLiveData<String?>()
    var selectedCommuneNameKh = MutableLiveData<String?>()
    var selectedOccupationEn = MutableLiveData<String?>()
    var selectedOccupationKh = MutableLiveData<String?>()
    private val _validOccupation = MutableLiveData<Boolean>()
    val isValidOccupation: LiveData<Boolean>
        get() = _validOccupation

    private val _isSuccessSubmitKyc = MutableLiveData<Boolean?>()
    var failResponse = MutableLiveData<Status?>()
    val isSuccessSubmitKyc: MutableLiveData<Boolean?>
        get() = _isSuccessSubmitKyc
    /**
     * Appended to by getOccupations and never cleared in this class, so each successful load adds
     * its entries after any already present.
     */
    var occupations = ArrayList<OccupationModel>()

    @Throws(ParseException::class, JSONException::class)
    fun onSubmitEkyc(
        context: Context,
        businessId: String,
        extTransactionId: String,
        frontIdImg: String,
        backIdImg: String,
        KycIdentityType: String,
    ) {
        val truetoken = TrueToken(context)
        var accountId: String? = null
        var accesstoken: String? = null
        // If reading the access token throws, accountId keeps whatever was read before the failure
        // and the request is still sent, with a null token.
        try {
            accountId = truetoken.scCode
            accesstoken = truetoken.accessToken
        } catch (e: GeneralSecurityException) {
            accesstoken = null
            e.printStackTrace()
        }
        // Example: "1990/05/21" parses to local midnight and is written as "1990-05-21T00:00:00Z";
        // both formats use the default time zone, so the time part stays zero.
        val formatServerInput: DateFormat =
            SimpleDateFormat("yyyy/MM/dd")
        val formatServerOutput: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        var outputDate: String? = null


        try {
            var dateInString: String? = null
            // The branch follows the static KycBenefitActivity.kycIdentityType, not the
            // KycIdentityType parameter that is sent in the body.
            if (KycBenefitActivity.kycIdentityType.equals("passport", ignoreCase = true)) {
                //if passport
                dateInString = ocrResult.value?.DATE_OF_BIRTH
            } else {
                //if any other doc
                dateInString = ocrResult.value?.BIRTH_DATE
            }

            // A missing date makes parse throw a NullPointerException, caught below, and
            // outputDate stays null.
            val dateObject = formatServerInput.parse(dateInString)
            outputDate = formatServerOutput.format(dateObject)

        } catch (ne: NullPointerException) {
            ne.printStackTrace()
        } catch (ex: ParseException) {
            // An unparseable date such as "21.05.1990" is sent exactly as read instead of being
            // reformatted.
            try {
                var dateInString: String? = null
                //error date processing: send the date as read
                if (KycBenefitActivity.kycIdentityType.equals("passport", ignoreCase = true)) {
                    //if passport
                    dateInString = ocrResult.value?.DATE_OF_BIRTH
                } else {
                    //if any other doc
                    dateInString = ocrResult.value?.BIRTH_DATE
                }
                outputDate = dateInString
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }



        val jsonBody = JSONObject()
        val currentAddress = JSONObject()

        jsonBody.put("first_name", this.ocrResult.value?.FIRST_NAME)
        jsonBody.put("last_name", this.ocrResult.value?.LAST_NAME)
        jsonBody.put("date_of_birth", outputDate)
        jsonBody.put("kyc_identity_type", KycIdentityType)
        jsonBody.put("identity_id", this.ocrResult.value?.ID_NUMBER)
        // Unlike the birth date, the expiry date is not guarded: a ParseException leaves the
        // method, as declared by @Throws, before loading is shown and any request is sent.
        jsonBody.put(
            "expired_date",
            formatServerOutput.format(formatServerInput.parse(this.ocrResult.value?.EXPIRY_DATE))
        )
        jsonBody.put("business_id", businessId)
        // Any value other than "m" in any case, including a null SEX, is sent as "Female".
        jsonBody.put(
            "gender", if (this.ocrResult.value?.SEX.equals("m", ignoreCase = true))
                "Male"
            else
                "Female"
        )
        jsonBody.put("ext_transaction_id", extTransactionId)
        jsonBody.put("occupation", this.selectedOccupationEn.value)
        jsonBody.put("occupation_local", this.selectedOccupationKh.value)

        // The image strings are taken as bare base64 and get the PNG data URI prefix here.
        jsonBody.put("front_identity_url", "data:image/png;base64,$frontIdImg")
        jsonBody.put("back_identity_url", "data:image/png;base64,$backIdImg")
        if (KycBenefitActivity.kycIdentityType.equals("passport", ignoreCase = true)) {
            //if passport
            currentAddress.put("country", this.ocrResult.value?.COUNTRY)
        } else {
            //if any other doc
            currentAddress.put("country", this.ocrResult.value?.ISSUE_COUNTRY)
        }

        // A level whose English name is null is left out of current_address, so the server may
        // receive only the country.
        if (this.selectedProvinceNameEn.value != null) {
            currentAddress.put("province", this.selectedProvinceNameEn.value)
            currentAddress.put("province_local", this.selectedProvinceNameKh.value)
        }

        if (this.selectedDistrictNameEn.value != null) {
            currentAddress.put("district", this.selectedDistrictNameEn.value)
            currentAddress.put("district_local", this.selectedDistrictNameKh.value)
        }

        if (this.selectedCommuneNameEn.value != null) {
            currentAddress.put("commune", this.selectedCommuneNameEn.value)
            currentAddress.put("commune_local", this.selectedCommuneNameKh.value)
        }
        jsonBody.put("current_address", currentAddress)

        // Loading is shown only once the body is complete, so an exception while building it never
        // leaves the loading state set.
        isLoading.setValue(true)
        TrueRequestSDK(
            context,
            RequestConfig(context).requestModelMap
        ).requestService(
            "/internal/user-profile/customers/ekyc/temporary-profile",
            jsonBody.toString(), accountId, accesstoken,
            object : Responses {
                override fun onSuccess(response: JSONObject?) {
                    isLoading.setValue(false)

                    val msgStatus = response?.getJSONObject("status")?.getString("code")
                    // A null response gives a null msgStatus, which compares unequal and falls
                    // through to the error branch.
                    if (msgStatus.equals("success", ignoreCase = true)) {
                        // Success is posted before the analytics map is built. A field that OCR
                        // did not read is reported as empty.
                        _isSuccessSubmitKyc.setValue(true)

                        val eventMap: MutableMap<String, String> = mutableMapOf()
                        eventMap["first_name"] = ocrResult.value?.FIRST_NAME ?: ""
                        eventMap["last_name"] = ocrResult.value?.LAST_NAME ?: ""
                        eventMap["gender"] = ocrResult.value?.SEX ?: ""
                        eventMap["date_of_birth"] = outputDate ?: ""

                        if (!KycBenefitActivity.kycIdentityType.equals("passport", ignoreCase = true)) {
                            eventMap["nationality"] = ocrResult.value?.NATIONALITY ?: ""
                        }

                        eventMap["occupation"] = selectedOccupationEn.value!!

                        eventMap.put(
                            "user_id",
                            TrueProfile(context).userId
                        )
                        GGAppEventHelper.CXTagMasterKHForEach(
                            context,
                            "kycupload_review_continue_success",
                            eventMap
                        )

                        GGAppEventHelper.CXTagMasterKH(
                            context,
                            "kycupload_complete",
                            "user_id",
                            TrueProfile(context).userId
                        )
                    } else {
                        // The failure is passed to GGAppEventHelper.CXTagMasterKHForEach before
                        // isSuccessSubmitKyc and failResponse are posted.
                        val eventMap: MutableMap<String, String> = mutableMapOf()
                        eventMap["errorCode"] =
                            response?.getJSONObject("status")?.getString("code") ?: ""
                        eventMap["errorMessage"] =
                            response?.getJSONObject("status")?.getString("message") ?: ""
                        eventMap["user_id"] = TrueProfile(context).userId
                        GGAppEventHelper.CXTagMasterKHForEach(
                            context,
                            "kycupload_review_continue_error",
                            eventMap
                        )
                        _isSuccessSubmitKyc.setValue(false)
                        // The server status object is converted to Status through its JSON text,
                        // so observers of failResponse get the server code and message.
                        failResponse.setValue(response?.getJSONObject("status")
                            .toString().toModel(Status::class.java))
                    }
                }

                override fun onFail(volleyError: JSONObject?) {
                    isLoading.setValue(false)
                    // Loading and failure are posted before the try, so observers see them even
                    // when building the event map throws.
                    _isSuccessSubmitKyc.setValue(false)

                    // If volleyError lacks "code" or "message", getString throws, the exception is
                    // printed, and HandlerErrors is not reached.
                    try {

                        val eventMap: MutableMap<String, String> = mutableMapOf()
                        eventMap["errorCode"] = volleyError?.getString("code") ?: ""
                        eventMap["errorMessage"] = volleyError?.getString("message") ?: ""

                        eventMap.put("user_id", TrueProfile(context).userId)
                        GGAppEventHelper.CXTagMasterKHForEach(
                            context,
                            "kycupload_review_continue_error",
                            eventMap
                        )
                        HandlerErrors.HandlerErrors(context, volleyError)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        )
    }

    fun validateOccupation() {
        try {
            // Only the English occupation counts; a selection with a null English name is invalid
            // whatever its Kh value is.
            _validOccupation.setValue(selectedOccupationEn.value != null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getOccupations(context: Context) {
        val truerequest = TrueRequestSDK(
            context,
            RequestConfig(context).requestModelMap
        )
        val truetoken = TrueToken(context)
        // A new request helper and repository are built on every call; nothing is kept between
        // calls except the occupations list.
        val repository = DataLoadRepositoryImpl(
            TrueRequestHelperImpl(
                truerequest,
                truetoken,
                ServerErrorDecoder(TrueSetting(context))
            ),
            truetoken,
            truerequest,
            LocalDatabase.database.homeTopMenuDao()
        )


        repository.getOccupations(object : Responses {
            override fun onSuccess(response: JSONObject) {
                val myresponse = Gson().fromJson<PostLoad.PostLoadResponse>(
                    response.toString(),
                    PostLoad.PostLoadResponse::class.java
                )

                // A response without data leaves occupations unchanged and gives no signal to the
                // caller.
                if (myresponse.data == null) return

                if (myresponse.data.occupation != null) {
                    try {
                        // The occupation field holds a JSON array as text, so it is parsed a
                        // second time here, after Gson.
                        val occupationArray = JSONArray(myresponse.data.occupation)
                        for (i in 0 until occupationArray.length()) {
                            val `object` = occupationArray.getJSONObject(i)
                            val model = OccupationModel()
                            // Every entry needs both "name" and "nameLocal"; a missing key ends
                            // the loop, keeping the entries added before it.
                            model.name = `object`.getString("name")
                            model.nameLocal = `object`.getString("nameLocal")
                            occupations.add(model)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            // Failures are ignored, so occupations stays as it was.
            override fun onFail(volleyError: JSONObject) {}
        })
    }
}
