/*
 * Collects a user's occupation and a province, district and commune address, validates them, and
 * then runs an instant KYC check before moving to a result screen. initView sets up the four
 * drop-down fields, loads the address data from assets into the view model, and passes in the
 * verification type from the intent. observeViewModel turns view-model flows into UI changes:
 * field text, which address fields are shown, and error messages. The Continue flow runs validate,
 * then validationSuccess, then selroMex, then initializeResponse, then startDrabelioVerfication.
 * Verification ends in submitKYCResult, stopVerification or an error dialog, and the matching
 * flows open the next activity.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.kyc

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityKycInformationInputBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutErrorDialogBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.OperationCompletedActivity
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.InstantKYCVerifier
import kh.com.truemoney.truemoneymobile.restructure.common.managers.InstantKYCVerifier.InstantKYCVerificationState
import kh.com.truemoney.truemoneymobile.restructure.common.view.DisplayItem
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.KYCValidationState.NoCity
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.KYCValidationState.NoCommune
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.KYCValidationState.NoDistrict
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.KYCValidationState.NoOccupation
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.kyc.registrationCompleted.RegistrationCompletedActivity
import kh.com.truemoney.truemoneymobile.ui.kyc.skipVerification.SkipVerificationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class KycInformationInputActivity: Hilt_KycInformationInputActivity<ActivityKycInformationInputBinding>() {

    /**
     * Read again each time a name is shown; isLanguageEnglish chooses between the English and
     * Khmer name fields for every label and sheet item.
     */
    @Inject
    lateinit var trueSetting: TrueSetting

    /**
     * Used twice in one run: getMetaInfo feeds the initialize request, and verify consumes the
     * response that comes back.
     */
    @Inject
    lateinit var instantKYCVerifier: InstantKYCVerifier

    override val layoutResource: Int
        get() = R.layout.activity_kyc_information_input

    /**
     * Delegated with viewModels, so the same instance and its flows survive a configuration change
     * and are re-collected by observeViewModel.
     */
    private val viewModel: KycInformationInputViewModel by viewModels()

    override fun initView() {
        binding.toolbar.setActionClickListener {
            finish()
        }

        binding.buttonContinue.setOnClickListener {
            viewModel.logContinue()
            viewModel.validate()
        }
        viewModel.register(this)

        initJobField()
        // Loads address.json into the view model, so provinceInfo is set before the user can open
        // any address sheet.
        initProvinceField()
        initDistrictField()
        initCommuneField()

        // Null when launch was called without a type; selroMex later compares verificationType
        // with "National ID", so null ends up on the passport event tag.
        val type: String? = intent.getStringExtra(VERIFICATION_TYPE)
        viewModel.setupData(type)
    }

    override fun observeViewModel() {
        // Occupations are only fetched when the field is tapped, and the dialog opens only on a
        // true emission; false emissions do nothing.
        launchAndCollectFlow(viewModel.onRetrievedOccupation) { isRetrieved ->
            if (isRetrieved) {
                val dialog = OccupationDialog(this@KycInformationInputActivity, trueSetting, viewModel.occupations)
                dialog.show()
                dialog.selectionListener = {
                    viewModel.setSelectedOccupation(it)
                }
            }
        }
        // A null occupation restores the empty value and the hint, which is the state after a
        // reset.
        launchAndCollectFlow(viewModel.occupation) {
            if (it == null) {
                binding.inputOccupation.valueText = ""
                binding.inputOccupation.hintText = getString(R.string.what_is_your_job)
            } else {
                binding.inputOccupation.valueText = if (trueSetting.isLanguageEnglish) {
                        it.name
                    } else {
                        it.nameKh
                    }
            }
        }
        // The district field stays hidden until a province is chosen. For example, null hides it
        // and a selected province shows it, so the address must be filled top-down.
        launchAndCollectFlow(viewModel.province) {
            if (it == null) {
                binding.inputProvince.valueText = ""
                binding.inputProvince.hintText = getString(R.string.city_province)
                binding.inputKhan.visibility = View.GONE
            } else {
                binding.inputProvince.valueText = if (trueSetting.isLanguageEnglish)
                        it.nameEnglish ?: ""
                    else it.nameKhmer ?: ""
                binding.inputKhan.visibility = View.VISIBLE
            }
        }
        // The commune field's visibility follows only this district flow, so it becomes visible
        // once a district is set.
        launchAndCollectFlow(viewModel.khan) {
            if (it == null) {
                binding.inputKhan.valueText = ""
                binding.inputKhan.hintText = getString(R.string.select_district)
                binding.inputCommune.visibility = View.GONE
            } else {
                binding.inputKhan.valueText = if (trueSetting.isLanguageEnglish)
                        it.nameEnglish ?: ""
                    else it.nameKhmer ?: ""
                binding.inputCommune.visibility = View.VISIBLE
            }
        }
        launchAndCollectFlow(viewModel.commune) {
            if (it == null) {
                binding.inputCommune.valueText = ""
                binding.inputCommune.hintText = getString(R.string.select_commune)
            } else {
                binding.inputCommune.valueText = if (trueSetting.isLanguageEnglish)
                        it.nameEnglish ?: ""
                    else it.nameKhmer ?: ""
            }
        }
        launchAndCollectFlow(viewModel.validationState) { invalidTypes ->
            // Clear errors on fields that passed, then show errors on visible fields that failed
            KYCValidationState.values()
                .filterNot { invalidTypes.contains(it) }
                .forEach {
                    when (it) {
                        NoCity -> {
                            binding.inputProvince.dismissError()
                        }
                        NoCommune -> {
                            binding.inputCommune.dismissError()
                        }
                        NoOccupation -> {
                            binding.inputOccupation.dismissError()
                        }
                        NoDistrict -> {
                            binding.inputKhan.dismissError()
                        }
                        else -> {}
                    }
                }

            // An error is shown only on a visible field. With no province chosen, a NoDistrict
            // result shows nothing because the district field is GONE, while NoCity is still shown
            // on the province field.
            invalidTypes.forEach {
                when(it) {
                    NoCity -> {
                        if (binding.inputProvince.visibility == View.VISIBLE) {
                            binding.inputProvince.showError(getString(R.string.please_select_city_province))
                        }
                    }
                    NoCommune -> {
                        if (binding.inputCommune.visibility == View.VISIBLE) {
                            binding.inputCommune.showError(getString(R.string.please_select_sangkat_commune))
                        }
                    }
                    NoDistrict -> {
                        if (binding.inputKhan.visibility == View.VISIBLE) {
                            binding.inputKhan.showError(getString(R.string.please_select_khan_district))
                        }
                    }
                    NoOccupation -> {
                        if (binding.inputOccupation.visibility == View.VISIBLE) {
                            binding.inputOccupation.showError(getString(R.string.error_occupation))
                        }
                    }
                    else -> {}
                }
            }
        }

        // Each emission opens the completion screen; this activity is not finished, so it stays on
        // the back stack.
        launchAndCollectFlow(viewModel.onUpdateUserInfo) {
            OperationCompletedActivity.launch(
                this@KycInformationInputActivity,
                R.drawable.image_link_account_completed,
                getString(R.string.your_info_has_been_updated),
                getString(R.string.thank_you_for_updating_your_occupation_and_address),
            )
        }

        // Only a true value navigates, so an initial or reset false leaves the screen in place.
        launchAndCollectFlow(viewModel.isSubmissionCompleted) {
            if (it) {
                val intent = Intent(this@KycInformationInputActivity, RegistrationCompletedActivity::class.java)
                startActivity(intent)
            }
        }

        // Each emitted initialize response starts a separate verification run.
        launchAndCollectFlow(viewModel.initializeResponse) {
            startDrabelioVerfication(it)
        }

        launchAndCollectFlow(viewModel.userStoppedVerification) {
            if (it) {
                val intent = Intent(this@KycInformationInputActivity, SkipVerificationActivity::class.java)
                startActivity(intent)
            }
        }

        launchAndCollectFlow(viewModel.validationSuccess) {
            selroMex()
        }
    }

    /**
     * Only requests the data; the dialog is opened by the onRetrievedOccupation collector once
     * loading reports true.
     */
    private fun openJobSelectionDialog() {
        viewModel.loadOccupations()
    }

    private fun initJobField() {
        binding.inputOccupation.titleText = getString(R.string.occupation)
        binding.inputOccupation.hintText = getString(R.string.what_is_your_job)

        binding.inputOccupation.makeDropDownMode {
            openJobSelectionDialog()
        }
    }

    private fun initProvinceField() {
        openAddressInformation()

        binding.inputProvince.titleText = getString(R.string.city_province_kyc)
        binding.inputProvince.hintText = getString(R.string.city_province)

        binding.inputProvince.makeDropDownMode {
            openProvinceDialog()
        }
    }

    private fun initDistrictField() {
        binding.inputKhan.titleText = getString(R.string.khan_district_kyc)
        binding.inputKhan.hintText = getString(R.string.select_district)

        binding.inputKhan.makeDropDownMode {
            openKhanDialog()
        }
    }

    private fun initCommuneField() {
        binding.inputCommune.titleText = getString(R.string.sangkat_commune_kyc)
        binding.inputCommune.hintText = getString(R.string.select_commune)

        binding.inputCommune.makeDropDownMode {
            openCommuneDialog()
        }
    }

    /**
     * Reads the whole asset on the calling thread during initView; malformed JSON makes the
     * JSONObject constructor throw a JSONException out of initView.
     */
    private fun openAddressInformation() {
        val json = assets.open("address.json").bufferedReader().use { it.readText() }
        val addressJson = JSONObject(json)
        viewModel.setProvinceInformation(addressJson)
    }

    private fun openProvinceDialog() {
        // Shows nothing when the province data or its list is null. A null code or name becomes an
        // empty string in the sheet item.
        viewModel.provinceInfo?.provinces?.let { provinces ->
            val items = provinces.map {
                val name = if (trueSetting.isLanguageEnglish) {
                    it.nameEnglish ?: ""
                } else {
                    it.nameKhmer ?: ""
                }
                DisplayItem(it.code ?: "", name ?: "")
            }

            val title = getString(R.string.select_province)
            val sheet = ProvinceInformationBottomSheet(title, items)
            // The view model receives the selected item's name, not its code, so it must resolve
            // the province from that value.
            sheet.actionListener = {
                viewModel.setProvince(it.name)
            }
            sheet.show(supportFragmentManager, sheet.tag)
        }
    }

    private fun openCommuneDialog() {
        // Built from the currently selected district. Unlike provinces and districts, communes are
        // keyed by their numeric id converted to a string.
        val items = viewModel.getCommunesByKhan().map {
            val name = if (trueSetting.isLanguageEnglish) {
                it.nameEnglish ?: ""
            } else {
                it.nameKhmer ?: ""
            }
            DisplayItem(it.id.toString(), name)
        }

        val title = getString(R.string.select_commune)
        val sheet = ProvinceInformationBottomSheet(title, items)
        sheet.actionListener = {
            viewModel.setCommune(it.name)
        }
        sheet.show(supportFragmentManager, sheet.tag)
    }

    private fun openKhanDialog() {
        // Lists only the districts of the province currently held by the view model.
        val items = viewModel.getKhansByProvince().map {
            val name = if (trueSetting.isLanguageEnglish) {
                it.nameEnglish ?: ""
            } else {
                it.nameKhmer ?: ""
            }
            DisplayItem(it.code ?: "", name)
        }

        val title = getString(R.string.select_district)
        val sheet = ProvinceInformationBottomSheet(title, items)
        sheet.actionListener = {
            viewModel.setDistrict(it.name)
        }
        sheet.show(supportFragmentManager, sheet.tag)
    }

    private fun startDrabelioVerfication(initResponse: InstantKYCServerInitializeResponse) {
        // Runs on the main dispatcher inside lifecycleScope, so a verification still pending when
        // the activity is destroyed is cancelled and no result is dispatched.
        lifecycleScope.launch(Dispatchers.Main) {
            val state = instantKYCVerifier.verify(initResponse)
            when (state) {
                InstantKYCVerificationState.Success -> {
                    // The business and transaction ids come from the same initialize response that
                    // started this run, tying the submitted result to it.
                    viewModel.submitKYCResult(initResponse.businessId, initResponse.extTransactionId)
                }
                InstantKYCVerificationState.UserStopped -> {
                    viewModel.stopVerification()
                }
                is InstantKYCVerificationState.Error -> {
                    displayServerError(state.errorMessage)
                }
                // A null state takes no action, so no dialog or navigation follows.
                null -> Unit
            }
        }
    }

    private fun selroMex() {
        // Exact string match. For example, "National ID" gives the NID tag, while any other value,
        // including null, gives the passport tag.
        val firbaseId =
            if(viewModel.verificationType == "National ID")
                "kycupload_upgradeNow_NID"
             else "kycupload_upgradeNow_Passport"

        GGAppEventHelper.CXTagMasterKH(this, firbaseId, "user_id", TrueProfile(this).userId)
        // The response is collected at initializeResponse above, which starts the face
        // verification; the path is validate, validationSuccess, this call, then
        // startDrabelioVerfication.
        viewModel.initializeDrabelio(instantKYCVerifier.getMetaInfo())
    }

    private fun displayServerError(messageText: String) {
        // Built fresh on each error, so repeated errors can stack separate dialogs.
        val dialog = Dialog(this)
        val binding = LayoutErrorDialogBinding.inflate(LayoutInflater.from(this))
        binding.textViewSubTitle.setText(messageText)

        binding.buttonDismiss.setOnClickListener { dialog.dismiss() }
        binding.imageViewClose.setOnClickListener { dialog.dismiss() }
        // Outside touches are ignored, but the back button still cancels the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawableResource(R.color.tran)
        dialog.setContentView(binding.root)

        // Skipped while the activity is finishing, because showing a window for a closing activity
        // can fail.
        if (!isFinishing) {
            dialog.show()
        }
    }

    companion object {
        const val VERIFICATION_TYPE = "verification_type"

        /**
         * With the default null type, a null extra is stored, and getStringExtra in initView reads
         * it back as null.
         */
        fun launch(context: Context, type: String? = null) {
            val intent = Intent(context, KycInformationInputActivity::class.java)
            intent.putExtra(VERIFICATION_TYPE, type)
            context.startActivity(intent)
        }
    }
}
