/*
 * Shows the details of one bill-payment order and offers actions on it: sharing a receipt image,
 * adding the order to favorites, and repeating the transaction. The order arrives in the launching
 * intent and is parsed with Gson into an OrderHistoryModel, which feeds a RecyclerView adapter and
 * decides which action buttons stay visible. Sharing renders an off-screen copy of the layout into
 * a bitmap, writes it under DCIM/Camera, asks the media scanner to index it, and then sends it
 * out. The imagePath field carries the written file from a save method to shareIt. A connectivity
 * receiver registered in onCreate toggles the offline and online banners and is removed in
 * onDestroy.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.transactionhistory;

import android.Manifest;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter.TransactionHistoryDetailBillPayAdapter;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.fragment.BottomSheetFragment;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model.OrderHistoryModel;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.transaction_history.TRANSACTION_TYPE;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class TransactionHistoryDetail extends TrueActivityNew {
    /**
     * Set to this activity in onCreate; the request callbacks, the share intent and the loading
     * dialog all use it.
     */
    public Context context;
    /**
     * Connectivity receiver built in onCreate and unregistered in onDestroy through
     * unregisterNetworkChanges.
     */
    private BroadcastReceiver mNetworkReceiver;
    LinearLayout mainLayoutTop;
    LinearLayout mainLayoutBottom;
    RecyclerView mainRecyclerView;
    TransactionHistoryDetailBillPayAdapter adapter;
    OrderHistoryModel orderHistoryModel;
    TRANSACTION_TYPE transactionType;
    private Dialog dialog;
    private Dialog dialogAddFavorite;
    ProgressDialog progressDialog;
    TrueSetting trueSetting;
    LinearLayout repeatTransaction;
    LinearLayout addFavorite;
    LinearLayout shareReceipt;
    /**
     * Extras key for the order; the value is turned into text with String.valueOf before Gson
     * parses it, so it must hold the JSON form of an OrderHistoryModel.
     */
    public static String ARG_TRANSACTION_HISTORY = "transactionHistory";
    /**
     * Request code handed to the session-expired dialog when the add-favorite call fails with an
     * expired token.
     */
    private static final int REQUEST_GET_OPERATOR_CODE = 40003;
    private RelativeLayout rll_haveinternet;
    /**
     * Request code shared by both storage-permission requests: the one on open and the one from
     * the share button.
     */
    private final int PREMISSION_TWO = 14;
    private RelativeLayout rll_nointernet;
    /**
     * Order id taken from the parsed model; it is the id sent for both add-favorite and
     * repeat-transaction.
     */
    String orderID;
    private RelativeLayout all;
    /**
     * File written by the most recent successful save; shareIt reads it, so a save must finish
     * before a share.
     */
    private File imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history_detail);
        context = this;
        // Only close does anything here, and it finishes the activity; the cancel and back
        // callbacks are left empty.
        ToolBarHelper.setActionBariconnew(getApplicationContext(), getSupportActionBar(), 2, getApplicationContext().getString(R.string.transaction_details1), new ClickonActionBar() {
            @Override
            public void clickCancel() {

            }

            @Override
            public void clickClose() {
                finish();
            }

            @Override
            public void clickBack() {

            }
        });
        // The rest of onCreate reads orderHistoryModel, so the launching intent is expected to
        // carry ARG_TRANSACTION_HISTORY.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Gson mGson = new Gson();
            Objects.toString(extras.getSerializable(ARG_TRANSACTION_HISTORY));
            // Gson parses the string form of the serialized extra; the model's order id is copied
            // out on the next line.
            orderHistoryModel = mGson.fromJson(String.valueOf(extras.getSerializable(ARG_TRANSACTION_HISTORY)), OrderHistoryModel.class);
            orderID = orderHistoryModel.getOrderId();
        }
        rll_haveinternet = findViewById(R.id.rll_haveinternet);
        rll_nointernet = findViewById(R.id.rll_nointernet);
        // turnedOff shows the offline banner; turnedOn hides it and shows the online banner for
        // three seconds.
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
            @Override
            public void turnedOff() {
                rll_nointernet.setVisibility(View.VISIBLE);
            }

            @Override
            public void turnedOn() {
                rll_nointernet.setVisibility(View.GONE);
                // The hide is posted to the current thread's looper before the banner is shown,
                // and it runs 3000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rll_haveinternet.setVisibility(View.GONE);
                    }
                }, 3000);
                rll_haveinternet.setVisibility(View.VISIBLE);
            }
        });
        // Registered here and undone in onDestroy, so the callbacks above only fire while the
        // activity exists.
        registerNetworkBroadcastForNougat();
        trueSetting = new TrueSetting(getApplicationContext());
        mainLayoutTop = (LinearLayout) findViewById(R.id.history_detail_main_layout_top);
        mainLayoutBottom = (LinearLayout) findViewById(R.id.history_detail_bottom);
        mainRecyclerView = (RecyclerView) findViewById(R.id.history_detail_recycleview);
        addFavorite = (LinearLayout) findViewById(R.id.transaction_history_btn_add_to_fav);
        repeatTransaction = (LinearLayout) findViewById(R.id.transaction_history_btn_repeat_transaction);
        shareReceipt = (LinearLayout) findViewById(R.id.transaction_history_btn_share_eslip);
        // The model's flags decide which actions appear; the share button is always left visible.
        if (!orderHistoryModel.isFavorable()) {
            addFavorite.setVisibility(View.GONE);
        }
        if (!orderHistoryModel.isRepeatable()){
            repeatTransaction.setVisibility(View.GONE);
        }
        mainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransactionHistoryDetailBillPayAdapter(orderHistoryModel);
        mainRecyclerView.setAdapter(adapter);
        mainLayoutTop.removeAllViews();
        // Asks for both storage permissions on open, so a first tap on share can usually write the
        // file directly.
        if (!checkPremission()) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
        }
        shareReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without both permissions, the tap only asks again, and the user has to tap once
                // more after granting.
                if (!checkPremission()) {
                    ActivityCompat.requestPermissions(TransactionHistoryDetail.this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
                }
                else {
                    // Renders the receipt into a bitmap, then saves it and opens the share
                    // chooser.
                    saveAndShareBitMap(setupLayoutDetail());
                }
            }
        });
        addFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled before the request so repeated taps do not send duplicates; nothing in
                // this class turns it back on.
                addFavorite.setClickable(false);
                try {
                    requestFavorite(orderID);
                } catch (JSONException e) {
                    e.toString();
                }
            }
        });
        repeatTransaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Repeating is delegated to BottomSheetFragment with this activity and the
                    // order id; the true and null arguments are passed through as given.
                    BottomSheetFragment.requestRepeatTransaction(TransactionHistoryDetail.this, true, orderID, null);
                } catch (JSONException e) {
                    e.toString();
                }
            }
        });
    }

    /**
     * Returns true only when both write and read external-storage permissions are granted.
     */
    private boolean checkPremission() {
        int res = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int res2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        return (res == PackageManager.PERMISSION_GRANTED && res2 == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Listens for CONNECTIVITY_ACTION broadcasts through ContextHelper's registration helper.
     */
    private void registerNetworkBroadcastForNougat() {
        ContextHelper mContextHelper = new ContextHelper();
        mContextHelper.registerAppReceiver(this, mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
    }

    /**
     * Shows a loading dialog, then posts {"orderId": orderId} to the service named by the
     * add_favorite string, signed with the stored SC code and access token. If reading those
     * values throws GeneralSecurityException, both stay null and the request is still sent.
     */
    public void requestFavorite(String orderId) throws JSONException {
        final Dialog dialogLoad = new Dialog(context);
        DialogLoad.load(this.context, dialogLoad);
        new TrueProfile(this);
        TrueToken mTrueToken = new TrueToken(this);
        String _auth = null;
        String token = null;
        try {
            _auth = mTrueToken.getSCCode();
            token = mTrueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        final String jsonString = String.valueOf(jsonObject);
        RequestConfig requestConfig = new RequestConfig(context);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(this, requestConfig.requestModelMap);
        // Final copy so the anonymous response handler can dismiss the same loading dialog.
        final Dialog finalDialogLoad = dialogLoad;
        trueRequestSDK.requestService(context.getString(R.string.add_favorite), jsonString, _auth, token, new Responses() {
            @Override
            public void onSuccess(JSONObject responseData) {
                // The loader is dismissed first on every success response, whatever its status
                // turns out to be.
                DialogLoad.dismiss(finalDialogLoad);
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                JSONObject jObject;
                responseData.toString();
                try {
                    // Expects a "status" object with a "code"; if either is missing, the
                    // JSONException is swallowed and no message is shown.
                    jObject = responseData.getJSONObject("status");
                    final String code = jObject.getString("code");
                    // Only a code of "success", ignoring case, shows the add-favorite banner; any
                    // other code shows the server message in the user's language.
                    if (code.equalsIgnoreCase("success")) {
                        if(finalDialogLoad != null){
                            finalDialogLoad.dismiss();
                        }
                        addFavoriteSuccessTopup();
                    } else {
                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button), MessageError.messages(responseData, trueSetting.getLanguage()));
                    }
                } catch (final JSONException e) {
                    e.toString();
                }
            }

            @Override
            public void onFail(JSONObject message) {
                DialogLoad.dismiss(finalDialogLoad);
                try {
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    // An expired session gets its own dialog carrying REQUEST_GET_OPERATOR_CODE;
                    // any other failure goes to HandlerErrors.
                    if (AccessTokenExpire.accessTokenExpire(message)) {
                        DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_GET_OPERATOR_CODE);
                    } else {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(context, message);
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
    }

    /**
     * Builds and binds a fresh view holder for each adapter item, measures it at exactly the
     * recycler's width with unrestricted height, and stores its drawing cache under the item
     * index. The heights are summed, and the bitmaps are stacked top to bottom on a white canvas.
     * For example, items 100, 200 and 150 px tall give a 450 px bitmap drawn at y = 0, 100 and
     * 300. Returns null when the recycler has no adapter.
     */
    public Bitmap getScreenshotFromRecyclerView(RecyclerView view) {
        RecyclerView.Adapter adapter = view.getAdapter();
        Bitmap bigBitmap = null;
        if (adapter != null) {
            int size = adapter.getItemCount();
            int height = 0;
            Paint paint = new Paint();
            int iHeight = 0;
            final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

            // Cache implementation
            final int cacheSize = maxMemory / 8;
            // LruCache counts each entry as one when sizeOf is not overridden, so cacheSize acts
            // as an entry limit; a 256 MB heap gives 262144 / 8 = 32768 entries.
            LruCache<String, Bitmap> bitmaCache = new LruCache<String, Bitmap>(cacheSize);
            for (int i = 0; i < size; i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap drawingCache = holder.itemView.getDrawingCache();
                if (drawingCache != null) {
                    bitmaCache.put(String.valueOf(i), drawingCache);
                }
                height += holder.itemView.getMeasuredHeight();
            }
            // With no items, height stays 0, and Bitmap.createBitmap rejects a zero height.
            bigBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), height, Bitmap.Config.ARGB_8888);
            Canvas bigCanvas = new Canvas(bigBitmap);
            bigCanvas.drawColor(Color.WHITE);
            for (int i = 0; i < size; i++) {
                Bitmap bitmap = bitmaCache.get(String.valueOf(i));
                // A missing bitmap is skipped without advancing iHeight, so later items move up
                // and the unused height stays white at the bottom.
                if (bitmap == null) {
                    continue;
                }
                bigCanvas.drawBitmap(bitmap, 0f, iHeight, paint);
                iHeight += bitmap.getHeight();
                // Each item bitmap is recycled once drawn, because only the combined bitmap is
                // returned.
                bitmap.recycle();
            }
        }
        return bigBitmap;
    }

    /**
     * Names the file with a yyyy-MM-dd-HH-mm-ss prefix. createTempFile adds random digits before
     * the suffix, so two saves in the same second do not collide. If the file cannot be created,
     * the method returns silently; if writing fails, the share is skipped. The media-scanner
     * broadcast lets the gallery list the new image.
     */
    public void saveAndShareBitMap(Bitmap bitmap) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String date = df.format(new Date());
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera/";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            imagePath = File.createTempFile(date, ".png", dir);
        } catch (IOException e) {
            e.toString();
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            // Quality 90; the stream is flushed and closed before the scanner broadcast and the
            // share read the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(String.valueOf(imagePath));
            Uri contentUri = Uri.fromFile(f);
            intent.setData(contentUri);
            context.sendBroadcast(intent);
            shareIt();
        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        }
    }

    /**
     * Follows the same save steps as saveAndShareBitMap but at quality 100. It broadcasts through
     * the application context and shows the saved banner instead of sharing.
     */
    public void saveBitmap(Bitmap bitmap) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String date = df.format(new Date());
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera/";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            imagePath = File.createTempFile(date, ".png", dir);
        } catch (IOException e) {
            e.toString();
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(String.valueOf(imagePath));
            Uri contentUri = Uri.fromFile(f);
            intent.setData(contentUri);
            getApplicationContext().sendBroadcast(intent);
            showRegisterSuccessTopPopup();
        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        }
    }

    /**
     * Follows the same steps as saveAndShareBitMap, at quality 90 and then sharing. The only
     * difference is that the scan broadcast is sent through the application context.
     */
    public void saveBitmaps(Bitmap bitmap) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String date = df.format(new Date());
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera/";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            imagePath = File.createTempFile(date, ".png", dir);
        } catch (IOException e) {
            e.toString();
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(String.valueOf(imagePath));
            Uri contentUri = Uri.fromFile(f);
            intent.setData(contentUri);
            getApplicationContext().sendBroadcast(intent);
            shareIt();
        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        }
    }

    /**
     * Inflates a detached second copy of the activity layout with its own adapter over the same
     * order, so the visible screen's scroll position does not affect the capture. The copy is
     * measured with no size limits and laid out at that size. Only the first child of
     * screen_shot_layout is drawn into a bitmap sized to that layout.
     */
    public Bitmap setupLayoutDetail(){
        LayoutInflater inflater = getLayoutInflater();
        RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.activity_transaction_history_detail, null, false);
        final RecyclerView recyclerView = (RecyclerView) relativeLayout.findViewById(R.id.history_detail_recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final TransactionHistoryDetailBillPayAdapter adapter  = new TransactionHistoryDetailBillPayAdapter(orderHistoryModel);
        recyclerView.setAdapter(adapter);
        // UNSPECIFIED on both axes lets the copy take its natural full size, so no rows are
        // clipped by the screen height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        relativeLayout.measure(widthSpec, heightSpec);
        relativeLayout.layout(0, 0, relativeLayout.getMeasuredWidth(), relativeLayout.getMeasuredHeight());
        relativeLayout.setDrawingCacheEnabled(true);
        relativeLayout.buildDrawingCache();
        LinearLayout linearLayout = (LinearLayout) relativeLayout.findViewById(R.id.screen_shot_layout);
        Bitmap b = Bitmap.createBitmap(linearLayout.getWidth(),linearLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        linearLayout.getChildAt(0).draw(c);
        return b;
    }

    /**
     * Captures only the first child currently attached to the on-screen recycler, so at least one
     * row must be laid out.
     */
    public Bitmap takeScreenshot() {
        ViewGroup rootView = (RecyclerView) findViewById(R.id.history_detail_recycleview);
        // Draws the first child of the recycler view into a new bitmap.
        Bitmap bi = Bitmap.createBitmap(rootView.getChildAt(0).getWidth(), rootView.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bi);
        rootView.getChildAt(0).draw(c);
        return bi;
    }

    private void shareIt() {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", imagePath);
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            context.startActivity(Intent.createChooser(sharingIntent, "Share Screenshot"));
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a borderless, undimmed banner pinned to the top of the screen that the user can tap
     * away. An exception from show is swallowed. The helper dismisses the banner three seconds
     * later.
     */
    private void showRegisterSuccessTopPopup() {
        dialog = new Dialog(getApplicationContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.phone_top_up_save_success);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setDimAmount(0.0f);
        try {
            dialog.show();
        }catch (Exception e){
            e.toString();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
            }
        }, 3000);
    }

    /**
     * Builds the same top banner as showRegisterSuccessTopPopup, but with the add_favorite_success
     * layout and this activity as its context. It is dismissed directly after 3000 ms.
     */
    private void addFavoriteSuccessTopup() {
        dialogAddFavorite = new Dialog(this);
        dialogAddFavorite.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAddFavorite.setContentView(R.layout.add_favorite_success);
        dialogAddFavorite.setCanceledOnTouchOutside(true);
        dialogAddFavorite.setCancelable(true);
        dialogAddFavorite.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogAddFavorite.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogAddFavorite.getWindow().setGravity(Gravity.TOP);
        dialogAddFavorite.getWindow().setDimAmount(0.0f);
        try {
            dialogAddFavorite.show();
        }catch (Exception e){
            e.toString();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialogAddFavorite.dismiss();
            }
        }, 3000);
    }

    /**
     * The IllegalArgumentException thrown for a receiver that is not registered is swallowed, so a
     * second call does nothing.
     */
    public void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }
}
