/*
 * Backs a screen where the user picks an occupation and a province, khan and commune address, then
 * either updates account info or continues a KYC upgrade, depending on whether verificationType is
 * null. setProvinceInformation parses the location tables, and setupData then seeds the selections
 * from the stored profile; if the tables are not loaded first, no address is restored. The set
 * methods keep the address levels consistent by clearing lower levels and their validation errors.
 * validate checks that the form is complete, and initializeDrabelio and submitKYCResult send the
 * KYC requests. Results reach the UI through state flows, shared flows and UIStateChecker state
 * changes.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.kyc

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.KycUpgradeCustomerInfoContinueFailureLog
import kh.com.truemoney.truemoneymobile.restructure.common.logging.KycUpgradeCustomerInfoContinueSuccessLog
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.managers.NewUIState
import kh.com.truemoney.truemoneymobile.restructure.common.managers.UIStateChecker
import kh.com.truemoney.truemoneymobile.restructure.common.model.Commune
import kh.com.truemoney.truemoneymobile.restructure.common.model.Khan
import kh.com.truemoney.truemoneymobile.restructure.common.model.Province
import kh.com.truemoney.truemoneymobile.restructure.common.model.ProvinceInformation
import kh.com.truemoney.truemoneymobile.restructure.repository.DataLoadRepository
import kh.com.truemoney.truemoneymobile.restructure.repository.KYCRepository
import kh.com.truemoney.truesdkrequest.requester.AppDataSourceResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

@HiltViewModel
class KycInformationInputViewModel @Inject constructor(
    private val dataLoadRepo: DataLoadRepository,
    private val kycRepo: KYCRepository,
    private val trueProfileNew: TrueProfileNew,
    private val eventLogger: EventLogger
): ViewModel() {

    /**
     * A null value means the account-info update flow and a non-null value means the KYC upgrade
     * flow; logging, validation and the use case chosen in initializeDrabelio all branch on it.
     */
    var verificationType: String? = null ; private set
    /**
     * Location tables parsed by setProvinceInformation. While this is null, every name lookup
     * yields null and getKhansByProvince and getCommunesByKhan return empty lists.
     */
    var provinceInfo: ProvinceInformation? = null ; private set
    /**
     * Cache filled by loadOccupations. If it is still empty, because nothing was loaded yet or the
     * last fetch returned no data, the next loadOccupations call fetches again.
     */
    var occupations: List<OccupationItem> = emptyList() ; private set
    private var sharePref: SharedPreferencesFileHelper? = null

    /**
     * Builds the account-info update body. A missing occupation becomes empty strings, while
     * unselected address levels are passed as nulls.
     */
    private fun generateSubmitAddress(): UpdateUserInfoRequest {
        val occupation = _occupation.value?.name ?: ""
        val occupationKh =  _occupation.value?.nameKh ?: ""
        val provinceEng = _province.value?.nameEnglish
        val provinceKh = _province.value?.nameKhmer
        val districtEng = _khan.value?.nameEnglish
        val districtKh = _khan.value?.nameKhmer
        val communeEng = _commune.value?.nameEnglish
        val communeKh = _commune.value?.nameKhmer
        val currentAddress = KYCResultSubmitRequest.CurrentAddress(provinceEng, provinceKh, districtEng, districtKh, communeEng, communeKh )
        return UpdateUserInfoRequest(occupation, occupationKh, currentAddress)
    }

    /**
     * Reads _businessId and _extTransactionId, so it relies on submitKYCResult having stored them
     * before it launches the request.
     */
    private fun generateSubmitKYCBody(): KYCResultSubmitRequest {
        val provinceEng = _province.value?.nameEnglish
        val provinceKh = _province.value?.nameKhmer
        val districtEng = _khan.value?.nameEnglish
        val districtKh = _khan.value?.nameKhmer
        val communeEng = _commune.value?.nameEnglish
        val communeKh = _commune.value?.nameKhmer
        val currentAddress = KYCResultSubmitRequest.CurrentAddress(provinceEng, provinceKh, districtEng, districtKh, communeEng, communeKh )
        return KYCResultSubmitRequest(
            kycIdentityType = verificationType,
            businessId = _businessId,
            extTransactionId =  _extTransactionId,
            occupation = _occupation.value?.name ?: "",
            occupationLocal =_occupation.value?.nameKh ?: "",
            currentAddress = currentAddress
        )
    }

    /**
     * Failure events are logged only in the KYC upgrade flow; the account-info flow logs nothing
     * here.
     */
    private fun logFailure(errorMessage: String? = null, errorCode: String? = null) {
        if(verificationType == null) return
        eventLogger.log(LogEvent
            .KycUpgradeCustomerInfoContinueFailure(KycUpgradeCustomerInfoContinueFailureLog(errorMessage,errorCode)), listOf(LogPlatform.Firebase())
        )
    }

    private fun logOpened() {
        if(verificationType == null) {
            eventLogger.log(LogEvent.UpdateAccountInfoRiskScoringScreen, LogPlatform.Firebase())
        }
        else {
            eventLogger.log(LogEvent.KycUpgradeCustomerInfo, LogPlatform.Firebase())
        }

    }

    /**
     * Besides requiring the KYC flow, the success event is only logged when an occupation with a
     * non-null name is selected.
     */
    private fun logSuccess() {
        if(verificationType == null) return
        _occupation.value?.name?.let {
            eventLogger.log(LogEvent
                .KycUpgradeCustomerInfoContinueSuccess(KycUpgradeCustomerInfoContinueSuccessLog(
                    it,
                    _province.value?.nameEnglish,
                    _khan.value?.nameEnglish,
                    _commune.value?.nameEnglish
                    )), listOf(LogPlatform.Firebase())
            )
        }
    }

    // Clears the given validation errors from the current validation state
    private fun resetValidation(validationStates: List<KYCValidationState>) {
        // Filters the current list rather than replacing it, so errors not named in
        // validationStates, such as NoOccupation when a province changes, stay visible.
        viewModelScope.launch {
            _validationState.value = _validationState.value.filter {
                !validationStates.contains(it)
            }
        }
    }

    /**
     * The selections are StateFlows, so collectors get the latest value at once; the plain
     * MutableSharedFlow events below have no replay, and anything emitted while no collector is
     * active is dropped.
     */
    private val _occupation = MutableStateFlow<OccupationItem?>(null)
    val occupation: StateFlow<OccupationItem?> = _occupation.asStateFlow()
    private val _onRetrievedOccupation = MutableSharedFlow<Boolean>()
    val onRetrievedOccupation = _onRetrievedOccupation.asSharedFlow()
    private val _province = MutableStateFlow<Province?>(null)
    val province: StateFlow<Province?> = _province.asStateFlow()
    private val _khan = MutableStateFlow<Khan?>(null)
    val khan: StateFlow<Khan?> = _khan.asStateFlow()
    private val _commune = MutableStateFlow<Commune?>(null)
    val commune: StateFlow<Commune?> = _commune.asStateFlow()
    private val _validationState = MutableStateFlow<List<KYCValidationState>>(emptyList())
    /**
     * Exposed as a SharedFlow, but it still wraps a StateFlow, so a new collector immediately
     * receives the current error list.
     */
    val validationState = _validationState.asSharedFlow()
    private val _validationSuccess = MutableSharedFlow<Unit>()
    val validationSuccess = _validationSuccess.asSharedFlow()
    private val _initializeResponse = MutableSharedFlow<InstantKYCServerInitializeResponse>()
    val initializeResponse = _initializeResponse.asSharedFlow()
    private val _isSubmissionCompleted = MutableSharedFlow<Boolean>()
    val isSubmissionCompleted = _isSubmissionCompleted.asSharedFlow()
    private val _userStoppedVerification = MutableSharedFlow<Boolean>()
    val userStoppedVerification = _userStoppedVerification.asSharedFlow()
    private val _onUpdateUserInfo = MutableSharedFlow<Unit>()
    val onUpdateUserInfo = _onUpdateUserInfo.asSharedFlow()
    private var _businessId = ""
    private var _extTransactionId = ""


    /**
     * Returns the communes whose khanCode equals the selected khan's code, or an empty list when
     * no khan is selected, no tables are loaded or the tables have no communes.
     */
    fun getCommunesByKhan(): List<Commune> {
        val communeCode = _khan.value?.code ?: return emptyList()
        val provinceInformation = provinceInfo ?: return emptyList()
        return provinceInformation.communes?.filter { it.khanCode == communeCode  } ?: emptyList()
    }

    /**
     * Same pattern one level up: khans whose provinceCode matches the selected province. validate
     * relies on an empty result to skip the district check.
     */
    fun getKhansByProvince(): List<Khan> {
        val khanCode = _province.value?.code ?: return emptyList()
        val provinceInformation = provinceInfo ?: return emptyList()
        return provinceInformation.khans?.filter { it.provinceCode == khanCode  } ?: emptyList()
    }

    private val uiStateChecker = UIStateChecker()

    fun initializeDrabelio(metaInfo: String?) {
        uiStateChecker.state = NewUIState.Loading
        viewModelScope.launch(Dispatchers.Default) {
            // The use case depends on the selected verification document
            val useCaseId = if (verificationType == "National ID") "08550000001" else "00000001003"
            val response = kycRepo.requestInitializeKYC(
                InstantKYCServerInitializeRequest(
                    docType = useCaseId,
                    metaInfo = metaInfo
                )
            )
            val error = response.error
            val result = response.data
            // A null data field counts as failure. If error is also null, the state is left as
            // Loading and nothing is emitted.
            if(result == null) {
                logFailure(errorMessage = error?.errorMessage, errorCode = error?.code)
                withContext(Dispatchers.Main) {
                    error?.let {  uiStateChecker.state = NewUIState.Error(it) }
                }
                return@launch
            }
            logSuccess()
            withContext(Dispatchers.Main) {
                uiStateChecker.state = NewUIState.Ready
            }
            // Emitted only after the state switches to Ready, so collectors react to a screen that
            // is no longer loading.
            _initializeResponse.emit(result)
        }
    }


    fun logContinue() {
        if(verificationType == null) return
        eventLogger.log(LogEvent
            .KycUpgradeCustomerInfoContinue, listOf(LogPlatform.Firebase())
        )
    }

    fun register(context: Context) {
        uiStateChecker.register(context)
        sharePref = SharedPreferencesFileHelper(context)
    }

    fun setCommune(name: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val khanCode = _khan.value?.code
            // Matches within the selected khan only, so a commune with the same English or Khmer
            // name under a different khan is not picked. No match sets the commune to null.
            val commune = provinceInfo?.communes?.firstOrNull { it.khanCode == khanCode && (it.nameEnglish == name || it.nameKhmer == name) }
            _commune.value = commune
            resetValidation(listOf(KYCValidationState.NoCommune))
        }
    }

    fun setDistrict(name: String) {
        viewModelScope.launch(Dispatchers.Default) {
            // Picking a district invalidates any chosen commune, so the commune is cleared along
            // with both related validation errors.
            val khan = provinceInfo?.khans?.firstOrNull { it.nameEnglish == name || it.nameKhmer == name }
            _khan.value = khan
            _commune.value = null
            resetValidation(listOf(KYCValidationState.NoDistrict, KYCValidationState.NoCommune))
        }
    }

    fun setProvince(name: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val province = provinceInfo?.provinces?.firstOrNull { it.nameEnglish == name || it.nameKhmer == name }
            // Clearing khan and commune after setting the province keeps stale lower levels from
            // surviving a province change. For example, switching provinces leaves both null until
            // the user picks them again.
            _province.value = province
            _khan.value = null
            _commune.value = null
            resetValidation(listOf(KYCValidationState.NoCity,KYCValidationState.NoDistrict, KYCValidationState.NoCommune))
        }
    }

    fun setProvinceInformation(jsonObject:JSONObject) {
        // If the JSON has no "data" object, the method returns early and any previously parsed
        // provinceInfo is kept.
        val data  = jsonObject.optJSONObject("data") ?: return
       provinceInfo = Gson().fromJson(data.toString(), ProvinceInformation::class.java)

    }

    fun setSelectedOccupation(occupationItem: OccupationItem) {
        // Unlike the address setters, this updates the flow synchronously on the caller's thread;
        // only the error cleanup is launched.
        _occupation.value = occupationItem
        resetValidation(listOf(KYCValidationState.NoOccupation))
    }


    fun setupData(type: String?) {
        verificationType = type

        val profile = trueProfileNew.getProfile()
        val officialOccupation = profile?.occupation
        val displayOccupation = profile?.occupation_local

        // The profile occupation is restored only when both the official and the local name are
        // present.
        if(officialOccupation != null && displayOccupation != null) {
            _occupation.value = OccupationItem(officialOccupation, displayOccupation)
        }
        val currentAddress = profile?.address?.currentAddress

        if (currentAddress?.province != null && currentAddress.province_local != null) {
            val name = currentAddress.province!!
            // The lookup uses the English profile value but compares it with both name fields. It
            // needs provinceInfo loaded first, or the province becomes null.
            _province.value = provinceInfo?.provinces?.firstOrNull { it.nameEnglish == name || it.nameKhmer == name }
        }

        if (currentAddress?.district != null && currentAddress.district_local != null) {
            val name = currentAddress.district!!
            _khan.value = provinceInfo?.khans?.firstOrNull { it.nameEnglish == name || it.nameKhmer == name }
        }

        if (currentAddress?.commune != null && currentAddress.commune_local != null) {
            val name = currentAddress.commune!!
            // Uses the khan restored just above, so the commune is found only if that district
            // lookup succeeded.
            val khanCode = _khan.value?.code
            _commune.value = provinceInfo?.communes?.firstOrNull { it.khanCode == khanCode && (it.nameEnglish == name || it.nameKhmer == name) }
        }
        logOpened()
    }

    fun stopVerification() {
        viewModelScope.launch(Dispatchers.Main) {
            _userStoppedVerification.emit(true)
        }
    }

    fun submitKYCResult(businessId: String?,extTransactionId: String?) {
        // Null ids become empty strings. They are stored before the coroutine starts because
        // generateSubmitKYCBody reads these fields.
        _businessId = businessId ?: ""
        _extTransactionId = extTransactionId ?: ""
        uiStateChecker.state = NewUIState.Loading
        viewModelScope.launch(Dispatchers.Default) {
            val response = kycRepo.requestSubmitKYC(generateSubmitKYCBody())
            if (response.error != null) {
                withContext(Dispatchers.Main) {
                    uiStateChecker.state = NewUIState.Error(response.error)
                    _isSubmissionCompleted.emit(false)
                }
            }
            else {
                withContext(Dispatchers.Main) {
                    uiStateChecker.state = NewUIState.Ready
                    // The global under-review flag is set only on a successful submission, before
                    // the completion event is emitted.
                    GlobalObject.isKYCUnderReview = true
                    _isSubmissionCompleted.emit(true)
                }
            }
        }

    }

    /**
     * Collects every missing field at once. For example, with an occupation and a province that
     * has three khans but no khan chosen, the result is [NoDistrict]; NoCommune is not added
     * because getCommunesByKhan returns empty while no khan is selected.
     */
    fun validate() {
        viewModelScope.launch {
            val validations = mutableListOf<KYCValidationState>()
            if(_occupation.value == null) {
                validations.add(KYCValidationState.NoOccupation)
            }

            if(_province.value == null) {
                validations.add(KYCValidationState.NoCity)
            }
            // A province with no khans in the tables needs no district, so a null khan is accepted
            // in that case; the same holds for communes under a khan.
            if(_khan.value == null && getKhansByProvince().isNotEmpty()) {
                validations.add(KYCValidationState.NoDistrict)
            }
            if(_commune.value == null && getCommunesByKhan().isNotEmpty()) {
                validations.add(KYCValidationState.NoCommune)
            }

            // Any errors replace the whole validation list, and the method stops before any
            // request is sent.
            if(validations.isNotEmpty()) {
                _validationState.value = validations
                return@launch
            }
            else if(verificationType != null) {
                _validationSuccess.emit(Unit)
                return@launch
            }
            else {
                // Account-info flow: the profile update is sent directly. A success logs an event
                // and notifies collectors through onUpdateUserInfo before the state becomes Ready.
                // An Error result shows its error, and any other result type leaves the loading
                // state unchanged.
                uiStateChecker.setLoading()
                val updateAddressResponse = kycRepo.updateUserInfo(generateSubmitAddress())
                if(updateAddressResponse is AppDataSourceResult.Success) {
                    eventLogger.log(LogEvent.UpdateAccountInfoSuccess, LogPlatform.Firebase())
                    _onUpdateUserInfo.emit(Unit)
                    uiStateChecker.setReady()
                }
                else if(updateAddressResponse is AppDataSourceResult.Error){
                    uiStateChecker.setError(updateAddressResponse.error)
                }
            }
        }
    }

    fun loadOccupations() {
        viewModelScope.launch(Dispatchers.Default) {
            // Once occupations are cached, the retrieved event is re-emitted without a network
            // call or loading state.
            if(occupations.isNotEmpty()) {
               _onRetrievedOccupation.emit(true)
                return@launch
            }
            withContext(Dispatchers.Main) {
                uiStateChecker.state = NewUIState.Loading
            }
           val response =  dataLoadRepo.getOccupations()
            withContext(Dispatchers.Main) {
                uiStateChecker.state = NewUIState.Ready
            }
            // A null response becomes an empty list, and the retrieved event is still emitted with
            // true, so collectors cannot tell from the event alone whether the fetch returned
            // data.
            occupations = response.data ?: emptyList()
            withContext(Dispatchers.Main) {
                _onRetrievedOccupation.emit(true)
            }
        }
    }
}
