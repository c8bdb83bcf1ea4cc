/*
 * Shows the account holder's name, phone number, profile picture and remaining balances as a
 * review step before the account is closed. onCreate decodes the balance from the JSON string in
 * the "user_balance" extra with Gson, then picks one of four text layouts based on which
 * currencies are non-zero. The confirm button logs a "close_review" event and opens
 * CloseAccountReasonActivity, while the toolbar back action opens AccountDetailActivity and
 * finishes this screen. RemainStillHaveBalance and load are separate helpers: one shows a blocking
 * notice dialog, the other loads an image through Glide with request headers.
 */
package kh.com.truemoney.truemoneymobile.myaccount;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.gson.Gson;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.model.UserBalance;
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule;
import kh.com.truemoney.truemoneymobile.restructure.feature.closeAccount.CloseAccountReasonActivity;
import kh.com.truemoney.truemoneymobile.restructure.presentation.account.AccountDetailActivity;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.utils.NDK;

public class CloseAccountDetail extends TrueActivityNew {
    /**
     * Set to this in onCreate; RemainStillHaveBalance and the listeners read it, so they work only
     * after onCreate has run.
     */
    private Context context;
    private TrueProfile trueProfile;
    private Button btnConfirm;
    private TextView fullName;
    private TextView phoneNumber;
    private TextView availableBalanceUSD;
    private TextView availableBalanceKHR;
    private ImageView imageProfile;
    private TextView title;
    /**
     * Connecting text between the USD and KHR amounts; it is hidden whenever fewer than two
     * amounts are shown.
     */
    private TextView and;

    /**
     * Builds a dialog that ignores back presses and outside taps, so the got_it button is its only
     * exit; that button opens CloseAccountReasonActivity and then dismisses the dialog.
     */
    public void RemainStillHaveBalance() {

        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.costom_still_have_balance_popup);
        TextView title = dialog.findViewById(R.id.title);
        Button gotItButton = dialog.findViewById(R.id.got_it);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        gotItButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CloseAccountReasonActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // A transparent window background means only the inflated layout is drawn, and
        // WRAP_CONTENT sizes the window to the popup instead of the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow()
                .setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();


    }

    /**
     * Loads imageURl into imageView through Glide, with headers attached through GlideUrl. If
     * reading the access token throws GeneralSecurityException, the token stays null and the
     * headers are still built with it.
     */
    public void load(final Context context, final ImageView imageView, String imageURl) {
        GlideUrl mGlideUrl;
        String accessToken = null;
        TrueToken mTrueToken = new TrueToken(context);
        try {
            accessToken = mTrueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        // The builder goes through BankTransferHelpers.addConcatHeader with "Bearer ", the token
        // and "Authorization". It then gets device reference, app version, grant type, client id
        // and secret, and device model headers, whose values come from the MobilePhone and NDK
        // helpers.
        LazyHeaders.Builder builder =
                BankTransferHelpers.addGrandTypeHeader(
                        BankTransferHelpers.addConcatHeader("Bearer ", accessToken, new LazyHeaders.Builder(), "Authorization")
                                .addHeader("device_unique_reference", MobilePhone.getIMEI(context))
                                .addHeader("app_version", MobilePhone.VersionName()), "grant_type")
                        .addHeader("client_id", NDK.getInstance().getClientId())
                        .addHeader("client_secret", NDK.getInstance().getClientSecret())
                        .addHeader("device_model", MobilePhone.getDeviceModel());

        mGlideUrl = new GlideUrl(
                imageURl, builder.build());
        // Memory and disk caches are both skipped, so every call fetches the image again. The
        // nontrue drawable shows until the image arrives, and a 20%-size thumbnail request runs
        // alongside the full one.
        Glide.with(context)
                .load(mGlideUrl)
                .placeholder(R.drawable.nontrue)
                .thumbnail(0.2f)
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_close_account_detail);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        // context must be assigned before TrueProfile and the toolbar helper below use it.
        context = this;
        fullName = findViewById(R.id.full_name);
        phoneNumber = findViewById(R.id.phone_number);
        availableBalanceUSD = findViewById(R.id.balance_usd);
        availableBalanceKHR = findViewById(R.id.balance_khr);
        trueProfile = new TrueProfile(context);
        imageProfile = findViewById(R.id.img);
        title = findViewById(R.id.title);
        and = findViewById(R.id.tv_and);

        title.setTypeface(null, Typeface.BOLD);
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1,
                context.getString(R.string.close_acc), new ClickonActionBar() {
                    @Override
                    public void clickClose() {

                    }

                    @Override
                    public void clickBack() {
                        // Back opens AccountDetailActivity explicitly and then finishes, instead
                        // of only popping this screen.
                        Intent intent = new Intent(context, AccountDetailActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
        // The launching screen must supply the balance JSON under "user_balance". Gson returns
        // null for a null string, and every branch below dereferences userBalance.
        UserBalance userBalance = new Gson().fromJson(getIntent().getStringExtra("user_balance"),
                UserBalance.class);

        // The profile picture is loaded by the image loader that ActivityModule provides for this
        // context.
        new ActivityModule().provideTrueImageLoader(context).loadProfile(imageProfile);


        fullName.setText(trueProfile.getfullName());
        phoneNumber.setText(trueProfile.getphonenumber());

        // Zero is tested by exact string match: riel against "0" and USD against "0.0". For
        // example, riel "0" with USD "12.5" reaches the third branch, which blanks KHR, hides the
        // connector and shows "USD " plus getUsdFormat(). When both are zero, the no_balance text
        // goes into the USD field.
        if(userBalance.getRielWithDefault().equalsIgnoreCase("0") && userBalance.getUsdWithDefault().equalsIgnoreCase("0.0")) {
            availableBalanceUSD.setText(context.getString(R.string.no_balance));
            availableBalanceKHR.setText("");
            and.setVisibility(View.GONE);
        }else if(!userBalance.getRielWithDefault().equalsIgnoreCase("0") && userBalance.getUsdWithDefault().equalsIgnoreCase("0.0")) {
            availableBalanceUSD.setText("");
            and.setVisibility(View.GONE);
            availableBalanceKHR.setText("KHR "+userBalance.getRielFormat());
        }else if(userBalance.getRielWithDefault().equalsIgnoreCase("0") && !userBalance.getUsdWithDefault().equalsIgnoreCase("0.0")) {
            availableBalanceKHR.setText("");
            and.setVisibility(View.GONE);
            availableBalanceUSD.setText("USD "+userBalance.getUsdFormat());

        }else {
            // Both currencies are non-zero here, so both amounts are shown and the connector keeps
            // its layout visibility.
            availableBalanceUSD.setText("USD "+userBalance.getUsdFormat());
            availableBalanceKHR.setText("KHR "+userBalance.getRielFormat());

        }

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the analytics event first. This path leaves the screen in the back stack,
                // unlike toolbar back, which finishes it.
                GGAppEventHelper.cX_Tag_Master_KH(context, "close_review");
                Intent intent = new Intent(context, CloseAccountReasonActivity.class);
                startActivity(intent);
            }
        });
    }

}
