/*
 * Shows a receipt screen after a payment, filled from the launching intent: an order id, a picture
 * URL, a note, a receiver name, an agent id and a JSON payment result. The picture is fetched with
 * Glide, sending authorization and device headers and skipping both caches. The save and share
 * buttons each capture the receipt container as a bitmap, write it to a timestamped file under the
 * DCIM Camera folder and ask the media scanner to index it. Saving then shows a top popup that
 * closes itself after three seconds, while sharing hands the file to a chooser through a
 * FileProvider URI. A connectivity receiver registered in onCreate toggles the online and offline
 * banners and is unregistered in onDestroy.
 */
package kh.com.truemoney.truemoneymobile.scantopay.agentKHQR;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kh.com.truemoney.truemoneymobile.NetworkChangeReceiver;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.adapters.FutureUtilsKt;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.GlobalObject;
import kh.com.truemoney.truemoneymobile.restructure.common.helper.ContextHelper;
import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepoJavaProvider;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;

import org.json.JSONException;
import org.json.JSONObject;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.utils.NDK;

/**
 * The view fields are bound in onCreate, and the listeners and callbacks set up there read them
 * afterwards.
 */
public class AgentKHQRSuccess extends TrueActivityNew {
    /**
     * variables
     */
    LinearLayout shareReceipt;
    LinearLayout saveReceipt;
    private TextView txn_id;
    private TextView date;
    private TextView notedText;
    private TextView tatalAmount;
    private TextView amount;
    private TextView fee;
    private TextView phoneNumber;
    private TextView recieverName;
    private TextView discount;
    private LinearLayout lnl_discont;
    private LinearLayout layoutNoted;
    private BroadcastReceiver mNetworkReceiver;
    private RelativeLayout rll_haveinternet;
    private RelativeLayout rll_nointernet;
    private TextView payment_success;
    private Dialog dialog;
    /**
     * Holds the file most recently written by saveBitmap or saveBitmaps. shareIt reads it, so it
     * always points at whichever write ran last.
     */
    private File imagePath;
    /**
     * Assigned to this activity in onCreate before anything else uses it. checkPremission, load
     * and the popup all depend on it, so none of them may run before that assignment.
     */
    public Context context;
    /**
     * Request code sent with each storage permission request made in this class.
     */
    private final int PREMISSION_TWO = 14;
    TrueSetting trueSetting;
    CircleImageView img;
    private String orderId;
    private String urlImg;
    Intent intent;

