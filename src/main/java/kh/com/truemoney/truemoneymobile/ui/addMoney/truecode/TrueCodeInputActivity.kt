/*
 * Runs the screen where a user enters an 8-character code to add money to the wallet, checks it
 * locally, then sends it to the view model in two stages. Continue triggers checkTrueCode, and the
 * stepCheckResponse observer opens a bottom-sheet confirmation built from that response.
 * Confirming there calls confirmTrueCode, and confirmResponse then opens TrueCodeSuccessActivity
 * with both responses passed as JSON. The two BtnLoadingProgressbar fields and
 * confirmBottomSheetDialog are shared between the click handlers and the observers: a handler sets
 * loading, and the matching observer resets it or dismisses the sheet. Server errors are shown
 * under the field, as a span message with contact links, or as a KYC limit screen.
 */
package kh.com.truemoney.truemoneymobile.ui.addMoney.truecode

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew
import kh.com.truemoney.truemoneymobile.databinding.ActivityTrueCodeInputBinding
import kh.com.truemoney.truemoneymobile.databinding.DialogConfirmTrueCodeBinding
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.models.CashOut
import kh.com.truemoney.truemoneymobile.models.Status
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.ui.base.BaseToolBar
import kh.com.truemoney.truemoneymobile.ui.base.TrueBaseActivity
import kh.com.truemoney.truemoneymobile.ui.kyc.SelroMexScreen
import kh.com.truemoney.truemoneymobile.utils.BtnLoadingProgressbar
import kh.com.truemoney.truemoneymobile.utils.actionCallContactUs
import kh.com.truemoney.truemoneymobile.utils.hideSoftKeyboard
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.showKeyboard
import kh.com.truemoney.truemoneymobile.utils.extension.visible

class TrueCodeInputActivity : TrueBaseActivity<TrueCodeInputViewModel, ActivityTrueCodeInputBinding>() {


    /**
     * Spinner for the main Continue button; it is set to loading before checkTrueCode and reset by
     * both step-check observers.
     */
    private var progressbar: BtnLoadingProgressbar? = null
    /**
     * Spinner for the confirm button inside the bottom sheet, replaced each time showDialogConfirm
     * builds a new sheet.
     */
    private var dialogConfirmProgressBar: BtnLoadingProgressbar? = null
    /**
     * Holds the most recently shown confirmation sheet so the confirm observers and the KYC
     * observer can dismiss it.
     */
    private var confirmBottomSheetDialog: BottomSheetDialog? = null

    override fun setLayoutId(): Int = R.layout.activity_true_code_input

