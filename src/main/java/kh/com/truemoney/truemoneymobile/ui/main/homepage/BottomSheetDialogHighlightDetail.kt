/*
 * Shows one highlight item in a bottom sheet that cannot be dragged: a header card, a linkified
 * description and an optional action button. The data comes in through the secondary constructor
 * and is kept in a field. onCreateView inflates the binding, onViewCreated fills it, and onStart
 * sizes the sheet once the dialog exists. If no data was set, as with the no-argument constructor,
 * the views stay as the layout defines them. The button routes its action link by prefix to the
 * in-app link handler, an external viewer, or WebActivity.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.DialogHighlightDetailBinding
import kh.com.truemoney.truemoneymobile.inapplink.InappLink
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truemoneymobile.termcondition.WebActivity
import kh.com.truemoney.truemoneymobile.utils.Util
import kh.com.truemoney.truemoneymobile.utils.extension.setBold
import kh.com.truemoney.truemoneymobile.utils.extension.setFont
import kh.com.truemoney.truemoneymobile.utils.extension.visible

import kotlin.math.roundToInt

/**
 * Only the secondary constructor sets highlightData; an instance made through the no-argument one
 * shows an empty sheet.
 */
class BottomSheetDialogHighlightDetail() : BottomSheetDialogFragment() {

    constructor(highlightData: PostLoad.HighlightData) : this() {
        this.highlightData = highlightData
    }

    /**
     * Set in onCreateView and read only through safe calls, so nothing touches views before
     * inflation.
     */
    private var mBinding: DialogHighlightDetailBinding? = null
    /**
     * Held only in this field, not in fragment arguments, so it is null in any instance made
     * without the secondary constructor.
     */
    private var highlightData: PostLoad.HighlightData? = null

