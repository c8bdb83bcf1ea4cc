/*
 * Hosts the main signed-in screen: a bottom bar that swaps five tab fragments inside R.id.content,
 * plus launch-time routing of deep links, launcher shortcuts, push notifications and registration
 * outcomes. initView runs first and fills the static context, the tab fragments and the deep-link
 * fields from the launch intent. After that, the tab-switch listener, the two NotificationCenter
 * receivers and onClickok hide, show, add or remove fragments by tag ("1" home, "2" map, "3"
 * transfer, "4" inbox, "5" profile) and keep active pointing at the visible one. Deep-link actions
 * are resolved to method names and invoked by reflection, so most private open* methods are
 * reached by name rather than by a direct call. TrueRequestSDK calls check scanned QR content or
 * fetch inbox details before starting the matching screen, and the badge counts combine a stored
 * push count with unread Braze announcement cards.
 */
package kh.com.truemoney.truemoneymobile.homepage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import bolts.AppLinks;

import com.braze.Braze;
import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.models.cards.Card;
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SDK.DeeplinkHandler;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.banktransfer.MoneyTransferAndBank;
import kh.com.truemoney.truemoneymobile.broadcast.NotificationCenter;
import kh.com.truemoney.truemoneymobile.broadcast.NotificationType;
import kh.com.truemoney.truemoneymobile.databinding.ActivityCustomerHomeBinding;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.homepage.listener.HomeListener;
import kh.com.truemoney.truemoneymobile.inapplink.InappLink;
import kh.com.truemoney.truemoneymobile.inbox.inbox_detail.InboxDetailActivity;
import kh.com.truemoney.truemoneymobile.inbox.model.Ads;
import kh.com.truemoney.truemoneymobile.inbox.model.Inbox;
import kh.com.truemoney.truemoneymobile.inbox.model.InboxNotificationType;
import kh.com.truemoney.truemoneymobile.listener.Onclickok;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.KYCStatus;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.badgeIconStore;
import kh.com.truemoney.truemoneymobile.map.Map;
import kh.com.truemoney.truemoneymobile.notification.Notification;
import kh.com.truemoney.truemoneymobile.restructure.common.GeneralHelper;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.InternetConnectivityHandler;
import kh.com.truemoney.truemoneymobile.restructure.common.customComponents.InternetConnectivityView;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.JavaEventLogger;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.QuickActionType;
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule;
import kh.com.truemoney.truemoneymobile.restructure.presentation.scan.ScanActivity;
import kh.com.truemoney.truemoneymobile.restructure.ui.favorite.FavoriteActivity;
import kh.com.truemoney.truemoneymobile.scantopay.ConfirmScantoPayWithAmount;
import kh.com.truemoney.truemoneymobile.scantopay.ScanToPayCheck;
import kh.com.truemoney.truemoneymobile.scantopay.tag29to30.ConfirmScanToPayTag29to30WithAmount;
import kh.com.truemoney.truemoneymobile.scantopay.tag29to30.ScanToPayTag29to30Check;
import kh.com.truemoney.truemoneymobile.service.FirebaseMessagingService;
import kh.com.truemoney.truemoneymobile.service.NotificationResponse;
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.service.mixpanel.MixpanelEventHelper;
import kh.com.truemoney.truemoneymobile.termcondition.WebActivity;
import kh.com.truemoney.truemoneymobile.ui.base.ActivityWithSensitiveInformation;
import kh.com.truemoney.truemoneymobile.ui.main.NavigationRoute;
import kh.com.truemoney.truemoneymobile.ui.main.homepage.HomeFragment;
import kh.com.truemoney.truemoneymobile.ui.main.inbox.InboxFragmentKt;
import kh.com.truemoney.truemoneymobile.ui.main.profile.ProfileFragment;
import kh.com.truemoney.truemoneymobile.selromex.UpgradeAccount;
import kh.com.truemoney.truemoneymobile.utils.NotificationUtils;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class Home extends Hilt_Home<ActivityCustomerHomeBinding> implements Onclickok, HomeListener, IInAppMessageManagerListener, ActivityWithSensitiveInformation {

    /**
     * Holds the same number, 40003, that the two QR-check requests pass as the id of their
     * expired-session dialog.
     */
    private static final int REQUEST_PINLESS_CHECK_CODE = 40003;
    /**
     * Set to the activity itself in initView and read by the static helpers, the read-more span
     * and the request callbacks; because it is static, anything running before initView sees the
     * value left by an earlier Home instance, or null.
     */
    static Context context;
    /**
     * Dialog that the read-more span built in addClickablePartTextViewResizable dismisses right
     * after opening WebActivity.
     */
    static Dialog dialogs;
    /**
     * Turned true when the activity starts with the vannda-mode extra, at the same moment the
     * profile tab is opened first; nothing in this class sets it back to false.
     */
    public static boolean vannda = false;
    /**
     * Scan button in the screen header; initView looks it up and gives it a HomeClickRouter as its
     * click handler.
     */
    public static ImageButton qrCode;

    /**
     * Address handed to WebActivity as actionService when the read-more span is tapped.
     */
    static String readMores;
    /**
     * Tag passed along with the merchant-payment check to TrueRequestSDK.requestService.
     */
    public final String postLoadRequestTag = "postLoadRequestTag";
    /**
     * Bottom bar; it is assigned only near the end of initView, so code that runs earlier in
     * initView cannot use it directly (see the deferred post in handleNotificatonAction).
     */
    BottomNavigationView navigation;
    /**
     * fragmentHome, fragmentProfile, fragmentMap, fragmentSetting and FragmentInbox hold the
     * results of findFragmentByTag, refreshed at the start of every tab switch; a null result
     * means that tab is not currently in the fragment manager.
     */
    Fragment fragmentHome;
    /**
     * Cleared by both callbacks of requestqrcodeCheck.
     */
    boolean isreques = false;
    /**
     * Number drawn on the inbox badge: stored push count plus unread Braze announcements, written
     * by updateHotCount and read by refreshHotCountBadge.
     */
    private int count;
    Fragment fragmentProfile;
    ImageView imageView;
    ImageView imageButton;
    Fragment fragmentMap;
    Fragment fragmentSetting;
    Fragment FragmentInbox;

    /**
     * Progress dialog shown by requestInboxDetail and requestqrcodeCheck and dismissed from their
     * response callbacks.
     */
    ProgressDialog progressDialog;
    /**
     * Launch intent captured in initView; it is the same object getIntent() returns, so the
     * clearing done in onResume also empties this reference.
     */
    private Intent intent;
    private Context mContext;
    /**
     * Inbox tab instance; being final, every tab switch shows, hides or removes this same object,
     * while FragmentInbox only mirrors the tag lookup.
     */
    private final Fragment mFragmentInbox = new InboxFragmentKt();
    private Fragment mFragmentHome = new HomeFragment();
    /**
     * Fragment currently visible in R.id.content. Tab switches hide it before showing the target
     * and then reassign it, and isCurrentTabHomepage compares against it.
     */
    Fragment active = mFragmentHome;

    /**
     * Deep-link parameters copied from launch-intent extras in initView. The open* action methods
     * reached through callByName and callByNameWithParam read them, so they must be filled before
     * a promotion key is resolved.
     */
    String deepLinkGetPhoneNumber;
    String deepLinkIndex;
    private String deepLinkAmount;
    private String deepLinkCurrency;
    private String deepLinkNote;
    private String linkQRCode;
    private String deepLinkUrl;
    private String merchantPayment;
    String deeplinkPhoneNumber;
    String deeplinkBillerCode;
    String deeplinkSlideId;
    String deeplinkPromoKey;

    /**
     * Number of unviewed content cards whose feed_type extra is announcement, recounted on every
     * Braze content-card update and added to the badge count.
     */
    private int countBraze;

    /**
     * Receives the registrationComplete and pushNotification local broadcasts; registered in
     * onResume and unregistered in onPause.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private Fragment mFragmentProfile = new ProfileFragment();
    private Fragment mFragmentMap = new Map();
    private Fragment mFragmentSetting = new MoneyTransferAndBank();
    /**
     * Support fragment manager used for every tag lookup and transaction; the two fingerprint
     * receivers fetch it again before running their transactions.
     */
    private FragmentManager fm = getSupportFragmentManager();
    /**
     * Braze subscription created in initView and kept in a field so a later initView can remove
     * the previous one before subscribing again.
     */
    private IEventSubscriber<ContentCardsUpdatedEvent> mContentCardsUpdatedSubscriber;
    private Dialog dialog;
    /**
     * Set true by any tab selection, the scan buttons and onPause. initView resolves the promotion
     * deep link only while it is still false, so the link acts on the first launch pass and not
     * after the user has moved on.
     */
    private boolean isDeepLinkKilled;

    // For handling internet connection
    private InternetConnectivityHandler.Delegate internetDelegate;

    /**
     * Tab-switch handler. Each case refreshes the tag lookups, then hides the tabs it keeps alive
     * and removes the ones rebuilt on each visit, using commitAllowingStateLoss so a switch after
     * state saving does not throw. Returning true marks the tapped item as selected; false leaves
     * the selection unchanged for unknown ids.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    isDeepLinkKilled = true;
                    fragmentHome = fm.findFragmentByTag("1");
                    fragmentProfile = fm.findFragmentByTag("5");
                    FragmentInbox = fm.findFragmentByTag("4");
                    fragmentMap = fm.findFragmentByTag("2");
                    fragmentSetting = fm.findFragmentByTag("3");
                    // First visit: home is added under tag "1" instead of shown. On this path
                    // fragmentHome is still null, so the scroll call below throws and the catch
                    // swallows it; scrolling to the top only happens when returning to an existing
                    // home fragment.
                    if (fragmentHome == null) {
                        fm.beginTransaction().add(R.id.content, mFragmentHome, "1")
                                .commitAllowingStateLoss();
                        active = mFragmentHome;
                    } else {
                        fm.beginTransaction().hide(active).show(mFragmentHome)
                                .commitAllowingStateLoss();
                        active = mFragmentHome;
                        // Going home keeps profile hidden but removes map, transfer and inbox, so
                        // those three are built again on their next visit.
                        if (fragmentProfile != null) {
                            fm.beginTransaction().hide(mFragmentProfile)
                                    .commitAllowingStateLoss();
                        }
                        if (fragmentMap != null) {
                            fm.beginTransaction().remove(mFragmentMap)
                                    .commitAllowingStateLoss();
                        }
                        if (fragmentSetting != null) {
                            fm.beginTransaction().remove(mFragmentSetting)
                                    .commitAllowingStateLoss();
                        }
                        if (FragmentInbox != null) {
                            fm.beginTransaction().remove(mFragmentInbox)
                                    .commitAllowingStateLoss();
                        }
                    }

                    try {
                        ((HomeFragment) fragmentHome).scrollToTopOfTheScreen();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    return true;
                case R.id.navigation_profile:
                    isDeepLinkKilled = true;
                    fragmentHome = fm.findFragmentByTag("1");
                    fragmentProfile = fm.findFragmentByTag("5");
                    FragmentInbox = fm.findFragmentByTag("4");
                    fragmentMap = fm.findFragmentByTag("2");
                    fragmentSetting = fm.findFragmentByTag("3");

                    GGAppEventHelper.cX_Tag_Master_KH(mContext, "home_account");


                    if (fragmentHome != null) {
                        fm.beginTransaction().hide(mFragmentHome)
                                .commitAllowingStateLoss();
                    }
                    if (fragmentMap != null) {
                        fm.beginTransaction().remove(mFragmentMap)
                                .commitAllowingStateLoss();
                    }
                    if (fragmentSetting != null) {
                        fm.beginTransaction().remove(mFragmentSetting)
                                .commitAllowingStateLoss();
                    }
                    if (FragmentInbox != null) {
                        fm.beginTransaction().hide(mFragmentInbox)
                                .commitAllowingStateLoss();
                    }
                    // Profile is added once under tag "5" and afterwards shown over the active
                    // fragment. If a fragment tagged "5" exists but is not mFragmentProfile,
                    // neither branch runs and active stays as it was.
                    if (fragmentProfile == null && !mFragmentProfile.isAdded()) {
                        try {

                            fm.beginTransaction().add(R.id.content, mFragmentProfile, "5")
                                    .commitAllowingStateLoss();
                            active = mFragmentProfile;
                        } catch (Exception e) {
                            e.toString();
                        }
                    } else if (mFragmentProfile.isAdded()) {
                        fm.beginTransaction().hide(active).show(mFragmentProfile)
                                .commitAllowingStateLoss();
                        active = mFragmentProfile;
                    }
                    return true;
                case R.id.navigation_setting:

                    GGAppEventHelper.cX_Tag_Master_KH(mContext, "home_transfer");
                    isDeepLinkKilled = true;
                    fragmentHome = fm.findFragmentByTag("1");
                    fragmentProfile = fm.findFragmentByTag("5");
                    FragmentInbox = fm.findFragmentByTag("4");
                    fragmentMap = fm.findFragmentByTag("2");
                    fragmentSetting = fm.findFragmentByTag("3");

                    if (fragmentHome != null) {
                        fm.beginTransaction().hide(mFragmentHome)
                                .commitAllowingStateLoss();
                    }
                    if (fragmentProfile != null) {
                        fm.beginTransaction().hide(mFragmentProfile)
                                .commitAllowingStateLoss();
                    }
                    if (fragmentMap != null) {
                        fm.beginTransaction().remove(mFragmentMap)
                                .commitAllowingStateLoss();
                    }
                    if (FragmentInbox != null) {
                        fm.beginTransaction().hide(mFragmentInbox)
                                .commitAllowingStateLoss();
                    }
                    // On the first visit transfer is added but active is not reassigned. Later,
                    // coming from home hides home, while coming from any other tab removes that
                    // tab's fragment instead of hiding it; either way transfer becomes active.
                    if (fragmentSetting == null) {
                        fm.beginTransaction().add(R.id.content, mFragmentSetting, "3")
                                .commitAllowingStateLoss();
                    } else if (mFragmentSetting.isAdded()) {

                        if (active == mFragmentHome) {
                            fm.beginTransaction().hide(active).show(mFragmentSetting)
                                    .commitAllowingStateLoss();
                        } else {
                            fm.beginTransaction().remove(active)
                                    .commitAllowingStateLoss();
                        }
                        active = mFragmentSetting;
                    }
                    return true;
                case R.id.navigation_inbox:
                    isDeepLinkKilled = true;
                    fragmentHome = fm.findFragmentByTag("1");
                    fragmentProfile = fm.findFragmentByTag("5");
                    FragmentInbox = fm.findFragmentByTag("4");
                    fragmentMap = fm.findFragmentByTag("2");
                    fragmentSetting = fm.findFragmentByTag("3");

                    GGAppEventHelper.cX_Tag_Master_KH(mContext, "home_inbox");

                    if (fragmentProfile != null) {
                        fm.beginTransaction().hide(mFragmentProfile)
                                .commitAllowingStateLoss();
                    }

                    if (fragmentHome != null) {
                        fm.beginTransaction().hide(mFragmentHome)
                                .commitAllowingStateLoss();
                    }
                    if (fragmentSetting != null) {
                        fm.beginTransaction().remove(mFragmentSetting)
                                .commitAllowingStateLoss();

                    }
                    // The inbox hides itself here before the add-or-show step below, which shows
                    // it again when it is already added.
                    if (FragmentInbox != null) {

                        fm.beginTransaction().hide(mFragmentInbox)
                                .commitAllowingStateLoss();
                    }
                    if (fragmentMap != null) {
                        fm.beginTransaction().remove(mFragmentMap)
                                .commitAllowingStateLoss();
                    }
                    // The inbox is added under tag "4" on its first visit; otherwise the active
                    // fragment is hidden and the inbox shown.
                    if (FragmentInbox == null && !mFragmentInbox.isAdded()) {
                        try {
                            fm.beginTransaction().add(R.id.content, mFragmentInbox, "4")
                                    .commitAllowingStateLoss();
                            active = mFragmentInbox;
                        } catch (Exception e) {
                            e.toString();
                        }
                    } else if (mFragmentInbox.isAdded()) {

                        fm.beginTransaction().hide(active).show(mFragmentInbox)
                                .commitAllowingStateLoss();
                        active = mFragmentInbox;
                    }
                    return true;
                // The scan item opens ScanActivity with the extra to=scen instead of switching
                // fragments; onQrScanClick and the header button start the same screen the same
                // way.
                case R.id.navigation_map:
                    isDeepLinkKilled = true;
                    GGAppEventHelper.cX_Tag_Master_KH(mContext, "home_scan");
                    Intent qr = new Intent(context, ScanActivity.class);
                    qr.putExtra("to", "scen");
                    try {
                        startActivity(qr);
                    } catch (ActivityNotFoundException ignored) {
                        ignored.toString();
                    }
                    return true;
            }
            return false;
        }
    };

    /**
     * Receiver for CHECK_BALANCE_FINGERPRINT, registered with NotificationCenter in initView. It
     * hides home, removes profile and map, and brings transfer into view, adding it under tag "3"
     * only when neither a tagged nor an added copy exists.
     */
    private final BroadcastReceiver listener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            fragmentHome = fm.findFragmentByTag("1");
            fragmentProfile = fm.findFragmentByTag("5");
            FragmentInbox = fm.findFragmentByTag("4");
            fragmentMap = fm.findFragmentByTag("2");
            fragmentSetting = fm.findFragmentByTag("3");
            fm = getSupportFragmentManager();
            if (fragmentHome != null) {
                fm.beginTransaction().hide(mFragmentHome)
                        .commitAllowingStateLoss();
            }
            if (fragmentProfile != null) {
                fm.beginTransaction().remove(mFragmentProfile)
                        .commitAllowingStateLoss();
            }
            if (fragmentMap != null) {
                fm.beginTransaction().remove(mFragmentMap)
                        .commitAllowingStateLoss();
            }
            // When transfer already exists, coming from home hides home, and from any other tab
            // the previous fragment is removed; in both cases active becomes the transfer
            // fragment.
            if (fragmentSetting == null && !mFragmentSetting.isAdded()) {
                fm.beginTransaction().add(R.id.content, mFragmentSetting, "3")
                        .commitAllowingStateLoss();
            } else {
                if (active == mFragmentHome) {
                    fm.beginTransaction().hide(active).show(mFragmentSetting)
                            .commitAllowingStateLoss();
                } else {
                    fm.beginTransaction().remove(active)
                            .commitAllowingStateLoss();
                }
                active = mFragmentSetting;
            }
        }
    };

    /**
     * Receiver for REPO_FINGERPRINT: same shape as the transfer receiver but targets the profile
     * tab, removing map and transfer along the way. Its first-time add does not update active.
     */
    private BroadcastReceiver listenerone = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            fragmentHome = fm.findFragmentByTag("1");
            fragmentProfile = fm.findFragmentByTag("5");
            FragmentInbox = fm.findFragmentByTag("4");
            fragmentMap = fm.findFragmentByTag("2");
            fragmentSetting = fm.findFragmentByTag("3");
            fm = getSupportFragmentManager();
            if (fragmentHome != null) {
                fm.beginTransaction().hide(mFragmentHome)
                        .commitAllowingStateLoss();
            }
            if (fragmentMap != null) {
                fm.beginTransaction().remove(mFragmentMap)
                        .commitAllowingStateLoss();
            }
            if (fragmentSetting != null) {
                fm.beginTransaction().remove(mFragmentSetting)
                        .commitAllowingStateLoss();
            }
            if (fragmentProfile == null && !mFragmentProfile.isAdded()) {
                try {
                    fm.beginTransaction().add(R.id.content, mFragmentProfile, "5")
                            .commitAllowingStateLoss();
                } catch (Exception e) {
                    e.toString();
                }
            } else {
                // Home is hidden, or the prior tab removed, only when mFragmentProfile is already
                // added, yet active moves to profile in every non-add case.
                if (mFragmentProfile.isAdded()) {
                    if (active == mFragmentHome) {
                        fm.beginTransaction().hide(active).show(mFragmentProfile)
                                .commitAllowingStateLoss();
                    } else {
                        fm.beginTransaction().remove(active)
                                .commitAllowingStateLoss();
                    }
                }
                active = mFragmentProfile;
            }
        }
    };
    public String correlationId;
    /**
     * Notification taken from an intent; handleNotificatonAction returns null on every path, so
     * once a notification has been handled this field holds null.
     */
    private NotificationResponse notificationResponse;
    private TrueProfile trueProfile;
    TrueSetting trueSetting;


    /**
     * Runs a HomeRunnableRouter built with 1 on the UI thread of the given activity, so callers on
     * any thread can use it.
     */
    public static void runRegisterPopupTask(Home context) {
        context.runOnUiThread(new HomeRunnableRouter(context, 1));
    }

    /**
     * Dismisses the top popup created by showRegisterSuccessTopPopup; only an
     * IllegalArgumentException from dismiss is caught, so that popup must have been created first.
     */
    public static void dismissRegisterPopup(Home context) {
        try {
            context.dialog.dismiss();
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }

    /**
     * Adds layout_profile_bottom_navigation_item as an extra child of a bottom-bar item, after
     * removing any previous extra child so repeated calls leave one badge. removeBadge treats the
     * third child as the badge, so the item must hold exactly two children of its own.
     */
    public static void addBadgeAlertView(BottomNavigationView navigationView, int itemViewId, Context context) {
        removeBadge(navigationView, itemViewId);
        BottomNavigationItemView bottomNavigationItemView = navigationView.findViewById(itemViewId);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        bottomNavigationItemView.addView(layoutInflater.inflate(R.layout.layout_profile_bottom_navigation_item, navigationView, false));
    }

    public static void ignoreMenuItemClick(MenuItem item) {
    }

    /**
     * Redraws the inbox badge from count: zero removes it, and any other value, negatives
     * included, is drawn as a number through showBadge.
     */
    public static void refreshHotCountBadge(Home context) {
        int badgeCount = context.count;
        if (badgeCount == 0) {
            removeBadge(context.navigation, R.id.navigation_inbox);
        } else {
            context.showBadge(context.mContext, context.navigation, R.id.navigation_inbox, badgeCount);
        }
    }

    /**
     * Static scan handler: marks deep links as consumed, logs home_scan and opens ScanActivity
     * with to=scen. The intent is built from the static context, so initView must have run first.
     */
    public static void onQrScanClick(Home context, View view) {
        context.isDeepLinkKilled = true;
        GGAppEventHelper.cX_Tag_Master_KH(context.mContext, "home_scan");
        Intent qr = new Intent(Home.context, ScanActivity.class);
        qr.putExtra("to", "scen");
        try {
            context.startActivity(qr);
        } catch (ActivityNotFoundException ignored) {
            ignored.toString();
        }
    }

    /**
     * Logs the notification-click event and opens the Notification screen.
     */
    public static void onNotificationClick(Home context, View view) {
        GGAppEventHelper.cX_Tag_Master_KH(Home.context, "home_notification_click");
        Intent qr = new Intent(context, Notification.class);
        context.startActivity(qr);
    }

    /**
     * Wraps strSpanned and, when spanableText occurs in it, makes its first occurrence clickable;
     * the click opens WebActivity with the static readMores address and dismisses the static
     * dialogs. Example: for "Pay now Read more" with spanableText "Read more", the span covers
     * indices 8 to 17.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv,
                                                                            final int maxLine, final String spanableText) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText)) {
            MySpannable clickableSpan = new MySpannable(false) {

                @Override
                public void onClick(View widget) {
                    Intent qr = new Intent(Home.context, WebActivity.class);

                    qr.putExtra("title", "");
                    qr.putExtra("actionService", Home.readMores);
                    Home.context.startActivity(qr);
                    Home.dialogs.dismiss();
                }
            };

            ssb.setSpan(clickableSpan, str.indexOf(spanableText),
                    str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }

    /**
     * Cuts tv to maxLine lines and appends a clickable expandText. The untouched text is saved in
     * the view tag on the first call only. The work waits for a layout pass because line ends are
     * unknown before it, and the listener removes itself so it runs once.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText) {
        try {
            if (tv.getTag() == null) {
                tv.setTag(tv.getText());
            }
            tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    if (maxLine == 0) {
                        int lineEndIndex = tv.getLayout().getLineEnd(0);
                        tv.setText(tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText);
                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                        // The joined text is re-parsed with Html.fromHtml before the span is
                        // added, so the span position is found in the parsed text.
                        tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine,
                                expandText), TextView.BufferType.SPANNABLE);
                    } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                        int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                        tv.setText(tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText);
                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                        tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine,
                                expandText), TextView.BufferType.SPANNABLE);
                    } else {
                        // Shorter text, or a negative maxLine, is kept whole and the suffix is
                        // appended after its last line.
                        int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                        tv.setText(tv.getText().subSequence(0, lineEndIndex) + " " + expandText);
                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                        tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex,
                                expandText), TextView.BufferType.SPANNABLE);
                    }
                }
            });
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Runs a launcher-shortcut action, for registered users only. The extra is removed right after
     * reading so the same shortcut is not replayed, and @ signs are stripped before matching.
     */
    private void checkAppShortcut() {

        TrueProfileNew trueProfileNew = new TrueProfileNew(Home.this);

        if (!trueProfileNew.isRegistered()) {
            return;
        }

        try {
            Intent intent1 = getIntent();
            String shortcutDeepLink = intent1.getStringExtra("shortcut_deep_link");
            if (shortcutDeepLink == null) return;
            getIntent().removeExtra("shortcut_deep_link");

            JavaEventLogger logtacker = new JavaEventLogger(this);

            shortcutDeepLink = shortcutDeepLink.replace("@", "");

            // Each branch compares with String.valueOf of a resource id, which is the id number
            // written in decimal rather than the resource's text, so the extra must carry that
            // number for a branch to match. Values that match no branch do nothing.
            if (shortcutDeepLink.equalsIgnoreCase(String.valueOf(R.string.shortcut_khqr))) {
                logtacker.logFirebaseQuickAction(QuickActionType.MyKHQR);
                openQr();
            } else if (shortcutDeepLink.equalsIgnoreCase(String.valueOf(R.string.shortcut_scan_qr))) {
                logtacker.logFirebaseQuickAction(QuickActionType.ScanPay);
                startActivity(new Intent(context, ScanActivity.class));
            } else if (shortcutDeepLink.equalsIgnoreCase(String.valueOf(R.string.shortcut_ptu))) {
                logtacker.logFirebaseQuickAction(QuickActionType.TopUp);
                openPhoneTopUp();
            } else if (shortcutDeepLink.equalsIgnoreCase(String.valueOf(R.string.shortcut_favorite))) {
                logtacker.logFirebaseQuickAction(QuickActionType.Favorite);
                FavoriteActivity.Companion.launch(this, null);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Resolves a promotion key and index against the R.array.key and R.array.action resources
     * through DeeplinkHandler. The action it reports is a method name: one without a parameter
     * runs through callByName and one with a parameter through callByNameWithParam, so renaming an
     * open* method silently breaks the link that names it.
     */
    private void checkDeeplinkPromotionKey(String promoKey, String index) {

        new DeeplinkHandler(mContext, promoKey, index, R.array.key, R.array.action, new DeeplinkHandler.HandleListener() {
            @Override
            public void onHandleNoParam(String action) {
                callByName(action);
            }

            @Override
            public void onHandleWithParam(String action, String param) {
                callByNameWithParam(action, param);
            }
        });
    }

    /**
     * Finishes every activity of this task and then ends the process, so nothing of the app keeps
     * running.
     */
    private void closeApp() {
        finishAffinity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private void displayFirebaseRegId() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", 0);
        String regId = pref.getString("regId", null);
    }

    private void openAddmoney() {
        new InappLink().internalLink(this.context, "tmncustomerkh://addmoney");
    }

    private void openBanner() {
        new InappLink().internalLink(this.context, "tmncustomerkh://banner/id/" + deeplinkSlideId);
    }

    /**
     * Falls back to the general bill-payment link when no biller code came with the launch intent.
     */
    private void openBillPayment() {
        if (deeplinkBillerCode != null)
            new InappLink().internalLink(this.context, "tmncustomerkh://bill-payment/biller-code/" + deeplinkBillerCode);
        else
            new InappLink().internalLink(this.context, "tmncustomerkh://bill-payment");
    }

    private void openHome() {
    }

    /**
     * Checks the content from the MerchantPayment extra; any exception, including a JSON error
     * while building the request body, is dropped.
     */
    private void openMerchant_Payment() {
        try {
            requestMerchantPaymentCheck(merchantPayment);
        } catch (Exception e) {
            e.toString();

        }
    }

    private void openMoneyDrop() {
        new InappLink().internalLink(this.context, "tmncustomerkh://money-drop");
    }

    /**
     * The claim address is URL-encoded so it sits as one path segment of the in-app web link; for
     * example "a/b c" becomes "a%2Fb+c". UTF-8 is a charset every Java platform supports, so the
     * UnsupportedEncodingException branch does not occur for it.
     */
    private void openMoneyDropClaim() {
        String encodedUrl = null;
        try {
            encodedUrl = URLEncoder.encode(deepLinkUrl, "UTF-8");
            new InappLink().internalLink(this.context, "tmncustomerkh://interactive-in-app-no-token-web/Money Drop/Money Drop/0000/" + encodedUrl);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    private void openMoneyTransfer() {
        new InappLink().internalLink(this.context, "tmncustomerkh://transfer");
    }

    private void openMoneyTransferP2P() {
        // Passes the note, phone number, amount and currency read from the launch intent, in that
        // order.
        new InappLink().InappLinkForMoneyTransfer(this.context, "tmncustomerkh://transfer/phone", deepLinkNote, deepLinkGetPhoneNumber, deepLinkAmount, deepLinkCurrency);
    }

    private void openPhoneTopUp() {
        new InappLink().internalLink(this.context, "tmncustomerkh://ptu");
    }

    private void openQr() {
        new InappLink().internalLink(this.context, "tmncustomerkh://qrcode-khr");
    }

    private void openSalaryAdvance() {
        new InappLink().internalLink(this.context, "tmncustomerkh://salary-advance");
    }

    private void openScanQRTransferp2p() {
        try {
            // Sends the linkQRCode extra through requestqrcodeCheck; a JSON error while building
            // the request is dropped.
            requestqrcodeCheck(linkQRCode);

        } catch (JSONException e) {
            e.toString();
        }

    }

    private void openScanToPay() {
        new InappLink().internalLink(this.context, "tmncustomerkh://scan");
    }

    /**
     * Opens UpgradeAccount only for KYC level 0 or 1 with KYC status 0 or 4, after logging the
     * click to Firebase and Braze with source Firebase_Deeplink. Example: level 1 with status 4
     * opens it, while level 2, or status 1, does nothing. trueProfile must already be set by
     * initView.
     */
    private void openSelroMex() {
        KYCStatus kycStatus = new KYCStatus(context);
        int kyc_level = kycStatus.getKYCLevel();
        int kycStatus1 = kycStatus.getKYCStatus();
        boolean isLVL0_1 = kyc_level <= 1;
        if ((kycStatus1 == 0 || kycStatus1 == 4) && isLVL0_1) {
            GGAppEventHelper.CXTagMasterKHs(mContext, "kycupload_upgrade_click", "sourceName", "Firebase_Deeplink", "user_id", trueProfile.getUserId());
            BrazeAppEventHelper.CXTagMasterKHs(mContext, "kycupload_upgrade_click", "sourceName", "Firebase_Deeplink", "user_id", trueProfile.getUserId());

            Intent upgradeAccount = new Intent(mContext, UpgradeAccount.class);
            upgradeAccount.putExtra("backhome", "ok");
            mContext.startActivity(upgradeAccount);
        }
    }

    private void openVanndaMode() {
        new InappLink().internalLink(this.context, "tmncustomerkh://vannda-mode");
    }

    private void openVirtualCardLimits() {
        new InappLink().internalLink(this.context, "tmncustomerkh://virtualcard-limits");
    }

    private void openVirtualMastercard() {
        new InappLink().internalLink(this.context, "tmncustomerkh://virtual-mastercard");
    }

    private void openaccount() {
        new InappLink().internalLink(this.context, "tmncustomerkh://upgrade-account");
    }

    private void openinbox() {
        new InappLink().internalLink(this.context, "tmncustomerkh://inbox");
    }

    private void openreport() {
        new InappLink().internalLink(this.context, "tmncustomerkh://report");
    }

    private void registerNetworkBroadcastForNougat() {
    }

    /**
     * Removes the child at index 2 only when the item holds exactly three children, which is where
     * showBadge and addBadgeAlertView put their badge; a missing item view throws inside the try
     * and is ignored.
     */
    public static void removeBadge(@NonNull BottomNavigationView bottomNavigationView, @IdRes int itemId) {
        try {
            BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);


            if (itemView.getChildCount() == 3)
                itemView.removeViewAt(2);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Fetches the ad detail with a GET on path_get_notification_detail plus the ad id, optionally
     * behind a non-cancelable progress dialog. It then opens InboxDetailActivity with an Inbox
     * built from the notification plus the chosen ad.
     */
    private void requestInboxDetail(boolean isloading, NotificationResponse notificationResponse) throws JSONException {
        String adsId = notificationResponse.getAdsId();
        Context context = this.context;
        TrueSetting trueSetting = new TrueSetting(context);
        if (isloading) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        String scCode = null;
        String accessToken = null;
        TrueToken trueToken = new TrueToken(context);
        try {
            scCode = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();

        } catch (GeneralSecurityException e) {
            e.toString();
        }

        RequestConfig config = new RequestConfig(context);
        new TrueRequestSDK(context, config.requestModelMap).requestServicesMethodGETs(context.getString(R.string.path_get_notification_detail) + adsId, scCode, accessToken, new Responses() {
            @Override
            public void onSuccess(JSONObject res) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    res.toString();
                    // Any status code other than success shows the server message in a one-button
                    // dialog and stops there.
                    boolean success = "success".equalsIgnoreCase(res.getJSONObject("status").getString("code"));

                    if (!success) {
                        String title = context.getString(R.string.message_ok_button);
                        String message = MessageError.messages(res, trueSetting.getLanguage());
                        DialogHelper.One_Button_Dialog(context, title, message);
                        return;
                    }

                    JSONArray mobileAds = res.getJSONObject("data").getJSONArray("mobileAds");

                    Ads ad = null;

                    // With two or more ads, Khmer (km) takes index 0 and every other language
                    // takes index 1; with one ad it is used whatever the language; with none the
                    // method returns without opening anything.
                    if (mobileAds.length() > 1) {
                        if (trueSetting.getLanguage().equalsIgnoreCase("km")) {
                            JSONObject obj = mobileAds.getJSONObject(0);
                            ad = Ads.mapJSON(obj);
                        } else {
                            ad = Ads.mapJSON(mobileAds.getJSONObject(1));
                        }
                    } else {
                        if (mobileAds.length() > 0) {
                            JSONObject obj = mobileAds.getJSONObject(0);
                            ad = Ads.mapJSON(obj);
                        }
                    }

                    if (ad == null) {
                        return;
                    }


                    Intent intent = new Intent(Home.context, InboxDetailActivity.class);
                    Inbox inbox = new Inbox();
                    inbox.setAdsId(notificationResponse.getAdsId());
                    inbox.setTitle(notificationResponse.getTitle());
                    inbox.setBody(notificationResponse.getBody());
                    inbox.setAdsId(notificationResponse.getAdsId());
                    inbox.setAds(ad);

                    // createdAt arrives as text; a missing or non-numeric value stores 0.
                    try {
                        inbox.setCreatedAt(Long.parseLong(notificationResponse.getCreatedAt()));
                    } catch (Exception e) {
                        inbox.setCreatedAt(0L);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(InboxDetailActivity.ARG_ADS_RES, inbox);
                    intent.putExtras(bundle);

                    try {
                        Home.context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.toString();
                    }
                } catch (JSONException e) {
                    String title = getString(R.string.button_ok);
                    String message = e.getMessage();
                    DialogHelper.One_Button_Dialog_close(context, title, message);
                }
            }

            @Override
            public void onFail(JSONObject res) {

                try {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    res.toString();

                    // An expired session gets the session dialog with id 40001 and no further
                    // handling; other failures go to HandlerErrors.
                    boolean isTokenExpired = AccessTokenExpire.accessTokenExpire(res);
                    if (isTokenExpired) {
                        String title = getString(R.string.message_ok_button);
                        String message = getString(R.string.your_session_is_expire);
                        int id = 40001;

                        DialogHelper.One_Button_Dialog_expire(context, title, message, id);
                        return;
                    }
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(context, res);
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
    }

    /**
     * Posts a JSON body with content and payerToken (the access token) to path_scan_qrcode,
     * showing MerchantLoadingSkeletonActivity until either callback dismisses it. On success Home
     * is closed and ScanToPayCheck opened with the data object; a non-success status shows the
     * server message.
     */
    private void requestMerchantPaymentCheck(String content) throws JSONException {

        MerchantLoadingSkeletonActivity merchantLoadingSkeletonActivity = new MerchantLoadingSkeletonActivity(true);
        merchantLoadingSkeletonActivity.show(getSupportFragmentManager(), getClass().getSimpleName());

        String scCode = null;
        String accessToken = null;
        TrueToken trueToken = new TrueToken(context);
        try {
            scCode = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();

        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("content", content);
        jsonObject.put("payerToken", accessToken);

        String request = String.valueOf(jsonObject);

        RequestConfig config = new RequestConfig(context);
        new TrueRequestSDK(context, config.requestModelMap).requestService(context.getString(R.string.path_scan_qrcode), request, scCode, accessToken, new Responses() {
            @Override
            public void onSuccess(JSONObject res) {
                merchantLoadingSkeletonActivity.dismiss();

                try {
                    if (res.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
                        JSONObject jsonObject = res.getJSONObject("data");

                        Intent intent = new Intent(Home.this, ScanToPayCheck.class);
                        intent.putExtra("response", jsonObject.toString());
                        finish();
                        startActivity(intent);
                        return;

                    } else {
                        String title = context.getString(R.string.message_ok_button);
                        String message = MessageError.messages(res, trueSetting.getLanguage());
                        DialogHelper.One_Button_Dialog(context, 1, title, message);
                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }


            @Override
            public void onFail(JSONObject res) {
                merchantLoadingSkeletonActivity.dismiss();
                try {
                    boolean isTokenExpired = AccessTokenExpire.accessTokenExpire(res);
                    if (isTokenExpired) {
                        String title = getString(R.string.message_ok_button);
                        String message = getString(R.string.your_session_is_expire);
                        // Expired sessions use id 40003 here, the same number as
                        // REQUEST_PINLESS_CHECK_CODE.
                        int id = 40003;

                        DialogHelper.One_Button_Dialog_expire(Home.context, title, message, id);
                        return;
                    }
                    HandlerErrors.HandlerErrors(Home.context, res);
                } catch (Exception e) {
                    e.toString();
                }
            }

        }, postLoadRequestTag);
    }

    /**
     * Sends the scanned content to path_scan_qrcode and routes on the appLink of the returned data
     * object. The checks run in a fixed order, so an appLink containing several keywords goes to
     * the first match: newQRcode, then transfer, then retail, then the ScanToPayCheck default.
     */
    private void requestqrcodeCheck(String content) throws JSONException {

        progressDialog = new ProgressDialog(Home.context);
        progressDialog.setMessage(Home.context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        String scCode = null;
        String accessToken = null;
        TrueToken trueToken = new TrueToken(Home.context);
        try {
            scCode = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {

            e.toString();
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("content", content);
        jsonObject.put("payerToken", accessToken);

        String request = String.valueOf(jsonObject);

        RequestConfig config = new RequestConfig(Home.context);
        new TrueRequestSDK(Home.context, config.requestModelMap).requestService(Home.context.getString(R.string.path_scan_qrcode), request, scCode, accessToken, new Responses() {
            @Override
            @RequiresApi(api = 24)
            public void onSuccess(JSONObject res) {
                isreques = false;
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    if (res.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
                        try {
                            JSONObject jsonObject = res.getJSONObject("data");
                            String appLink = jsonObject.getString("appLink");
                            // A newQRcode link opens ConfirmScantoPayWithAmount and, unlike the
                            // transfer and retail branches, keeps Home open.
                            boolean isNewQRcode = appLink.contains("newQRcode");

                            if (isNewQRcode) {

                                Intent intent = new Intent(Home.this, ConfirmScantoPayWithAmount.class);
                                intent.putExtra("datas", jsonObject.toString());
                                jsonObject.toString();
                                startActivity(intent);
                                return;
                            }

                            boolean isTransfer = appLink.contains("transfer");

                            // Inside transfer, phone is checked before khqr; a transfer link with
                            // neither word returns without opening any screen.
                            if (isTransfer) {

                                boolean phone = appLink.contains("phone");
                                if (phone) {
                                    GGAppEventHelper.cX_Tag_Master_KH_subs(Home.context, "scan_success", "Service group", "Transfer", "Name", "T-T");

                                    Intent intent = new Intent(Home.this, ScanToPayCheck.class);
                                    intent.putExtra("response", jsonObject.toString());
                                    finish();
                                    startActivity(intent);
                                    return;

                                }

                                boolean isKhqr = appLink.contains("khqr");
                                if (isKhqr) {
                                    GGAppEventHelper.cX_Tag_Master_KH_subs(Home.context, "scan_success", "Service group", "Transfer", "Name", "T-T");

                                    // A khqr result with a present, non-empty amount goes to the
                                    // amount confirmation, otherwise to ScanToPayCheck; both carry
                                    // the raw scanned text as khqrCode. Example: amount "" opens
                                    // ScanToPayCheck.
                                    if (jsonObject.has("amount") && !jsonObject.getString("amount").isEmpty()) {
                                        Intent intent = new Intent(Home.this, ConfirmScantoPayWithAmount.class);
                                        intent.putExtra("datas", jsonObject.toString());
                                        intent.putExtra("khqrCode", content);
                                        jsonObject.toString();
                                        finish();
                                        startActivity(intent);
                                        return;
                                    }

                                    Intent intent = new Intent(Home.this, ScanToPayCheck.class);
                                    intent.putExtra("response", jsonObject.toString());
                                    intent.putExtra("khqrCode", content);
                                    finish();
                                    startActivity(intent);
                                }
                                return;
                            }

                            boolean retailMerchant = appLink.contains("retail");
                            // Retail links use the ConfirmScanToPayTag29to30WithAmount and
                            // ScanToPayTag29to30Check pair with the raw text as qrCode, choosing
                            // the amount confirmation only when amount is present and non-empty.
                            if (retailMerchant) {
                                jsonObject.toString();
                                GGAppEventHelper.cX_Tag_Master_KH_subs(Home.context, "scan_success", "Service group", "Transfer", "Name", "T-T");

                                if (jsonObject.has("amount") && !jsonObject.getString("amount").isEmpty()) {
                                    Intent intent = new Intent(Home.this, ConfirmScanToPayTag29to30WithAmount.class);
                                    intent.putExtra("datas", jsonObject.toString());
                                    jsonObject.toString();
                                    intent.putExtra("qrCode", content);
                                    finish();
                                    startActivity(intent);
                                    return;
                                }
                                jsonObject.toString();
                                Intent intent = new Intent(Home.this, ScanToPayTag29to30Check.class);
                                intent.putExtra("response", jsonObject.toString());
                                intent.putExtra("qrCode", content);
                                finish();
                                startActivity(intent);
                                return;
                            }

                            // Default route: ScanToPayCheck, again without finishing Home.
                            Intent intent = new Intent(Home.this, ScanToPayCheck.class);
                            intent.putExtra("response", jsonObject.toString());
                            jsonObject.toString();
                            startActivity(intent);
                            return;

                        } catch (JSONException e) {
                            e.toString();
                        }
                    } else {
                        String title = Home.context.getString(R.string.message_ok_button);
                        String message = MessageError.messages(res, trueSetting.getLanguage());
                        DialogHelper.One_Button_Dialog(Home.context, 1, title, message);
                    }
                } catch (JSONException e) {
                    e.toString();
                }
            }

            @Override
            public void onFail(JSONObject res) {
                isreques = false;
                try {
                    boolean isTokenExpired = AccessTokenExpire.accessTokenExpire(res);
                    if (isTokenExpired) {
                        String title = getString(R.string.message_ok_button);
                        String message = getString(R.string.your_session_is_expire);
                        int id = 40003;

                        DialogHelper.One_Button_Dialog_expire(Home.context, title, message, id);
                        return;
                    }
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    HandlerErrors.HandlerErrors(Home.context, res);
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
    }

    private void saveLanguage(String lang) {
        trueSetting.saveLanguage(lang);
    }

    /**
     * Stores the language in TrueSetting and applies it to this activity's resources.
     */
    private void setDefaultLanguage(String defaultValue) {
        saveLanguage(defaultValue);

        setLocale1(defaultValue);
    }

    /**
     * Shows a full-width, top-anchored welcome dialog with a transparent background and no
     * dimming, kept in the dialog field, then schedules a HomeRunnableRouter built with 0 to run
     * 3000 ms later.
     */
    private void showRegisterSuccessTopPopup() {
        try {
            dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.register_success_popup_top);
            TextView name = dialog.findViewById(R.id.name);
            TrueProfile trueProfile = new TrueProfile(mContext);

            name.setText(mContext.getString(R.string.welcome) + " " + trueProfile.getfullName());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.TOP);
            dialog.getWindow().setDimAmount(0.0f);
            dialog.show();

            new Handler().postDelayed(new HomeRunnableRouter(this, 0), 3000);
        } catch (Exception e) {
            e.toString();
        }
    }

    @SuppressLint("NewApi")
    private void upgradeSuccessPopUp() {
        // Modal dialog: touches outside it and the back key do not close it; only the start button
        // does.
        Dialog dialog = new Dialog(mContext, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.upgrade_success_popup);
        Button start = dialog.findViewById(R.id.btnStart);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    // Invokes a deeplink action method of this class by its name
    public void callByName(String methodName) {
        try {
            // getDeclaredMethod finds only parameterless methods declared in the runtime class
            // itself, private ones included. invoke runs from inside Home, so private targets pass
            // the access check without setAccessible. A wrong name raises NoSuchMethodException,
            // which is dropped.
            getClass().getDeclaredMethod(methodName).invoke(this);
        } catch (SecurityException | NoSuchMethodException | IllegalArgumentException |
                 IllegalAccessException | InvocationTargetException e) {
            e.toString();
        }
    }

    /**
     * Same rule for actions that carry a parameter: the target must be declared in Home with
     * exactly one String parameter, such as openMoneyTransfer(String), openPhoneTopUp(String) or
     * openSelroMex(String). An exception thrown inside the target arrives as
     * InvocationTargetException and is ignored.
     */
    public void callByNameWithParam(String methodName, String params) {
        try {
            getClass().getDeclaredMethod(methodName, String.class).invoke(this, params);
        } catch (SecurityException | NoSuchMethodException | IllegalArgumentException |
                 IllegalAccessException | InvocationTargetException e) {
            e.toString();
        }
    }

    @Override
    public int getLayoutResource() {
        // Layout the base activity inflates for this screen.
        return R.layout.activity_customer_home_new;
    }

    public BottomNavigationView getNavigation() {
        return navigation;
    }

    /**
     * Called from onNewIntent; it takes the notification extra of the new intent and runs its
     * action. The intent is not stored with setIntent, so getIntent() keeps returning the launch
     * intent.
     */
    public void handleIntentNotification(Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            String resultIntent = intent.getStringExtra("resultIntent");

            NotificationResponse notificationResponse = (NotificationResponse) intent.getSerializableExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES);

            this.notificationResponse = notificationResponse;
            if (notificationResponse != null) {
                this.notificationResponse = handleNotificatonAction(notificationResponse);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Binds the connectivity banner view to an InternetConnectivityHandler tied to this lifecycle.
     * Each change updates the banner first and then forwards to the delegate set through
     * listenForInternetState, if there is one.
     */
    public void handleInternetConnection() {
        InternetConnectivityView connectivityView = findViewById(R.id.viewInternetConnectivityState);

        InternetConnectivityHandler.Delegate delegate = new InternetConnectivityHandler.Delegate() {
            @Override
            public void onInternetConnected() {
                connectivityView.setInternetConnectivity(true);

                if (internetDelegate == null) {
                    return;
                }

                internetDelegate.onInternetConnected();
            }

            @Override
            public void onInternetDisconnected() {
                connectivityView.setInternetConnectivity(false);

                if (internetDelegate == null) {
                    return;
                }

                internetDelegate.onInternetDisconnected();
            }
        };

        InternetConnectivityHandler internetConnectivityHandler = new InternetConnectivityHandler(this);
        internetConnectivityHandler.setup(getLifecycle(), delegate);
    }

    /**
     * Routes a push notification: transaction types open transaction history and OTHER selects the
     * inbox tab. Other clickable types open their action link, while non-clickable ones fetch the
     * inbox detail. Every path returns null.
     */
    public NotificationResponse handleNotificatonAction(NotificationResponse notificationResponse) {

        if (notificationResponse != null) {
            notificationResponse.getNotificationString();
            notificationResponse.getNotificationType();
            String notificationType = notificationResponse.getNotificationType();

            InboxNotificationType inboxNotificationType = InboxNotificationType.fromString(notificationType);

            if (inboxNotificationType == InboxNotificationType.INBOX_TRANSACTION || inboxNotificationType == InboxNotificationType.TOKEN_TRANSACTION) {
                new InappLink().internalLink(this.context, "tmncustomerkh://transaction-history");
            } else if (inboxNotificationType == InboxNotificationType.OTHER) {
                if (navigation != null) {
                    navigation.setSelectedItemId(R.id.navigation_inbox);
                } else {
                    // When this runs from initView the bottom bar is not assigned yet; posting
                    // defers the selection until initView has returned and navigation has been
                    // set.
                    new Handler().post(() -> navigation.setSelectedItemId(R.id.navigation_inbox));
                }
            } else {
                if (notificationResponse.getClickAble()) {
                    // Clickable actions containing tmncustomerkh stay in the app; any other action
                    // opens in WebActivity under the notification's title.
                    if (notificationResponse.getActionService().contains("tmncustomerkh")) {
                        new InappLink().internalLink(this.context, notificationResponse.getActionService());
                    } else {
                        Intent qr = new Intent(this.context, WebActivity.class);
                        qr.putExtra("title", notificationResponse.getTitle());
                        qr.putExtra("actionService", notificationResponse.getActionService());
                        context.startActivity(qr);
                    }
                } else {
                    try {
                        requestInboxDetail(true, notificationResponse);
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return null;
    }

    /**
     * Setup runs in a fixed order: contexts, language, profile and tab fragments, launch-intent
     * extras, shortcut and Braze links, badges and receivers, push handling, the first tab,
     * registration dialogs, and finally the bottom bar. Any exception ends setup at that point and
     * is swallowed, leaving the later steps undone.
     */
    @Override
    public void initView() {
        try {
            mContext = this;
            this.context = this;
            trueSetting = new TrueSetting(this);

            handleInternetConnection();

            registerNetworkBroadcastForNougat();

            // Only en is kept as stored; any other stored language, for example fr, is replaced
            // with km before the locale is applied.
            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                setDefaultLanguage("en");
            } else {
                setDefaultLanguage("km");
            }

            trueProfile = new TrueProfile(mContext);

            TrueActivity.loadLocale(mContext);
            mFragmentHome = new HomeFragment();
            mFragmentProfile = new ProfileFragment();
            // The map and transfer fragments are built with a callback that returns the bar to the
            // home tab.
            mFragmentMap = Map.newInstance(position -> {
                navigation.setSelectedItemId(R.id.navigation_home);
            });
            mFragmentSetting = MoneyTransferAndBank.newInstance(position -> {
                navigation.setSelectedItemId(R.id.navigation_home);
            });
            FragmentInbox = new InboxFragmentKt();

            intent = getIntent();

            deeplinkPromoKey = intent.getStringExtra("deeplinkPromoKeys");
            deepLinkIndex = intent.getStringExtra("deepLinkIndexs");
            deeplinkBillerCode = intent.getStringExtra("deeplinkBillerCode");
            deeplinkSlideId = intent.getStringExtra("deeplinkSlideId");
            deepLinkAmount = intent.getStringExtra("deepLinkAmount");
            deepLinkCurrency = intent.getStringExtra("deepLinkCurrency");
            deepLinkNote = intent.getStringExtra("deepLinkNote");
            linkQRCode = intent.getStringExtra("linkQRCode");
            deepLinkUrl = intent.getStringExtra("deepLinkUrl");
            merchantPayment = intent.getStringExtra("MerchantPayment");
            deepLinkGetPhoneNumber = intent.getStringExtra("deepLinkGetPhoneNumber");
            deeplinkPhoneNumber = intent.getStringExtra("deeplinkPhoneNumber");

            /* Initial with shortcut */
            checkAppShortcut();

            /* Deeplink from Braze */
            try {
                // Skipped unless the Braze deeplink extra is present; exceptions while routing it
                // are ignored.
                if (intent.hasExtra("deeplinkBraze")) {
                    String deeplink = intent.getStringExtra("deeplinkBraze");
                    if (!deeplink.equalsIgnoreCase(null)) {
                        // The home tab's portal: it opens the restructured screens' links and hands
                        // the rest to InappLink.
                        new ActivityModule().provideDeeplinkPortal(this.context).route(deeplink, null);
                    }
                }
            } catch (Exception ignored) {
                ignored.toString();
            }

            ((ImageButton) findViewById(R.id.qr_code)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isDeepLinkKilled = true;
                    GGAppEventHelper.cX_Tag_Master_KH(mContext, "home_scan");
                    Intent qr = new Intent(Home.context, ScanActivity.class);
                    qr.putExtra("to", "scen");
                    try {
                        startActivity(qr);
                    } catch (ActivityNotFoundException ignored) {
                        ignored.toString();
                    }
                }
            });


            new MixpanelEventHelper().mixpanelInitTrack(this.context, "Home page", new HashMap<>(), null);


            BrazeAppEventHelper.logTenProperties(this.context, "Open Home page");

            // Removes the previous subscriber, if any, so that a repeated initView does not leave
            // two subscribers counting cards.
            Braze.getInstance(context).removeSingleSubscription(mContentCardsUpdatedSubscriber, ContentCardsUpdatedEvent.class);

            // Recounts on every update: countBraze restarts at 0 and adds each unviewed card whose
            // feed_type extra equals announcement. Example: five cards with two unviewed
            // announcements and one unviewed promotion give 2.
            mContentCardsUpdatedSubscriber = event -> {
                List<Card> allCards = event.getAllCards();
                countBraze = 0;
                for (Card card : allCards) {
                    if (!card.getViewed()) {

                        if (Objects.equals(card.getExtras().get("feed_type"), "announcement")) {
                            countBraze++;
                        }
                    }
                }
            };

            Braze.getInstance(context).subscribeToContentCardsUpdates(mContentCardsUpdatedSubscriber);

            // The app-icon badge and the inbox badge start from the stored push count; countBraze
            // is added to the inbox badge with whatever value it holds when this line runs.
            badgeIconStore badgeIconStore = new badgeIconStore(context);
            ShortcutBadger.applyCount(context, badgeIconStore.getBadgeCount());
            updateHotCount(badgeIconStore.getBadgeCount(), countBraze);

            // Resets the flag that onStart checks before switching to the map tab.
            SharedPreferencesFileHelper.newInstance(mContext).putBooleanSharedPreference("is_map_tab", false);

            // The two fingerprint notifications switch tabs through the listener and listenerone
            // receivers declared above.
            NotificationCenter.shared().addObserver(this, NotificationType.CHECK_BALANCE_FINGERPRINT, listener);
            NotificationCenter.shared().addObserver(this, NotificationType.REPO_FINGERPRINT, listenerone);

            mRegistrationBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // registrationComplete subscribes the device to the global Firebase topic;
                    // pushNotification refreshes the options menu and both badges from the stored
                    // count.
                    if (intent.getAction().equals("registrationComplete")) {
                        FirebaseMessaging.getInstance().subscribeToTopic("global");

                        displayFirebaseRegId();

                    } else if (intent.getAction().equals("pushNotification")) {
                        Home.this.invalidateOptionsMenu();

                        badgeIconStore badgeIconStore = new badgeIconStore(context);
                        ShortcutBadger.applyCount(context, badgeIconStore.getBadgeCount());
                        updateHotCount(badgeIconStore.getBadgeCount(), countBraze);
                    }
                }
            };

            displayFirebaseRegId();

            try {
                if (intent.hasExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES)) {
                    NotificationResponse notification = (NotificationResponse) intent.getSerializableExtra(FirebaseMessagingService.ARG_NOTIFICATION_RES);
                    notificationResponse = notification;

                    if (notification != null) {
                        notificationResponse = handleNotificatonAction(notification);
                    }
                }

            } catch (Exception e) {
                e.toString();
            }

            // Picks the first tab. The first of the transfer, inbox, account and vannda-mode
            // extras that applies wins, and inbox, account and vannda-mode also require their
            // fragment not to be added yet. Otherwise home is added and, unless deep links were
            // already consumed, a non-empty promotion key other than the text null is resolved.
            if (intent.hasExtra("transfer")) {
                fm.beginTransaction().add(R.id.content, mFragmentSetting, "3")
                        .commitAllowingStateLoss();
                active = mFragmentSetting;
            } else if (intent.hasExtra("inbox") && !mFragmentInbox.isAdded()) {
                try {
                    fm.beginTransaction().add(R.id.content, mFragmentInbox, "4")
                            .commitAllowingStateLoss();
                    active = mFragmentInbox;
                } catch (Exception e) {
                    e.toString();
                }
            } else if (intent.hasExtra("account") && !mFragmentProfile.isAdded()) {
                try {
                    fm.beginTransaction().add(R.id.content, mFragmentProfile, "5")
                            .commitAllowingStateLoss();
                    active = mFragmentProfile;
                } catch (Exception e) {
                    e.toString();
                }
            } else if (intent.hasExtra("vannda-mode") && !mFragmentProfile.isAdded()) {
                vannda = true;
                try {
                    fm.beginTransaction().add(R.id.content, mFragmentProfile, "5")
                            .commitAllowingStateLoss();
                    active = mFragmentProfile;
                } catch (Exception e) {
                    e.toString();
                }
            } else {
                fm.beginTransaction().add(R.id.content, mFragmentHome, "1")
                        .commitAllowingStateLoss();
                active = mFragmentHome;

                if (!isDeepLinkKilled) {

                    if (deeplinkPromoKey != null && !deeplinkPromoKey.isEmpty() && !deeplinkPromoKey.equals("null")) {
                        checkDeeplinkPromotionKey(deeplinkPromoKey, deepLinkIndex);
                    }
                }
            }

            // is_from_register yes clears the restrict-name flag and shows the welcome popup.
            // restrict sets the flag and picks a dialog by is_restrict: yes and re-upload get an
            // upload button (type 1), verify a close-app button (type 2). is_from_restrict shows
            // the same dialogs without the register branch.
            if (intent.hasExtra("is_from_register")) {

                String is_from_register = intent.getStringExtra("is_from_register");

                if (is_from_register.equalsIgnoreCase("yes")) {
                    SharedPreferencesFileHelper.newInstance(mContext).putBooleanSharedPreference("is_restrict_name", false);
                    showRegisterSuccessTopPopup();
                } else if (is_from_register.equalsIgnoreCase("restrict")) {
                    SharedPreferencesFileHelper.newInstance(mContext).putBooleanSharedPreference("is_restrict_name", true);
                    String is_restrict = intent.getStringExtra("is_restrict");
                    if (is_restrict.equalsIgnoreCase("yes")) {
                        oneButtonDailog(mContext, intent.getStringExtra("msgrestrict"), getString(R.string.upload_id), 1, is_restrict);
                    } else if (is_restrict.equalsIgnoreCase("verify")) {
                        oneButtonDailog(mContext, intent.getStringExtra("msgrestrict"), getString(R.string.close_app), 2, is_restrict);
                    } else if (is_restrict.equalsIgnoreCase("re-upload")) {
                        oneButtonDailog(mContext, intent.getStringExtra("msgrestrict"), getString(R.string.re_upload_id), 1, is_restrict);
                    }
                }
            } else if (intent.hasExtra("is_from_restrict")) {
                SharedPreferencesFileHelper.newInstance(mContext).putBooleanSharedPreference("is_restrict_name", true);
                String is_restrict = intent.getStringExtra("is_restrict");
                if (is_restrict.equalsIgnoreCase("yes")) {
                    oneButtonDailog(mContext, intent.getStringExtra("msgrestrict"), getString(R.string.upload_id), 1, is_restrict);
                } else if (is_restrict.equalsIgnoreCase("verify")) {
                    oneButtonDailog(mContext, intent.getStringExtra("msgrestrict"), getString(R.string.close_app), 2, is_restrict);
                } else if (is_restrict.equalsIgnoreCase("re-upload")) {
                    oneButtonDailog(mContext, intent.getStringExtra("msgrestrict"), getString(R.string.re_upload_id), 1, is_restrict);
                }
            }
            // The bar is configured last: the scan item is disabled, and icons keep their own
            // colours because the tint list is cleared. Reselecting an item goes to
            // BankTransferHelpers, and labels are always shown.
            navigation = this.findViewById(R.id.navigation);
            navigation.getMenu().findItem(R.id.navigation_map).setEnabled(false);
            navigation.setItemIconTintList(null);
            navigation.setOnNavigationItemReselectedListener(new BankTransferHelpers());

            navigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
            navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
            qrCode = this.findViewById(R.id.qr_code);
            // A view holds one click listener, so this HomeClickRouter replaces the handler set on
            // the same button earlier in initView.
            qrCode.setOnClickListener(new HomeClickRouter(this, 1));

            // check l1 rejected user
            GeneralHelper generalHelper = GeneralHelper.INSTANCE;
            generalHelper.checkAccountL1Rejected(this.context);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * True while the home fragment is the one recorded as visible.
     */
    public boolean isCurrentTabHomepage() {
        return this.active == this.mFragmentHome;
    }

    /**
     * Stores a single listener for connectivity changes; a new call replaces the previous one.
     */
    public void listenForInternetState(InternetConnectivityHandler.Delegate delegate) {
        this.internetDelegate = delegate;
    }

    public void navigatMapTab() {
        navigation.setSelectedItemId(R.id.navigation_map);
    }

    /**
     * Route keys are menu item ids of the bottom bar; selecting one runs the tab-switch handler.
     */
    public void navigateTo(NavigationRoute route) {
        this.navigation.setSelectedItemId(route.getRawKey());
    }

    public void navigateTransferTab() {
        this.navigation.setSelectedItemId(R.id.navigation_setting);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try{
            // The result goes first to the fragment now in R.id.content. A request 1001 that
            // returns OK with a promotion key runs that key like a launch deep link, with the
            // index from the launch intent; a null data throws and is ignored.
            final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
            if (fragment != null)
                fragment.onActivityResult(requestCode, resultCode, data);

            if (requestCode == 1001 && resultCode == RESULT_OK) {
                if (data.hasExtra("deeplinkPromoKeys")) {
                    deeplinkPromoKey = data.getStringExtra("deeplinkPromoKeys");
                    if (deeplinkPromoKey != null && !deeplinkPromoKey.isEmpty() && !deeplinkPromoKey.equals("null")) {
                        checkDeeplinkPromotionKey(deeplinkPromoKey, deepLinkIndex);
                    }
                }
            }
        }catch (Exception e){
            e.toString();
        }
    }

    @Override
    public void onBackPressed() {
        // One entry on the support back stack closes Home; otherwise the platform fragment manager
        // is popped when it holds more than one entry, else the default back handling runs.
        int countBackStackEntry = getSupportFragmentManager().getBackStackEntryCount();
        if (countBackStackEntry == 1) {
            finish();
        } else {
            int count = getFragmentManager().getBackStackEntryCount();
            if (count > 1) {
                getFragmentManager().popBackStack();
            } else
                super.onBackPressed();
        }
    }

    @Override
    public void onClickok(int status) {
        // No layout of Home holds these two views, so they stay null.
        if (imageButton != null) imageButton.setVisibility(View.GONE);
        if (imageView != null) imageView.setVisibility(View.VISIBLE);
        // Always returns to home with commit(), then removes one tab by status: 2 profile, 3 map,
        // 4 transfer; other values remove nothing. The first menu item is unchecked afterwards.
        fm.beginTransaction().hide(active).show(mFragmentHome).commit();
        if (status == 2) {
            fm.beginTransaction().remove(mFragmentProfile).commit();
        } else if (status == 3) {
            fm.beginTransaction().remove(mFragmentMap).commit();
        } else if (status == 4) {
            fm.beginTransaction().remove(mFragmentSetting).commit();
        }
        navigation.getMenu().getItem(0).setChecked(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.truemoney_mobile, menu);

        View count1 = menu.findItem(R.id.actionNotifications).getActionView();
        // The notifications action view gets a HomeClickRouter built with 0 as its click handler.
        count1.setOnClickListener(new HomeClickRouter(this, 0));

        return true;

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.handleIntentNotification(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Marks deep links as consumed before leaving, and unregisters the receiver that onResume
        // registers, keeping the two calls paired.
        isDeepLinkKilled = true;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }

    @Override
    public void onResponeRequestSlide() {
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            Uri targetUrl = AppLinks.getTargetUrlFromInboundIntent(this, getIntent());

            if (targetUrl != null) {
                targetUrl.getHost();
                targetUrl.getPath();
            }

            badgeIconStore badgeIconStore = new badgeIconStore(this);
            badgeIconStore.getBadgeCount();

            invalidateOptionsMenu();

            // Registered for both actions on every resume; onPause undoes it.
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("registrationComplete"));
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("pushNotification"));

            NotificationUtils.clearNotifications(getApplicationContext());


            // Reads map_of from the intent field, which is the launch intent; a merchant value
            // hands the account and branch to the map fragment as arguments and opens the map tab.
            String mapOf = intent.getStringExtra("map_of");
            if ("merchant".equalsIgnoreCase(mapOf)) {
                String userAccount = intent.getStringExtra("user_account");
                String branchName = intent.getStringExtra("branch_name");

                Bundle bundle = new Bundle();
                bundle.putString("user_account", userAccount);
                bundle.putString("branch_name", branchName);
                bundle.putString("map_of", mapOf);
                mFragmentMap.setArguments(bundle);

                navigatMapTab();
            }

            // Clearing the launch intent's extras, action, data and flags means later resumes see
            // an empty intent; because the intent field refers to the same object, the map_of
            // branch above acts on the first resume only.
            getIntent().replaceExtras(new Bundle());
            getIntent().setAction("");
            getIntent().setData(null);
            getIntent().setFlags(0);
            int selected = navigation.getSelectedItemId();
            // The fourth menu item is treated as the inbox tab: the badge is refreshed only while
            // a different tab is selected.
            int botNavBtn = navigation.getMenu().getItem(3).getItemId();
            if (selected != botNavBtn) {
                badgeIconStore badgeIconStore1 = new badgeIconStore(context);

                updateHotCount(badgeIconStore1.getBadgeCount(), countBraze);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onStart() {
        try {
            // An IllegalStateException from the base onStart is swallowed so the flag check below
            // still runs.
            super.onStart();
        } catch (IllegalStateException e) {
            e.toString();
        }
        // is_map_tab is a one-shot request: when set, the map tab is opened and the flag cleared
        // so the next start does not repeat it.
        boolean isGuideTab = SharedPreferencesFileHelper.newInstance(mContext).getBooleanSharedPreference("is_map_tab");
        if (isGuideTab) {
            navigatMapTab();
            SharedPreferencesFileHelper.newInstance(mContext).putBooleanSharedPreference("is_map_tab", false);
        }
    }

    /**
     * Non-cancelable dialog for restricted-name users. Type 1 is titled warning, and its button
     * opens UpgradeAccount with the restriction extras and then closes Home. Any other type is
     * titled processing, and its button shuts the whole app. The button is styled after show
     * because getButton returns null until the dialog has been shown.
     */
    public void oneButtonDailog(Context context, String message, String title, int type, String is_restrict) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        if (type == 1) {
            builder.setTitle(getString(R.string.warning));
        } else {
            builder.setTitle(getString(R.string.processing));
        }
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(title, (dialogInterface, i) -> {
            if (type == 1) {
                TrueProfile trueProfile = new TrueProfile(context);
                GGAppEventHelper.CXTagMasterKHs(context, "kycupload_upgrade_click", "sourceName", "Name_Restriction", "user_id", trueProfile.getUserId());
                BrazeAppEventHelper.CXTagMasterKHs(context, "kycupload_upgrade_click", "sourceName", "Name_Restriction", "user_id", trueProfile.getUserId());

                Intent intent = new Intent(this, UpgradeAccount.class);
                intent.putExtra("isRestrictUpload", true);
                intent.putExtra("is_restrict", is_restrict);
                intent.putExtra("msgrestrict", message);
                intent.putExtra("backhome", "ok");
                startActivity(intent);
                finish();
            } else {
                closeApp();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
        // Context.getColor(int) exists only from API 23 (M); older versions read the colour
        // through Resources.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.blue));
        } else {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.blue));
        }
    }

    @Override
    public void requestPopUpdone() {
    }

    /**
     * Sets the process default Locale and updates this activity's resource configuration to it, so
     * strings loaded afterwards come in that language.
     */
    public void setLocale1(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }

    /**
     * An expired profile id puts the alert badge on the profile tab; otherwise the extra child is
     * removed.
     */
    public void setProfileIdExpired(boolean isExpired) {
        if (isExpired) {
            showBadgeAlert(context, navigation, R.id.navigation_profile);
        } else {
            removeBadge(navigation, R.id.navigation_profile);
        }
    }

    /**
     * Draws a number badge on a bottom-bar item. The work is posted to the UI thread so callers on
     * other threads can use it, and the old badge is removed first, keeping the item at three
     * children. Example: value 12 shows "12".
     */
    public void showBadge(@NonNull Context context,
                          @NonNull BottomNavigationView bottomNavigationView,
                          @IdRes int itemId,
                          int value) {
        try {
            this.runOnUiThread(() -> {
                removeBadge(bottomNavigationView, itemId);
                BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
                View badge = LayoutInflater.from(context).
                        inflate(R.layout.notification_badge, bottomNavigationView, false);
                TextView text = badge.
                        findViewById(R.id.notifications_badges);
                text.setText(Integer.toString(value));
                itemView.addView(badge);
            });
        } catch (Exception e) {
            e.toString();
        }

    }

    public void showBadgeAlert(@NonNull Context context,
                               @NonNull BottomNavigationView bottomNavigationView,
                               @IdRes int itemId) {
        try {
            // Same UI-thread posting, but for the alert badge without a number.
            this.runOnUiThread(() -> addBadgeAlertView(bottomNavigationView, itemId, context));
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Stores the sum of the stored and Braze counts, then, unless the sum is negative, runs a
     * HomeRunnableRouter built with 2 on the UI thread. Example: 3 pushes plus 2 announcements
     * give count 5.
     */
    public void updateHotCount(int badgeCount, int brazeCount) {
        count = badgeCount + brazeCount;
        if (count < 0) {
            return;
        }
        this.runOnUiThread(new HomeRunnableRouter(this, 2));
    }

    private void openMoneyTransfer(String index) {
        // Index "0" opens the transfer to a phone and any other value the bank transfer; a null
        // index throws, and through callByNameWithParam that exception is dropped.
        if (index.equalsIgnoreCase("0")) {
            new InappLink().internalLink(this.context, "tmncustomerkh://transfer/phone");
        } else {
            new InappLink().internalLink(this.context, "tmncustomerkh://transfer/bank");
        }
    }

    private void openPhoneTopUp(String index) {
        // Index "0" opens phone top-up and any other value the ptu/pin link.
        if (index.equalsIgnoreCase("0")) {
            new InappLink().internalLink(this.context, "tmncustomerkh://ptu");
        } else {
            new InappLink().internalLink(this.context, "tmncustomerkh://ptu/pin");
        }
    }

    /**
     * The argument is not read; this behaves exactly like openSelroMex().
     */
    private void openSelroMex(String recentBalance) {
        KYCStatus kycStatus = new KYCStatus(context);
        int kyc_level = kycStatus.getKYCLevel();
        int kycStatus1 = kycStatus.getKYCStatus();
        boolean isLVL0_1 = kyc_level <= 1;
        if ((kycStatus1 == 0 || kycStatus1 == 4) && isLVL0_1) {
            GGAppEventHelper.CXTagMasterKHs(mContext, "kycupload_upgrade_click", "sourceName", "Firebase_Deeplink", "user_id", trueProfile.getUserId());
            BrazeAppEventHelper.CXTagMasterKHs(mContext, "kycupload_upgrade_click", "sourceName", "Firebase_Deeplink", "user_id", trueProfile.getUserId());

            Intent upgradeAccount = new Intent(mContext, UpgradeAccount.class);
            upgradeAccount.putExtra("backhome", "ok");
            mContext.startActivity(upgradeAccount);
        }
    }
}
