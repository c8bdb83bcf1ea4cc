/*
 * Shows a bottom sheet for one order-history entry, with its image, title, subtitle, date and
 * amount, and four actions: repeat the transaction, add it to favourites, share an e-slip image,
 * or open the full transaction detail screen. setupDialog builds the view from the model given to
 * the constructor and wires each action to a listener. The repeat and favourite actions send
 * requests through the request SDK with tokens read from TrueToken, then show a success or error
 * dialog based on the response's status code. Static fields hold state shared with the callbacks:
 * the context captured in onCreate and the progress dialog created by requestRepeatTransaction.
 * Sharing the e-slip needs storage permissions first; if they are missing,
 * onRequestPermissionsResult runs the share once both are granted.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.fragment;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.security.GeneralSecurityException;
import java.util.Locale;

import kh.com.truemoney.truemoneymobile.HandleApplinkService;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model.OrderHistoryModel;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.repeat_txn.RepeatTransactionManager;
import kh.com.truemoney.truemoneymobile.transaction_history.model.TransactionHistory;
import kh.com.truemoney.truemoneymobile.transaction_history.transaction_history_detail.TransactionHistoryDetail;
import kh.com.truemoney.truemoneymobile.transaction_history.transaction_history_detail.TransactionHistoryDetailAdapter;
import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * setupDialog reads mOrderHistoryModel without a null check, so the instance must come from the
 * one-argument constructor; newInstance and the no-argument constructor leave the model null.
 */
public class BottomSheetFragment extends BottomSheetDialogFragment {
    private String ARG_TRANSACTION_HISTORY = "transactionHistory";
    /**
     * Request code handed to the session-expired dialog by the repeat-transaction flow.
     */
    private static final int REQUEST_LIST_TRANSACTION_CODE = 40001;
    /**
     * Request code handed to the session-expired dialog by the add-favourite flow.
     */
    private static final int REQUEST_GET_OPERATOR_CODE = 40003;
    /**
     * Request code for the storage permission request made by the e-slip action and matched in
     * onRequestPermissionsResult.
     */
    private final int PREMISSION_TWO = 14;
    /**
     * Set in onCreate, so it holds the context of the most recently created instance; the static
     * request method and the click listeners read it through getSharedContext.
     */
    private static Context context;
    private LinearLayout lyt_repeat, lyt_favorite, lyt_e_slip,lyt_view_detail;
    /**
     * Created only when requestRepeatTransaction is called with progress true; both request flows
     * dismiss it through DismissProgressDialogHelper in their callbacks.
     */
    private static ProgressDialog progressDialog ;
    private OrderHistoryModel mOrderHistoryModel;
    private TrueSetting trueSetting;
    private ImageView image;
    private TextView txv_title, txv_subtitle, txv_time, txv_amount;

    public BottomSheetFragment() {
    }

    public BottomSheetFragment(OrderHistoryModel mOrderHistoryModel) {
        this.mOrderHistoryModel = mOrderHistoryModel;
    }

    public static BottomSheetFragment newInstance() {
        BottomSheetFragment fragment = new BottomSheetFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept as a field so the delayed runnable in addFavoriteSuccessTopup can dismiss the same
     * dialog it showed.
     */
    private Dialog dialogAddFavorite;
    /**
     * Shows a borderless, full-width banner at the top of the screen and dismisses it
     * automatically after a delay. Exceptions from show or dismiss are swallowed, so a banner
     * whose window is already gone does not crash the app.
     */
    private void addFavoriteSuccessTopup() {
        // add favorite success dialog
        dialogAddFavorite = new Dialog(getContext());
        dialogAddFavorite.requestWindowFeature(
                Window.FEATURE_NO_TITLE);
        dialogAddFavorite.setContentView(R.layout.add_favorite_success);
        dialogAddFavorite.setCanceledOnTouchOutside(true);
        dialogAddFavorite.setCancelable(true);
        dialogAddFavorite.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogAddFavorite.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogAddFavorite.getWindow().setGravity(Gravity.TOP);
        // A dim amount of 0 leaves the screen behind the banner fully visible while it shows.
        dialogAddFavorite.getWindow().setDimAmount(0);
        try {
            dialogAddFavorite.show();
        } catch (Exception ex) {
            ex.toString();
        }

        // The no-argument Handler posts to the looper of the calling thread, which here is the
        // thread running the request's success callback.
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            public void run() {
                try {
                    dialogAddFavorite.dismiss();
                } catch (Exception ex) {
                    ex.toString();
                }
            }
        };
        // 3000 ms, so the banner stays on screen for three seconds.
        handler.postDelayed(runnable, 3000);
    }

