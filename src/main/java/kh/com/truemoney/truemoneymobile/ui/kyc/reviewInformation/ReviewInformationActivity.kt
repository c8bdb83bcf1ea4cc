/*
 * Shows the identity details read from a scanned document, lets the user pick an occupation and an
 * optional province, khan and commune, and then submits the KYC request. The document result and
 * identity type come from static fields on KycBenefitActivity, and the address lists come from a
 * bundled asset. User choices are written into the view model's LiveData, and observers here
 * update the screen. Continue first runs occupation validation, and only a true result from
 * isValidOccupation starts the submit; a successful submit opens the completion screen. Results
 * from the edit screen change the stored OCR record in place and publish it again so the fields
 * show the new values.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.reviewInformation

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityReviewInformationBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutSelectProvinceBinding
import kh.com.truemoney.truemoneymobile.helper.DialogHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.base.BaseToolBar
import kh.com.truemoney.truemoneymobile.ui.base.TrueBaseActivity
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycBenefitActivity
import kh.com.truemoney.truemoneymobile.ui.kyc.editInformation.EditInformationActivity
import kh.com.truemoney.truemoneymobile.ui.kyc.registrationCompleted.RegistrationCompletedActivity
import kh.com.truemoney.truemoneymobile.ui.kyc.reviewInformation.models.Address
import kh.com.truemoney.truemoneymobile.ui.kyc.reviewInformation.models.OccupationModel
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.pfError
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.toArrayList
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import kh.com.truemoney.truemoneymobile.utils.extension.toPrettyJsonString
import org.json.JSONObject

class ReviewInformationActivity : TrueBaseActivity<ReviewInformationViewModel, ActivityReviewInformationBinding>() {

    override fun setLayoutId(): Int {
        return R.layout.activity_review_information
    }

    /**
     * Request code passed to startActivityForResult for the edit screen; onActivityResult only
     * acts when a RESULT_OK result comes back with this same code.
     */
    private val EDIT_INFO_REQUEST_CODE = 168
    /**
     * Each list is filled once by getInitialData. The khan and commune lists hold every entry, and
     * the click handlers filter them by the current parent code each time a picker opens.
     */
    private val mProvincesList = ArrayList<Address.Province>()
    private val mKhansList = ArrayList<Address.Khan>()
    private val mCommunesList = ArrayList<Address.Commune>()
    /**
     * Both values are read from the launching intent in initView and are only used at submit time,
     * where they are forced non-null.
     */
    private var mBusinessId: String? = null
    private var mExtTransactionId: String? = null

    /**
     * The asset lists are loaded before any picker can be opened. The transaction extras are read
     * here but are not needed until Continue is pressed.
     */
    override fun initView() {
        showActionBar(true)
        initDisplayText()
        initClickListener()
        getInitialData()
        mBusinessId = intent.getStringExtra("businessId")
        mExtTransactionId = intent.getStringExtra("extTransactionId")

        // Analytics event for reaching the review step, tagged with the stored user id.
        GGAppEventHelper.CXTagMasterKH(
            this,
            "kycupload_review",
            "user_ikd",
            TrueProfile(this).userId
        )
    }

    // Loads the occupations and the province / khan / commune lists bundled in assets/address.json
    private fun getInitialData() {
        // The occupations are fetched through the view model, and the occupation picker later
        // reads them from mViewModel.occupations. If none are there yet, that picker opens with an
        // empty list.
        mViewModel?.getOccupations(this)
        // Any exception stops parsing at that point, and the lists filled before the failure are
        // kept. For example, if the "khan" array is missing, the provinces stay loaded while khans
        // and communes stay empty. The !! after toModel also throws into this catch if an entry
        // fails to map.
        try {
            val json: String? = assets.open("address.json").bufferedReader().use { it.readText() }
            val jsonObject = JSONObject(json)
            // Each array entry is turned back into a JSON string and mapped to its model class,
            // one element at a time.
            val provinceArray = jsonObject.getJSONObject("data").getJSONArray("province")
            for (i in 0 until provinceArray.length()) {
                val provinceObject = provinceArray.getJSONObject(i)
                mProvincesList.add(
                    provinceObject.toString().toModel(
                        Address.Province::class.java
                    )!!
                )
            }
            val khanArray = jsonObject.getJSONObject("data").getJSONArray("khan")
            for (i in 0 until khanArray.length()) {
                val khanObject = khanArray.getJSONObject(i)
                mKhansList.add(
                    khanObject.toString().toModel(
                        Address.Khan::class.java
                    )!!
                )
            }
            val communeArray = jsonObject.getJSONObject("data").getJSONArray("commune")
            for (i in 0 until communeArray.length()) {
                val communeObject = communeArray.getJSONObject(i)
                mCommunesList.add(
                    communeObject.toString().toModel(
                        Address.Commune::class.java
                    )!!
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun observeViewModel() {
        // Every observer below is tied to this activity's lifecycle, so UI updates stop once it is
        // destroyed.
        mBinding?.let { binding ->
            mViewModel?.ocrResult?.observe(this) { ocrResponse ->
                binding.firstNameEkyc.lblSubTitleEkyc.text =
                    ocrResponse?.FIRST_NAME.toString()
                binding.lastNameEkyc.lblSubTitleEkyc.text =
                    ocrResponse?.LAST_NAME.toString()
                // Only an "m" or "M" value shows Male; any other value, including a missing one,
                // shows Female.
                binding.genderEkyc.lblSubTitleEkyc.text =
                    if (ocrResponse?.SEX.equals("m", ignoreCase = true)) "Male" else "Female"
                // For a passport the nationality row is hidden in initDisplayText, so its text is
                // not filled.
                if (!KycBenefitActivity.kycIdentityType.equals("passport", ignoreCase = true)) {
                    binding.nationalityEkyc.lblSubTitleEkyc.text =
                        ocrResponse?.NATIONALITY.toString()
                }
                binding.idTypeNumberEkyc.lblSubTitleEkyc.text =
                    ocrResponse?.ID_NUMBER.toString()
                try {
                    // Passports store the birth date in DATE_OF_BIRTH and other documents in
                    // BIRTH_DATE. onActivityResult writes the edited date back to the same field.
                    val date =
                        if (!KycBenefitActivity.kycIdentityType.equals("passport", ignoreCase = true))
                            ocrResponse?.BIRTH_DATE.toString()
                        else ocrResponse!!.DATE_OF_BIRTH.toString()
                    binding.dobEkyc.lblSubTitleEkyc.text = date
                    binding.expiryDateEkyc.lblSubTitleEkyc.text =
                        ocrResponse?.EXPIRY_DATE.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The completion screen opens only on true; a false value leaves the user on this
            // screen.
            mViewModel?.isSuccessSubmitKyc?.observe(this) { success ->
                if (success) {
                    val mIntent = Intent(this, RegistrationCompletedActivity::class.java)
                    startActivity(mIntent)
                }
            }

            // The district picker stays hidden until a province is chosen. Choosing a province
            // also clears selectedKhanCode, which hides the commune picker again through the next
            // observer.
            mViewModel?.selectedProvinceCode?.observe(this) {
                if (mViewModel?.selectedProvinceCode?.value == null) {
                    binding.spDistrictEkyc.root.visibility = View.GONE
                } else {
                    binding.spDistrictEkyc.root.visibility = View.VISIBLE
                }
            }

            mViewModel?.selectedKhanCode?.observe(this) {
                if (mViewModel?.selectedKhanCode?.value == null) {
                    binding.spCommuneEkyc.root.visibility = View.GONE
                } else {
                    binding.spCommuneEkyc.root.visibility = View.VISIBLE
                }
            }

            // Set by validateOccupation when Continue is pressed. When it is true, the request is
            // sent with the two intent extras and the front page and face images from the stored
            // check result.
            mViewModel?.isValidOccupation?.observe(this) {
                if (it) {
                    try {
                        // If any forced value is null, the !! throws and the catch below absorbs
                        // it, so no request is sent.
                        mViewModel?.onSubmitEkyc(
                            this,
                            mBusinessId!!,
                            mExtTransactionId!!,
                            KycBenefitActivity.drabelioCheckResult?.front_page_img!!,
                            KycBenefitActivity.drabelioCheckResult?.face_img!!,
                            KycBenefitActivity.kycIdentityType
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    // A false result marks the occupation picker and its error view as failed.
                    pfError(Pair(binding.spOccupationEkyc.itemSpEkyc, binding.errorSpOccupationEkyc))
                }
            }

            mViewModel?.failResponse?.observe(this) {
                try {
                    if (it != null) {
                        // Shows a single OK dialog, and getTranslateString chooses between the
                        // English and Khmer message text.
                        DialogHelper.One_Button_Dialog(
                            this,
                            this.resources.getString(R.string.message_ok_button),
                            getTranslateString(it.message, it.messageKh)
                        )
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun initDisplayText() {
        mBinding?.let {
            BaseToolBar(
                this@ReviewInformationActivity,
                it.reviewInfoActionBar, resources.getString(R.string.review_information)
            ).init()
            // Seeds the OCR LiveData from the stored document check so that the ocrResult observer
            // fills in the detail rows.
            mViewModel?.ocrResult?.value = KycBenefitActivity.drabelioCheckResult?.ocr_result
            it.lastNameEkyc.lblTitleEkyc.text = resources.getString(R.string.last_name)
            it.genderEkyc.lblTitleEkyc.text = resources.getString(R.string.gender)
            // Passports have no nationality row here. The ID label also switches between passport
            // number and national ID number for the same reason.
            if (KycBenefitActivity.kycIdentityType.equals("passport", ignoreCase = true)) {
                it.linearLytNationality.gone()
            } else {
                it.nationalityEkyc.lblTitleEkyc.text =
                    resources.getString(R.string.nationality)
            }
            it.personalInfoEykc.setBold()
            it.verificationMethodEykc.setBold()
            it.additionalInfoEykc.setBold()
            it.idTypeNumberEkyc.lblTitleEkyc.text = resources.getString(
                if (KycBenefitActivity.kycIdentityType.equals("passport", ignoreCase = true))
                    R.string.passport_number
                else R.string.national_id_number
            )
            it.dobEkyc.lblTitleEkyc.text = resources.getString(R.string.dob)
            it.expiryDateEkyc.lblTitleEkyc.text =
                resources.getString(R.string.expiry_date)
            // All three address pickers are labelled optional; only the occupation is checked
            // before submit.
            it.spProvinceEkyc.titleItemSp.text =
                resources.getString(R.string.city_province_optional)
            it.spProvinceEkyc.spEkyc.hint = resources.getString(R.string.where_do_you_live)
            it.spDistrictEkyc.titleItemSp.text =
                resources.getString(R.string.khan_district_optional)
            it.spDistrictEkyc.spEkyc.hint = resources.getString(R.string.select_your_district)
            it.spCommuneEkyc.titleItemSp.text =
                resources.getString(R.string.sangkat_commune_optional)
            it.spCommuneEkyc.spEkyc.hint = resources.getString(R.string.select_your_commune)
        }
    }

    private fun initClickListener() {
        mBinding?.let {
            // The edit entry is hidden, but its click handler is still attached below.
            it.editInfo.gone()
            it.editInfo.setOnClickListener {
                GGAppEventHelper.CXTagMasterKH(
                    this,
                    "kycupload_review_edit",
                    "user_id",
                    TrueProfile(this).userId
                )
                val editActivity = Intent(this, EditInformationActivity::class.java)
                // The edit screen gets the current OCR record as JSON and the English occupation
                // name, or an empty string if none is chosen.
                val ocrResponseValue =
                    KycBenefitActivity.drabelioCheckResult?.ocr_result?.toJsonString()
                editActivity.putExtra("ocr_result", ocrResponseValue)
                val selectedOccupationValue = mViewModel?.selectedOccupationEn?.value ?: ""
                editActivity.putExtra("occupation", selectedOccupationValue)
                KycBenefitActivity.drabelioCheckResult?.ocr_result?.toPrettyJsonString()
                startActivityForResult(
                    editActivity,
                    EDIT_INFO_REQUEST_CODE
                )
            }
            // Validation runs first, and the submit itself comes from the isValidOccupation
            // observer.
            it.btnContinueReviewInfo.setOnClickListener {
                mViewModel?.validateOccupation()
                GGAppEventHelper.CXTagMasterKH(
                    this,
                    "kycupload_review_continue",
                    "user_id",
                    TrueProfile(this).userId
                )
            }
            it.spOccupationEkyc.itemSpEkyc.setOnClickListener {
                showBottomSheetSelectItem(
                    mViewModel?.occupations ?: ArrayList(),
                    resources.getString(R.string.select_occupation)
                )
            }
            it.spProvinceEkyc.itemSpEkyc.setOnClickListener {
                showBottomSheetSelectItem(
                    mProvincesList,
                    resources.getString(R.string.select_province)
                )
            }
            // Opens only after a province is chosen. Khans are matched to the selected province
            // code ignoring case; for example, a province code "12" lists only khans whose
            // province__code is "12".
            it.spDistrictEkyc.itemSpEkyc.setOnClickListener {
                val selectedProvince = mViewModel?.selectedProvinceCode?.value
                if (selectedProvince != null) {
                    // The inner it refers to each Khan, not to the binding.
                    val selectedKhan = mKhansList.filter {
                        it.province__code?.equals(mViewModel?.selectedProvinceCode?.value, ignoreCase = true) == true
                    }
                    showBottomSheetSelectItem(
                        selectedKhan.toArrayList(),
                        resources.getString(R.string.select_district)
                    )
                }
            }
            // Same pattern one level down. The selected khan code is turned into a string and
            // compared with each commune's khanCode, ignoring case.
            it.spCommuneEkyc.itemSpEkyc.setOnClickListener {
                val selectedDistrict = mViewModel?.selectedKhanCode?.value
                if (selectedDistrict != null) {
                    val selectedCommune = mCommunesList.filter {
                        it.khanCode?.equals(mViewModel?.selectedKhanCode?.value?.toString(), ignoreCase = true) == true
                    }
                    showBottomSheetSelectItem(
                        selectedCommune.toArrayList(),
                        resources.getString(R.string.select_commune)
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the OCR record stays unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                EDIT_INFO_REQUEST_CODE -> {
                    val firstName = data?.getStringExtra("firstname")
                    val lastName = data?.getStringExtra("lastname")
                    val gender = data?.getStringExtra("gender")
                    val dob = data?.getStringExtra("dob")
                    val nationality = data?.getStringExtra("nationality")
                    // The existing OCR object is changed in place. Setting it again on the
                    // LiveData below still sends it to observers, which redraws the rows.
                    val ocrResultValue = mViewModel?.ocrResult?.value
                    ocrResultValue?.FIRST_NAME = data?.getStringExtra("firstname")
                    ocrResultValue?.LAST_NAME = data?.getStringExtra("lastname")
                    // The full name is built last name first; for example, first "A" and last "B"
                    // gives "B A".
                    ocrResultValue?.NAME =
                        lastName + " " + firstName
                    // The reverse of the display mapping: only "male", in any case, becomes "M",
                    // and every other value becomes "F".
                    ocrResultValue?.SEX = if (gender.equals("male", ignoreCase = true)) "M" else "F"
                    // The date goes to the same field that the ocrResult observer reads for this
                    // identity type.
                    if (KycBenefitActivity.kycIdentityType.equals("passport", ignoreCase = true)) {
                        ocrResultValue?.DATE_OF_BIRTH = data?.getStringExtra("dob")
                    } else
                        ocrResultValue?.BIRTH_DATE = data?.getStringExtra("dob")

                    mViewModel?.ocrResult?.value = ocrResultValue
                    mViewModel?.ocrResult?.value?.toPrettyJsonString()
                }
            }
        }
    }

    /**
     * Each call creates a new sheet and a new binding, so nothing is shared between openings. The
     * list is untyped, and the selected item's runtime type decides which field it fills.
     */
    private fun showBottomSheetSelectItem(
        mList: ArrayList<*>,
        title: String
    ) {
        val dialog = BottomSheetDialog(this, R.style.RoundedBottomSheetDialogTheme)
        val binding = LayoutSelectProvinceBinding.inflate(LayoutInflater.from(this))
        binding.lblTitle.text = title
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.selectProvinceRecyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = ReviewInformationItemAdapter(mList, this, object :
            ReviewInformationItemAdapter.Listener {
            override fun onItemSelected(itemSelected: Any) {
                // An occupation stores both its English and local names, which are kept separately
                // in the view model.
                if (itemSelected is OccupationModel) {
                    mBinding?.spOccupationEkyc?.spEkyc?.text =
                        getTranslateString(itemSelected.name, itemSelected.nameLocal)
                    mViewModel?.selectedOccupationEn?.value = itemSelected.name
                    mViewModel?.selectedOccupationKh?.value = itemSelected.nameLocal
                } else if (itemSelected is Address.Province) {
                    mBinding?.spProvinceEkyc?.spEkyc?.text =
                        getTranslateString(itemSelected.name_en, itemSelected.name_kh)
                    mViewModel?.selectedProvinceCode?.value = itemSelected.code
                    mViewModel?.selectedProvinceNameEn?.value = itemSelected.name_en
                    mViewModel?.selectedProvinceNameKh?.value = itemSelected.name_kh
                    mViewModel?.selectedKhanCode?.value = null

                    mBinding?.spDistrictEkyc?.spEkyc?.text = ""
                    mBinding?.spCommuneEkyc?.spEkyc?.text = ""

                    mViewModel?.selectedDistrictNameEn?.value = null
                    mViewModel?.selectedCommuneNameEn?.value = null

                    mViewModel?.selectedDistrictNameKh?.value = null
                    mViewModel?.selectedCommuneNameKh?.value = null
                } else if (itemSelected is Address.Khan) {
                    mBinding?.spDistrictEkyc?.spEkyc?.text =
                        getTranslateString(itemSelected.name_en, itemSelected.name_kh)
                    mViewModel?.selectedKhanCode?.value = itemSelected.code
                    mViewModel?.selectedDistrictNameEn?.value = itemSelected.name_en
                    mViewModel?.selectedDistrictNameKh?.value = itemSelected.name_kh
                    mBinding?.spCommuneEkyc?.spEkyc?.text = ""

                    mViewModel?.selectedCommuneNameEn?.value = null
                    mViewModel?.selectedCommuneNameKh?.value = null
                } else if (itemSelected is Address.Commune) {
                    mBinding?.spCommuneEkyc?.spEkyc?.text =
                        getTranslateString(itemSelected.nameEn, itemSelected.nameKh)
                    mViewModel?.selectedCommuneNameEn?.value = itemSelected.nameEn
                    mViewModel?.selectedCommuneNameKh?.value = itemSelected.nameKh
                }
                // Any selection closes the sheet, including a type that none of the branches above
                // handles.
                dialog.dismiss()
            }
        })
        binding.selectProvinceRecyclerView.adapter = adapter
        dialog.setContentView(binding.root)
        dialog.show()
    }

}
