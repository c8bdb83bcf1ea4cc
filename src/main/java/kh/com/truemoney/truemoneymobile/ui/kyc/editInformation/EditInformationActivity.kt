/*
 * Shows a KYC screen where the user corrects the name, gender and date of birth read from an
 * identity document, then returns the edited values to the calling activity. The OCR result comes
 * in as a JSON string extra and fills the fields once in initDisplayText. The date and gender
 * pickers write the user's choices into the activity's nullable value fields. When the view model
 * reports a valid name, observeViewModel fills any still-null values from the OCR data, sends a
 * tracking event, and finishes with RESULT_OK and the values as extras. The passport check reads
 * the shared KycBenefitActivity.kycIdentityType, which selects the OCR birth-date key and whether
 * nationality is handled at all.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.editInformation

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityEditInformationBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutSelectProvinceBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.base.BaseToolBar
import kh.com.truemoney.truemoneymobile.ui.base.TrueBaseActivity
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycBenefitActivity
import kh.com.truemoney.truemoneymobile.ui.kyc.editInformation.models.GenderModel
import kh.com.truemoney.truemoneymobile.ui.kyc.editInformation.models.NationalityModel
import kh.com.truemoney.truemoneymobile.ui.kyc.reviewInformation.ReviewInformationItemAdapter
import org.json.JSONObject

class EditInformationActivity : TrueBaseActivity<EditInformationViewModel, ActivityEditInformationBinding>() {
    private lateinit var trueSetting: TrueSetting
    private var ocrResult: JSONObject? = null
    /**
     * Holds the OCR birth date after parsing. It seeds the date field's text, becomes the picker's
     * starting date, and is the fallback for dobVal on save. It stays null when the key is missing
     * or neither date pattern matches.
     */
    private var parsedDate: Date? = null
    private var genderModels: ArrayList<GenderModel> = arrayListOf()
    private var nationalityModels: ArrayList<NationalityModel> = arrayListOf()
    private var firstnameVal:String?=null
    private var lastnameVal:String?=null
    /**
     * genderVal, dobVal and nationalityVal stay null until a picker sets them or the save path
     * fills them from OCR. A null check at save time therefore means the user never touched the
     * field.
     */
    private var genderVal:String?=null
    private var dobVal:String?=null
    private var nationalityVal:String?=null
    private var occupation:String?=null

    override fun setLayoutId(): Int {
        return R.layout.activity_edit_information
    }

    override fun initView() {
        // trueSetting must be assigned before initDisplayText, because that method reads
        // trueSetting.language and the property is lateinit.
        trueSetting = TrueSetting(this)
        initDisplayText()
        initClickListener()
    }

    private fun initClickListener(){
        mBinding?.let { binding ->
            binding.edtDateOfBirthEditInfo.setOnClickListener {
                showDate()

            }
            binding.btnEditInfoSave.setOnClickListener {
                // Only starts validation. The result comes back through isValidName in
                // observeViewModel, which does the actual save.
                mViewModel?.validateName(
                    binding.edtFirstNameEditInfo.text,
                    binding.edtLastNameEditInfo.text,
                    this
                )

            }
            binding.spGenderEkyc.itemSpEkyc.setOnClickListener {
                showBottomSheetSelectItem(
                    genderModels,
                    getString(R.string.select_gerder).substring(0, getString(R.string.select_gerder).length - 1)
                )
            }
        }
    }


    private fun initDisplayText() {
        try {
            // Only NullPointerException is caught here, so any other failure from these two reads
            // is not handled by this block.
            ocrResult = JSONObject(intent.getStringExtra("ocr_result"))
           occupation = intent.getStringExtra("occupation") as String?
        } catch (e: NullPointerException){
            e.printStackTrace()
        }


        //Dropdown Gender
        val gender = mapOf("Male" to "ប្រុស", "Female" to "ស្រី")
        // mapOf keeps insertion order, so index 0 is Male and index 1 is Female. The gender
        // lookups by index below depend on that order.
        genderModels.addAll(gender.map { GenderModel(it.key, it.value) })

        //Dropdown Nationality
        val nationality = mapOf("Cambodia" to "កម្ពុជា")
        nationalityModels.addAll(nationality.map { NationalityModel(it.key, it.value) })

        val sdf = SimpleDateFormat("yyyy/MM/dd")

        try {
            // Non-passport documents store the birth date under BIRTH_DATE and passports under
            // DATE_OF_BIRTH. A missing key makes getString throw JSONException. That exception
            // matches neither branch of the handler below, so parsedDate stays null.
            parsedDate = sdf.parse(if(!KycBenefitActivity.kycIdentityType.equals("passport", true)) ocrResult?.getString("BIRTH_DATE") else ocrResult?.getString(
                "DATE_OF_BIRTH"
            ))

        }catch(e: Exception){

                if (e is NullPointerException){
                    e.printStackTrace()
                }
                else  if (e is ParseException){

                    try{

                        // Fallback when the value is not slash-separated, for example an ISO-style
                        // timestamp. The 'Z' is matched as a literal character, not parsed as a
                        // time zone.
                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        parsedDate = sdf.parse(if(!KycBenefitActivity.kycIdentityType.equals("passport", true)) ocrResult?.getString("BIRTH_DATE") else ocrResult?.getString("DATE_OF_BIRTH"))

                    }catch (e:Exception){
                        e.printStackTrace()

                    }

                }


        }

        supportActionBar?.hide()
        mBinding?.let {

            val toolbar = BaseToolBar(
                this@EditInformationActivity,
                it.editInfoActionBar,
                getString(R.string.edit_information)
            )
            toolbar.init()

            it.edtFirstNameEditInfo.setText(ocrResult?.optString("FIRST_NAME"))
            it.edtLastNameEditInfo.setText(ocrResult?.optString("LAST_NAME"))
            // Date.month is zero-based and Date.year counts from 1900, so a parsed 1995/03/07
            // shows as "7-3-1995", with no zero padding. If parsedDate is null, the field is left
            // empty.
            it.edtDateOfBirthEditInfo.text = parsedDate?.let { d -> "${d.date}-${d.month + 1}-${d.year + 1900}" } ?: ""

            it.spGenderEkyc.titleItemSp.text = getString(R.string.gender)
            if(trueSetting.language.equals("en", true)){
                // optString returns an empty string for a missing key, so only "m" or "M" picks
                // Male. Any other value, including an absent one, shows Female.
                if (ocrResult?.optString("SEX").equals("m", true)){
                    it.spGenderEkyc.spEkyc.text = genderModels[0].labelEn
                }else{
                    it.spGenderEkyc.spEkyc.text = genderModels[1].labelEn
                }

            }else{
                if (ocrResult?.optString("SEX").equals("m", true)){
                    it.spGenderEkyc.spEkyc.text = genderModels[0].labelKh
                }else{
                    it.spGenderEkyc.spEkyc.text = genderModels[1].labelKh
                }
            }

        }
    }

    override fun observeViewModel() {
        mViewModel?.lastNameError?.observe(this){ error ->
            mBinding?.edtLastNameEditInfo?.error = error
        }
        mViewModel?.firstNameError?.observe(this){error ->
            mBinding?.edtFirstNameEditInfo?.error = error
        }
        mViewModel?.isValidName?.observe(this){
            isValid ->
            if (isValid){
                // The trimmed field text is kept. A null Editable would turn into the string
                // "null" here, because toString runs on the nullable result.
                firstnameVal = mBinding?.edtFirstNameEditInfo?.text?.trim().toString()
                lastnameVal = mBinding?.edtLastNameEditInfo?.text?.trim().toString()


                try {
                    if(dobVal==null){
                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        // Only runs when the user never picked a date, so the OCR date is
                        // re-emitted in the same pattern CustomDatePicker.onDateSet produces.
                        dobVal = sdf.format(parsedDate)
                    }
                    if(genderVal==null){
                        // Gender is always stored by its English label, whatever the display
                        // language. The same mapping as the display logic applies: "m" means Male,
                        // and anything else means Female.
                        genderVal = if (ocrResult?.getString("SEX").equals("m", true)) genderModels[0].labelEn else genderModels[1].labelEn
                    }
                    // Nationality is filled only for non-passport IDs whose OCR nationality is
                    // Cambodia. Otherwise an empty value is tracked further down.
                    if(!KycBenefitActivity.kycIdentityType.equals("passport", true)&&nationalityVal==null){
                        if(ocrResult?.getString("NATIONALITY").equals("cambodia", true)){
                            nationalityVal = nationalityModels[0].labelEn
                        }
                    }
                }catch (e: NullPointerException){
                    e.printStackTrace()
                }

                // Tracking event
                val trackData = mutableMapOf<String, String>()
                trackData["first_name"] = firstnameVal!!
                trackData["last_name"] = lastnameVal!!
                trackData["gender"] = genderVal ?: ""
                trackData["date_of_birth"] = dobVal ?: ""
                if(!KycBenefitActivity.kycIdentityType.equals("passport", true)){
                    trackData["nationality"] = nationalityVal ?: ""
                }
                trackData["occupation"] = occupation ?: ""
                // Passed to GGAppEventHelper under the event name kycupload_review_edit_save.
                trackData["user_id"] = TrueProfile(this@EditInformationActivity).userId

                GGAppEventHelper.CXTagMasterKHForEach(this@EditInformationActivity,"kycupload_review_edit_save",trackData)

                // The caller reads these extras by key. The nationality extra is added only for
                // non-passport documents and may be null if the OCR nationality was not Cambodia.
                val returnIntent = Intent()
                returnIntent.putExtra("firstname", firstnameVal)
                returnIntent.putExtra("lastname", lastnameVal)
                returnIntent.putExtra("gender",genderVal)
                returnIntent.putExtra("dob", dobVal)
                if(!KycBenefitActivity.kycIdentityType.equals("passport", true)){
                    returnIntent.putExtra("nationality",nationalityVal)
                }
                setResult(RESULT_OK, returnIntent)
                finish()

            }
        }
    }


    /**
     * Reuses the province-selection sheet layout for any list. Only GenderModel selections change
     * state here. Any selection, and the close button, dismisses the sheet.
     */
    private fun showBottomSheetSelectItem(
        mList: ArrayList<*>,
        title: String,
    ) {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.RoundedBottomSheetDialogTheme)
        val sheetBinding =
            LayoutSelectProvinceBinding.inflate(LayoutInflater.from(this))

        sheetBinding.lblTitle.text = title
        sheetBinding.btnClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        sheetBinding.selectProvinceRecyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = ReviewInformationItemAdapter(mList,this,object : ReviewInformationItemAdapter.Listener{
            override fun onItemSelected(itemSelected: Any) {
                if(itemSelected is GenderModel){
                    if(trueSetting.language.equals("en", true)){
                        mBinding?.spGenderEkyc?.spEkyc?.text = itemSelected.labelEn
                    }else{
                        mBinding?.spGenderEkyc?.spEkyc?.text = itemSelected.labelKh
                    }
                    // The English label is stored even when the Khmer label is displayed, so the
                    // saved value does not depend on the UI language.
                    genderVal = itemSelected.labelEn
                }
                bottomSheetDialog.dismiss()
            }

        })

        sheetBinding.selectProvinceRecyclerView.adapter = adapter
        bottomSheetDialog.setContentView(sheetBinding.root)

        bottomSheetDialog.show()
    }

    private fun showDate() {
        try {
            // Opens the picker at the OCR date when one was parsed. The callback updates the
            // visible text in day-month-year form and stores the timestamp form in dobVal for the
            // save path.
            CustomDatePicker(object : CustomDatePicker.Listener {
                override fun onDateSelected(display: String, value: String) {
                    mBinding?.edtDateOfBirthEditInfo?.text = display
                    dobVal = value
                }
            },parsedDate).show(supportFragmentManager, "DatePicker")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Re-created by the system, it has lost its listener and closes itself.
     */
    class CustomDatePicker(
        val listener: Listener = object : Listener {
            override fun onDateSelected(display: String, value: String) {}
        },
        val initialDate:Date? = null
    ) : DialogFragment(), DatePickerDialog.OnDateSetListener {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState != null) dismiss()
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Set minimum age to 14 years
            val minAge = 14
            val minBirthYear = 1900

            // Get the current date
            val calendar = Calendar.getInstance()
            // year is a var because it is shifted back by minAge below to build the latest allowed
            // birth date.
            var year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog: DatePickerDialog
            if(initialDate==null){
                // With no OCR date the picker opens at year 2000, month index 1, day 1.
                // DatePickerDialog months are zero-based, so index 1 is February.
                datePickerDialog = DatePickerDialog(
                    requireActivity(),
                    AlertDialog.THEME_HOLO_LIGHT,
                    this,
                    2000,
                    1,
                    1
                )
            }else{
                // Date.year counts from 1900 and Date.month is zero-based, which matches the
                // picker's zero-based month, so only the year needs adjusting.
                datePickerDialog = DatePickerDialog(
                    requireActivity(),
                    AlertDialog.THEME_HOLO_LIGHT,
                    this,
                    1900+initialDate!!.year,
                    initialDate?.month!!,
                    initialDate?.date!!
                )
            }


            // Create Calendar instances for the maximum and minimum dates
            val calendarMax = Calendar.getInstance()
            val calendarMin = Calendar.getInstance()
            // Latest allowed birth date is today's month and day, minAge years back. For a current
            // year Y, maxDate falls in Y - 14, which blocks anyone younger than 14.
            year-=minAge
            calendarMax.set(year, month, day)

            // Earliest allowed birth date is today's month and day in the year 1900.
            calendarMin.set(minBirthYear, month, day)

            // Set the maximum date to the minimum age allowed
            datePickerDialog.datePicker?.maxDate = calendarMax.timeInMillis
            datePickerDialog.datePicker?.minDate = calendarMin.timeInMillis

            return datePickerDialog
        }

        // monthOfYear is zero-based, so the display text adds 1. For example, picking day 7 at
        // month index 2 of year Y shows "7-3-Y".
        override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            val newMonth = monthOfYear + 1
            val calendar: Calendar = Calendar.getInstance()
            // set(year, month, day) leaves the hour, minute and second of getInstance() unchanged,
            // so the formatted value carries the time of selection. The 'Z' in the pattern is a
            // literal character, not a zone conversion.
            calendar.set(year, monthOfYear, dayOfMonth)
            val milliTime: Long = calendar.getTimeInMillis()
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val somedate = Date(milliTime)
            val selectedDate = sdf.format(somedate)

            listener.onDateSelected("$dayOfMonth-$newMonth-$year",selectedDate)
        }

        // Delivers both a display string in day-month-year form and a value string in the
        // timestamp pattern used for the dob result extra.
        interface Listener {
            fun onDateSelected(display: String, value: String)
        }
    }
}
