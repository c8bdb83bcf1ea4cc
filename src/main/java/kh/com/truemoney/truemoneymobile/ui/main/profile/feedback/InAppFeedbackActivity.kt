/*
 * Runs a feedback screen where the user picks one of three ratings, writes up to 250 characters,
 * may attach a gallery image, and submits everything through the view model. Rating clicks go to
 * the view model, which answers on select and unSelect with a rating, a drawable and a text color
 * that are applied to that rating's icon and label. The first select also reveals the hidden form.
 * The picked image is kept in the view model's currentPhotoFile and read when the user submits. A
 * success response closes this screen and opens the success screen; a failure shows a one-button
 * dialog.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile.feedback

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityInAppFeedbackBinding
import kh.com.truemoney.truemoneymobile.helper.DialogHelper
import kh.com.truemoney.truemoneymobile.helper.MessageError
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.ui.base.TrueBaseActivity
import kh.com.truemoney.truemoneymobile.ui.main.profile.feedback.InAppFeedbackViewModel.Rating
import kh.com.truemoney.truemoneymobile.ui.main.profile.feedback.success.InAppFeedbackSuccessActivity
import kh.com.truemoney.truemoneymobile.utils.TrueCameraStoragePermission
import kh.com.truemoney.truemoneymobile.utils.extension.boolVisible
import kh.com.truemoney.truemoneymobile.utils.extension.getFile
import kh.com.truemoney.truemoneymobile.utils.extension.getFileSize
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.performAsErrorMessage
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.visible

class InAppFeedbackActivity :
    TrueBaseActivity<InAppFeedbackViewModel, ActivityInAppFeedbackBinding>() {
    /**
     * Starts false and is set once by performFirstRating, so later rating changes do not redo the
     * form reveal.
     */
    private var isClickedRating: Boolean = false

    val maxFeedbackLength = 250

    /**
     * Returns the icon and label for a rating; both are null when the binding is absent, so
     * callers use safe calls.
     */
    private fun getViewByRating(rating: Rating): Pair<ImageView?, TextView?> {
        return when (rating) {
            Rating.BAD -> Pair(mBinding?.btnBad, mBinding?.tvBad)
            Rating.GOOD -> Pair(mBinding?.btnGood, mBinding?.tvGood)
            Rating.BEST -> Pair(mBinding?.btnBest, mBinding?.tvBest)
        }
    }

    /**
     * Shows the input area and submit button and hides imgMsg, but only on the first select event.
     */
    private fun performFirstRating() {
        if (!isClickedRating) {
            mBinding?.run {
                layoutField.visible()
                imgMsg.gone()
                btnSubmit.visible()
            }
            isClickedRating = true
        }
    }

    // Start Screenshot Image
    private fun performPickImage() {
        // The chosen image comes back in onActivityResult under REQ_PICK_IMAGE.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, FeedbackRequest.REQ_PICK_IMAGE)
    }

    // Start Response Back
    private fun toggleBtnResponseBack(rating: Rating) {
        mBinding?.btnCheckBox?.let {
            // The checkbox's visibility follows whether the current rating is BAD, so it changes
            // on every select event.
            it.boolVisible(rating == Rating.BAD)
        }
    }

    // Start Feedback Text
    private fun toggleFeedbackText(rating: Rating) {
        // BAD gets the text asking for details; GOOD and BEST share the text that marks input as
        // optional.
        mBinding?.tvDescription?.setText(
            if (rating == Rating.BAD) getString(R.string.thank_you_for_letting_us_know_your_feedback_helps_us_do_better_give_us_some_detail_and_we_will_look_at_it_and_hope_to_resolve_it_promptly)
            else getString(R.string.we_are_glad_that_you_like_it_is_there_anything_else_we_can_improve_optional)
        )
    }

    override fun initView() {
        mBinding?.let {
            val setting = TrueSetting(this)
            arrayListOf<TextView>(it.tvTitle, it.btnSubmit).setBold()
            // Prefixes a space to the screenshot label only when the stored language equals
            // khmerKey.
            if (setting.language == khmerKey)
                it.tvScreenshot.text = " ${it.tvScreenshot.text}"

            with(it) {
                btnClose.setOnClickListener { finish() }
                // These clicks do not change the views directly; the views change when the view
                // model posts select and unSelect.
                btnBad.setOnClickListener { mViewModel?.performRating(Rating.BAD, this@InAppFeedbackActivity) }
                btnGood.setOnClickListener { mViewModel?.performRating(Rating.GOOD, this@InAppFeedbackActivity) }
                btnBest.setOnClickListener { mViewModel?.performRating(Rating.BEST, this@InAppFeedbackActivity) }
                etDescription.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {}

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // If the text grows past the limit, for example by pasting into 240
                        // characters to reach 260, it is cut to the first 250, the cursor moves to
                        // the end and the error is shown. The setText call runs this listener
                        // again, but the length is then 250, so it does not cut a second time.
                        val length = it.etDescription.text.length
                        if (length > maxFeedbackLength)
                        {
                            it.etDescription.setText(s?.toString()?.substring(0,maxFeedbackLength).toString())
                            it.etDescription.setSelection(maxFeedbackLength)
                            Pair(it.etDescription,it.tvErrorDescription).performAsErrorMessage()
                        }

                    }

                    override fun afterTextChanged(s: Editable?) {

                    }

                })
                btnScreenshot.setOnClickListener {
                    // When storage permission is missing, this click only shows the dialog. The
                    // picker can then open from onRequestPermissionsResult once request code 1299
                    // grants WRITE_EXTERNAL_STORAGE.
                    if (TrueCameraStoragePermission().isHasStoragePermission) {
                        performPickImage()
                    } else {
                        TrueCameraStoragePermission().showStoragePermissionDialog(this@InAppFeedbackActivity, object : TrueCameraStoragePermission.DialogInterface {
                            override fun onNegativeButtonClick() {}
                            override fun onPositiveButtonClick() {}
                        }, permissionMessage = TrueCameraStoragePermission.PermissionMessage(
                            R.string.dialog_title_storage_permission_setting,
                            R.string.dialog_description_storage_feedback_permission,
                            R.string.dialog_title_storage_permission,
                            R.string.dialog_description_storage_feedback_permission
                        ))
                    }
                }
                btnSubmit.setOnClickListener {
                    // The checkbox value is sent only for a BAD rating; GOOD and BEST send null.
                    mViewModel?.performUploadUserFeedback(
                        this@InAppFeedbackActivity,
                        mBinding?.etDescription?.text.toString(),
                        if (mViewModel?.currentRating == Rating.BAD) mBinding?.btnCheckBox?.isChecked else null
                    )
                }
            }
        }
    }

    override fun observeViewModel() {
        mViewModel?.run {
            // Each select updates the form for the new rating and then applies the view model's
            // drawable and color to that rating's views.
            select?.observe(this@InAppFeedbackActivity) {
                performFirstRating()
                toggleBtnResponseBack(it.first)
                toggleFeedbackText(it.first)

                getViewByRating(it.first).apply {
                    first?.setImageDrawable(it.second)
                    second?.setTextColor(it.third)
                }
            }

            // Applies the given look to one rating's views without touching the form, the checkbox
            // or the description.
            unSelect?.observe(this@InAppFeedbackActivity) {
                getViewByRating(it.first).apply {
                    first?.setImageDrawable(it.second)
                    second?.setTextColor(it.third)
                }
            }

            responseFeedback?.observe(this@InAppFeedbackActivity) {
                // finish is called first, so after the success screen opens, going back skips this
                // screen.
                finish()
                startActivity(Intent(this@InAppFeedbackActivity, InAppFeedbackSuccessActivity::class.java))
            }

            responseFailFeedback?.observe(this@InAppFeedbackActivity) {
                val setting = TrueSetting(this@InAppFeedbackActivity)
                // The failure value is turned into a message for the stored language before it is
                // shown.
                DialogHelper.One_Button_Dialog(this@InAppFeedbackActivity, 1, getString(R.string.message_ok_button), MessageError.messages(it, setting.language))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored, so any earlier accepted file stays
        // in place.
        if (requestCode == FeedbackRequest.REQ_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            val file = data?.data?.getFile(this)
            // A missing file counts as size 0
            val fileSize = file?.getFileSize() ?: 0L

            // The limit includes its end point: a size of 2048 is accepted and 2049 is rejected. A
            // null file reaches this branch through the size of 0.
            if (fileSize <= FeedbackRequest.ACCEPT_SIZE) {
                mViewModel?.currentPhotoFile = file
                mBinding?.tvScreenshotName?.text = file?.name.toString()
            } else {
                // A rejected pick also drops any file accepted earlier and restores the prompt, so
                // the view model never keeps an oversized file.
                mViewModel?.currentPhotoFile = null
                mBinding?.tvScreenshotName?.text =
                    getString(R.string.tap_here_to_upload_screenshot)
                Toast.makeText(
                    this, getString(R.string.image_size_is_too_big_max_2mb),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both arrays are checked first because they can arrive empty when the request is
        // interrupted, and indexing [0] would then throw.
        if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {
            if (requestCode == 1299 && permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                performPickImage()
            }
        }
    }

    /**
     * ACCEPT_SIZE is compared with the value returned by getFileSize; REQ_PICK_IMAGE links the
     * picker intent to its result.
     */
    object FeedbackRequest {
        const val ACCEPT_SIZE = 2048L
        const val REQ_PICK_IMAGE = 111
    }

    /**
     * Returns the layout resource for this screen's binding.
     */
    override fun setLayoutId(): Int {
        return R.layout.activity_in_app_feedback
    }
}
