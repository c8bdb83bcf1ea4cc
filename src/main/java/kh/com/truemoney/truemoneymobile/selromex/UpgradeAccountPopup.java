/*
 * Builds and shows the account-upgrade dialogs. Each show method inflates a layout into a
 * titleless Dialog with a transparent, content-sized window, wires its buttons and calls show. The
 * bank-transfer start button logs a kycupload_upgrade_open event and starts KycBenefitActivity.
 * The KYC update popup's start button goes through updateKycOnClick, which reads the stored KYC
 * level and status from TrueProfile to choose between AccountDetailActivity and
 * KycBenefitActivity. isShowPopupUpgrade separately tests an error code against a list stored in
 * TrueProfile. All methods are static and keep no fields; each call builds its own TrueProfile
 * objects from the context.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.restructure.presentation.account.AccountDetailActivity;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycBenefitActivity;
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropFillUp.MoneyDropFillUpDialogClickListener;

public class UpgradeAccountPopup {

    /**
     * Shows the bank-transfer KYC dialog; its start button logs the upgrade-open event, opens
     * KycBenefitActivity and then dismisses the dialog.
     */
    @SuppressLint("NewApi")
    public static void BankTransferKYCPopUp(final Context context) {

        TrueProfile trueProfileInfo = new TrueProfile(context);
        TrueSetting trueSettingInfo = new TrueSetting(context);
        // Theme_Dialog gives the floating dialog look; the window calls below then override its
        // background and size.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        // Must run before setContentView, because Android rejects a window feature request once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bankaccount_restic_kyc);

        ImageView close = dialog.findViewById(R.id.close);
        Button btnStart = dialog.findViewById(R.id.btnStart);
        TextView title = dialog.findViewById(R.id.titlepopup);
        TextView subtitle = dialog.findViewById(R.id.subtitlepopup);

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGAppEventHelper.CXTagMasterKHs(context, "kycupload_upgrade_open", "sourceName", "Profile", "user_id", new TrueProfile(context).getUserId());
                context.startActivity(new Intent(context, KycBenefitActivity.class));
                dialog.dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Back presses and outside touches are both blocked, so this dialog closes only through a
        // dismiss call.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // A transparent window background lets the layout's own shape show instead of the theme's
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Wrap-content in both directions sizes the window to the inflated layout rather than to
        // the theme's default width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // show comes last, so every listener and window setting is in place before the dialog
        // appears.
        dialog.show();
    }

    /**
     * True when errorCode is one of the codes the login reply listed as needing an account upgrade
     * (upgradeMessage.listErrorCode, kept in TrueProfile).
     */
    public static boolean isShowPopupUpgrade(Context context, String errorCode) {
        // Splits the stored list on every run of characters other than letters, digits and
        // underscore, so commas, spaces or brackets all act as separators. For a stored "[AB1,
        // CD2]" the parts include AB1 and CD2, and the match against errorCode is exact and
        // case-sensitive.
        return Arrays.asList(new TrueProfile(context).getupgradeerror().split("[^A-Za-z0-9_]+")).contains(errorCode);
    }

    /**
     * Public wrapper used by the start-button lambda in popUpsupdatekycvcm; it forwards its
     * arguments to updateKycOnClick.
     */
    public static void handleUpdateKycClick(TrueProfile trueProfile,
                                            Context context,
                                            Dialog dialog,
                                            View v) {
        updateKycOnClick(trueProfile, context, dialog, v);
    }

    /**
     * Public wrapper over registerSuccessOnClick. The parameter order differs: dialog comes before
     * context here, while the private method takes context first.
     */
    public static void handleRegisterSuccessClick(Dialog dialog,
                                                  Context context,
                                                  View v) {
        registerSuccessOnClick(context, dialog, v);
    }


    /**
     * Chooses the next screen from the stored KYC level and status. Level 1 with status "true"
     * opens AccountDetailActivity. Any level below 2 otherwise logs the upgrade-open event and
     * opens KycBenefitActivity. Level 2 or higher does nothing and leaves the dialog open.
     */
    private static void updateKycOnClick(TrueProfile trueProfile,
                                         Context context,
                                         Dialog dialog,
                                         View v) {
        // An empty or non-numeric stored level does nothing.
        int kycLevel_upvmc;
        try {
            kycLevel_upvmc = Integer.parseInt(trueProfile.getkyc_vmc());
        } catch (NumberFormatException e) {
            return;
        }
        String kycStatus_upvmc = trueProfile.getkycstatus_vmc();
        if (kycLevel_upvmc < 2) {
            // For level "1" and status "TRUE" this branch runs, since the comparison ignores case.
            // Level "1" with "false", or level "0" with any status, falls to the else branch.
            if (kycLevel_upvmc == 1 && kycStatus_upvmc.equalsIgnoreCase("true")) {
                Intent intent = new Intent(context, AccountDetailActivity.class);
                // The profile JSON travels under the extra key data for AccountDetailActivity.
                intent.putExtra("data", trueProfile.getJsonProfile());
                trueProfile.getJsonProfile();
                context.startActivity(intent);
                dialog.dismiss();
            } else {
                GGAppEventHelper.CXTagMasterKHs(context, "kycupload_upgrade_open", "sourceName", "Profile", "user_id", new TrueProfile(context).getUserId());
                context.startActivity(new Intent(context, KycBenefitActivity.class));
                dialog.dismiss();
            }
        }
    }

    /**
     * Same effect as the bank-transfer start button: log the event, open KycBenefitActivity,
     * dismiss. Being private, it is reached only through handleRegisterSuccessClick.
     */
    private static void registerSuccessOnClick(Context context, Dialog dialog, View v) {
        GGAppEventHelper.CXTagMasterKHs(context, "kycupload_upgrade_open", "sourceName", "Profile", "user_id", new TrueProfile(context).getUserId());
        context.startActivity(new Intent(context, KycBenefitActivity.class));
        dialog.dismiss();
    }

    /**
     * Shows the cancelable KYC update dialog. The bold start button goes through
     * handleUpdateKycClick; the later link, a back press or an outside touch only dismisses it.
     */
    @SuppressLint("NewApi")
    public static void popUpsupdatekycvcm(final Context context) {

        // Final so the start-button lambda can capture it; the same profile object supplies the
        // level and status when the button is clicked.
        final TrueProfile trueProfileInfo = new TrueProfile(context);
        TrueSetting trueSettingInfo = new TrueSetting(context);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.account_upgrade_popups);

        Button btnStart = dialog.findViewById(R.id.btnStart);
        TextView updates_Later = dialog.findViewById(R.id.updates_later);
        TextView title = dialog.findViewById(R.id.titlepopup);
        TextView subtitle = dialog.findViewById(R.id.subtitlepopup);

        String textUpgrade = context.getString(R.string.upgrade_accounts);
        SpannableString spannableString = new SpannableString(textUpgrade);
        // A StyleSpan across the whole string makes the button label bold, whatever the button's
        // own typeface is.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), 0);
        btnStart.setText(spannableString);

        // Passing a style with the current typeface keeps the font family and adds bold.
        updates_Later.setTypeface(updates_Later.getTypeface(), Typeface.BOLD);
        title.setTypeface(title.getTypeface(), Typeface.BOLD);

        btnStart.setOnClickListener(v -> UpgradeAccountPopup.handleUpdateKycClick(trueProfileInfo, context, dialog, v));

        updates_Later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Unlike the bank-transfer dialog, this one closes on outside touches and back presses.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Shows the cancelable register-success dialog. Its start button is handled by
     * MoneyDropFillUpDialogClickListener, which is built with this context and dialog.
     */
    @SuppressLint("NewApi")
    public static void registerSuccessPopUp(final Context context) {
        TrueProfile trueProfileInfo = new TrueProfile(context);
        TrueSetting trueSettingInfo = new TrueSetting(context);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.account_upgrade_popup);

        Button btnStart = dialog.findViewById(R.id.btnStart);
        TextView title = dialog.findViewById(R.id.titlepopup);
        TextView subtitle = dialog.findViewById(R.id.subtitlepopup);

        btnStart.setOnClickListener(new MoneyDropFillUpDialogClickListener(context,dialog));

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
