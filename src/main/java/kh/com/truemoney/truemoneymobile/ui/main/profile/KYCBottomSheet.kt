/*
 * Starts identity verification from the profile screen. show first reads the stored preload
 * settings. If the eKYC flag there is off, it clears the first-registration flag and opens
 * VerifyYourInformation directly; otherwise it builds a bottom sheet with three document options.
 * The national ID and passport options log an event, dismiss the sheet and launch
 * KycInformationInputActivity with a document label. The third option logs an event and opens
 * VerifyYourInformation, and its title gains a student ID prefix when the profile allows upgrading
 * to standard.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.view.LayoutInflater

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.LayoutVerificationTypeBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper
import kh.com.truemoney.truemoneymobile.models.auth.PreLoad
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.KycInformationInputActivity
import kh.com.truemoney.truemoneymobile.selromex.VerifyYourInformation
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.setBold

class KYCBottomSheet(private val context: Context) {

    /**
     * Shared by the three option click handlers, which each log their own event to Firebase only.
     */
    private val eventLogger: EventLogger= AppModule.provideEventLogger(context)

    fun show() {

        if (!getDrabelioEnabled()) {

            openVerifyYourInformationActivity(context)

            return
        }

        val dialog = BottomSheetDialog(context, R.style.RoundedBottomSheetDialogTheme)
        val layout = LayoutVerificationTypeBinding.inflate(LayoutInflater.from(context))

        layout.lblTitle.setBold()

        layout.btnClose.setOnClickListener {

            dialog.dismiss()
        }

        layout.nationalIdEkyc.title.text = context.getString(R.string.national_id_card)

        // Typeface.create with a numeric weight exists only from API 28, so older devices keep the
        // layout's default typeface. Weight 600 is semi-bold and 500 is medium.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            layout.nationalIdEkyc.title.typeface = Typeface.create(Typeface.DEFAULT, 600, false)

            layout.nationalIdEkyc.lblInstantVerification.typeface = Typeface.create(Typeface.DEFAULT, 500, false)
        }

        layout.nationalIdEkyc.subTitle.gone()

        layout.nationalIdEkyc.root.setOnClickListener {

            eventLogger.log(LogEvent.KycUpgradeNowNID, listOf(LogPlatform.Firebase()))

            dialog.dismiss()

            KycInformationInputActivity.launch(context, "National ID")
        }

        layout.passportEkyc.title.text = context.getString(R.string.passport)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            layout.passportEkyc.title.typeface = Typeface.create(Typeface.DEFAULT, 600, false)

            layout.passportEkyc.lblInstantVerification.typeface = Typeface.create(Typeface.DEFAULT, 500, false)
        }

        layout.passportEkyc.subTitle.gone()

        layout.passportEkyc.root.setOnClickListener {

            eventLogger.log(LogEvent.KycUpgradeNowPassport, listOf(LogPlatform.Firebase()))

            dialog.dismiss()

            KycInformationInputActivity.launch(context, "Passport")
        }

        layout.drivingLicenseEykc.title.text = getOtherDocumentsText()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            layout.drivingLicenseEykc.title.typeface = Typeface.create(Typeface.DEFAULT, 600, false)
        }

        // The third option hides the instant-verification label and shows the up-to-48-hours
        // subtitle, the reverse of the other two options.
        layout.drivingLicenseEykc.lblInstantVerification.gone()

        layout.drivingLicenseEykc.subTitle.text = context.getString(R.string.this_could_take_upto_48_hours_to_be_approved)

        // Opens the same screen as the flag-off path in show, but it does not clear
        // isFirstRegistration or dismiss the sheet.
        layout.drivingLicenseEykc.root.setOnClickListener {

            eventLogger.log(LogEvent.KycUpgradeNowOtherDocuments, listOf(LogPlatform.Firebase()))

            val intent = Intent(context, VerifyYourInformation::class.java)

            context.startActivity(intent)
        }

        dialog.setContentView(layout.root)

        dialog.show()
    }

    private fun getDrabelioEnabled(): Boolean {

        val preloadJsonString = SharedPreferencesFileHelper(context).getStringSharedPreference("pre_load_other_setting", true)

        val preload = Gson().fromJson(preloadJsonString, PreLoad.OtherSetting::class.java)

        // Only a value equal to "true" ignoring case, such as "TRUE", enables the sheet. "1",
        // "yes" or any other text sends the user straight to VerifyYourInformation.
        return preload.isEnableEkycZolos.equals("true", ignoreCase = true)
    }


    private fun openVerifyYourInformationActivity(context: Context) {

        val intent = Intent(context, VerifyYourInformation::class.java)

        // Written before the activity starts, so the flag is already false when
        // VerifyYourInformation opens.
        SharedPreferencesFileHelper(context).putBooleanSharedPreference("isFirstRegistration", false)

        context.startActivity(intent)
    }


    private fun getOtherDocumentsText(): String {

        // When upgrading is allowed, the title becomes the student ID text, a space, the and
        // symbol, a space, then the other documents text. toString flattens the builder, so only
        // plain text is returned.
        val string = SpannableStringBuilder(context.getString(R.string.other_documents))

        if (AppModule.provideTrueProfileNew(context).isUserAbleToUpgradeToStandard()) {

            string.insert(0, "${context.getString(R.string.student_id)} ${context.getString(R.string.and_symbol)} ")
        }

        return string.toString()
    }
}