    /**
     * Shows a loading dialog, then posts the order id to the add-favourite service. On a "success"
     * status it closes the given sheet dialog and shows the top banner. On any other status it
     * shows the server message in the language from TrueSetting. On failure it shows either the
     * session-expired dialog or the generic error handler.
     */
    private void requestFavorite(String orderId, Dialog dialog) throws JSONException {

        Dialog loadingDialog = new Dialog(getContext());
        Context contextRequest = getContext();
        DialogLoad.load(contextRequest, loadingDialog);
        // If reading the tokens throws GeneralSecurityException, both values stay null and the
        // request is still sent with them.
        String scCode = null, accessToken = null;
        TrueToken trueToken = new TrueToken(contextRequest);

        try {
            scCode = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        }catch (GeneralSecurityException ex){
            ex.toString();
        }

        JSONObject params = new JSONObject();
        // Example body: orderId "A1" becomes {"orderId":"A1"}.
        params.put("orderId", orderId);
        String paramsToString = String.valueOf(params);

        RequestConfig requestConfig = new RequestConfig(contextRequest);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(contextRequest, requestConfig.requestModelMap);


        trueRequestSDK.requestService(contextRequest.getString(R.string.add_favorite), paramsToString, scCode, accessToken,
                new Responses() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        DialogLoad.dismiss(loadingDialog);
                       // Also dismisses the static progress dialog, which only the
                       // repeat-transaction flow creates.
                       DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        response.toString();
                        try {
                            // The code is compared ignoring case, so "SUCCESS" also counts; a
                            // missing status object or code throws JSONException, which is
                            // swallowed and shows nothing.
                            boolean status = response.getJSONObject("status").getString("code")
                                    .equalsIgnoreCase("success");
                            if (status) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                showAddFavoriteSuccess(BottomSheetFragment.this);
                            } else {
                                // Uses the context captured before the request, not getContext()
                                // at callback time, which returns null once the fragment is
                                // detached.
                                Context context = contextRequest;
                                DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button),
                                        MessageError.messages(response,trueSetting.getLanguage()));
                            }
                        } catch (JSONException ex) {
                            ex.toString();
                        }
                    }

                    @Override
                    public void onFail(JSONObject resposne) {
                        DialogLoad.dismiss(loadingDialog);
                        try {
                            boolean tokenExpire = AccessTokenExpire.accessTokenExpire(resposne);
                            Context context = contextRequest;
                            if (tokenExpire) {
                                DialogHelper.One_Button_Dialog_expire(context,BottomSheetFragment.this.getString(R.string.message_ok_button)
                                        ,BottomSheetFragment.this.getString(R.string.your_session_is_expire),
                                        REQUEST_GET_OPERATOR_CODE);
                            } else {
                                HandlerErrors.HandlerErrors(context, resposne);
                            }
                        } catch (Exception ex1) {
                            ex1.toString();
                        }

                    }
                }
        );

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setWhiteNavigationBar(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            GradientDrawable dimDrawable = new GradientDrawable();
            GradientDrawable navigationBarDrawable = new GradientDrawable();
            navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
            navigationBarDrawable.setColor(Color.WHITE);
            Drawable[] layers = {dimDrawable, navigationBarDrawable};

            LayerDrawable windowBackground = new LayerDrawable(layers);

            // Layer index 1 is the white navigation-bar drawable; the inset applies to it only.
            windowBackground.setLayerInsetTop(1, metrics.heightPixels);
            window.setBackgroundDrawable(windowBackground);
        }
    }

    /**
     * Static, so it needs only a context, not a fragment instance. It optionally shows a
     * non-cancellable progress dialog, then sends a GET for the order. On a "success" status it
     * closes the given dialog and hands the response's data object to a new
     * RepeatTransactionManager. On any other status it shows the server message. A JSON error
     * shows the exception message in a close dialog.
     */
    public static void requestRepeatTransaction(Context context, boolean progress, String orderId, Dialog dialog ) throws JSONException {
        String scCode = null, accessToken = null, refreshToken=null;

        TrueSetting trueSetting = new TrueSetting(context);
        if(progress){
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        try {
            TrueToken trueToken = new TrueToken(context);
            scCode = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
            // Exceptions from reading the tokens are swallowed, leaving any unread value null.
            refreshToken = trueToken.getRefreshToken();
        }catch (GeneralSecurityException ex){
            ex.toString();
        }

        JSONObject params = new JSONObject();
        String paramsToString = String.valueOf(params);

        RequestConfig requestConfig = new RequestConfig(context);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, requestConfig.requestModelMap);

        // The order id is appended straight to the path string; for example, order "A1" is
        // requested at the repeat-transaction path followed by "A1".
        trueRequestSDK.requestServicesMethodGETs(context.getString(R.string.path_repeat_transaction) + orderId, scCode, accessToken,
                new Responses() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        try {
                            response.toString();
                            // Putting the constant first means a null code gives false here
                            // instead of a NullPointerException.
                            boolean status = "success".equalsIgnoreCase(response.getJSONObject("status").getString("code"));
                            if (status) {
                                if(dialog !=null){
                                    dialog.dismiss();
                                }
                                JSONObject dataJson = response.getJSONObject("data");
                                // The manager is only constructed with the context and data; the
                                // reference is not kept.
                                RepeatTransactionManager manager = new RepeatTransactionManager(context, dataJson);
                            } else {
                                DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button),
                                        MessageError.messages(response,trueSetting.getLanguage()));
                            }
                        } catch (JSONException e) {
                            DialogHelper.One_Button_Dialog_close(context, context.getString(R.string.button_ok),
                                    e.getMessage());
                        }
                    }

                    @Override
                    public void onFail(JSONObject response) {
                        try {
                            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                            response.toString();
                            boolean tokenExpire = AccessTokenExpire.accessTokenExpire(response);
                            if (tokenExpire) {
                                // Token expiry is checked first; all other failures go to
                                // HandlerErrors after the progress dialog is dismissed.
                                DialogHelper.One_Button_Dialog_expire(context, context.getString(R.string.message_ok_button)
                                        , context.getString(R.string.your_session_is_expire),
                                        REQUEST_LIST_TRANSACTION_CODE);
                            } else {
                                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                HandlerErrors.HandlerErrors(context, response);
                            }
                        } catch (Exception ex1) {
                            ex1.toString();
                        }

                    }
                }
        );

    }

    /**
     * True only when both the write and the read storage permissions are granted; one missing
     * permission makes it false.
     */
    private boolean checkPremission() {
        int write = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int read = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        return write == PackageManager.PERMISSION_GRANTED
                && read == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Records a share event for the subgroup name, then turns the model into a TransactionHistory
     * by serialising it with Gson and parsing the JSON. It inflates the detail layout off screen,
     * captures its list as a bitmap, and passes that bitmap to saveAndShareBitMap. If the JSON
     * step throws, bitmapRV stays null and is still passed on.
     */
    private void shareESlip() {
        new HandleApplinkService().handleGGshare(context, mOrderHistoryModel.getSubGroupName());
        TransactionHistoryDetail transactionHistoryDetail = new TransactionHistoryDetail();
        // This instance gets the fragment's context because it is the one that saves and shares
        // the bitmap below.
        transactionHistoryDetail.context = getContext();
        Gson gson = new Gson();
        String json = gson.toJson(mOrderHistoryModel);
        Bitmap bitmapRV = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            TransactionHistory transferTransactions = TransactionHistory.mapJSONRecentTxn(jsonObject);
            //get screen shot
            LayoutInflater layoutInflater = getLayoutInflater();
            // Inflated with no parent, so the view never appears on screen; it exists only to be
            // drawn into the bitmap.
            View layout = layoutInflater.inflate(R.layout.activity_transaction_history_detail, null, false);
            RelativeLayout parentLayout = (RelativeLayout) layout.findViewById(R.id.transaction_detail_main);
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            RecyclerView recyclerView = (RecyclerView) parentLayout.findViewById(R.id.history_detail_recycleview);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new TransactionHistoryDetailAdapter(transferTransactions));
            // UNSPECIFIED mode ignores the 0 size, so the layout measures to its own natural width
            // and height.
            int specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            parentLayout.measure(specWidth, specHeight);
            // Laying out at the measured size gives the views real bounds; without this step they
            // keep zero size and nothing could be drawn into the bitmap.
            parentLayout.layout(0, 0, parentLayout.getMeasuredWidth(), parentLayout.getMeasuredHeight());
            bitmapRV = new TransactionHistoryDetail().getScreenshotFromRecyclerView(recyclerView);

        } catch (JSONException e) {

            e.toString();
        }
        transactionHistoryDetail.saveAndShareBitMap(bitmapRV);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is stored in the static field for the static request method and the
        // listeners; TrueSetting supplies the language for server error messages.
        context = getContext();
        trueSetting = new TrueSetting(getContext());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PREMISSION_TWO) {
            // An empty result array, as when the request is interrupted, is skipped. The actual
            // permission state is checked again instead of reading grantResults, so both
            // permissions must be granted.
            if (grantResults.length > 0 && checkPremission()) {
                shareESlip();
            }
        }
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        // Builds the sheet content from mOrderHistoryModel and sets a listener on each action
        // view. The listeners reach private members through the static helpers below.
        View contentView = View.inflate(getContext(), R.layout.fragment_share_bottom_sheet, null);
        dialog.setContentView(contentView);
        View parent = (View) contentView.getParent();
        // Makes the sheet's container transparent so only the inflated layout's own background
        // shows.
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        lyt_repeat = (LinearLayout) contentView.findViewById(R.id.repeat_transaction);
        lyt_favorite = (LinearLayout) contentView.findViewById(R.id.add_to_favorite);
        lyt_e_slip = (LinearLayout) contentView.findViewById(R.id.share_eslip);
        lyt_view_detail = (LinearLayout) contentView.findViewById(R.id.view_transaction_detail);

        image = (ImageView) contentView.findViewById(R.id.img_profile);
        txv_subtitle = (TextView) contentView.findViewById(R.id.header_1);
        txv_amount = (TextView) contentView.findViewById(R.id.amount);
        txv_time = (TextView) contentView.findViewById(R.id.date);

        txv_title = (TextView) contentView.findViewById(R.id.header_2);
        txv_title.setText(mOrderHistoryModel.getTitle());
        txv_title.setTypeface(Typeface.DEFAULT_BOLD);
        txv_subtitle.setText(mOrderHistoryModel.getSubTitle());
        txv_time.setText(mOrderHistoryModel.getDateDisplay(context));
        txv_amount.setText(mOrderHistoryModel.getAmount());

        // Only hosts that pass isTrueMoneyImageHost go through loadImage, which sends the
        // authorization and device headers; any other host is loaded with Picasso without those
        // headers.
        if (isTrueMoneyImageHost(mOrderHistoryModel.getImageUrl())) {
            loadImage(context, image, mOrderHistoryModel.getImageUrl());
        } else {
            Picasso.with(getContext()).load(mOrderHistoryModel.getImageUrl())
                    .placeholder(R.drawable.ic_placeholder_logo_truemoney)
                    .into(image);
        }

        //re-arrange subtitle depend on data
        if (mOrderHistoryModel.getTitle().equals("")) {
            txv_title.setVisibility(View.GONE);
        }else {
            txv_title.setVisibility(View.VISIBLE);
        }

        // With an empty subtitle, the title text moves into the subtitle view in bold and the
        // title view is hidden. For example, title "Water" with subtitle "" shows one bold line
        // reading "Water".
        if (mOrderHistoryModel.getSubTitle().equals("")) {
            txv_title.setVisibility(View.GONE);
            txv_subtitle.setTypeface(txv_subtitle.getTypeface(), Typeface.BOLD);
            txv_subtitle.setText(mOrderHistoryModel.getTitle());
        }

        // Actions the model does not allow are hidden, so their listeners cannot be triggered.
        if (!mOrderHistoryModel.isFavorable()) {
            lyt_favorite.setVisibility(View.GONE);
        }

        if (!mOrderHistoryModel.isRepeatable()) {
            lyt_repeat.setVisibility(View.GONE);
        }

        lyt_repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    try {
                        // The sheet's own dialog is passed so that a successful response closes
                        // the sheet.
                        requestRepeatTransaction(getSharedContext(), true, getOrderHistoryModel(BottomSheetFragment.this).getOrderId(), dialog);
                    } catch (JSONException e) {
                        e.toString();
                    }
            }
        });


        lyt_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Records the favourite event for the subgroup name before the request is
                    // sent.
                    new HandleApplinkService().handleGGaddFavorite(getSharedContext(), getOrderHistoryModel(BottomSheetFragment.this).getSubGroupName());
                    sendFavoriteRequest(BottomSheetFragment.this, getOrderHistoryModel(BottomSheetFragment.this).getOrderId(), dialog);
                } catch (JSONException e) {
                    e.toString();
                }
            }
        });

        lyt_e_slip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without both permissions it only asks for them; the share then runs from
                // onRequestPermissionsResult if they are granted.
                if (!hasStoragePermission(BottomSheetFragment.this)) {
                    requestPermissions(
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, PREMISSION_TWO);
                } else {
                    shareESlipFor(BottomSheetFragment.this);
                }
            }
        });


        lyt_view_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail screen with the entry converted the same way as in shareESlip:
                // model to Gson JSON to TransactionHistory, passed as a Serializable extra.
                new HandleApplinkService().handleGGeslip(getSharedContext(), getOrderHistoryModel(BottomSheetFragment.this).getSubGroupName());
                try{

                    Gson gson = new Gson();
                    String json = gson.toJson(getOrderHistoryModel(BottomSheetFragment.this));
                    JSONObject jsonObject = new JSONObject(json);

                    TransactionHistory transactionHistory = TransactionHistory.mapJSONRecentTxn(jsonObject);
                    Intent intent = new Intent(getContext(), TransactionHistoryDetail.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(TransactionHistoryDetail.ARG_TRANSFER_HISTORY, transactionHistory);
                    intent.putExtras(bundle);

                    try {
                        // The sheet is dismissed before the activity starts, so it is not left
                        // open behind the detail screen.
                        dismiss();
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        ex.toString();
                    }


                }catch (JSONException e){
                    e.toString();
                }

            }
        });

    }

    /**
     * These static helpers read private fields or call private methods on a given instance, for
     * use by the anonymous listeners and callbacks.
     */
    public static OrderHistoryModel getOrderHistoryModel(BottomSheetFragment mBottomSheetFragment){
        return  mBottomSheetFragment.mOrderHistoryModel;
    }

    /**
     * Returns null until some instance has run onCreate.
     */
    public static Context getSharedContext(){
        return context;
    }

    public static ProgressDialog getProgressDialog(){
        return progressDialog;
    }

    public static TrueSetting getTrueSetting(BottomSheetFragment mBottomSheetFragment){
        return mBottomSheetFragment.trueSetting;
    }

    public static Dialog getDialogAddFavorite(BottomSheetFragment mBottomSheetFragment){
        return mBottomSheetFragment.dialogAddFavorite;
    }

    public static boolean hasStoragePermission(BottomSheetFragment mBottomSheetFragment){
        return mBottomSheetFragment.checkPremission();
    }

    public static void sendFavoriteRequest(BottomSheetFragment mBottomSheetFragment, String orderId, Dialog dialog ) throws JSONException{
        mBottomSheetFragment.requestFavorite(orderId, dialog);
    }

    public static void shareESlipFor(BottomSheetFragment mBottomSheetFragment){
        mBottomSheetFragment.shareESlip();
    }

    public static void showAddFavoriteSuccess(BottomSheetFragment mBottomSheetFragment){
        mBottomSheetFragment.addFavoriteSuccessTopup();
    }

    /**
     * A null URL, or one with no host such as a relative path, gives false. The host is
     * lower-cased with Locale.ROOT, so the check ignores case and does not depend on the device
     * locale. Because the suffix starts with a dot, a subdomain under it matches, while a host
     * that only ends in the same letters without the dot does not, and neither does the bare
     * domain itself.
     */
    private static boolean isTrueMoneyImageHost(String imageUrl) {
        if (imageUrl == null) {
            return false;
        }
        String host = Uri.parse(imageUrl).getHost();
        return host != null && host.toLowerCase(Locale.ROOT).endsWith(".truemoney.com.kh");
    }


    /**
     * Loads the image with Glide, sending a bearer access token along with device, app and client
     * headers. Both memory and disk caching are turned off, so each call fetches the image again.
     * If reading the token fails, the null token is still passed to the header helper.
     */
    public void loadImage(Context context, ImageView imageView, String imageUrl) {
        String accessToken = null;
        TrueToken trueToken = new TrueToken(context);
        try {
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException ex) {
            ex.toString();
        }
        LazyHeaders.Builder builder = BankTransferHelpers.addGrandTypeHeader(
                BankTransferHelpers.addConcatHeader("Bearer ", accessToken, new LazyHeaders.Builder(),
                        "Authorization")
                        .addHeader("device_unique_reference", MobilePhone.getIMEI(context))
                        .addHeader("app_version", MobilePhone.VersionName()),
                "grant_type")
                .addHeader("client_id", NDK.getInstance().getClientId())
                .addHeader("client_secret", NDK.getInstance().getClientSecret())
                .addHeader("device_model", MobilePhone.getDeviceModel());

        // GlideUrl attaches the headers to this one URL, so they go only with this request.
        GlideUrl glideUrl = new GlideUrl(imageUrl, builder.build());
        Glide.with(context).load(glideUrl)
                .placeholder(R.drawable.nontrue)
                .thumbnail(0.2f)
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }
}
