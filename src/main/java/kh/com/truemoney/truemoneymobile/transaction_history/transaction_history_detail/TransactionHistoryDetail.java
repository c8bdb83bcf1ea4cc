/*
 * Shows the details of one transaction record, passed in through the intent extras, as a vertical
 * list and offers three actions: add to favourites, repeat the transaction and share a receipt
 * image. The favourite and repeat actions call the backend with the stored tokens while a shared
 * progress dialog is on screen. Each callback dismisses that dialog and then either acts on a
 * "success" status, shows the server's message, shows a session-expired dialog or passes the
 * failure to the general error handler. A connectivity receiver is registered in onCreate and
 * unregistered in onDestroy, and it switches the offline and online banners. The fields
 * progressDialog, dialog and imagePath are shared across methods, so the order in which those
 * methods run matters.
 */
package kh.com.truemoney.truemoneymobile.transaction_history.transaction_history_detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.LruCache;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;

import kh.com.truemoney.truemoneymobile.utils.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.repeat_txn.RepeatTransactionManager;
import kh.com.truemoney.truemoneymobile.restructure.common.FavoriteInitiateScreen;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppSharingManager;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.TransactionViewGenerator;
import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepoJavaProvider;
import kh.com.truemoney.truemoneymobile.transaction_history.TRANSACTION_TYPE;
import kh.com.truemoney.truemoneymobile.transaction_history.model.TransactionHistory;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionHistoryDetail extends TrueActivityNew {
    /**
     * Extras key under which the caller stores the serializable record; onCreate reads it before
     * it builds the list or sets up the buttons.
     */
    public static String ARG_TRANSFER_HISTORY = "ARG_TRANSFER_HISTORY";
    TRANSACTION_TYPE transactionType;
    TransactionHistory transactionHistory;
    TrueSetting trueSetting;

    /**
     * Request code handed to the session-expired dialog when adding a favourite fails; the repeat
     * flow passes its own literal code instead.
     */
    private static final int REQUEST_GET_OPERATOR_CODE = 40003;

    public RecyclerView mainRecyclerView;
    public TransactionHistoryDetailAdapter adapter;

    private Dialog dialogAddFavorite;
    /**
     * Copied from the record in onCreate and sent by the add-favourite button.
     */
    String orderID;
    public Context context;

    /**
     * Shared by both network requests; each request replaces it, and each callback dismisses
     * whichever instance is current.
     */
    ProgressDialog progressDialog;

    LinearLayout mainLayoutTop;
    LinearLayout mainLayoutBottom;
    LinearLayout addFavorite;
    LinearLayout repeatTransaction;

    LinearLayout shareReceipt;
    /**
     * Set only by showRegisterSuccessTopPopup; a successful favourite request dismisses it, if it
     * exists, before showing its own banner.
     */
    private Dialog dialog;
    /**
     * Written by saveAndShareBitMap and read by shareIt, so a file must be saved before shareIt
     * can build its URI.
     */
    private File imagePath;
    /**
     * Request code used when asking for both storage permissions together.
     */
    private final int PREMISSION_TWO = 14;
    private BroadcastReceiver mNetworkReceiver;
    private RelativeLayout rll_haveinternet;
    private RelativeLayout rll_nointernet;
    private RelativeLayout all;

    private RelativeLayout transactionDetailMain;


    /**
     * Shows a full-width, title-less banner pinned to the top with a transparent background and
     * closes it after 3000 ms; a touch outside or the back key closes it earlier.
     */
    private void addFavoriteSuccessTopup()
    {

        dialogAddFavorite = new Dialog(context);
        dialogAddFavorite.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAddFavorite.setContentView(R.layout.add_favorite_success);
        dialogAddFavorite.setCanceledOnTouchOutside(true);
        dialogAddFavorite.setCancelable(true);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        dialogAddFavorite.getWindow().setBackgroundDrawable(back);
        dialogAddFavorite.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogAddFavorite.getWindow().setGravity(Gravity.TOP);

        // Parses "0.0" to 0f, so the screen behind the banner is not dimmed.
        dialogAddFavorite.getWindow().setDimAmount(Float.parseFloat(String.valueOf("0.0")));
        // Errors from show(), such as a window that has already gone, are swallowed, and the
        // delayed dismissal is still posted.
        try {
            dialogAddFavorite.show();
        }catch (Exception e)
        {
            e.toString();
        }

        // The no-argument Handler uses the calling thread's looper, which is the main thread here,
        // so the dismissal runs on the UI thread 3 s later.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                DismissProgressDialogHelper.safeDismissProgressDailog(dialogAddFavorite);
            }}, 3000);


    }

    /*** method to check premission for write and read external storage */
    private boolean checkPremission() {
        // Returns true only when both permissions are granted; if either is denied, onCreate
        // requests both.
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED &&
                result1 == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Registers the receiver at runtime for connectivity changes; unregisterNetworkChanges in
     * onDestroy undoes this.
     */
    private void registerNetworkBroadcastForNougat() {
        new ContextHelper().registerAppReceiver(this, mNetworkReceiver,
                new IntentFilter(
        ConnectivityManager.CONNECTIVITY_ACTION));
    }
    /**
     * Sends a GET to the repeat-transaction path with the order id appended, for example the path
     * resource followed by "A1". isAlert decides whether a progress dialog is shown while the
     * request runs.
     */
    private void requestRepeatTransaction(final boolean isAlert, String orderId) throws JSONException {

        Context ctx = context;
        // A local copy that hides the field; the failure branch uses it to choose the language of
        // the server message.
        final TrueSetting trueSetting = new TrueSetting(ctx);

        if (isAlert) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(ctx.getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        // Both tokens stay null if the token store throws GeneralSecurityException, and the
        // request is still sent with them.
        String accessToken = null, scToken = null;
        try {
            TrueToken trueToken = new TrueToken(ctx);
            scToken = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
            trueToken.getRefreshToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        // This empty JSON body is built but not passed to the GET call.
        JSONObject body = new JSONObject();
        String bodys = body + "";

        new TrueRequestSDK(context, new RequestConfig(context).requestModelMap).
                requestServicesMethodGETs(ctx.getString(R.string.path_repeat_transaction)+orderId, scToken, accessToken, new Responses() {
                    @Override
                    public void onSuccess(JSONObject response) {

                        // Dismissed first, so the dialog closes whatever the response holds.
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        boolean status;
                        try {
                            JSONObject json_status = response.getJSONObject("status");
                            // The comparison ignores case, so "SUCCESS" and "success" both count
                            // as success; any other code shows the server's message instead.
                            status = json_status.getString("code").equalsIgnoreCase("success");

                            Context ctx = context;

                            if (status) {

                                JSONObject data = response.getJSONObject("data");
                                // All the work is done by the manager's constructor from the
                                // returned data; the instance is not kept.
                                new RepeatTransactionManager(ctx, data);

                            } else {
                                DialogHelper.One_Button_Dialog(ctx, ctx.getString(R.string.message_ok_button),
                                        MessageError.messages(response, trueSetting.getLanguage()));
                            }
                        } catch (JSONException e) {

                            // A response without "status", "code" or, on success, "data" ends up
                            // here and shows the parser's message in a dialog.
                            DialogHelper.One_Button_Dialog_close(ctx,getString(R.string.button_ok),e.getMessage());
                        }

                    }

                    @Override
                    public void onFail(JSONObject data) {
                        Context ctx = context;
                        try {
                            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                            String s = data.toString();
                            // An expired session shows the expiry dialog with code 400001; any
                            // other failure goes to the general error handler.
                            boolean token = AccessTokenExpire.accessTokenExpire(data);
                            if (token) {


                                DialogHelper.One_Button_Dialog_expire
                                        (ctx, getString(R.string.message_ok_button),
                                                getString(R.string.your_session_is_expire), 400001);

                            } else {
                                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                HandlerErrors.HandlerErrors(ctx, data);
                            }

                        } catch (Exception e) {
                            e.toString();
                        }

                    }
                });


    }
    /**
     * Builds a content URI for imagePath through FileProvider with the authority
     * "<package>.fileprovider". getUriForFile throws IllegalArgumentException if that authority or
     * path is not configured. The method then offers the image through a chooser, and a toast
     * appears when no app can receive it.
     */
    private void shareIt() {
        Uri uri = FileProvider.getUriForFile(context,  context.getPackageName() + ".fileprovider",                 imagePath);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            context.startActivity(Intent.createChooser(shareIntent, "Share Screenshot"));
        } catch (ActivityNotFoundException exception) {
            String errorMessage = "No App Available";
            Toast toast = Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
    /**
     * Same top-banner pattern with a different layout, stored in the dialog field so that a later
     * favourite success can dismiss it.
     */
    private void showRegisterSuccessTopPopup() {

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.phone_top_up_save_success);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(back);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setDimAmount(Float.parseFloat(String.valueOf("0.0")));
        try {
            dialog.show();
        }catch (Exception e)
        {
            e.toString();
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
            }
        }, 3000);


    }
    /**
     * Renders every adapter item off screen and stacks the results into one bitmap. Each position
     * gets a fresh holder that is bound, measured at the list's width with unbounded height, laid
     * out and captured from its drawing cache. The heights are summed, and the captures are drawn
     * top to bottom on a white ARGB_8888 bitmap as wide as the list. Returns null when the list
     * has no adapter.
     */
    public Bitmap getScreenshotFromRecyclerView(RecyclerView view) {
        RecyclerView.Adapter adapter = view.getAdapter();
        Bitmap bigBitmap = null;
        if (adapter != null) {
            int size = adapter.getItemCount();
            int height = 0;
            Paint paint = new Paint();
            int iHeight = 0;
            // maxMemory is in KB. LruCache's default sizeOf counts each entry as 1, so the limit
            // is an entry count: a 256 MB heap gives 262144 / 8 = 32768 entries.
            final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

            // Use 1/8th of the available memory for this memory cache.
            final int cacheSize = maxMemory / 8;
            LruCache<String, Bitmap> bitmaCache = new LruCache<>(cacheSize);
            for (int i = 0; i < size; i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap drawingCache = holder.itemView.getDrawingCache();
                // An item with no capture still adds its height to the total. The drawing loop
                // skips it without moving the offset, so later items move up and the extra space
                // stays white at the bottom.
                if (drawingCache != null) {
                    bitmaCache.put(String.valueOf(i), drawingCache);
                }
                height += holder.itemView.getMeasuredHeight();
            }
            bigBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), height, Bitmap.Config.ARGB_8888);
            Canvas bigCanvas = new Canvas(bigBitmap);
            bigCanvas.drawColor(Color.WHITE);
            for (int i = 0; i < size; i++) {
                Bitmap bitmap = bitmaCache.get(String.valueOf(i));
                if (bitmap == null) {
                    continue;
                }
                // iHeight is the running y offset: items 120 and 80 px tall are drawn at y 0 and y
                // 120.
                bigCanvas.drawBitmap(bitmap, 0f, iHeight, paint);
                iHeight += bitmap.getHeight();
                // Frees each capture once it has been copied onto the big canvas.
                bitmap.recycle();
            }
        }
        return bigBitmap;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history_detail);
        // Kept so that request callbacks and dialogs created later can use this activity as their
        // context.
        context = this;

        try {
            trueSetting = new TrueSetting(this);


            //Toolbar
            ToolBarHelper.setActionBariconnew(this, getSupportActionBar(), 2,
                    getString(R.string.transaction_details1),
                    new ClickonActionBar() {

                        @Override
                        public void clickBack() {

                        }

                        @Override
                        public void clickCancel() {

                        }

                        // Only the close action leaves the screen; back and cancel do nothing.
                        @Override
                        public void clickClose() {
                            finish();
                        }
                    });

            //Get Intent
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                this.transactionHistory = (TransactionHistory) extras.getSerializable(ARG_TRANSFER_HISTORY);
                this.orderID = transactionHistory.getOrderId();
            }

            // Replaces the settings created above with one bound to the application context.
            trueSetting = new TrueSetting(getApplicationContext());
            //Detail View

            mainLayoutTop = (LinearLayout) findViewById(R.id.history_detail_main_layout_top);
            mainLayoutBottom = (LinearLayout) findViewById(R.id.history_detail_bottom);

            transactionDetailMain = (RelativeLayout) findViewById(R.id.transaction_detail_main);


            //RecyclerView
            setupRecyclerview();
            //Main View
            addFavorite = (LinearLayout) findViewById(R.id.transaction_history_btn_add_to_fav);
            repeatTransaction = (LinearLayout) findViewById(R.id.transaction_history_btn_repeat_transaction);
            shareReceipt = (LinearLayout) findViewById(R.id.transaction_history_btn_share_eslip);

            rll_haveinternet = (RelativeLayout) findViewById(R.id.rll_haveinternet);
            rll_nointernet = (RelativeLayout) findViewById(R.id.rll_nointernet);

            // On disconnect the offline banner appears. On reconnect the offline banner hides, and
            // the online banner shows at once and is hidden again 3 s later by the posted
            // runnable.
            mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.Companion.NetworkConnectivityChange() {
                @Override
                public void networkDisconnected() {
                    rll_nointernet.setVisibility(View.VISIBLE);
                }

                @Override
                public void networkConnected() {

                    rll_nointernet.setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            rll_haveinternet.setVisibility(View.GONE);
                        }
                    }, 3000);
                    rll_haveinternet.setVisibility(View.VISIBLE);

                }
            });
            registerNetworkBroadcastForNougat();


            // The favourable and repeatable flags on the record decide which action buttons stay
            // visible.
            if (!transactionHistory.isFavorable()) { //false
                addFavorite.setVisibility(View.GONE);
            }
            if (!transactionHistory.isRepeatable()) { //false
                repeatTransaction.setVisibility(View.GONE);
            }

            mainLayoutTop.removeAllViews();



            //Check premission
            if (!checkPremission()) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        PREMISSION_TWO);
            }
            repeatTransaction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        requestRepeatTransaction(true,transactionHistory.getOrderId());
                    } catch (JSONException e) {
                        e.toString();
                    }
                }
            });
            shareReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareReciept();
                }
            });
            addFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabled as soon as it is tapped, so further taps cannot send more favourite
                    // requests.
                    addFavorite.setClickable(false);
                    try {
                            requestFavorite(orderID, context);
                    } catch (JSONException e) {
                        e.toString();
                    }
                }
            });


        } catch (Exception e) {
            e.toString();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        unregisterNetworkChanges();
    }


    /**
     * Posts {"orderId": orderId}, for example {"orderId":"A1"}, to the add-favourite path with a
     * progress dialog always shown. If anything before the request is sent throws, the outer catch
     * dismisses that dialog.
     */
    public void requestFavorite(String orderId, Context context) throws JSONException {
        Context ctx = context;
        try {
            progressDialog = new ProgressDialog(ctx);
            progressDialog.setMessage(ctx.getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();

            TrueProfile trueProfile = new TrueProfile(ctx);
            TrueToken trueToken = new TrueToken(ctx);
            String accessToken = null, scToken = null;
            try {
                scToken = trueToken.getSCCode();
                accessToken = trueToken.getAccessToken();
            } catch (GeneralSecurityException e) {
                e.toString();
            }

            JSONObject jsonBody = new JSONObject();
            jsonBody.put("orderId",orderId);
            final String bodys = jsonBody + "";

            new TrueRequestSDK(ctx, new RequestConfig(ctx).requestModelMap).requestService(ctx.getString(R.string.add_favorite), bodys, scToken, accessToken, new Responses() {
                @Override
                public void onSuccess(JSONObject response) {

                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    boolean status;
                    Context ctx = context;
                    try {

                        String s = response.toString();
                        status = response.getJSONObject("status").getString("code").equalsIgnoreCase("success");

                        if (status == true) {

                            // Records the saved favourite in the repository, tagged with the
                            // transaction-history screen; optJSONObject passes null when "data" is
                            // absent.
                            new FavoriteRepoJavaProvider(ctx).getRepo().logSaveFavoriteFromJavaScreens(
                                    response.optJSONObject("data"),
                                    FavoriteInitiateScreen.TransactionHistory
                                    );

                            // Clears any banner from showRegisterSuccessTopPopup before the
                            // favourite banner appears.
                            if (dialog != null)
                            {
                                dialog.dismiss();
                            }

                            try {
                                addFavoriteSuccessTopup ();

                            } catch (Exception e) {
                                e.toString();
                            }

                        } else {

                            DialogHelper.One_Button_Dialog(ctx, ctx.getString(R.string.message_ok_button), MessageError.messages(response, new TrueSetting(ctx).getLanguage()));

                        }

                    } catch (JSONException e) {
                        e.toString();
                    }

                }

                @Override
                public void onFail(JSONObject data) {

                    Context ctx = context;
                    try {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        // An expired session shows the expiry dialog with
                        // REQUEST_GET_OPERATOR_CODE; any other failure goes to the general error
                        // handler.
                        boolean token = AccessTokenExpire.accessTokenExpire(data);

                        if (token) {

                            DialogHelper.One_Button_Dialog_expire(ctx, getString(R.string.message_ok_button)
                                    , getString(R.string.your_session_is_expire), REQUEST_GET_OPERATOR_CODE);



                        } else {
                            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                            HandlerErrors.HandlerErrors(ctx, data);
                        }

                    } catch (Exception e) {
                        e.toString();
                    }

                }
            });
        } catch (Exception e) {
            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
        }

    }

    /**
     * Names the file after the current time to the second and creates it in DCIM/Camera on public
     * external storage, making the folder if it is missing. createTempFile adds random digits
     * between prefix and suffix, so two saves within the same second do not collide. If the file
     * cannot be created the method returns without sharing.
     */
    public void saveAndShareBitMap(Bitmap bitmap){
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String nameImage = df.format(new java.util.Date());
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM )+ "/Camera/");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        try {
            imagePath = File.createTempFile(nameImage,".png", dir);

        } catch (IOException e) {
            String s = e.toString();
            return;
        }

        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            // Quality 90 on the 0 to 100 scale used by compress.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
            // Broadcasts a media-scan request so that the gallery indexes the new file.
            Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(imagePath+"");
            Uri contentUri = Uri.fromFile(f);
            mediaScannerIntent.setData(contentUri);
            context.sendBroadcast(mediaScannerIntent);
            // Runs only after the file is written and closed and imagePath is set, which shareIt
            // depends on.
            shareIt();

        }   catch (FileNotFoundException e) {
            String error = e.toString();

        } catch (IOException e) {
            e.toString();
        }
    }

    /**
     * Uses a vertical LinearLayoutManager and builds the adapter from the current record, so the
     * record must already be set.
     */
    public void setupRecyclerview() {

        mainRecyclerView = (RecyclerView) findViewById(R.id.history_detail_recycleview);
        mainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransactionHistoryDetailAdapter(transactionHistory);
        mainRecyclerView.setAdapter(adapter);

    }

    public void shareReciept() {


        // Inflates the receipt views with transactionDetailMain as the parent and renders them
        // from the record into a bitmap.
        TransactionViewGenerator transactionViewGenerator = new TransactionViewGenerator(getLayoutInflater(), transactionDetailMain);
        Bitmap bitmap =  transactionViewGenerator.generate(transactionHistory);


        // Hands the bitmap to the sharing manager; this path does not use imagePath or
        // saveAndShareBitMap.
        new AppSharingManager(this).share(bitmap);
    }
    public void unregisterNetworkChanges() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, for example when onCreate stopped before registering it; that exception
            // is swallowed here.
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }
}
