/*
 * Shows the user's notifications, grouped into sections, and refreshes them from the server
 * through a one-time, two-step download cycle. On create it clears the app badge and builds the
 * list from the local database. getNotiList then reads two shared-preference flags to decide
 * whether to fetch. requestNotificationList sends the stored access token to the notification-list
 * endpoint; on success it replaces the database table with the returned items, advances the flags
 * and rebuilds the adapter so it rereads the database. A local broadcast receiver, active only
 * between onResume and onPause, rebuilds the list when a "pushNotification" broadcast arrives.
 */
package kh.com.truemoney.truemoneymobile.notification;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.badgeIconStore;
import kh.com.truemoney.truemoneymobile.localstore.sqlite.DbNotifications;
import kh.com.truemoney.truemoneymobile.models.NotificationModel;
import kh.com.truemoney.truemoneymobile.models.ProfileModel;
import kh.com.truemoney.truemoneymobile.utils.NotificationUtils;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Notification extends TrueActivity {
    private Context context;
    private RecyclerView recyclerView_notify;
    private Intent intent;


    /**
     * Created anew by each requestNotificationList call and dismissed from its callbacks, so only
     * the most recent request's dialog is tracked.
     */
    private ProgressDialog progressDialog;
    private static final String TAG = Notification.class.getSimpleName();
    private SectionNotificationAdapter mNotificationAdapter;
    private BroadcastReceiver mRegistrationBroadcastReceiver;

    /**
     * Passed to the session-expiry dialog and matched again in onActivityResult, so a successful
     * return from that flow retries the fetch.
     */
    private int REQUEST_GET_Notification = 40005;
    TrueSetting trueSetting;
    /**
     * Finishes every activity with this task's affinity and then kills the process, so the user
     * cannot fall back to an earlier screen; the no-internet dialog is its only caller here.
     */
    private void closeApp(){
        finishAffinity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        context = this;
        trueSetting = new TrueSetting(this);

        intent = getIntent();
        intent.getStringExtra("resultIntent");
        intent.getStringExtra("contentID");
        if("ok".equalsIgnoreCase(intent.getStringExtra("resultIntent"))){
            new TrueProfile(context).getuserAccountId();
        }
        ToolBarHelper.setActionBar(context, getSupportActionBar(), true, false,context.getString(R.string.notifications));

        // The stored badge count and the launcher badge are cleared together, here and at each
        // refresh, so the two stay matched.
        new badgeIconStore(this).revokeBadgeCount();
        ShortcutBadger.removeCount(this);

        // initView must run before getNotiList, because the fetch callbacks write to
        // recyclerView_notify.
        initView();
        getNotiList();

        // The receiver only ever gets the two actions registered in onResume.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction().equals("registrationComplete")) {
                    // Subscribes this device to the "global" messaging topic once registration is
                    // reported complete.
                    FirebaseMessaging.getInstance().subscribeToTopic("global");

                    displayFirebaseRegId();
                } else if (intent.getAction().equals("pushNotification")) {
                    // A new adapter is built rather than just notified, because
                    // SectionNotificationAdapter reads the database only in its constructor.
                    mNotificationAdapter = new SectionNotificationAdapter(Notification.this);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView_notify.setLayoutManager(mLayoutManager);
                    recyclerView_notify.setItemAnimator(new DefaultItemAnimator());
                    recyclerView_notify.setAdapter(mNotificationAdapter);
                    new badgeIconStore(context).revokeBadgeCount();
                    ShortcutBadger.removeCount(context);
                    mNotificationAdapter.notifyDataSetChanged();
                }
            }
        };

        displayFirebaseRegId();
    }

    private void displayFirebaseRegId() {
        getApplicationContext().getSharedPreferences("ah_firebase", 0).getString("regId", null);
    }

    private void initView() {

        // The first adapter shows whatever is already in the database, which may be nothing before
        // the first download finishes.
        recyclerView_notify = (RecyclerView) findViewById(R.id.recyclerview_notification);
        mNotificationAdapter = new SectionNotificationAdapter(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView_notify.setLayoutManager(mLayoutManager);
        recyclerView_notify.setItemAnimator(new DefaultItemAnimator());
        recyclerView_notify.setAdapter(mNotificationAdapter);
        mNotificationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the badge again on exit, so a count raised by pushes that arrived while this
        // screen was open does not stay.
        ShortcutBadger.removeCount(context);
        new badgeIconStore(context).revokeBadgeCount();
    }

    @Override
    public void onPause() {
    // Unregisters what onResume registered, so pushes only rebuild the list while the screen is in
    // the foreground.
    LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same receiver is registered twice with one action each, so it receives both actions.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("pushNotification"));
        NotificationUtils.clearNotifications(getApplicationContext());
    }

    /**
     * Chooses between fetching and showing local data from two flags. On a fresh install both
     * flags read false, so it fetches, and success sets isDownloadNotification. On the next open
     * (true, false), it deletes the database and fetches again, and success sets delete_noti. From
     * then on, with both true, no request is made and only stored rows are shown.
     */
    private void getNotiList(){

        if(!SharedPreferencesFileHelper.newInstance(context).getBooleanSharedPreference("isDownloadNotification")) {

            if (InternetChecking.isConnectingToInternet(context)) {
                try {
                    requestNotificationList();
                } catch (JSONException e) {
                    e.toString();
                }
            } else {
                String ms_ = getString(R.string.message_ok_button);
                // With no connection on a path that needs a download, the only button closes the
                // whole app.
                One_Button_Dialog_Close_App(context, ms_, context.getString(R.string.no_internet_connection));
            }
        }else{

            if(!SharedPreferencesFileHelper.newInstance(context).getBooleanSharedPreference("delete_noti")){

                // The database is deleted before the connection check, so an offline open on this
                // path leaves nothing stored, and the next open takes the same path again.
                DbNotifications.deleteDatabase(context);
                if (InternetChecking.isConnectingToInternet(context)) {
                    try {
                        requestNotificationList();
                    } catch (JSONException e) {
                        e.toString();
                    }
                } else {
                    String ms_ = getString(R.string.message_ok_button);
                    One_Button_Dialog_Close_App(context, ms_, context.getString(R.string.no_internet_connection));
                }
            }
        }
    }
    /**
     * Throws JSONException to its callers, who each catch it. The progress dialog is made
     * non-cancelable so the user waits until one of the callbacks dismisses it.
     */
    private void requestNotificationList() throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);

        String Access_token = null;

        // If reading the token throws GeneralSecurityException, Access_token stays null and the
        // request is still sent with that value.
        try{
            trueToken.getSCCode();
            Access_token = trueToken.getAccessToken();
        }catch (GeneralSecurityException e){
            e.toString();
        }

        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        trueRequestSDK.requestServicesMethodGETNoSignature(
                context.getString(R.string.path_get_notification_list),
                Access_token,
                new Responses() {
                    @Override
                    public void onFail(JSONObject response) {
                        try {
                            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                            // An expired token opens the session dialog tagged with
                            // REQUEST_GET_Notification; any other failure goes to the shared error
                            // handler.
                            if (AccessTokenExpire.accessTokenExpire(response)) {
                                String mOk = getString(R.string.message_ok_button);
                                DialogHelper.One_Button_Dialog_expire(context, mOk, getString(R.string.your_session_is_expire), REQUEST_GET_Notification);
                            } else {
                                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                HandlerErrors.HandlerErrors(context, response);
                            }
                        } catch (Exception e) {
                            e.toString();
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // Dismissed before any branch, so a result dialog shown below is not
                        // covered by the spinner.
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        try {
                            JSONObject status = response.getJSONObject("status");
                            if (status.getString("code").equalsIgnoreCase("success")) {

                                JSONArray data = response.getJSONArray("data");
                                DbNotifications dbNotifications = new DbNotifications(context);
                                // The table is emptied before inserting, so it ends up holding
                                // exactly the server's current list. If an item lacks id, body,
                                // title or createdAt, getString throws: the rows before it stay
                                // inserted, while the flag updates and the adapter rebuild below
                                // are skipped.
                                dbNotifications.deleteTable();
                                for (int i = 0; i < data.length(); i ++) {

                                    JSONObject object = data.getJSONObject(i);

                                    String id = object.getString("id");
                                    String cotent = object.getString("body");
                                    String title = object.getString("title");
                                    String time = object.getString("createdAt");

                                    NotificationModel notificationModel = new NotificationModel();
                                    notificationModel.setId(id);
                                    notificationModel.setNotify_title(title);
                                    notificationModel.setNotify_cotent(cotent);
                                    notificationModel.setTime(time);

                                    dbNotifications.addListnotification(notificationModel);
                                }

                                ProfileModel profileModel = new ProfileModel();
                                profileModel.setDownloadNotificationList(true);
                                // Advances the download cycle by one step. The first success sets
                                // isDownloadNotification, the next sets delete_noti, and after
                                // that nothing changes.
                                if (!SharedPreferencesFileHelper.newInstance(context).getBooleanSharedPreference("isDownloadNotification")) {
                                    SharedPreferencesFileHelper.newInstance(context).putBooleanSharedPreference("isDownloadNotification", true);
                                }else{
                                    if (!SharedPreferencesFileHelper.newInstance(context).getBooleanSharedPreference("delete_noti")) {
                                        SharedPreferencesFileHelper.newInstance(context).putBooleanSharedPreference("delete_noti", true);

                                    }
                                }

                            }else if (status.getString("code").equalsIgnoreCase("NTG0004")) {
                                // NTG0004 advances the flags the same way but leaves the table
                                // untouched, so the list keeps whatever was stored. On the delete
                                // path, the database was already removed, so the list comes out
                                // empty.
                                ProfileModel profileModel = new ProfileModel();
                                profileModel.setDownloadNotificationList(true);

                                if (!SharedPreferencesFileHelper.newInstance(context).getBooleanSharedPreference("isDownloadNotification")) {
                                    SharedPreferencesFileHelper.newInstance(context).putBooleanSharedPreference("isDownloadNotification", true);
                                }else{
                                    if (!SharedPreferencesFileHelper.newInstance(context).getBooleanSharedPreference("delete_noti")) {
                                        SharedPreferencesFileHelper.newInstance(context).putBooleanSharedPreference("delete_noti", true);

                                    }
                                }
                            }else {
                                // Any other status code shows a message in the saved language and
                                // leaves both flags unchanged, so the next open fetches again.
                                String messages = MessageError.messages(response,trueSetting.getLanguage());
                                String ok = context.getString(R.string.message_ok_button);
                                DialogHelper.One_Button_Dialog(context, ok, messages);
                            }

                            // Runs for all three status branches, so the list always reflects the
                            // database after the response.
                            mNotificationAdapter = new SectionNotificationAdapter(Notification.this);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                            recyclerView_notify.setLayoutManager(mLayoutManager);
                            recyclerView_notify.setItemAnimator(new DefaultItemAnimator());
                            recyclerView_notify.setAdapter(mNotificationAdapter);

                            new badgeIconStore(context).revokeBadgeCount();
                            ShortcutBadger.removeCount(context);
                            mNotificationAdapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            e.toString();
                            // The exception text is shown to the user as a short toast.
                            Toast.makeText(context, ""+ e.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }


    /**
     * Builds a non-cancelable alert whose button acts on actionName. "reload" starts the given
     * intent for a result with requestCode, "forbidden" restarts at SplashActivity, and any other
     * value only closes the dialog. A null actionName throws when the button is pressed.
     */
    public void One_Button_Dialog(Context context, String button_text, String message, final Intent intent, final Integer requestCode, final String actionName) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.allert_title));
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(button_text, new DialogInterface.OnClickListener() {


            public void onClick(DialogInterface dialog, int id) {

                if (actionName.equalsIgnoreCase("reload")) {
                    startActivityForResult(intent, requestCode);
                }else  if (actionName.equalsIgnoreCase("forbidden")) {
                    Intent i = new Intent(Notification.this, SplashActivity.class);
                    // CLEAR_TASK together with NEW_TASK empties the back stack, so the splash
                    // screen becomes the only activity.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    finish();
                }
            }

        });

        AlertDialog alert11 = builder.create();

        alert11.show();
    }
    /**
     * Non-cancelable, so the only way out is the button, which ends the process through closeApp.
     */
    public void One_Button_Dialog_Close_App(Context context, String button_text, String message) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.allert_title));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(button_text, new DialogInterface.OnClickListener() {


            public void onClick(DialogInterface dialog, int id) {

                closeApp();
            }

        });

        androidx.appcompat.app.AlertDialog alert11 = builder.create();
        alert11.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent Data){
        super.onActivityResult(requestCode, resultCode, Data);
        String e = String.valueOf(resultCode) +" requestCode "+ requestCode;
        // Retries only when the request code matches and the result is RESULT_OK. Offline, it
        // shows a plain dialog instead of closing the app the way getNotiList does.
        if (requestCode == REQUEST_GET_Notification &&  resultCode == RESULT_OK) {

            if (InternetChecking.isConnectingToInternet(context)) {

                try {
                    requestNotificationList();
                } catch (JSONException e1) {
                    e1.toString();
                }
            }else {
                DialogHelper.One_Button_Dialog(context, getString(R.string.message_ok_button), context.getString(R.string.no_internet_connection));
            }
        }
    }
}
