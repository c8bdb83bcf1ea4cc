/*
 * Shows a two-option language picker. A tap on either option applies and saves the locale, logs
 * the choice, opens the phone registration screen and closes this one. initView calls the view
 * model's setup before any other view-model call, because setup creates the logger that logView
 * and logLanguage use. The language-view event is logged at once if READ_PHONE_STATE is already
 * granted, or else from onRequestPermissionsResult after the user grants it, so it is never logged
 * when the permission is denied.
 */
package kh.com.truemoney.truemoneymobile.ui.register.language

import android.Manifest.permission
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityLanguageSelectionBinding
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.restructure.common.managers.InactivityDetector
import kh.com.truemoney.truemoneymobile.ui.base.TrueBaseActivity
import kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneActivity
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.gone

class LanguageSelectionActivity : TrueBaseActivity<LanguageSelectionViewModel, ActivityLanguageSelectionBinding>(),
    InactivityDetector.ActivityWithNoTimeout {

    override fun setLayoutId(): Int {
        return R.layout.activity_language_selection
    }

    override fun initView() {

        // Must stay first: it assigns the view model's lateinit logger, and a logging call made
        // before it would throw for an uninitialised property.
        mViewModel?.setup(context = this)

        if (ContextCompat.checkSelfPermission(
                this,
                permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 1 is the value that onRequestPermissionsResult checks for, and the view
            // log waits for that callback.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(permission.READ_PHONE_STATE),
                1
            )
        } else {
            mViewModel?.logView(context = this)
        }

        // Runs each time the view is set up, before either language is chosen; the clearing
        // happens in the background and is not awaited.
        mViewModel?.clearRecentQRs()

        mBinding?.apply {
            tvTitle.setBold()
            val setting = TrueSetting(this@LanguageSelectionActivity)

            itemEnglish.tvTitle.setBold()
            itemEnglish.tvTitle.text = "English"
            itemEnglish.tvSubTitle.text = "Use app in English language"
            // Each handler keeps this order: apply the locale, save it, log it, open registration
            // with false, then finish so this picker leaves the back stack.
            itemEnglish.root.setOnClickListener {
                updateLocale(englishKey)
                setting.saveLanguage(englishKey)
                mViewModel?.logLanguage(language = "ENG")
                RegisterPhoneActivity.launch(this@LanguageSelectionActivity, false)
                finish()
            }

            // Only the Khmer row hides its line view; the English row keeps its own.
            itemKhmer.line.gone()
            itemKhmer.tvTitle.setBold()
            itemKhmer.tvTitle.text = "ភាសាខ្មែរ"
            itemKhmer.tvSubTitle.text = "ប្រើកម្មវិធីជាភាសាខ្មែរ"
            itemKhmer.root.setOnClickListener {
                updateLocale(khmerKey)
                setting.saveLanguage(khmerKey)
                mViewModel?.logLanguage(language = "KH")
                RegisterPhoneActivity.launch(this@LanguageSelectionActivity, false)
                finish()
            }
        }

    }

    override fun observeViewModel() {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // Only the first result is read, since READ_PHONE_STATE is the only permission
            // requested; an empty array counts as not granted.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                mViewModel?.logView(context = this)
            }
        }
    }

    companion object {

        /**
         * CLEAR_TASK with NEW_TASK starts this screen as the only activity in its task, so Back
         * has no earlier screen to return to.
         */
        fun launch(context: Context) {
            val intent = Intent(context, LanguageSelectionActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            context.startActivity(intent)
        }

    }
}
