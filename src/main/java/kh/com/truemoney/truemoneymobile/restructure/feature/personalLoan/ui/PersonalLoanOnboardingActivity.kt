package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.ActivityPersonalLoanOnboardingBinding
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.utils.extension.getColorCompat
import kh.com.truemoney.truemoneymobile.utils.extension.getCompatDrawable

/**
 * Activity for the Personal Loan onboarding flow.
 *
 * This activity displays information about the Personal Loan service,
 * handles loan dashboard navigation, and manages UI components.
 */
@AndroidEntryPoint
class PersonalLoanOnboardingActivity :
    Hilt_PersonalLoanOnboardingActivity<ActivityPersonalLoanOnboardingBinding>() {

    // region V A R I A B L E S

    @Inject
    lateinit var trueImageLoader: TrueImageLoader

    // endregion V A R I A B L E S

    // region V I E W s
    override val layoutResource: Int
        get() = R.layout.activity_personal_loan_onboarding

    // endregion V I E W s

    // region V I E W m O D E L s

    private val viewModel: PersonalLoanOnboardingViewModel by viewModels()

    // endregion V I E W m O D E L s

    // region P R I V A T E m E T H O D s

    /**
     * Sets the toolbar to transparent style.
     */
    private fun setTransparentToolBar() {
        val toolbar = binding.toolBar
        // A transparent background lets the content behind the toolbar show through before
        // scrolling.
        toolbar.viewBackgroundColor = android.R.color.transparent
        toolbar.viewTextColor = R.color.white
        toolbar.action1IconColor = R.color.white
        binding.statusBarPlaceholder.setBackgroundColor(
            this.getColorCompat(android.R.color.transparent)
        )
    }

    /**
     * Sets the toolbar to white style.
     */
    private fun setWhiteToolBar() {
        val toolbar = binding.toolBar
        toolbar.viewBackgroundColor = R.color.white
        toolbar.viewTextColor = R.color.space_cadet
        toolbar.action1IconColor = R.color.space_cadet
        binding.statusBarPlaceholder.setBackgroundColor(
            this.getColorCompat(R.color.colorGray)
        )
    }

    /**
     * Sets up the status bar and navigation bar styling.
     *
     * @param statusBarHeight The height of the status bar
     * @param navigationBarHeight The height of the navigation bar
     */
    private fun setupStatusBarAndNavigationBarStyling(
        statusBarHeight: Int,
        navigationBarHeight: Int
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

        // Set up status bar based on Android version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            @Suppress("WrongConstant")
            this.window?.let {
                // Content now draws behind the system bars, so the placeholders below restore the
                // status bar gap.
                it.setDecorFitsSystemWindows(false)
            }
        } else {
            @Suppress("DEPRECATION")
            this.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // Set status bar color to transparent
        this.window?.statusBarColor = this.getColorCompat(android.R.color.transparent)

        // Configure toolbar and placeholder dimensions
        binding.statusBarPlaceholder.apply {
            visibility = View.VISIBLE
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                statusBarHeight
            )
        }

        // A second placeholder inside the scroll content pushes the first item below the status
        // bar by the same height.
        binding.nestedScrollViewStatusBarPlaceholder.apply {
            visibility = View.VISIBLE
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                statusBarHeight
            )
        }

        // Configure scroll behavior
        setTransparentToolBar()
        binding.nestedScrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY >= binding.toolBar.height) {
                    setWhiteToolBar()
                } else {
                    setTransparentToolBar()
                }
            })

        // Adjust button margins to account for navigation bar
        val margin = resources.getDimensionPixelSize(R.dimen.dimen_32) + navigationBarHeight
        val horizontalMargin = resources.getDimensionPixelSize(R.dimen.dimen_16)
        // If the button's params are not ConstraintLayout params, the margins are left unchanged.
        val buttonLayoutParams = binding.buttonGetStarted.layoutParams as? ConstraintLayout.LayoutParams

        buttonLayoutParams?.setMargins(
            horizontalMargin,
            0,
            horizontalMargin,
            margin
        )

        // Reassigning layoutParams makes the margin change take effect on the next layout.
        buttonLayoutParams?.let {
            binding.buttonGetStarted.layoutParams = it
        }
    }

    /**
     * Sets up the toolbar and status bar appearance.
     */
    private fun setupToolBarAndStatusBarStyling() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // If there is no window or decor view, the white toolbar is used.
                window?.decorView?.let { decorView ->
                    // Style the bars once the system bar insets are known
                    ViewCompat.setOnApplyWindowInsetsListener(decorView) { view, insets ->
                        val sdkVersion = Build.VERSION.SDK_INT
                        // Zero defaults send any missing or unavailable insets to the white
                        // toolbar branch.
                        var statusBarHeight = 0
                        var navigationBarHeight = 0

                        if (sdkVersion >= Build.VERSION_CODES.R) {
                            // getInsetsIgnoringVisibility counts the bars even while they are
                            // hidden, so the heights stay stable. The top of systemBars is the
                            // status bar and the bottom is the navigation bar.
                            statusBarHeight = view.rootWindowInsets?.getInsetsIgnoringVisibility(
                                WindowInsets.Type.systemBars()
                            )?.top ?: 0
                            navigationBarHeight = view.rootWindowInsets?.getInsetsIgnoringVisibility(
                                WindowInsets.Type.systemBars()
                            )?.bottom ?: 0
                        } else if (sdkVersion >= Build.VERSION_CODES.M) {
                            @Suppress("DEPRECATION")
                            statusBarHeight = view.rootWindowInsets?.stableInsetTop ?: 0
                            @Suppress("DEPRECATION")
                            navigationBarHeight = view.rootWindowInsets?.stableInsetBottom ?: 0
                        }

                        // Both heights must be positive to switch to edge-to-edge. A zero from
                        // either, such as insets not yet attached or no navigation bar reported,
                        // keeps the plain white toolbar.
                        if (statusBarHeight > 0 && navigationBarHeight > 0) {
                            setupStatusBarAndNavigationBarStyling(
                                statusBarHeight,
                                navigationBarHeight
                            )
                        } else {
                            setWhiteToolBar()
                        }

                        // The insets are returned unconsumed, so child views still receive them.
                        insets
                    }
                } ?: setWhiteToolBar()
            } catch (e: Exception) {
                // Any failure while installing the listener falls back to the white toolbar.
                setWhiteToolBar()
            }
        } else {
            // Below API 23 the stable inset getters are unavailable, so the white toolbar is
            // always used there.
            setWhiteToolBar()
        }
    }

    // endregion P R I V A T E m E T H O D s

    // region B A S E m E T H O D s

    override fun initView() {
        viewModel.initializeData()

        setupToolBarAndStatusBarStyling()

        binding.toolBar.setActionClickListener { finish() }

        // Set up button click listeners
        binding.buttonGetStarted.setOnClickListener {
            viewModel.logGetStarted()
            startActivity(
                Intent(
                    this,
                    PersonalLoanDashboardActivity::class.java
                )
            )
        }
    }

    override fun observeViewModel() {
        // A null amount leaves the current text in place.
        launchAndCollectFlow(viewModel.maximumRequestAmount) { amount ->
            amount ?: return@launchAndCollectFlow
            binding.textViewYouCanRequestUpToAmount.text = amount
        }

        launchAndCollectFlow(viewModel.partnerLogoUrl) { logoUrl ->
            logoUrl ?: return@launchAndCollectFlow
            trueImageLoader.load(
                imageView = binding.imageViewPartnerLogo,
                imageUrl = logoUrl
            )
        }

        // A null or empty URL never adds the help icon.
        launchAndCollectFlow(viewModel.tutorialVideoUrl) { tutorialUrl ->
            if (tutorialUrl.isNullOrEmpty()) return@launchAndCollectFlow
            // Set up toolbar action for tutorial if available
            binding.toolBar.setAction1(
                icon = this@PersonalLoanOnboardingActivity.getCompatDrawable(R.drawable.ic_question_filled_circle)
            ) {
                // If no app can handle ACTION_VIEW for this URL, the exception is swallowed and
                // the tap does nothing.
                try {
                    val openTutorialVideoIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(tutorialUrl))
                    startActivity(openTutorialVideoIntent)
                } catch (e: Exception) {
                    // Handle the exception silently
                }
            }
        }
    }

    // endregion B A S E m E T H O D s

}
