/*
 * Shows a scrollable list of vouchers under a banner, lets the user filter them by category, and
 * either hands a chosen voucher or an apply result back through setResult or routes a voucher's
 * call to action through deep links. initView passes the launch extras (selection flag, JSON
 * voucher response, order id, auto-apply flag) to VoucherListViewModel and wires adapter clicks to
 * its methods. The view model answers through flows collected in observeViewModel, which fill the
 * list and category rows, drive the loading and empty states, finish with a result, or open bottom
 * sheets and dialogs. The banner's visible share while scrolling decides the toolbar's look and
 * the sticky category row, and onResume resizes the banner on near-square displays.
 */
package kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityVoucherListBinding
import kh.com.truemoney.truemoneymobile.restructure.common.SystemUIConfigurator
import kh.com.truemoney.truemoneymobile.restructure.common.helper.deepLink.DeeplinkPortal
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.logging.CopyThirdPartyVoucherLog
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppActionDialog
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.common.model.LocalizedDrawable
import kh.com.truemoney.truemoneymobile.restructure.common.model.LocalizedString
import kh.com.truemoney.truemoneymobile.restructure.common.view.categoryDisplay.CategoryAdapter
import kh.com.truemoney.truemoneymobile.restructure.voucher.VoucherApply
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucher
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.TrueVoucherResponse
import kh.com.truemoney.truemoneymobile.restructure.voucher.model.VoucherType
import kh.com.truemoney.truemoneymobile.restructure.voucher.repository.VoucherViewType
import kh.com.truemoney.truemoneymobile.ui.trueGame.NewTrueGameActivity
import kh.com.truemoney.truemoneymobile.ui.trueGame.WebViewType
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint
class VoucherListActivity :
    Hilt_VoucherListActivity<ActivityVoucherListBinding>() {

    companion object {
        /**
         * Intent extra keys. TRUE_VOUCHER and VOUCHER_APPLY_RESPONSE are public because they are
         * also the keys of the result Intents built in observeViewModel; the private keys are
         * written only by launch and generateLaunchIntent.
         */
        private const val SELECTION_MODE = "selection_mode"
        const val TRUE_VOUCHER = "true_voucher"
        const val VOUCHER_APPLY_RESPONSE = "voucher_apply_response"
        private const val ORDER_ID = "order_id"
        private const val AUTO_APPLY = "auto_apply"

        /**
         * Sets only the selection flag, so TRUE_VOUCHER is absent and initView hands Gson a null
         * string, for which Gson's fromJson returns null.
         */
        fun launch(context: Context, isSelectionMode: Boolean = false) {
            val intent = Intent(context, VoucherListActivity::class.java).apply {
                putExtra(SELECTION_MODE, isSelectionMode)
            }
            context.startActivity(intent)
        }

        /**
         * Builds the Intent without starting it. The outcome comes back only through setResult in
         * observeViewModel, which reaches a caller that started this Intent for a result.
         */
        fun generateLaunchIntent(
            context: Context,
            isSelectionMode: Boolean = false,
            voucherResponse: TrueVoucherResponse,
            orderId: String? = null,
            isAutoApply: Boolean = false,
        ): Intent {
            return Intent(context, VoucherListActivity::class.java).apply {
                putExtra(SELECTION_MODE, isSelectionMode)
                // The response travels as a Gson JSON string, and initView parses it back into
                // TrueVoucherResponse, so both sides depend on the same class shape.
                putExtra(TRUE_VOUCHER, Gson().toJson(voucherResponse))
                putExtra(ORDER_ID, orderId)
                putExtra(AUTO_APPLY, isAutoApply)
            }
        }
    }

    override val layoutResource = R.layout.activity_voucher_list

    /**
     * Stays null until a non-empty category list arrives; one instance then backs both
     * recyclerViewCategory and recyclerViewCategorySticky, so both rows show the same adapter
     * state.
     */
    private var categoryAdapter: CategoryAdapter<VoucherCategory>? = null

    private val viewModel: VoucherListViewModel by viewModels()

    @Inject lateinit var deeplinkPortal: DeeplinkPortal

    @Inject lateinit var imageLoader: TrueImageLoader

    /**
     * Lazy because imageLoader is a lateinit injected by Hilt after construction; building the
     * adapter in a plain initializer would read it before injection.
     */
    private val voucherAdapter: VoucherListAdapter by lazy {
        VoucherListAdapter(imageLoader)
    }

    /**
     * The flag is set before super runs, so it is already in place when the base class handles the
     * new context.
     */
    override fun attachBaseContext(newBase: Context) {
        useNewKhmerFont = true
        super.attachBaseContext(newBase)
    }

    override fun initView() {
        // Missing boolean extras default to false and missing string extras arrive as null.
        viewModel.register(
            this,
            intent.getBooleanExtra(SELECTION_MODE, false),
            Gson().fromJson(intent.getStringExtra(TRUE_VOUCHER), TrueVoucherResponse::class.java),
            intent.getStringExtra(ORDER_ID),
            intent.getBooleanExtra(AUTO_APPLY, false)
        )

        binding.toolbar.setActionClickListener {
            finish()
        }

        binding.recyclerViewVoucher.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewVoucher.adapter = voucherAdapter
        // Every row tap goes to setupVoucherClick, whatever the voucher type.
        voucherAdapter.onItemClicked = { item ->
            viewModel.setupVoucherClick(item)
        }

        // Only two types react to the CTA: discount codes take the CTA path, third-party vouchers
        // reuse the row-tap path, and every other type ignores the tap.
        voucherAdapter.onCtaClicked = { item ->
            when (item.voucherType) {
                VoucherType.DISCOUNT_CODE -> viewModel.setupVoucherCTAClick(item)
                VoucherType.THIRD_PARTY_VOUCHER -> viewModel.setupVoucherClick(item)
                else -> {}
            }
        }

        setupScroll()
    }

    /**
     * Gives a plain white toolbar by default. Only when edge-to-edge is available does the toolbar
     * overlay the banner and change its look as the page scrolls.
     */
    private fun setupScroll() {
        // Set the toolbar default background
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

        // Keep the default toolbar when edge-to-edge is not supported
        if (!SystemUIConfigurator.isAbleToApplyEdgeToEdgeScreen()) return

        // Apply the edge-to-edge screen
        SystemUIConfigurator.applyEdgeToEdge(this)

        // Push the toolbar below the status bar and make it transparent
        SystemUIConfigurator.getStatusBarHeight(binding.root) {
            binding.toolbar.setPadding(0, it, 0, 0)
        }
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.tran))
        // These toolbar properties take colour resource ids, unlike setBackgroundColor, which
        // needs the colour resolved through ContextCompat first.
        binding.toolbar.viewDividerColor = R.color.tran
        binding.toolbar.viewTextColor = R.color.white
        binding.toolbar.action1IconColor = R.color.white

        // Runs on each scroll change and applies exactly one of three toolbar states, based on how
        // much of imageViewBanner is on screen. Each band returns early, so later bands never
        // override an earlier match.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            // Calculate the visibility ratio of the image view
            val location = IntArray(2)
            binding.imageViewBanner.getLocationOnScreen(location)
            val heightPixels = resources.displayMetrics.heightPixels

            val bannerBottom = location[1] + binding.imageViewBanner.height
            // When the banner lies wholly above the screen top or wholly below its bottom, the
            // pass does nothing, so the toolbar keeps whatever state the last visible pass gave
            // it.
            if (bannerBottom <= 0 || location[1] >= heightPixels) return@addOnScrollChangedListener

            val topVisible = max(location[1].toDouble(), 0.0)
            val bottomVisible = min(
                bannerBottom.toDouble(),
                heightPixels.toDouble()
            )
            // Visible height as a percentage of banner height. Example: height 600, top at -200,
            // screen 2000: bannerBottom 400, visible span 0..400, ratio 400/600*100 ≈ 66.7, which
            // falls in the 20–80 band. The span is truncated to an Int before dividing.
            val ratio = ((bottomVisible - topVisible).toInt() / binding.imageViewBanner.height.toFloat()) * 100
            // Bands are checked from the top: 80% or more, then 20% up to 80%, then below 20%.
            if (ratio >= 80f) {
                // The image view is on the top, update the toolbar to transparent
                binding.toolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.tran
                    )
                )
                binding.toolbar.alpha = 1f
                binding.toolbar.viewTextColor = R.color.white
                binding.toolbar.action1IconColor = R.color.white

                // Update the status bar
                SystemUIConfigurator.changeStatusBarTheme(
                    this,
                    true
                )

                // The sticky category row stays hidden in both upper bands and is shown only once
                // the banner is under 20% visible.
                binding.recyclerViewCategorySticky.isVisible = false

                return@addOnScrollChangedListener
            }
            if (ratio >= 20f) {
                // The image view is not that visible, change the toolbar background to white with 75% opacity
                binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.toolbar.alpha = 0.75f
                binding.toolbar.viewTextColor = R.color.black
                binding.toolbar.action1IconColor = R.color.black

                // Update the status bar
                SystemUIConfigurator.changeStatusBarTheme(
                    this,
                    false
                )

                binding.recyclerViewCategorySticky.isVisible = false

                return@addOnScrollChangedListener
            }
            // The image view is barely visible, change the toolbar background into normal toolbar
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding.toolbar.alpha = 1f
            binding.toolbar.viewTextColor = R.color.black
            binding.toolbar.action1IconColor = R.color.black

            // Update the status bar
            SystemUIConfigurator.changeStatusBarTheme(
                this,
                false
            )

            binding.recyclerViewCategorySticky.isVisible = true
        }
    }

    /**
     * Each collector maps one view model flow onto the views; the finishing collectors set a
     * result and close the screen.
     */
    override fun observeViewModel() {
        launchAndCollectFlow(viewModel.vouchers) {
            voucherAdapter.submitList(it)
        }

        // Empty emissions are skipped, leaving both category rows without an adapter. Each
        // non-empty emission rebuilds the layout managers and the shared adapter from scratch.
        launchAndCollectFlow(viewModel.existingCategories) {
            if (it.isEmpty()) return@launchAndCollectFlow

            // Set layout manager
            binding.recyclerViewCategory.layoutManager =
                LinearLayoutManager(this@VoucherListActivity, RecyclerView.HORIZONTAL, false)
            binding.recyclerViewCategorySticky.layoutManager =
                LinearLayoutManager(this@VoucherListActivity, RecyclerView.HORIZONTAL, false)

            // Initialize
            categoryAdapter = CategoryAdapter(it, it.first())

            // Set data
            categoryAdapter?.setData(it)

            // Tie event
            categoryAdapter?.setItemSelectionListener { item ->
                viewModel.filter(item)
            }

            // Invoke for the first time
            viewModel.filter(it.first())

            // Set adapter
            binding.recyclerViewCategory.adapter = categoryAdapter
            binding.recyclerViewCategorySticky.adapter = categoryAdapter
        }

        // While loading, the shimmer runs and the empty layout is hidden so the two never show
        // together. When loading ends, the shimmer is stopped and hidden, and onEmptyVouchers
        // decides the empty layout.
        launchAndCollectFlow(viewModel.fetchVouchers) {
            if (it) {
                binding.layoutShimmer.startShimmer()
                binding.layoutEmptyVoucher.isVisible = false
            } else {
                binding.layoutShimmer.stopShimmer()
                binding.layoutShimmer.isVisible = false
            }
        }

        launchAndCollectFlow(viewModel.onEmptyVouchers) {
            setEmptyVoucher(it)
        }

        launchAndCollectFlow(viewModel.onVoucherSelected) {
            // Only Active vouchers are handed back. Any other view type is ignored and the screen
            // stays open.
            val canUse = it.voucherViewType == VoucherViewType.Active
            if (!canUse) return@launchAndCollectFlow

            // Inside apply, `this` is the new Intent, so setResult attaches it as the RESULT_OK
            // data before finish.
            Intent().apply {
                putExtra(TRUE_VOUCHER, Gson().toJson(it))
                setResult(Activity.RESULT_OK, this)
            }

            finish()
        }

        launchAndCollectFlow(viewModel.onShowVoucherDetail) {
            showDetails(it)
        }

        launchAndCollectFlow(viewModel.onVoucherApplied) { voucherApplyResponse ->
            Intent().apply {
                // The apply outcome is returned as JSON under VOUCHER_APPLY_RESPONSE, a different
                // key from the selection result's TRUE_VOUCHER.
                putExtra(VOUCHER_APPLY_RESPONSE, Gson().toJson(voucherApplyResponse))
                setResult(Activity.RESULT_OK, this)
            }

            finish()
        }

        launchAndCollectFlow(viewModel.onRouteVoucherCTA) {
            // With at least one eligible service, the user picks one in a bottom sheet. Otherwise
            // the voucher routes straight to ctaInfo.appLink, or to an empty string when there is
            // none. VoucherApply.ctaVoucher is assigned before routing on both paths.
            if (it.ctaInfo?.eligibleServices?.isNotEmpty() == true) {
                showMultipleUseCases(it)
            } else {
                VoucherApply.ctaVoucher = it
                deeplinkPortal.route(it.ctaInfo?.appLink.orEmpty(), it)
            }
        }

        launchAndCollectFlow(viewModel.onIneligibleVoucher) {
            showIneligibleError()
        }

        // A LocalizedDrawable banner is set at once from resources. A LocalizedString banner is
        // loaded by imageLoader behind a progress overlay. Null or any other type leaves the
        // banner as it is.
        launchAndCollectFlow(viewModel.banner) {
            if (it == null) return@launchAndCollectFlow

            if (it is LocalizedDrawable) {
                binding.imageViewBanner.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@VoucherListActivity,
                        it.getLocalized(this@VoucherListActivity) ?: return@launchAndCollectFlow
                    )
                )
                return@launchAndCollectFlow
            }

            if (it is LocalizedString) {
                binding.layoutProgressBar.isVisible = true
                imageLoader.loadWithResult(
                    binding.imageViewBanner,
                    it.getLocalized(this@VoucherListActivity)
                ) {
                    // The progress overlay is hidden from the loadWithResult callback rather than
                    // right after the call.
                    binding.layoutProgressBar.isVisible = false
                }
            }
        }

        // The help action is added only when the tutorial's localized web URL is non-empty. It
        // opens that URL in NewTrueGameActivity with WebViewType.Post, using an empty title when
        // none is given.
        launchAndCollectFlow(viewModel.tutorial) { tutorialInfo ->
            val webURL = tutorialInfo?.webUrl?.getLocalized(this@VoucherListActivity)
            if (webURL.isNullOrEmpty()) return@launchAndCollectFlow

            binding.toolbar.setAction1(
                ContextCompat.getDrawable(
                    this@VoucherListActivity,
                    R.drawable.ic_question_filled_circle
                )
            ) {
                NewTrueGameActivity.launch(
                    this@VoucherListActivity,
                    tutorialInfo?.title?.getLocalized(this@VoucherListActivity) ?: "",
                    webURL,
                    WebViewType.Post
                )
            }
        }
    }

    private fun setEmptyVoucher(isShow: Boolean) {
        binding.layoutEmptyVoucher.isVisible = isShow
    }

    private fun showDetails(it: TrueVoucher) {
        // The lambda given to the sheet logs a CopyThirdPartyVoucher event through the view model
        // each time the sheet calls it.
        val bottomSheet = VoucherDetailBottomSheet(it, {
            viewModel.logEvent(
                event = LogEvent.CopyThirdPartyVoucher(
                    CopyThirdPartyVoucherLog(
                        voucherId = it.toString(),
                        voucherName = it.name.toString()
                    )
                )
            )
        })
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    private fun showIneligibleError() {
        // A single-button dialog whose only action dismisses it; it is shown for each
        // onIneligibleVoucher emission.
        AppActionDialog(
            parentActivity = this,
            image = R.drawable.ic_caution,
            title = getString(R.string.ineligible_for_this_service),
            message = getString(R.string.cannot_use_voucher_description),
            option1 = AppActionDialog.AppActionDialogOption(
                text = getString(R.string.okay),
                action = { it.dismiss() }
            )
        ).show()
    }

    private fun showMultipleUseCases(voucher: TrueVoucher) {
        val bottomSheet = VoucherServiceBottomSheet(
            services = voucher.ctaInfo?.eligibleServices.orEmpty(),
            onServiceSelected = { service ->
                VoucherApply.ctaVoucher = voucher

                service.appLink?.let {
                    deeplinkPortal.route(it, voucher)
                }
            }
        )
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    private fun updateBannerIfFoldable() {
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        // Divides the long side by the short side, so the ratio is at least 1 in either
        // orientation.
        val aspectRatio = if (screenWidth > screenHeight) {
            screenWidth.toFloat() / screenHeight.toFloat()
        } else {
            screenHeight.toFloat() / screenWidth.toFloat()
        }

        // Near-square screens get a banner half the screen height. Example: 1800×2000 gives
        // 2000/1800 ≈ 1.11, so the height becomes 1000. A 1080×2400 phone gives about 2.22 and is
        // left unchanged.
        if (aspectRatio in 1.0..1.2) {
            val params = binding.imageViewBanner.layoutParams
            params.height = (screenHeight * 0.50f).toInt()
            binding.imageViewBanner.layoutParams = params
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the check follows the current display metrics. A height set
        // earlier is not reset when the ratio later falls outside the range.
        updateBannerIfFoldable()
    }
}