    override fun initView() {
        mBinding?.run {
            GGAppEventHelper.cX_Tag_Master_KH(
                (this@TrueCodeInputActivity),
                "fundIn_trueCodeDR_screenView"
            )
            mBinding?.root?.apply {
                showKeyboard()
            }
            // The field takes focus at once, and its errors stay visible while typing and are not
            // removed by a timer.
            mBinding?.etTrueCode?.apply {
                requestFocus()
                setEnableErrorTimer(false)
                setHideErrorWhileFocus(true)
                setKeepShowErrorWhileEditing(true)
            }
            progressbar = BtnLoadingProgressbar(btnContinue.root)
            mBinding?.btnContinue?.btnLoadingLayoutTv?.apply {
                GGAppEventHelper.cX_Tag_Master_KH(
                    (this@TrueCodeInputActivity),
                    "fundIn_trueCodeDR_continue"
                )
                setBold()
                text = getString(R.string.btn_continue)
            }
            BaseToolBar(
                this@TrueCodeInputActivity,
                mBinding!!.toolBar,
                getString(R.string.truecode_to_wallet),
                object : BaseToolBar.OnClick {
                    override fun onBackClick() {
                        this@TrueCodeInputActivity.hideSoftKeyboard()
                        finish()
                    }
                }
            ).init()

            // Both the close button and a tap anywhere on the overlay hide the example image
            // layout.
            btnClose.setOnClickListener {
                layoutExample.gone()
            }
            layoutExample.setOnClickListener {
                it.gone()
            }

            // Shows the example image, then hides the keyboard and drops focus so the overlay is
            // not covered.
            btnViewExample.setOnClickListener {
                GGAppEventHelper.cX_Tag_Master_KH(
                    (this@TrueCodeInputActivity),
                    "fundIn_trueCodeDR_example"
                )
                displayTrueCodeExample()
                this@TrueCodeInputActivity.hideSoftKeyboard()
                etTrueCode.clearFocus()
            }
            val msgExample = getString(R.string.if_you_have_photo_of_the_receipt_look_for_the_8_digits_truecode)

            val viewExample = getString(R.string.view_example)

            // The span starts at msgExample.length, which is where the joining space sits, so the
            // blue part is the space plus the view-example text. For a 60-character message and a
            // 12-character label, the span covers 60 to 73.
            val s = "$msgExample $viewExample"
            val spanExample = SpannableString(s)
            spanExample.setSpan(
                object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        /* no-op */
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(this@TrueCodeInputActivity, R.color.blue)
                        ds.isUnderlineText = false
                    }
                },
                msgExample.length,
                spanExample.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            lblExample.text = spanExample
            // A transparent highlight stops the span from flashing a colour when pressed.
            lblExample.highlightColor = Color.TRANSPARENT

            // Old errors are cleared before validation so each press shows only the result of the
            // current input.
            btnContinue.root.setOnClickListener {
                this@TrueCodeInputActivity.hideSoftKeyboard()
                runOnUiThread{
                    etTrueCode.clearFocus()
                }
                etTrueCode.hideErrorText()
                tvErrorMessage.gone()
                // Validation is in order: empty text first, then a length other than 8, and only
                // then the remote check. For example, "1234567" fails on length, while "12345678"
                // goes to checkTrueCode; only the length is checked here.
                if (etTrueCode.text == "") {
                    val message = getString(R.string.please_input_your_truecode)
                    etTrueCode.setError(message)
                    GGAppEventHelper.cX_Tag_Master_KH_subs(
                        (this@TrueCodeInputActivity),
                        "fundIn_trueCodeDR_continue",
                        "errorCode", "",
                        "errorMessage",
                        message
                    )
                } else if (etTrueCode.text.length != 8) {
                    val message =
                        getString(R.string.truecode_is_8_digits_please_verify_and_try_again)
                    etTrueCode.setError(message)
                    GGAppEventHelper.cX_Tag_Master_KH_subs(
                        (this@TrueCodeInputActivity),
                        "fundIn_trueCodeDR_continue",
                        "errorCode", "",
                        "errorMessage",
                        message
                    )
                } else {
                    tvErrorMessage.gone()
                    // The spinner shows until stepCheckResponse or stepCheckErrorResponse fires,
                    // and both of them call reset.
                    progressbar?.setLoading()
                    mViewModel?.checkTrueCode(this@TrueCodeInputActivity, etTrueCode.text)
                }
            }

            // All three callbacks hide tvErrorMessage, so the span error from setSpanErrorMessage
            // disappears whenever the field clears or changes its own error state.
            etTrueCode.setErrorInterface(object : EditTextCustomViewNew.Error {
                override fun onClearTextClicked() {
                    tvErrorMessage.gone()
                }

                override fun onHideCustomErrorText() {
                    tvErrorMessage.gone()
                }

                override fun onShowErrorText() {
                    tvErrorMessage.gone()
                }
            })
        }
    }

    /**
     * Makes the example overlay visible and loads the example drawable sized to the image view's
     * measured width and height.
     */
    private fun displayTrueCodeExample() {
        mBinding?.let {
            it.layoutExample.visible()
            // Load the image once the view has been measured so its size is known
            it.imgExample.post {
                Glide
                    .with(this@TrueCodeInputActivity)
                    .load(R.drawable.true_code_example)
                    .override(it.imgExample.width, it.imgExample.height)
                    .into(it.imgExample)
            }
        }
    }

    override fun observeViewModel() {
        // A successful step check stops the Continue spinner and opens the confirmation sheet with
        // that response.
        mViewModel?.stepCheckResponse?.observe(this) {
            progressbar?.reset()
            showDialogConfirm(it)
        }
        mViewModel?.stepCheckErrorResponse?.observe(this) { event ->
            progressbar?.reset()
            try {
                // The error event is read as JSON into Status via its toString. If parsing or
                // anything in the handling throws, the catch passes the raw event to HandlerErrors
                // instead.
                val dataRes = Gson().fromJson(event.toString(), Status::class.java)
                // A null message or messageKh becomes the text "null" through toString before the
                // language choice is made.
                val message = getTranslateString(dataRes?.message.toString(), dataRes?.messageKh.toString())
                // Tabs, carriage returns and newlines are removed, not replaced by spaces, so
                // "Invalid\ncode" becomes "Invalidcode" in both the analytics event and the field
                // error.
                val msg = message.replace("[\\t\\n\\r]+".toRegex(), "")
                GGAppEventHelper.cX_Tag_Master_KH_subs(
                    (this@TrueCodeInputActivity),
                    "fundIn_trueCodeDR_error",
                    "errorCode", dataRes.code,
                    "errorMessage", msg
                )
                // M02000 and M02004 open the level-one and level-two KYC limit screens. M04003 and
                // M02005 show the message with contact links below the field. Any other code puts
                // the cleaned message on the field itself.
                when (dataRes.code) {
                    "M02000" -> {
                        SelroMexScreen.launch(this, SelroMexScreen.WarningType.KYC_LEVEL_ONE_LIMIT)

                    }

                    "M02004" -> {
                        SelroMexScreen.launch(this, SelroMexScreen.WarningType.KYC_LEVEL_TWO_LIMIT)

                    }

                    "M04003" -> {
                        setSpanErrorMessage(dataRes)

                    }

                    "M02005" -> {
                        setSpanErrorMessage(dataRes)
                    }

                     else -> {
                        mBinding?.etTrueCode?.setError(msg)
                    }

                }


            } catch (e: Exception) {
                e.toString()
                HandlerErrors.HandlerErrors(this, event)
            }
        }
        mViewModel?.confirmResponse?.observe(this) {
            // The code and sender phone come from the stored stepCheckResponse value, so they
            // describe the last code that passed the step check.
            GGAppEventHelper.cX_Tag_Master_KH_sub_3(
                (this@TrueCodeInputActivity),
                "fundIn_trueCodeDR_confirm",
                "fundinAmount", it.data?.dataDetail?.totalAmount.toString(),
                "fundinCurrency", it.data?.dataDetail?.currency.toString(),
                "fundinCode",
                mViewModel?.stepCheckResponse?.value?.data?.dataDetail?.securityCode.toString(),
                "fundinSenderNumber",
                mViewModel?.stepCheckResponse?.value?.data?.dataDetail?.senderPhone.toString()
            )
            confirmBottomSheetDialog?.dismiss()
            dialogConfirmProgressBar?.reset()
            // Both responses are serialized with Gson under the success activity's keys, so that
            // activity must read them with matching types.
            startActivity(Intent(this, TrueCodeSuccessActivity::class.java).apply {
                putExtra(TrueCodeSuccessActivity.confirmKey, Gson().toJson(mViewModel?.confirmResponse?.value))
                putExtra(TrueCodeSuccessActivity.stepCheckKey, Gson().toJson(mViewModel?.stepCheckResponse?.value))
            })
        }
        // On a confirm failure, only the sheet and its spinner are cleaned up here; nothing is
        // shown on this screen.
        mViewModel?.confirmErrorResponse?.observe(this) {
            confirmBottomSheetDialog?.dismiss()
            dialogConfirmProgressBar?.reset()
        }

        mViewModel?.openKycScreen?.observe(this) {

            dialogConfirmProgressBar?.reset()
            confirmBottomSheetDialog?.dismiss()
            val tmdsProfile = TrueProfile(this@TrueCodeInputActivity)
            // kycLevel is compared as a string. Any value other than "1" or "2" launches nothing,
            // leaving only the dismissed sheet.
            if (tmdsProfile.kycLevel == ("1")) {
                SelroMexScreen.launch(this, SelroMexScreen.WarningType.KYC_LEVEL_ONE_LIMIT)
            } else if (tmdsProfile.kycLevel == ("2")) {
                SelroMexScreen.launch(this, SelroMexScreen.WarningType.KYC_LEVEL_TWO_LIMIT)
            }

        }
    }


    // Shows the error message followed by clickable phone number and Facebook contact links
    private fun setSpanErrorMessage(dataRes: Status?) {
        // The message text comes first, so every span offset below is worked out from the length
        // of the text before it.
        val message = getTranslateString(dataRes?.message.toString(), dataRes?.messageKh.toString())
        val pleaseCallUs = getTranslateString(
            " Please call us",
            " \u179f\u17bc\u1798\u1791\u17bc\u179a\u179f\u17d0\u1796\u17d2\u1791\u1798\u1780\u1799\u17be\u1784\u1781\u17d2\u1789\u17bb\u17c6"
        )
        val phoneNumber = " 000 000 000"
        val orMessageUsOn = getTranslateString(
            " message us on",
            " \u17ac\u1795\u17d2\u1789\u17be\u179f\u17b6\u179a\u1798\u1780\u1780\u17b6\u1793\u17cb\u1782\u17c1\u17a0\u1791\u17c6\u1796\u17d0\u179a"
        )
        val faceBook = " Facebook"
        // Each piece after the message carries its own leading space, so no separators are added
        // during concatenation.
        val boldText = "$message$pleaseCallUs$phoneNumber$orMessageUsOn$faceBook"
        val spannableString = SpannableString(boldText)
        val clickPhoneNumber = object : ClickableSpan() {
            override fun onClick(widget: View) {
                actionCallContactUs(this@TrueCodeInputActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@TrueCodeInputActivity, R.color.blue)
            }
        }

        // Opens a Facebook page through ACTION_VIEW, leaving the choice of browser or app to the
        // system.
        val clickFaceBook = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.facebook.com/ExamplePage")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@TrueCodeInputActivity, R.color.blue)
            }
        }

        // For a 14-character message and a 15-character call-us text, the phone span runs from 29
        // to 41, taking in the 12-character phone string with its leading space. The Facebook span
        // then runs from 55 to 64 after the 14-character " message us on" text.
        spannableString.setSpan(
            clickPhoneNumber,
            "$message$pleaseCallUs".length,
            "$message$pleaseCallUs$phoneNumber".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            clickFaceBook,
            "$message$pleaseCallUs$phoneNumber$orMessageUsOn".length,
            "$message$pleaseCallUs$phoneNumber$orMessageUsOn$faceBook".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mBinding?.tvErrorMessage?.let {
            // LinkMovementMethod is what makes the ClickableSpans respond to taps in a plain
            // TextView.
            it.movementMethod = LinkMovementMethod.getInstance()
            it.highlightColor = Color.TRANSPARENT
            it.text = spannableString
        }

        mBinding?.tvErrorMessage?.visible()
    }
    private fun showDialogConfirm(stepCheckResponse: CashOut.StepCheckResponse) {
        // A new sheet is built on every successful step check and replaces the field, so only the
        // latest sheet can be dismissed by the observers.
        confirmBottomSheetDialog =
            BottomSheetDialog(
                this@TrueCodeInputActivity,
                R.style.RoundedBottomSheetDialogTheme
            )
        val binding: DialogConfirmTrueCodeBinding =
            DialogConfirmTrueCodeBinding.inflate(LayoutInflater.from(this))
        binding.lblTitle.setBold()
        binding.lblAmount.text =
            buildString {
                append(stepCheckResponse.data?.dataDetail?.currency)
                append(" ")
                append(stepCheckResponse.data?.dataDetail?.amount)
            }
        binding.lblAmount.setBold()
        binding.lblFee.text = buildString {
            append(stepCheckResponse.data?.dataDetail?.currency)
            append(" ")
            append(stepCheckResponse.data?.dataDetail?.customerCharge)
        }
        binding.lblFromTrueCode.text = stepCheckResponse.data?.dataDetail?.securityCode
        binding.lblPhoneNumber.text = stepCheckResponse.data?.dataDetail?.senderPhone
        binding.btnClose.setOnClickListener {
            confirmBottomSheetDialog?.dismiss()
        }
        // The confirm spinner is created per sheet, so the confirm observers reset the one
        // attached to the sheet currently shown.
        dialogConfirmProgressBar = BtnLoadingProgressbar(binding.btnContinue.root)
        binding.btnContinue.btnLoadingLayoutTv.setBold()
        binding.btnContinue.btnLoadingLayoutTv.text =
            getString(R.string.confirm_and_redeem)
        binding.btnContinue.root.setOnClickListener {
            dialogConfirmProgressBar?.setLoading()
            // A null orderId reaches confirmTrueCode as the text "null" through toString.
            mViewModel?.confirmTrueCode(
                this@TrueCodeInputActivity,
                stepCheckResponse.data?.dataDetail?.orderId.toString()
            )
        }
        confirmBottomSheetDialog?.setContentView(binding.root)
        confirmBottomSheetDialog?.show()
    }


}
