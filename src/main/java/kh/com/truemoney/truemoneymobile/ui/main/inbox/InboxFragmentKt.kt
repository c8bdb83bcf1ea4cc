/*
 * Shows a notification inbox with two tabs: transaction notifications fetched page by page from a
 * server, and announcement content cards shown by a Braze ContentCardsFragment in a child
 * container. onAttach sets up the stores, the progress dialog and a local broadcast receiver, and
 * reads the cached first page, which refreshNotification draws before the network answers.
 * requestNotificationList posts the page request, and setupNotification fills listNotification,
 * the same list the adapter holds. pageIndex, hasNext and isLoading together decide when a page is
 * requested and whether its rows replace or extend the list. The same tab handlers also keep the
 * Braze push subscription and the saved disable flag in step with the bell icons.
 */
package kh.com.truemoney.truemoneymobile.ui.main.inbox

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braze.Braze
import com.braze.enums.NotificationSubscriptionType
import com.braze.ui.contentcards.ContentCardsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import java.security.GeneralSecurityException
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.databinding.FragmentInboxBinding
import kh.com.truemoney.truemoneymobile.helper.DialogHelper
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper
import kh.com.truemoney.truemoneymobile.helper.InternetChecking
import kh.com.truemoney.truemoneymobile.homepage.Home
import kh.com.truemoney.truemoneymobile.inbox.InboxAdapterNew
import kh.com.truemoney.truemoneymobile.inbox.model.Inbox
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.NotificationStore
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.badgeIconStore
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper
import kh.com.truemoney.truemoneymobile.service.mixpanel.MixpanelEventHelper
import kh.com.truemoney.truemoneymobile.ui.base.BaseFragment
import kh.com.truemoney.truemoneymobile.utils.CustomLinearLayoutManager
import kh.com.truemoney.truemoneymobile.utils.NotificationUtils
import kh.com.truemoney.truemoneymobile.utils.extension.boolVisible
import kh.com.truemoney.truemoneymobile.utils.extension.gone
import kh.com.truemoney.truemoneymobile.utils.extension.getCompatDrawable
import kh.com.truemoney.truemoneymobile.utils.extension.invisible
import kh.com.truemoney.truemoneymobile.utils.extension.toPx
import kh.com.truemoney.truemoneymobile.utils.extension.visible
import kh.com.truemoney.truesdkrequest.AccessTokenExpire
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK
import me.leolin.shortcutbadger.ShortcutBadger
import org.json.JSONArray
import org.json.JSONObject

/**
 * onCreateView assigns mBinding, so onViewCreated and onResume, which both use it, must run after
 * it; the stores and receiver set up in onAttach must exist before any click handler runs.
 */
class InboxFragmentKt : BaseFragment() {

    private lateinit var mBinding: FragmentInboxBinding
    /**
     * This single instance is given to InboxAdapterNew and then only cleared and refilled, never
     * reassigned, so the adapter sees each change once notifyDataSetChanged is called.
     */
    private val listNotification = arrayListOf<Inbox>()
    private var inboxAdapter: InboxAdapterNew? = null

    /**
     * True from setLoading(true) until a response callback calls setLoading(false); the
     * pull-to-refresh handler, refreshNotification, requestFirstPage and the scroll listener check
     * it before starting a request.
     */
    private var isLoading = false
    /**
     * Set from data.page.has_next on each successful response, and reset to false before each
     * explicit reload and before the scroll listener asks for the next page, so one scroll cannot
     * request the same page twice.
     */
    private var hasNext = false
    /**
     * One-based page sent as page_index; at 1 the response replaces the list and the cache, and
     * above 1 its rows are appended.
     */
    private var pageIndex = 1
    private lateinit var notificationStore: NotificationStore

    /**
     * Its value before each bell tap decides the slide panel's visibility and the list
     * clickability; the tap then flips it.
     */
    private var isClicked = false
    /**
     * The announcement tab tap event is logged at most once per fragment instance.
     */
    private var isLoggedFirebaseTap = false