    override fun getTheme() = R.style.RoundedBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = DialogHighlightDetailBinding.inflate(inflater)
        return mBinding?.root
    }

    /**
     * Sizing happens here because the dialog and its sheet view exist by onStart.
     */
    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay?.getMetrics(displayMetrics)
        // The sheet takes 68 percent of the screen height; on a screen 2000 pixels tall that is
        // 1360.
        val height = (displayMetrics.heightPixels * 0.68 ).roundToInt()
        // If the material sheet container is not found, height and drag settings are skipped and
        // the defaults stay.
        dialog?.findViewById<View>(kh.com.truemoney.truemoneymobile.R.id.design_bottom_sheet)?.also {
            it.layoutParams?.height = height
            // With dragging off, a swipe down no longer moves or hides the sheet, so the close
            // icon is the visible way out.
            BottomSheetBehavior.from(it).also {behavior->
                behavior.isDraggable = false
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without data every binding step below is skipped.
        highlightData ?: return
        mBinding?.also {
            val width = Util.getScreenWidth(requireActivity()).toDouble()
            // The card height is 42 percent of screen width; a 1080 pixel wide screen gives 453.6,
            // rounded to 454.
            val height = (width * 0.42).roundToInt()
            val parentParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                height
            )
            it.itemHomeHighlight.container.layoutParams = parentParams

            val layoutParam = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            // The title starts at 34 percent of the width, 367 pixels on a 1080 pixel screen, and
            // ends dimen_24 from the right edge.
            layoutParam.marginStart = (width * 0.34).roundToInt()
            layoutParam.marginEnd = resources.getDimensionPixelSize(R.dimen.dimen_24)
            it.itemHomeHighlight.layoutTitle.layoutParams = layoutParam


            // With a null tag the first tag keeps the visibility the layout gives it.
            if (highlightData!!.tag != null) {
                it.itemHomeHighlight.btnTagFirst.visible()
                it.itemHomeHighlight.btnTagFirst.text = highlightData!!.tag
            }
            // Font and bold styles go on both tags whether or not they are visible.
            arrayListOf(
                it.itemHomeHighlight.btnTagFirst,
                it.itemHomeHighlight.btnTagSecond
            ).setFont(R.font.roboto_italic)
            arrayListOf(
                it.itemHomeHighlight.btnTagFirst,
                it.itemHomeHighlight.btnTagSecond
            ).setBold()
            arrayListOf(
                it.itemHomeHighlight.btnTagFirst,
                it.itemHomeHighlight.btnTagSecond
            ).setFont(R.font.roboto_italic)
            arrayListOf(
                it.itemHomeHighlight.btnTagFirst,
                it.itemHomeHighlight.btnTagSecond
            ).setBold()
            it.itemHomeHighlight.tvTitle.setFont(R.font.roboto_bold)
            it.itemHomeHighlight.tvSubtitle.setFont(R.font.roboto_regular)
            it.itemHomeHighlight.tvTitle.text = highlightData!!.title
            it.itemHomeHighlight.tvSubtitle.text = highlightData!!.shortDes
            if (highlightData!!.endDate != null) {
                // The result is shown as a count of days left; zero or less leaves the second tag
                // as the layout sets it.
                val endDateValue = HomeItemAdapter.getEndDate(highlightData!!.endDate!!)
                if (endDateValue > 0) {
                    val trueSetting = TrueSetting(context)
                    it.itemHomeHighlight.btnTagSecond.visible()
                    // Any language setting other than "en" gets the Khmer text.
                    if (trueSetting.language == "en") {
                        // Plural suffix: 1 gives "1 Day Left", 3 gives "3 Days Left".
                        val add = if (endDateValue == 1) "" else "s"
                        it.itemHomeHighlight.btnTagSecond.text = "$endDateValue Day$add Left"
                    } else {
                        it.itemHomeHighlight.btnTagSecond.text =
                            "នៅសល់ $endDateValue ថ្ងៃ"
                    }
                }
            }

            val dimen = resources.getDimensionPixelSize(R.dimen.dimen_10).toFloat()
            // Only the two top corners are rounded, both by dimen_10.
            it.itemHomeHighlight.ivBackground.setCornerRadius(dimen, dimen, 0F, 0F)
            Glide.with(requireContext()).load(highlightData!!.imageLink)
                .into(it.itemHomeHighlight.ivBackground)

            it.tvDescription.setLinkTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.blue
                )
            )
            it.tvDescription.text = highlightData!!.detailDes
            // The second pass with ALL adds further link kinds, such as email addresses, to the
            // same text.
            Linkify.addLinks(it.tvDescription, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS)
            Linkify.addLinks(it.tvDescription, Linkify.ALL)

            it.ivClose.setOnClickListener { view ->
                dismiss()
            }

            // A null or empty button name keeps the button as the layout defines it, with no click
            // handler.
            if (highlightData!!.buttonName?.isNotEmpty() == true) {
                it.btnClickHere.visible()
                it.btnClickHere.text = highlightData!!.buttonName
                it.btnClickHere.setOnClickListener {
                    // The data is read at click time.
                    val data = highlightData!!
                    val actionService = data.actionService
                    // Links with the app's own scheme go to InappLink instead of an external
                    // activity.
                    if (actionService != null && actionService.startsWith("tmncustomerkh://")) {
                        val inappLink = InappLink()
                        inappLink.internalLink(context, actionService)
                    } else if (actionService != null && actionService.startsWith("https://m.me")) {
                        val browse = Intent(Intent.ACTION_VIEW, Uri.parse(actionService))
                        try {
                            startActivity(browse)
                        } catch (ex: ActivityNotFoundException) {
                            ex.toString()
                        }
                    } else if (actionService != null && actionService.startsWith("https://t.me")) {
                        val browse = Intent(Intent.ACTION_VIEW, Uri.parse(actionService))
                        try {
                            startActivity(browse)
                        } catch (ex: ActivityNotFoundException) {
                            ex.toString()
                        }
                    } else if (actionService != null && actionService.startsWith("http://m.me")) {
                        val browse = Intent(Intent.ACTION_VIEW, Uri.parse(actionService))
                        try {
                            startActivity(browse)
                        } catch (ex: ActivityNotFoundException) {
                            ex.toString()
                        }
                    } else if (actionService != null && actionService.startsWith("http://t.me")) {
                        val browse = Intent(Intent.ACTION_VIEW, Uri.parse(actionService))
                        try {
                            startActivity(browse)
                        } catch (ex: ActivityNotFoundException) {
                            ex.toString()
                        }
                    } else if (actionService != null && actionService.startsWith("https://bit.ly/ExampleLink")) {
                        val browse = Intent(Intent.ACTION_VIEW, Uri.parse(actionService))
                        try {
                            startActivity(browse)
                        } catch (ex: ActivityNotFoundException) {
                            ex.toString()
                        }
                    } else if (actionService != null && actionService.startsWith(getString(R.string.branch_link_boost))) {
                        val browse = Intent(Intent.ACTION_VIEW, Uri.parse("https://wallet.example/e/boost"))
                        try {
                            startActivity(browse)
                        } catch (ex: ActivityNotFoundException) {
                            ex.toString()
                        }
                    } else if (actionService != null && actionService.startsWith("https://www.insurer.example")) {
                        val browse = Intent(Intent.ACTION_VIEW, Uri.parse(actionService))
                        try {
                            startActivity(browse)
                        } catch (ex: ActivityNotFoundException) {
                            ex.toString()
                        }
                    } else {
                        val intent = Intent(context, WebActivity::class.java)
                        intent.putExtra("actionService", actionService)
                        intent.putExtra("title", data.title)
                        intent.putExtra("actionService", actionService)
                        startActivity(intent)
                    }
                }
            }
        }

    }

}