    /**
     * Returns true only when both write and read external storage are granted. If either one is
     * denied, callers request both again.
     */
    private boolean checkPremission() {
        int STORAGE_PERMISSION = ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int READER_PERMISSION = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        return STORAGE_PERMISSION == PackageManager.PERMISSION_GRANTED && READER_PERMISSION == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Registers mNetworkReceiver for connectivity changes through ContextHelper. The receiver must
     * already exist, which is why onCreate builds it just before this call.
     */
    private void registerNetworkBroadcastForNougat() {
        ContextHelper contextHelper = new ContextHelper();
        contextHelper.registerAppReceiver(this, mNetworkReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void shareIt() {
        // The authority is the package name plus ".fileprovider". imagePath must already point at
        // a fully written file, which saveBitmaps guarantees by calling this only after closing
        // the stream.
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imagePath);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // Subject and text are empty, so the shared content is the image stream alone.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // If no installed app can handle the chooser, a short toast is shown instead of letting
        // the exception escape.
        try {
            startActivity(Intent.createChooser(shareIntent, "Share Screenshot"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    private void showRegisterSuccessTopPopup() {
        // Dismisses any popup still on screen before the field is replaced, so an earlier dialog
        // is not left visible with nothing referencing it.
        DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.phone_top_up_save_success);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width, content height, pinned to the top and with no dimming, so the popup sits
        // over the receipt like a banner.
        dialog.getWindow().setLayout(ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setDimAmount((float) 0.00);
        try {
            dialog.show();
        } catch (Exception ex) {
            ex.toString();
        }
        // The runnable reads the dialog field when it runs, not when it is posted. If a second
        // save replaces the dialog within three seconds, the first timer dismisses the newer
        // popup.
        final Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                DismissProgressDialogHelper.safeDismissProgressDailog(dialog);
            }
        };
        handler.postDelayed(runnable, 3000);
    }

    /**
     * Builds the headers for the image request: Authorization as "Bearer " plus the access token,
     * then device reference, app version, grant type, client id and secret, and device model. If
     * reading the token throws GeneralSecurityException, accessToken stays null and is still
     * passed to the header helper.
     */
    public void load(final Context context, ImageView view, String myUrl) {
        TrueToken trueToken = new TrueToken(context);
        String accessToken = null;
        try {
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        LazyHeaders.Builder lazyHeadersBuilder = BankTransferHelpers.addGrandTypeHeader(
                BankTransferHelpers.addConcatHeader("Bearer ", accessToken, new LazyHeaders.Builder(), "Authorization")
                        .addHeader("device_unique_reference", MobilePhone.getIMEI(context))
                        .addHeader("app_version", MobilePhone.VersionName()), "grant_type")
                .addHeader("client_id", NDK.getInstance().getClientId())
                .addHeader("client_secret", NDK.getInstance().getClientSecret())
                .addHeader("device_model", MobilePhone.getDeviceModel());
        // GlideUrl pairs the URL with the headers, so Glide sends them on the image request.
        GlideUrl url = new GlideUrl(myUrl, lazyHeadersBuilder.build());
        // Shows the nontrue placeholder while loading and a 20 percent thumbnail first. Memory and
        // disk caching are both off, so every time this screen opens the picture is fetched again.
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.nontrue)
                .thumbnail(0.20f)
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_khqrsuccess);
        context = this;
        // This local orderId is what gets passed to updateFavoriteOrderId. The field of the same
        // name is not assigned here.
        String orderId = getIntent().getStringExtra("orderId");
        new FavoriteRepoJavaProvider(this).getRepo().updateFavoriteOrderId(orderId);
        trueSetting = new TrueSetting(context);
        /**
         * declare variables
         */
        tatalAmount = findViewById(R.id.total_amount);
        // Passing the current typeface keeps the font family and only adds the bold style.
        tatalAmount.setTypeface(tatalAmount.getTypeface(), Typeface.BOLD);
        txn_id = findViewById(R.id.txn_id);
        date = findViewById(R.id.payment_date);
        notedText = findViewById(R.id.noted_text);
        amount = findViewById(R.id.amount_confirm_pay);
        fee = findViewById(R.id.fee);
        recieverName = findViewById(R.id.reciever_name);
        phoneNumber = findViewById(R.id.phone_num);
        saveReceipt = findViewById(R.id.save_receipt);
        img = findViewById(R.id.img);
        shareReceipt = findViewById(R.id.share_receipt);
        layoutNoted = findViewById(R.id.layout_noted);
        lnl_discont = findViewById(R.id.lnl_discont);
        discount = findViewById(R.id.discount);
        payment_success = findViewById(R.id.payment_success);
        /**network*/
        rll_haveinternet = findViewById(R.id.rll_haveinternet);
        rll_nointernet = findViewById(R.id.rll_nointernet);
        /**
         * in dicator network
         */
        mNetworkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.LocationCallBack() {
            @Override
            public void turnedOn() {
                rll_nointernet.setVisibility(View.GONE);
                final Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        rll_haveinternet.setVisibility(View.GONE);
                    }
                };
                // The hide is posted to run 3000 ms later, so making the banner visible on the
                // next line still shows it for the full three seconds.
                handler.postDelayed(runnable, 3000);
                rll_haveinternet.setVisibility(View.VISIBLE);
            }

            @Override
            public void turnedOff() {
                rll_nointernet.setVisibility(View.VISIBLE);
            }
        });
        registerNetworkBroadcastForNougat();
        // On API level N and above the text goes through htmlToSpanned; older versions use the
        // one-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            payment_success.setText(FutureUtilsKt.htmlToSpanned(context.getString(R.string.payment_success)));
        } else {
            payment_success.setText(Html.fromHtml(context.getString(R.string.payment_success)));
        }
        // Only the close action does anything: it flags the balance for refresh, opens Home and
        // finishes this screen. Back and cancel are empty.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 2, context.getString(R.string.txn_receipt), new ClickonActionBar() {
            @Override
            public void clickBack() {
            }

            @Override
            public void clickCancel() {
            }