    /**
     * Request code passed to the session-expired dialog when a notification request fails on an
     * expired token.
     */
    private val REQUEST_GET_Notification = 40005
    private var progressDialog: ProgressDialog? = null
    private var mRegistrationBroadcastReceiver: BroadcastReceiver? = null
    private lateinit var trueSetting: TrueSetting
    private lateinit var trueProfile: TrueProfile

    /**
     * 0 while the transaction tab is active and 1 on the announcement tab; onResume shows the
     * turn-on prompt only at 0.
     */
    private var screenPageIndex = 0
    /**
     * The last page-1 response saved by NotificationStore, read once in onAttach, so later
     * successes update the store but not this field.
     */
    private var preLoadNotification: JSONObject? = null
    /**
     * Both keys are compared with trueSetting.language ignoring case to choose the language
     * request parameter.
     */
    var englishKey = "en"
    var khmerKey = "km"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        GGAppEventHelper.cX_Tag_Master_KH_sub(
            context,
            "inbox_screenView",
            "tap",
            "transaction"
        )
        // These stores are created here rather than in onViewCreated so that onResume and the
        // click handlers can rely on them.
        trueProfile = TrueProfile(context)
        trueSetting = TrueSetting(context)
        initProgressDialog()
        // Registered here and unregistered in onDestroy, so push broadcasts reload the list for
        // the whole time the fragment exists.
        registerBroadcastReceiver()
        MixpanelEventHelper().mixpanelInitTrack(context, "Open Inbox page", HashMap())
        BrazeAppEventHelper.logTenProperties(context, "Open Inbox page")
        notificationStore = NotificationStore(context)
        preLoadNotification = notificationStore.notificationList
        // Opening the inbox counts as reading, so the stored, launcher and bottom-navigation badge
        // counts are cleared.
        removeNotificationBadge()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentInboxBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The dialog cannot be dismissed by the user; it is shown only when requestNotificationList is
     * called with true, and both response callbacks dismiss it.
     */
    private fun initProgressDialog() {
        progressDialog = ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.please_wait))
        }
        progressDialog?.setCancelable(false)
    }

    override fun onDestroy() {
        unRegisterBroadcastReceiver()
        super.onDestroy()
    }

    /**
     * Tapped notifications are cleared from the system tray; coming back from the system settings
     * screen re-runs the check, so the prompt hides once notifications are enabled.
     */
    override fun onResume() {
        super.onResume()
        NotificationUtils.clearNotifications(requireContext())
        // True only when app notifications are off at system level, the transaction tab is active
        // and "not now" has never been tapped, which leaves the stored flag null.
        val isNoNotification: Boolean =
            !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled() &&
                    screenPageIndex == 0 && trueSetting.isOnceClickNotNowNotification == null
        mBinding.layoutNoNotification.boolVisible(isNoNotification)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mBinding) {
            // The initial styling marks the transaction tab as selected, matching screenPageIndex
            // 0.
            tittle.setTypeface(tittle.typeface, Typeface.BOLD)
            transaction.background = requireContext().getCompatDrawable(R.drawable.background_pin)
            announcement.background =
                requireContext().getCompatDrawable(R.drawable.background_pin_blank)
            txvTransactoin.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.com_braze_content_cards_unread_bar_color
                )
            )
            txvAnnouncment.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGray))

            // Above API 25 the cancel button opens the per-app notification settings screen, which
            // exists from API 26; older versions just close the panel, as the cancel handler does.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                cancel.text = getString(R.string.lbl_manage_notification)
            } else {
                cancel.text = getString(R.string.cancel)
            }

            // The listener runs before every draw and returns true so drawing goes on; once the
            // subtitle wraps to two or more lines it gets 16, passed through toPx, of horizontal
            // padding on each side.
            lblSubTitleNotification.viewTreeObserver.addOnPreDrawListener {
                if (lblSubTitleNotification.lineCount > 1) {
                    lblSubTitleNotification.setPadding(16.toPx(view.context), 0, 16.toPx(view.context), 0)
                }
                true
            }

            // Each tap marks the Braze user unsubscribed and saves the disabled flag, then toggles
            // the panel: first tap, with isClicked false, hides it and makes the lists clickable;
            // the second shows it and blocks them.
            notificationIcon.setOnClickListener {
                val braze = Braze.getInstance(requireContext())
                // changeUser runs first so that currentUser, and the subscription change made
                // through it, belong to trueProfile.userId.
                braze.changeUser(trueProfile.userId)
                val brazeUser = Braze.getInstance(requireContext()).currentUser
                brazeUser?.setPushNotificationSubscriptionType(NotificationSubscriptionType.UNSUBSCRIBED)
                trueProfile.saveisDisableNotification(true)
                slidNotification.boolVisible(isClicked)
                all3.isClickable =
                    !isClicked
                recyclerviewNotificationInbox.isClickable =
                    !isClicked
                listNotifiction.isClickable =
                    !isClicked

                isClicked = !isClicked
            }
            // Confirms disabling: unsubscribes the Braze user, shows a snackbar and swaps the bell
            // for the unsubscribed icon; the disabled flag itself is saved by the bell tap.
            yes.setOnClickListener {
                val braze = Braze.getInstance(requireContext())
                braze.changeUser(trueProfile.userId)
                val brazeUser = Braze.getInstance(requireContext()).currentUser
                brazeUser?.setPushNotificationSubscriptionType(NotificationSubscriptionType.UNSUBSCRIBED)
                val messageDisableNotificaation =
                    getString(R.string.msg_disable_notification)
                showSnackBarNotification(messageDisableNotificaation)
                notificationIcon.gone()
                slidNotification.gone()
                unsubcriptNotification.visible()
            }
            // On API 26 and above the panel closes and the system settings screen opens in a new
            // task; below that it closes the panel and restores the clickability that the bell tap
            // may have turned off.
            cancel.setOnClickListener {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                    slidNotification.gone()
                    val intent = Intent()
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
                    startActivity(intent)
                } else {
                    slidNotification.gone()
                    all3.isClickable = true
                    listNotifiction.isClickable = true
                    recyclerviewNotificationInbox.isClickable = true
                }
            }
            // Reverses the disable: opts the Braze user back in, clears the saved flag and puts
            // the bell icon back.
            unsubcriptNotification.setOnClickListener {
                val braze2 = Braze.getInstance(requireContext())
                braze2.changeUser(trueProfile.userId)
                val brazeUser2 = Braze.getInstance(requireContext()).currentUser
                brazeUser2?.setPushNotificationSubscriptionType(NotificationSubscriptionType.OPTED_IN)
                trueProfile.saveisDisableNotification(false)
                val messageEnableNotificaation =
                    getString(R.string.msg_enable_notification)
                showSnackBarNotification(messageEnableNotificaation)

                notificationIcon.visible()
                unsubcriptNotification.gone()
            }
            // Switches to the announcement tab: hides the transaction list and prompt, shows the
            // content cards container and swaps the tab styling.
            announcement.setOnClickListener {
                if (!isLoggedFirebaseTap) {
                    GGAppEventHelper.cX_Tag_Master_KH_sub(
                        context,
                        "inbox_screenView",
                        "tap",
                        "announcement"
                    )
                    isLoggedFirebaseTap = true
                }

                screenPageIndex = 1
                // The saved flag decides which of the two icons is shown and resyncs the Braze
                // subscription to it, so the icon and the Braze state agree each time this tab
                // opens.
                val isDisableNotification = trueProfile.disableNotification
                notificationIcon.boolVisible(!isDisableNotification)
                unsubcriptNotification.boolVisible(isDisableNotification)
                Braze.getInstance(requireContext()).apply {
                    changeUser(trueProfile.userId)
                    Braze.getInstance(requireContext()).currentUser?.setPushNotificationSubscriptionType(
                        if (isDisableNotification)
                            NotificationSubscriptionType.UNSUBSCRIBED
                        else NotificationSubscriptionType.OPTED_IN
                    )
                }

                recyclerviewNotificationInbox.gone()
                layoutNoNotification.gone()
                contentCardFragmentContainer.visible()

                transaction.background =
                    requireContext().getCompatDrawable(R.drawable.background_pin_blank)
                announcement.background =
                    requireContext().getCompatDrawable(R.drawable.background_pin)

                txvTransactoin.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorGray
                    )
                )
                txvAnnouncment.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.com_braze_content_cards_unread_bar_color
                    )
                )
            }
            // Switches back to the transaction tab; the icons become invisible rather than gone,
            // so they keep their layout space.
            transaction.setOnClickListener {
                screenPageIndex = 0
                notificationIcon.invisible()
                unsubcriptNotification.invisible()
                contentCardFragmentContainer.gone()
                recyclerviewNotificationInbox.visible()
                // The same test as onResume, minus the tab check, because screenPageIndex was just
                // set to 0.
                if (!NotificationManagerCompat.from(requireContext())
                        .areNotificationsEnabled() && trueSetting.isOnceClickNotNowNotification == null
                ) {
                    layoutNoNotification.visible()
                }
                // Redraws the cached first page read in onAttach and refetches it, but only while
                // pageIndex is 1 and no request is running.
                refreshNotification()
                transaction.background =
                    requireContext().getCompatDrawable(R.drawable.background_pin)
                announcement.background =
                    requireContext().getCompatDrawable(R.drawable.background_pin_blank)
                txvTransactoin.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.com_braze_content_cards_unread_bar_color
                    )
                )
                txvAnnouncment.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorGray
                    )
                )
            }
            // While a request runs the pull only stops the spinner; otherwise it resets to page 1
            // and empties the list before reloading.
            refresh.setOnRefreshListener {
                if (isLoading) refresh.isRefreshing = false
                else {
                    pageIndex = 1
                    listNotification.clear()
                    if (InternetChecking.isConnectingToInternet(requireContext())) {
                        try {
                            // Cleared so the scroll listener cannot ask for page 2 before page 1's
                            // answer sets it again.
                            hasNext = false
                            requestNotificationList(false)
                        } catch (ex: Exception) {
                            ex.toString()
                            refresh.isRefreshing = false
                        }
                    } else {
                        // Offline, the spinner is stopped and a dialog shown, leaving the list
                        // empty after the clear above.
                        refresh.isRefreshing = false
                        DialogHelper.One_Button_Dialog_close(
                            context,
                            getString(R.string.message_ok_button),
                            getString(R.string.no_internet_connection)
                        )
                    }
                }
            }
            // Opens the per-app notification settings with no API check; onResume re-evaluates the
            // prompt on return.
            btnEnableTurnOnNow.setOnClickListener {
                val intent = with(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                }
                startActivity(intent)
            }
            // Once saved, the flag is no longer null, so the checks in onResume and the
            // transaction tab keep the prompt hidden from then on.
            btnNotNow.setOnClickListener {
                trueSetting.saveIsOnceClickNotNowNotification(true)
                layoutNoNotification.gone()
            }

            // The content cards fragment lives in the container that the announcement tab shows;
            // any failure here is caught, leaving the transaction list working.
            try {
                val contentCardsFragment = ContentCardsFragment()
                contentCardsFragment.setContentCardUpdateHandler(AnnouncementContentCardUpdateHandler())
                childFragmentManager.beginTransaction()
                    .replace(R.id.content_card_fragment_container, contentCardsFragment).commit()
            } catch (ex: Exception) {
                ex.toString()
            }
        }

        with(mBinding.recyclerviewNotificationInbox) {
            layoutManager = CustomLinearLayoutManager(requireContext(), RecyclerView.VERTICAL)
            inboxAdapter = InboxAdapterNew(listNotification)
            adapter = inboxAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Paging is considered only when no request is running, the user scrolls down
                    // (dy above 0) and the last fully visible position equals the item count.
                    if (!isLoading) {
                        val linearLayoutManager =
                            recyclerView.layoutManager as LinearLayoutManager
                        if (dy > 0 && linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.itemCount) {
                            // hasNext is cleared before pageIndex is raised, so further scroll
                            // events cannot queue a second request while this one runs.
                            if (hasNext) {
                                hasNext = false
                                try {
                                    pageIndex++
                                    requestNotificationList(false)
                                } catch (ex: Exception) {
                                    ex.toString()
                                }
                            }
                        }
                    }
                }
            })
        }

        // Draws the cached page 1 at once, so the list is not empty while the network request
        // runs.
        refreshNotification()
        try {
            // When hosted in Home, the item at index 3 of the bottom navigation is unchecked; with
            // any other host the safe casts make this a no-op.
            val item =
                (requireActivity() as? Home)?.findViewById<BottomNavigationView>(R.id.navigation)?.menu?.getItem(
                    3
                )
            item?.isChecked = false
        } catch (ex: Exception) {
            ex.toString()
        }

        requestNotificationList(false)
    }

    /**
     * The guard stops the cache from overwriting appended pages or a list that a running request
     * is about to fill.
     */
    private fun refreshNotification() {
        if (pageIndex == 1 && !isLoading) {
            setupNotification(preLoadNotification)
            requestNotificationList(false)
        }
    }

    /**
     * One receiver serves two actions: registrationComplete subscribes to the FCM topic "global",
     * and pushNotification reloads page 1 and clears the badges.
     */
    private fun registerBroadcastReceiver() {
        mRegistrationBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when {
                    intent?.action?.let { it.equals("registrationComplete", ignoreCase = true) } == true -> {
                        FirebaseMessaging.getInstance().subscribeToTopic("global")
                    }
                    intent?.action?.let { it.equals("pushNotification", ignoreCase = true) } == true -> {
                        requestFirstPage()
                        removeNotificationBadge()
                    }
                }
            }
        }
        // The same receiver is registered once per action, so the single unregister call in
        // unRegisterBroadcastReceiver removes both.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                mRegistrationBroadcastReceiver!!,
                IntentFilter("registrationComplete")
            )
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mRegistrationBroadcastReceiver!!, IntentFilter("pushNotification"))
    }

    /**
     * Revokes the stored count, clears the launcher badge and passes the store's badgeCount and 0
     * to Home; exceptions, such as requireContext after detach, are swallowed.
     */
    private fun removeNotificationBadge() {
        try {
            badgeIconStore(requireContext()).apply {
                revokeBadgeCount()
                ShortcutBadger.removeCount(requireContext())
                (activity as? Home)?.updateHotCount(badgeCount, 0)
            }
        } catch (ex: Exception) {
            ex.toString()
        }
    }

    /**
     * Unlike pull-to-refresh, this clears the list even while a request is running and then skips
     * the new request, leaving the running one to fill it.
     */
    private fun requestFirstPage() {
        pageIndex = 1
        listNotification.clear()
        if (InternetChecking.isConnectingToInternet(requireContext())) {
            if (!isLoading) {
                try {
                    hasNext = false
                    requestNotificationList(false)
                } catch (ex: Exception) {
                    ex.toString()
                }
            }
        } else {
            DialogHelper.One_Button_Dialog_close(
                requireContext(),
                getString(R.string.message_ok_button),
                getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * On page 1 the load-more footer is hidden right after setLoading(true) showed it, so only
     * requests for later pages show it.
     */
    private fun requestNotificationList(isPullToRefresh: Boolean) {
        try {
            setLoading(true)

            if (isPullToRefresh) progressDialog?.show()

            if (pageIndex == 1) {
                mBinding.inboxLoadingMore.gone()
            }

            var token: String? = null
            try {
                // If reading the token throws, the request is still sent with a null token.
                token = TrueToken(requireContext()).accessToken
            } catch (e: GeneralSecurityException) {
                e.toString()
            }
            // The body looks like
            // {"page_index":2,"notification_type":"transaction","language":"EN"}.
            val paramFirebase = JSONObject()
            paramFirebase.put("page_index", pageIndex)
            paramFirebase.put("notification_type", "transaction")
            // "km" in any case is sent as "KH", and "en" in any case is uppercased, so "En"
            // becomes "EN"; any other setting leaves the language key out.
            if (trueSetting.language.equals(khmerKey, ignoreCase = true)) {
                paramFirebase.put("language", "KH")
            } else if (trueSetting.language.equals(englishKey, ignoreCase = true)) {
                paramFirebase.put("language", trueSetting.language.uppercase())
            }


            val strJSONFirebase = paramFirebase.toString()

            // A signature-less POST to the path from resources; the anonymous Responses handles
            // both outcomes on callbacks.
            TrueRequestSDK(
                requireContext(),
                RequestConfig(requireContext()).requestModelMap
            ).requestServicesMethodPOSTNoSignature(
                getString(R.string.path_get_notification_list_v3),
                strJSONFirebase,
                token,
                object : Responses {
                    // Stops the pull spinner and dismisses the dialog; an expired token opens the
                    // session-expired dialog with REQUEST_GET_Notification.
                    override fun onFail(volleyError: JSONObject?) {
                        mBinding.refresh.isRefreshing = false
                        try {
                            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog)

                            volleyError.toString()

                            if (AccessTokenExpire.accessTokenExpire(volleyError)) {
                                DialogHelper.One_Button_Dialog_expire(
                                    context,
                                    getString(R.string.message_ok_button),
                                    getString(R.string.your_session_is_expire),
                                    REQUEST_GET_Notification
                                )
                            } else {
                                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog)
                            }
                        } catch (e: Exception) {
                            e.toString()

                        }

                        // Sits outside the try, so loading ends even when building the dialog
                        // throws.
                        setLoading(false)
                    }

                    // The spinner and dialog are cleared before parsing, so a parse error still
                    // leaves the screen usable.
                    override fun onSuccess(response: JSONObject?) {
                        mBinding.refresh.isRefreshing = false
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog)
                        // Only page 1 replaces the cache, so the next onAttach draws the newest
                        // first page without waiting for the network.
                        if (pageIndex == 1) {
                            notificationStore.revokeNotification()
                            notificationStore.saveNotification(response.toString())
                        }

                        setupNotification(response)
                        setLoading(false)
                    }
                })
        } catch (ex: Exception) {
            ex.toString()
        }
    }

    /**
     * Besides setting the flag, each call installs a new CustomLinearLayoutManager, passing false
     * while loading and true when done, and toggles the load-more footer.
     */
    private fun setLoading(loading: Boolean) {
        isLoading = loading
        if (isLoading) {
            context?.let { mBinding.recyclerviewNotificationInbox.layoutManager = CustomLinearLayoutManager(it, RecyclerView.VERTICAL, false) }
            mBinding.inboxLoadingMore.visible()
        } else {
            context?.let { mBinding.recyclerviewNotificationInbox.layoutManager = CustomLinearLayoutManager(it, RecyclerView.VERTICAL, true) }
            mBinding.inboxLoadingMore.gone()
        }
    }

    /**
     * Expects {"status":{"code":"success"},"data":{"page":{"has_next":true},"list":[...]}}; a null
     * response or another status code changes nothing.
     */
    private fun setupNotification(response: JSONObject?) {
        try {
            if (response != null) {
                // A missing key throws JSONException, which the outer catch turns into a dialog
                // showing the exception message.
                if ("success".equals(response.getJSONObject("status").getString("code"), ignoreCase = true)) {
                    val arr = response.getJSONObject("data")
                    hasNext = arr.getJSONObject("page").getBoolean("has_next")

                    val numerousAccounts: JSONArray = arr.getJSONArray("list")
                    val listTem = arrayListOf<Inbox>()
                    for (i in 0 until numerousAccounts.length()) {
                        // Each list element is turned into an Inbox by Inbox.mapJSON before
                        // anything touches listNotification, so a bad element leaves the list as
                        // it was.
                        listTem.add(Inbox.mapJSON(numerousAccounts.getJSONObject(i)))

                    }
                    // At page 1 the rows replace the list, since it may hold the cached page;
                    // later pages append, so with 20 rows per page, page 2 gives 40.
                    if (pageIndex == 1) {
                        listNotification.clear()
                        listNotification.addAll(listTem)
                    } else {
                        listNotification.addAll(listTem)
                    }
                    if (listNotification.size > 0) {

                    }
                    try {
                        // The pool is emptied before the full refresh, so no pooled holder is
                        // reused for the new rows.
                        mBinding.recyclerviewNotificationInbox.recycledViewPool.clear()
                        inboxAdapter?.notifyDataSetChanged()
                    } catch (ex: Exception) {
                        ex.toString()
                    }
                }
            }
        } catch (ex: Exception) {
            DialogHelper.One_Button_Dialog_close(
                context, getString(R.string.button_ok),
                ex.message
            )
            ex.toString()
        }
    }

    /**
     * Builds a Snackbar with empty text on snackbarCopy and adds the inflated custom view at index
     * 0 of its layout to show the message.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun showSnackBarNotification(message: String) {
        try {
            //================= snackBar ==============init snackBar============

            val snackBar = Snackbar.make(mBinding.snackbarCopy, "", Snackbar.LENGTH_LONG)
            val snackBarLayout = snackBar.view as Snackbar.SnackbarLayout
            val inflater = LayoutInflater.from(activity)


            //=============snackBar===============================inflate layout==

            val snackView = inflater.inflate(R.layout.snackbar_template_notification, null)
            val view = snackBar.view
            // The message goes into the inflated view, because the Snackbar's own text was set
            // empty.
            val txtMessage = snackView.findViewById<TextView>(R.id.txtMessage)!!
            txtMessage.text = message
            // 3000 ms replaces the LENGTH_LONG given at creation.
            snackBar.duration = 3000

            //=================== snackBar ==============setting position============

            val snackBarParams =
                view.layoutParams as FrameLayout.LayoutParams
            // The cast needs a FrameLayout parent; if it throws, the catch below drops the
            // snackbar without showing it.
            snackBarParams.gravity = Gravity.TOP
            // Margins, width and height are raw pixel values, not density-scaled.
            snackBarParams.setMargins(40, 30, 40, 1000)
            snackBarParams.width = 1000
            snackBarParams.height = 180
            view.layoutParams = snackBarParams


            //=================== snackBar ==============background============

            view.setBackgroundResource(R.drawable.background_snackbar_notification)
            snackBarLayout.setPadding(40, 40, 0, 0)
            // Dismiss on touch release, except when a button was touched
            snackView.setOnTouchListener { touchedView, event ->
                if (touchedView is Button) {
                    false
                } else {
                    if (event.action == MotionEvent.ACTION_UP) {
                        snackBar.dismiss()
                    }
                    true
                }
            }
            // Index 0 places the custom view before the Snackbar's default children.
            snackBarLayout.addView(snackView, 0)

            snackBar.show()
        } catch (ex: Exception) {
            ex.toString()
        }
    }

    /**
     * The null check covers a fragment whose onAttach never created the receiver.
     */
    private fun unRegisterBroadcastReceiver() {
        if (mRegistrationBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(mRegistrationBroadcastReceiver!!)
        }
    }
}
