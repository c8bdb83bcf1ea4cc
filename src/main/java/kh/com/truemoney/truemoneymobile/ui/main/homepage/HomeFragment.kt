/*
 * initView builds three list adapters, with skeleton rows for services and highlights, wires the
 * buttons, restores the saved service layout and starts the first load. That load first asks
 * Firebase for a messaging token. observeViewModel then binds HomeViewModel's LiveData and flows
 * to views, dialogs and helper classes that receive this fragment, such as the announcement
 * binder, the warning handler and the O2O collectors and actions. Those observers use the adapters
 * and homeFragmentManager that initView creates, so initView must run before any observer can
 * fire.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import javax.inject.Inject

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.databinding.FragmentHomeBinding
import kh.com.truemoney.truemoneymobile.databinding.LayoutAccountRestrictionsBinding
import kh.com.truemoney.truemoneymobile.homepage.Home
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad
import kh.com.truemoney.truemoneymobile.models.auth.Profile
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.InternetConnectivityHandler
import kh.com.truemoney.truemoneymobile.restructure.common.dialog.MainDialogLoader
import kh.com.truemoney.truemoneymobile.restructure.common.helper.deepLink.DeeplinkPortal
import kh.com.truemoney.truemoneymobile.restructure.common.helper.launchAndCollectFlow
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TrueImageLoader
import kh.com.truemoney.truemoneymobile.restructure.presentation.instantWin.InstantWinDialogFragment
import kh.com.truemoney.truemoneymobile.restructure.presentation.instantWin.LuckyDrawDialogFragment
import kh.com.truemoney.truemoneymobile.restructure.presentation.transactionHistory.TransactionActivity
import kh.com.truemoney.truemoneymobile.restructure.voucher.popup.VoucherGiftDialogFragment
import kh.com.truemoney.truemoneymobile.restructure.voucher.voucherList.VoucherListActivity
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity
import kh.com.truemoney.truemoneymobile.ui.main.NavigationRoute
import kh.com.truemoney.truemoneymobile.ui.main.homepage.helper.HomeFragmentManager
import kh.com.truemoney.truemoneymobile.ui.mykhqr.MyKHQRCodeActivity
import kh.com.truemoney.truemoneymobile.ui.trueGame.NewTrueGameActivity
import kh.com.truemoney.truemoneymobile.utils.Util
import kh.com.truemoney.truemoneymobile.utils.extension.boolVisible
import kh.com.truemoney.truemoneymobile.utils.extension.setBold

import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape

/**
 * Home tab of Home. It shows the balance, the server's service tiles (routed through
 * DeeplinkPortal), highlights, "do more" cards, the announcement and account warnings, the
 * floating O2O button and the instant-win and lucky-draw dialogs.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    @Inject
    lateinit var imageLoader: TrueImageLoader

    @Inject
    lateinit var deeplinkPortal: DeeplinkPortal

    val viewModel: HomeViewModel by viewModels()

    /**
     * Created on first use because requireContext throws before the fragment is attached.
     */
    val observableDialogLoader by lazy { MainDialogLoader(requireContext()) }

    /**
     * The stored post-load profile, read again on every account warning. The KYC upgrade buttons
     * route by its level_2 and status.
     */
    var dataProfile: Profile.ProfileData? = null

    /**
     * Saves and reads the home screen preferences used here: the service layout, the date until
     * which the update offer stays dismissed, and whether onboarding has been done.
     */
    private lateinit var homeFragmentManager: HomeFragmentManager
    private lateinit var serviceAdapter: HomeItemAdapter
    private lateinit var highlightAdapter: HomeItemAdapter
    private lateinit var doMoreAdapter: HomeItemAdapter

    override val layoutResource: Int = R.layout.fragment_home

    override fun initView() {
        homeFragmentManager = HomeFragmentManager(requireContext())
        viewModel.init(requireContext())
        // Measured once and passed to all three adapters.
        val screenWidth = Util.getScreenWidth(requireActivity())

        // Skeleton rows show until the first menu and highlights arrive.
        serviceAdapter = HomeItemAdapter(
            requireContext(),
            HomeItemAdapter.HomeItem(HomeItemAdapter.VIEW_TYPE_SERVICE_SKELETON, arrayListOf(0, 1, 2, 3)),
            screenWidth = screenWidth,
            deeplinkPortal = deeplinkPortal
        )
        // One skeleton highlight row. Tapping a real highlight opens its details in a bottom sheet
        // shown through the child fragment manager.
        highlightAdapter = HomeItemAdapter(
            requireContext(),
            HomeItemAdapter.HomeItem(HomeItemAdapter.VIEW_TYPE_HIGHLIGHT_SKELETON, arrayListOf(0)),
            object : HomeItemAdapter.Listener {
                override fun onHighLightClick(item: PostLoad.HighlightData, position: Int) {
                    BottomSheetDialogHighlightDetail(item).show(childFragmentManager, "highlight_detail")
                }
            },
            screenWidth,
            deeplinkPortal
        )
        // Starts with an empty card list and no skeleton. Its section stays hidden until the
        // allCard observer has cards.
        doMoreAdapter = HomeItemAdapter(
            requireContext(),
            HomeItemAdapter.HomeItem(HomeItemAdapter.VIEW_TYPE_DO_MORE, arrayListOf<Any>()),
            screenWidth = screenWidth,
            deeplinkPortal = deeplinkPortal
        )

        with(binding) {
            recyclerviewService.adapter = serviceAdapter
            // Highlights stack vertically and do-more cards scroll sideways. The service list gets
            // its layout manager from the isOneLineService observer instead.
            recyclerviewHighlight.layoutManager = LinearLayoutManager(requireContext())
            recyclerviewHighlight.adapter = highlightAdapter
            recyclerviewDoMore.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerviewDoMore.adapter = doMoreAdapter
            // Both stay hidden until the allCard and seeMoreHighlightEnable observers say there is
            // something to show.
            doMore.boolVisible(false)
            btnMore.boolVisible(false)

            btnAddMoney.setOnClickListener { onAddMoneyClick() }
            btnSendMoney.setOnClickListener { onSendTransferClick() }
            btnMyKhqr.setOnClickListener { onMyQrClick() }
            layoutBalanceWallet.setOnClickListener { onTransactionHistoryClick() }
            btnVisibilityBalance.setOnClickListener { onBalanceVisibilityClick() }
            btnServiceGridToggle.setOnClickListener { onServiceGridToggleClick() }
            btnMore.setOnClickListener { onSeeMoreHighlightClick() }
            updatesVersion.setOnClickListener { onRateAppClick() }
            btnDoItLater.setOnClickListener { onDismissUpdateClick() }
            // Pull-to-refresh reloads with isRefresh true. The spinner stops in the topMenu
            // observer once a menu arrives.
            swipeLayout.setOnRefreshListener { loadHomePageData(isRefresh = true) }
        }

        // A missing saved preference means one line. The isOneLineService observer applies the
        // matching layout manager once it is registered.
        viewModel.isOneLineService.value = homeFragmentManager.isServiceSectionOneLine() ?: true
        setupUpdateSnackBar()

        (activity as? Home)?.let { home ->
            home.navigation?.setOnNavigationItemReselectedListener { item ->
                if (item.itemId == R.id.navigation_home) scrollToTopOfTheScreen()
            }
            // Swaps the header logos when connectivity changes. This is wired only when the host
            // activity is Home.
            home.listenForInternetState(object : InternetConnectivityHandler.Delegate {
                override fun onInternetConnected() = showConnectedLogos(this@HomeFragment)

                override fun onInternetDisconnected() = showDisconnectedLogos()
            })
        }

        // The first load of the page, so not a refresh.
        loadHomePageData(isRefresh = false)
    }

    override fun observeViewModel() {
        viewModel.balance.observe(viewLifecycleOwner) { balance ->
            binding.tvUsd.text = balance.usdFormat
            binding.tvKhr.text = balance.rielFormat
        }

        // Hidden balances show the dots instead of the amounts.
        viewModel.balanceVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.layoutBalanceValue.boolVisible(isVisible)
            binding.tvBalanceDot.boolVisible(!isVisible)
            binding.btnVisibilityBalance.setImageResource(
                if (isVisible) R.drawable.ic_eye_open else R.drawable.ic_eye_closed
            )
        }

        // Each change rebuilds the service list's layout manager: a single horizontal row, or a
        // four-column grid with the toggle arrow turned 180 degrees. The menu is shown again
        // because the item view type differs between the two layouts.
        viewModel.isOneLineService.observe(viewLifecycleOwner) { isOneLine ->
            binding.recyclerviewService.layoutManager = if (isOneLine) {
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            } else {
                GridLayoutManager(requireContext(), 4)
            }
            binding.imgServiceGridToggle.rotation = if (isOneLine) 0f else 180f
            showTopMenu(viewModel.topMenu.value)
        }

        // Any menu that arrives ends a pull-to-refresh, whether or not one was running.
        viewModel.topMenu.observe(viewLifecycleOwner) { menu ->
            binding.swipeLayout.isRefreshing = false
            showTopMenu(menu)
        }

        // The whole highlight block hides when the list is empty.
        viewModel.adsSlideV2.observe(viewLifecycleOwner) { highlights ->
            binding.highlightContainer.boolVisible(highlights.isNotEmpty())
            highlightAdapter.updateItemList(
                HomeItemAdapter.HomeItem(HomeItemAdapter.VIEW_TYPE_HIGHLIGHT, highlights)
            )
        }

        // The label reads see all while isSeeMoreHighLight is true and see less otherwise, the
        // same rule used in onSeeMoreHighlightClick.
        viewModel.seeMoreHighlightEnable.observe(viewLifecycleOwner) { enabled ->
            binding.btnMore.boolVisible(enabled)
            binding.btnMore.text =
                getString(if (viewModel.isSeeMoreHighLight) R.string.see_all else R.string.see_less)
        }

        viewModel.allCard.observe(viewLifecycleOwner) { cards ->
            binding.doMore.boolVisible(cards.isNotEmpty())
            doMoreAdapter.updateItemList(
                HomeItemAdapter.HomeItem(HomeItemAdapter.VIEW_TYPE_DO_MORE, cards)
            )
        }

        viewModel.vannda.observe(viewLifecycleOwner, FunctionObserver(BalanceCardListObserver(this)))

        // Each emission builds and shows a new lucky-draw dialog with that draw's prizes, won
        // amount and currency. The O2O action handler receives both the dialog and this fragment.
        viewModel.instantWinData.observe(viewLifecycleOwner) { data ->
            val luckyDrawDialogFragment =
                LuckyDrawDialogFragment(data.prizes, data.wonAmount, data.currency)
            luckyDrawDialogFragment.actionListener =
                HomeFragmentObserveO2OLuckyDrawAction(luckyDrawDialogFragment, this)
            luckyDrawDialogFragment.show(childFragmentManager, "lucky_draw")
        }

        launchAndCollectFlow(viewModel.alertAnnouncement) {
            HomeFragmentAnnouncementBinder(this@HomeFragment).bind(it)
        }

        // Order matters here: dataProfile is reloaded before the handler runs, because the
        // handler's upgrade buttons read it.
        launchAndCollectFlow(viewModel.accountWarning) {
            dataProfile = TrueProfileNew(requireContext()).getProfile()
            HomeFragmentWarningHandler(this@HomeFragment).onAccountWarning(it)
        }

        launchAndCollectFlow(viewModel.state) {
            HomeFragmentObserveO2OLoadingCollector(this@HomeFragment).invoke(it)
        }

        // A null config leaves the floating button as it is. A non-null one sets the button up and
        // makes it draggable within the root view.
        launchAndCollectFlow(viewModel.floatingButtonConfig) { config ->
            config ?: return@launchAndCollectFlow
            binding.floatingButton.setupView(config)
            binding.floatingButton.setupDragging(
                binding.root,
                HomeFragmentObserveO2OFloatingButtonAction(this@HomeFragment)
            )
        }

        // False emissions are ignored. Each true one shows a new instant-win dialog.
        launchAndCollectFlow(viewModel.isUserEligibleForInstantWin) { isEligible ->
            if (!isEligible) return@launchAndCollectFlow
            val instantWinDialogFragment = InstantWinDialogFragment()
            instantWinDialogFragment.actionListener =
                HomeFragmentObserveO2OInstantWinAction(instantWinDialogFragment, this@HomeFragment)
            instantWinDialogFragment.show(childFragmentManager, "instant_win")
        }

        // Button actions and lucky-draw actions both open the game screen with the action's title
        // and URL.
        launchAndCollectFlow(viewModel.onButtonAction) { action ->
            NewTrueGameActivity.launch(requireContext(), action.title, action.url)
        }

        launchAndCollectFlow(viewModel.onLuckyDrawAction) { action ->
            NewTrueGameActivity.launch(requireContext(), action.title, action.url)
        }

        // The vouchers are marked as seen as soon as the dialog is shown, not when the user taps
        // anything.
        launchAndCollectFlow(viewModel.onDisplayTrueVouchers) { data ->
            val dialog = VoucherGiftDialogFragment.newInstance(data)
            // The call-to-action closes the gift dialog and opens the voucher list.
            dialog.onAction = {
                dialog.dismiss()
                VoucherListActivity.launch(requireContext())
            }
            dialog.onUserClosed = { dialog.dismiss() }
            dialog.show(childFragmentManager, "voucher_gift")
            viewModel.setUserAlreadySeenFreeVouchers()
        }

        launchAndCollectFlow(viewModel.onFirstInitCompleted) {
            // Onboarding starts only when the saved flag reads false.
            if (homeFragmentManager.isOnBoardingKeyPerformed() == false) performOnBoarding()
        }
    }

    /**
     * Refreshes the balance every time the tab resumes, not only on the first load.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateBalance()
    }

    fun scrollToTopOfTheScreen() {
        // Called when the Home item in the bottom navigation is reselected.
        binding.mainNestedScrollView.smoothScrollTo(0, 0)
    }

    /**
     * The description reads start, amount in bold, end. The button leads to Add money.
     */
    fun showAccountRestrictionBottomSheet(descriptionStart: String, descriptionEnd: String, amount: String) {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.RoundedBottomSheetDialogTheme)
        // Inflated with no parent. The dialog attaches the root through setContentView below.
        val sheetBinding = LayoutAccountRestrictionsBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        sheetBinding.textViewTitle.text = getString(R.string.account_restrictions)
        sheetBinding.textViewTitle.setBold()
        // For example, a start of A, an amount of 5.00 and an end of B read "A 5.00 B" with only
        // 5.00 in bold. SPAN_EXCLUSIVE_EXCLUSIVE stops the bold from spreading to text appended
        // after the amount.
        sheetBinding.textViewDescription.text = SpannableStringBuilder(descriptionStart)
            .append(" ")
            .append(amount, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append(" ")
            .append(descriptionEnd)
        sheetBinding.buttonCallToAction.text = getString(R.string.add_money)
        sheetBinding.buttonCallToAction.setOnClickListener { onRestrictionAddMoneyClick(bottomSheetDialog) }
        sheetBinding.imageViewClose.setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.setContentView(sheetBinding.root)
        bottomSheetDialog.show()
    }

    /**
     * Sends the FCM token along when Firebase gives one, so the post-load can upsert it.
     */
    private fun loadHomePageData(isRefresh: Boolean) {
        // Uses the application context because the token callback may fire after the fragment
        // detaches, when requireContext would throw.
        val context = requireContext().applicationContext
        try {
            // A failed token task still loads the page, with a null token. If
            // FirebaseMessaging.getInstance throws IllegalStateException because Firebase is not
            // set up, the catch loads without a token instead.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                viewModel.getHomePageData(context, if (task.isSuccessful) task.result else null, isRefresh)
            }
        } catch (e: IllegalStateException) {
            viewModel.getHomePageData(context, isRefresh = isRefresh)
        }
    }

    private fun showTopMenu(menu: List<PostLoad.TopMenu>?) {
        // Nothing is shown until a menu has loaded.
        menu ?: return
        // A null layout flag counts as one line, matching the default used in initView.
        val type = if (viewModel.isOneLineService.value != false) {
            HomeItemAdapter.VIEW_TYPE_SERVICE
        } else {
            HomeItemAdapter.VIEW_TYPE_SERVICE_GRID
        }
        serviceAdapter.updateItemList(HomeItemAdapter.HomeItem(type, ArrayList(menu)))
    }

    /**
     * Offers the optional update until "do it later" is tapped; it comes back a day later.
     */
    private fun setupUpdateSnackBar() {
        val trueProfile = TrueProfile(requireContext())
        // An update counts as optional only when the stored strings are exactly "no" for forced
        // and "yes" for available. A missing dismiss date is passed on as 0, and
        // isShowDialogUpdate decides against that date.
        val isOptionalUpdate = trueProfile.getisForce() == "no" && trueProfile.getisUpdate() == "yes"
        val dismissedUntil = homeFragmentManager.getDismissUpdateDialogDate() ?: 0L
        binding.snackBarUpdateNow.boolVisible(isOptionalUpdate && viewModel.isShowDialogUpdate(dismissedUntil))
    }

    private fun onAddMoneyClick() {
        AddMoneyActivity.launch(requireContext())
    }

    /**
     * Switches Home to the transfer route instead of starting a new screen. Nothing happens if the
     * host is not Home.
     */
    private fun onSendTransferClick() {
        (activity as? Home)?.navigateTo(NavigationRoute.MoneyTransfer)
    }

    private fun onMyQrClick() {
        startActivity(Intent(requireContext(), MyKHQRCodeActivity::class.java))
    }

    private fun onTransactionHistoryClick() {
        val intent = Intent(requireContext(), TransactionActivity::class.java)
        intent.putExtra("to", "transaction_history")
        startActivity(intent)
    }

    private fun onBalanceVisibilityClick() {
        viewModel.switchBalanceVisibility()
    }

    private fun onServiceGridToggleClick() {
        // Inverts the layout flag: false becomes true, and true or null becomes false. For
        // example, going from one line (true) gives the grid (false). The new value is saved
        // first, then posted so the observer swaps the layout manager.
        val isOneLine = viewModel.isOneLineService.value == false
        homeFragmentManager.isServiceSectionOneLine(isOneLine)
        viewModel.isOneLineService.value = isOneLine
    }

    private fun onSeeMoreHighlightClick() {
        // Flips the local flag before asking the view model to toggle the list, then sets the
        // label from the new flag.
        viewModel.isSeeMoreHighLight = !viewModel.isSeeMoreHighLight
        viewModel.toggleSeeMoreHighLight()
        binding.btnMore.text =
            getString(if (viewModel.isSeeMoreHighLight) R.string.see_all else R.string.see_less)
    }

    private fun onRateAppClick() {
        val appPackageName: String = requireActivity().packageName
        // The market: URI opens the Play Store app. If no app can handle it,
        // ActivityNotFoundException triggers the fallback to the Play Store web page.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
            )
        }
    }

    private fun onDismissUpdateClick() {
        // 86,400,000 ms is 24 hours. For example, tapping at time T stores T + 86400000 as a
        // string, and setupUpdateSnackBar compares against that stored date.
        val oneDayLater = Calendar.getInstance().timeInMillis + 86_400_000L
        homeFragmentManager.setDismissUpdateDialogDate(oneDayLater.toString())
        binding.snackBarUpdateNow.boolVisible(false)
    }

    private fun onRestrictionAddMoneyClick(bottomSheetDialog: BottomSheetDialog) {
        // The sheet is closed before Add money opens.
        bottomSheetDialog.dismiss()
        AddMoneyActivity.launch(requireContext())
    }

    /**
     * Walks through the wallet card, the use-case buttons and the scan button once; the flag is
     * saved as soon as the queue is shown.
     */
    private fun performOnBoarding() {
        // Steps play in the order they are added: the wallet card, the use-case buttons, then the
        // scan button if Home has one.
        val queue = FancyShowCaseQueue()
        val walletView = getFocusView()
            .focusOn(binding.layoutCardViewWallet)
            .customView(R.layout.layout_on_boarding_wallet, WalletViewInflateListener(this, binding, queue))
            .build()
        val useCaseView = getFocusView()
            .focusOn(binding.layoutUseCase)
            .customView(R.layout.layout_on_boarding_use_case, UseCaseViewInflateListener(binding, queue))
            .build()
        queue.add(walletView).add(useCaseView)
        // Home.qrCode is read from a static field on Home. When it is null the tour has only two
        // steps.
        Home.qrCode?.let { qrCode ->
            queue.add(
                getFocusView()
                    .focusOn(qrCode)
                    .customView(R.layout.layout_on_boarding_qr_code, QrViewInflateListener(queue))
                    .build()
            )
        }
        queue.show()
        homeFragmentManager.isOnBoardingKeyPerformed(true)
    }

    private fun getFocusView(): FancyShowCaseView.Builder {
        // Every step uses the same settings: no focus animation, no touches on the highlighted
        // view, and no closing on touch. Moving to the next step is left to the custom layouts'
        // inflate listeners, which receive the queue.
        return FancyShowCaseView.Builder(requireActivity())
            .disableFocusAnimation()
            .enableTouchOnFocusedView(false)
            .closeOnTouch(false)
            .backgroundColor(ContextCompat.getColor(requireContext(), R.color.on_boarding_bg_color))
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
    }
}
