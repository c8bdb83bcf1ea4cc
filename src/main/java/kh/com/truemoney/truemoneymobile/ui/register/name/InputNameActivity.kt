/*
 * Collects a registering user's names, optional referral code and optional date of birth, then
 * hands off to PIN setup. initView sets up the toolbar, prefills the referral code from Branch
 * referral parameters, checks the code as the user types, and sends both name fields to the view
 * model on Continue. observeViewModel handles the result: error texts go to the name fields, and a
 * valid result stores the uppercased names, starts SetupPinActivity with the birth date, OTP
 * reference and code, and finishes. A picked date goes to the view model as a server-format string
 * and returns through its dateOfBirth flow to be shown as day-month-year.
 */
package kh.com.truemoney.truemoneymobile.ui.register.name

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityInputNameBinding
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppDateFormatter
import kh.com.truemoney.truemoneymobile.restructure.common.managers.InactivityDetector
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule
import kh.com.truemoney.truemoneymobile.ui.base.BaseToolBar
import kh.com.truemoney.truemoneymobile.ui.register.pin.setup.SetupPinActivity

@AndroidEntryPoint
class InputNameActivity : Hilt_InputNameActivity<InputNameViewModel, ActivityInputNameBinding>(),
    InactivityDetector.ActivityWithNoTimeout {

    @Inject
    lateinit var appDateFormatter: AppDateFormatter

    /**
     * DATE_OF_BIRTH is the extra key for the birth date sent to SetupPinActivity; the names live
     * here, so they outlive this activity once it finishes.
     */
    companion object {
        const val DATE_OF_BIRTH = "date_of_birth"
        var firstName = ""
        var lastName = ""
    }

    /**
     * Calendar.getInstance starts at the current moment and only year, month and day are
     * overwritten, so the current time of day is kept. Calendar and the picker both count months
     * from zero, so the month passes straight through: 1990, 0, 5 becomes "1990-01-05T…".
     */
    private val listener =
        DatePickerDialog.OnDateSetListener { _, year, month, day ->
            val myCalendar = Calendar.getInstance()
            myCalendar.set(year, month, day)
            val milli = myCalendar.timeInMillis

            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")

            val startDate = formatter.format(Date(milli))
            mViewModel?.updateDateOfBirth(startDate)
        }

    /**
     * This must stay below listener, because property initializers run in declaration order and
     * listener would still be null here otherwise.
     */
    private val datePicker = GetDatePiker().apply {
        listener = this@InputNameActivity.listener
    }

    private fun setupDatePicker() {

        mBinding?.inputDateOfBirth?.titleText = getString(R.string.date_of_birth_optional)
        mBinding?.inputDateOfBirth?.makeClickable {
            // The isAdded check stops a second tap from showing the dialog again while it is
            // already open.
            if (!datePicker.isAdded) {
                datePicker.show(fragmentManager, "Date")
            }
        }
    }

    private fun setupInviterCode() {
        val latestParam = Branch.getInstance().latestReferringParams ?: return
        val deeplink = latestParam.optString("deeplink")
        // The code is only prefilled when the referral link targets registration.
        if (deeplink == "register") {
            val inviterCode = latestParam.optString("inviter_code")
            if (inviterCode != null) {
                mBinding?.inputReferralCode?.valueText = inviterCode
            }
        }
    }

    override fun initView() {
        GlobalObject.isUserRegistering = true

        AppModule.provideEventLogger(this)
            .log(LogEvent.RegisterInputInfoScreenView, LogPlatform.Firebase())
        mBinding?.apply {
            BaseToolBar(
                this@InputNameActivity,
                toolBar,
                getString(R.string.registration)
            ).init()

            setupInviterCode()

            inputReferralCode.titleText = getString(R.string.referral_code_optional)
            inputReferralCode.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Calling replace inside afterTextChanged fires this watcher again with the new
                // text, so one paste is trimmed step by step. Pasting "ABCDEFGHIJ" (10 characters)
                // drops J, then I, and stops at 8. "AB-C" is filtered to "ABC", and the second
                // pass finds nothing to strip.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        if (it.length <= 8) {
                            // Strip everything that is not a letter or digit
                            if (it.any { c -> !c.isLetterOrDigit() }) {
                                inputReferralCode.showError(getString(R.string.please_enter_maximum_8_characters_only))
                                it.replace(
                                    0,
                                    it.length,
                                    it.toString().filter { c -> c.isLetterOrDigit() }
                                )
                                Handler(Looper.getMainLooper()).postDelayed({
                                    inputReferralCode.dismissError()
                                }, 3000)
                            }
                            // Text of 8 or fewer characters never reaches the trimming below.
                            return@let
                        }
                        // Only the last character is removed per pass; the re-entry described
                        // above handles any remaining excess.
                        inputReferralCode.showError(getString(R.string.please_enter_maximum_8_characters_only))
                        it.replace(
                            it.length - 1,
                            it.length,
                            ""
                        )
                        Handler(Looper.getMainLooper()).postDelayed({
                            inputReferralCode.dismissError()
                        }, 3000) // 3000 milliseconds = 3 seconds
                    }
                }
            })
            // The result does not come back from this call; it arrives later through the LiveData
            // observed in observeViewModel.
            btnContinue.setOnClickListener {
                this@InputNameActivity.mViewModel?.validateName(
                    edtLastName.text.toString(),
                    edtFirstName.text.toString(),
                    this@InputNameActivity
                )
            }
            edtLastName.requestFocus()

        }
        setupDatePicker()
    }

    override fun observeViewModel() {
        // edtLastName holds the given (first) name and edtFirstName the family (last) name, as
        // validateName and the kept names read them.
        mViewModel?.firstNameError?.observe(this) {
            mBinding?.edtLastName?.setError(it)
        }
        mViewModel?.lastNameError?.observe(this) {
            mBinding?.edtFirstName?.setError(it)
        }
        mViewModel?.isValidName?.observe(this) {
            if (it) {
                mViewModel?.logSuccess(this@InputNameActivity)
                // The names are uppercased with the device's default locale before they are
                // stored.
                firstName = mBinding?.edtLastName?.text.toString().uppercase(Locale.getDefault())
                lastName = mBinding?.edtFirstName?.text.toString().uppercase(Locale.getDefault())
                val inviteCode = mBinding?.inputReferralCode?.inputValue.toString()
                if (inviteCode.isNotEmpty()) {
                    mViewModel?.logInviteCode(this,inviteCode)
                }
                mViewModel?.logBirthday(this)
                // otp_ref is passed on unchanged from the intent that opened this screen. The date
                // may be null when none was picked, and inviter_code may be empty.
                Intent(this, SetupPinActivity::class.java).apply {
                    putExtra(
                        DATE_OF_BIRTH,
                        mViewModel?.dateOfBirth?.value
                    )
                    putExtra("otp_ref", intent.getStringExtra("otp_ref"))
                    putExtra("inviter_code", inviteCode)
                    startActivity(this)
                }
                // Finishing removes this screen, so Back from PIN setup does not return here.
                finish()
            }
        }

        // Null emissions are skipped, so the field keeps whatever text it already shows.
        mViewModel?.run {
            this@InputNameActivity.launchAndCollectFlow(dateOfBirth) { date ->
                date?.let { dateString ->
                    val formattedDate = appDateFormatter.formatDateTime(
                        dateString,
                        AppDateFormatter.AppDateFormat.Server(false),
                        AppDateFormatter.AppDateFormat.DayMonthYear(false)
                    )
                    mBinding?.inputDateOfBirth?.valueText = formattedDate
                }
            }
        }
    }

    /**
     * Supplies the layout resource that the base class inflates into mBinding.
     */
    override fun setLayoutId(): Int = R.layout.activity_input_name

}