            @Override
            public void clickClose() {
                GlobalObject.INSTANCE.setShouldUpdateBalance(true);
                context.startActivity(new Intent(context, Home.class));
                finish();
            }
        });

        intent = getIntent();
        // If a JSONException is thrown, the rest of the fields and the up-front permission request
        // are skipped. The button listeners below are outside this try, so they are still attached
        // either way.
        try {
            /**
             * order id
             */
            String order_id = intent.getStringExtra("orderId");
            urlImg = intent.getStringExtra("urlImg");
            //set image
            load(context, img, urlImg);
            // An empty note hides the whole note row; any other text is shown as given.
            if (intent.getStringExtra("noted").equalsIgnoreCase("")) {
                layoutNoted.setVisibility(View.GONE);
            } else {
                notedText.setText(intent.getStringExtra("noted"));
            }
            /**
             * conver success string to jsonobject
             */
            String success = intent.getStringExtra("money_transfer_success");
            // The JSON must contain discount, currency, timestamp, txn, amount, customerCharge and
            // totalAmount. getString throws JSONException on any missing key, which lands in the
            // catch below.
            JSONObject jsonObject = new JSONObject(success);
            /**
             * discount
             */
            if (GetFormatCurrencys.isZERO(jsonObject.getString("discount").replace(",", ""))) {
                lnl_discont.setVisibility(View.GONE);
            } else {//discount  > 0
                lnl_discont.setVisibility(View.VISIBLE);
                discount.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("discount"), jsonObject.getString("currency")));
            }
            /**
             *reciever_name
             */
            recieverName.setText(intent.getStringExtra("reciever_name"));
            /**
             * phone number
             */
            phoneNumber.setText(intent.getStringExtra("agent_id"));
            /**
             * date
             */
            date.setText(jsonObject.getString("timestamp"));
            /**
             * txn id
             */
            txn_id.setText(jsonObject.getString("txn"));
            /**
             * amount
             */
            amount.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("amount"), jsonObject.getString("currency")));

            /**
             * fee
             */
            fee.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("customerCharge"), jsonObject.getString("currency")));
            /**
             * total
             */
            tatalAmount.setText(GetFormatCurrencys.getFormatCurrencys(jsonObject.getString("totalAmount"), jsonObject.getString("currency")));
            // Permission is asked for when the screen opens, so a later save or share can skip the
            // request once it has been granted.
            if (!checkPremission()) {
                ActivityCompat.requestPermissions(AgentKHQRSuccess.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
            }
        } catch (JSONException e) {
            e.toString();
        }
        // save receipt
        saveReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "scan_success_save");
                if (!checkPremission()) {
                    ActivityCompat.requestPermissions(AgentKHQRSuccess.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
                } else {
                    // Captures the receipt container and writes it; saveBitmap shows the success
                    // popup once the write finishes.
                    Bitmap b = takeScreenshot();
                    saveBitmap(b);
                }
            }
        });
        // share receipt
        shareReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.cX_Tag_Master_KH(context, "scan_success_share");
                if (!checkPremission()) {
                    ActivityCompat.requestPermissions(AgentKHQRSuccess.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
                } else {
                    // Same capture as saving, but saveBitmaps ends by opening the share chooser.
                    Bitmap bb = takeScreenshot();
                    saveBitmaps(bb);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in onCreate, so the receiver does not
        // outlive the activity.
        unregisterNetworkChanges();
    }

    /**
     * The prefix is the current time in the yyyy-MM-dd-HH-mm-ss pattern, 19 characters long.
     * createTempFile adds generated characters before ".png", so two saves within the same second
     * still get different names.
     */
    public void saveBitmap(Bitmap bitmap) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String timestamp = simpleDateFormat.format(new Date());
        String mPath = BankTransferHelpers.appendExternalStoragePath(Environment.DIRECTORY_DCIM, new StringBuilder(), "/Camera/");
        File folder = new File(mPath);
        // Creates the Camera folder, along with any missing parents, before the file is made.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try {
            imagePath = File.createTempFile(timestamp, ".png", folder);
        } catch (IOException e) {
            e.toString();
            return;
        }
        // A null bitmap returns here, after createTempFile has already created an empty file on
        // disk.
        if (bitmap == null) {
            return;
        }
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(imagePath);
            // Quality 100 is the highest compression setting. The stream is flushed and closed
            // before the scanner is told about the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();
            // Asks the media scanner to index the new file, so it appears in gallery apps.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            String filename = String.valueOf(imagePath);
            intent.setData(Uri.fromFile(new File(filename)));
            context.sendBroadcast(intent);
            showRegisterSuccessTopPopup();
        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        }
    }

    /**
     * Runs the same steps as saveBitmap but has no null check on the bitmap. It finishes by
     * calling shareIt with the imagePath it just wrote.
     */
    public void saveBitmaps(Bitmap bitmap) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String timestamp = simpleDateFormat.format(new Date());
        String mPath = BankTransferHelpers.appendExternalStoragePath(Environment.DIRECTORY_DCIM, new StringBuilder(), "/Camera/");
        File folder = new File(mPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try {
            imagePath = File.createTempFile(timestamp, ".png", folder);
        } catch (IOException e) {
            e.toString();
            return;
        }
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            String filename = String.valueOf(imagePath);
            intent.setData(Uri.fromFile(new File(filename)));
            context.sendBroadcast(intent);
            shareIt();
        } catch (FileNotFoundException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        }
    }

    /**
     * Turns on the drawing cache of the receipt container and returns the cached bitmap, which
     * belongs to the view's cache. getDrawingCache can return null, for example when the view has
     * not been laid out yet.
     */
    public Bitmap takeScreenshot() {
        View v = findViewById(R.id.screenshot_receipt_save);
        v.setDrawingCacheEnabled(true);
        Bitmap bm = v.getDrawingCache();
        return bm;
    }

    /**
     * Unregisters the network receiver.
     */
    public void unregisterNetworkChanges() {
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered.
        // Catching it keeps onDestroy from crashing.
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.toString();
        }
    }
}
