/*
 * Runs a virtual card management screen that offers two actions: deleting the card and opening the
 * daily spending limit screen. The delete row is shown only when the stored profile allows
 * deletion; tapping it opens a confirmation dialog whose confirm button calls requestdeleteCard,
 * which posts the card id stored in the profile to the delete service. On success the stored
 * limits are cleared, CardDeleted is opened and this screen finishes; on failure a session-expired
 * dialog or a generic error handler is shown. The limit row starts DailyspendingLimit for result
 * with request code 201, and a returned RESULT_OK shows a short top banner and passes RESULT_OK on
 * to this screen's caller. The context, settings, profile and card id fields are all set in
 * onCreate, so every other method depends on onCreate having run first.
 */
package kh.com.truemoney.truemoneymobile.virtualMastercard;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The context field holds this activity itself and is used for dialogs, string lookups and
 * requests throughout.
 */
public class ManageVirtualCard extends BaseActivity {
    Context context;
    TrueSetting trueSetting;
    TrueProfile trueProfile;
    LinearLayout delete_card;
    LinearLayout set_daily_spending_limit;
    private Dialog dialogremoveFavorite;
    /**
     * Read once in onCreate from the profile and sent as the cardId of the delete request.
     */
    String idcard;

    /**
     * Shows the message in a banner pinned to the top of the window, full width, with a
     * transparent background and no dimming. It cannot be cancelled by the user and is dismissed
     * by a Handler after 3000 ms. Its only caller is the request code 201 branch of
     * onActivityResult.
     */
    private void removeFavorite(final String message) {
        dialogremoveFavorite = new Dialog(context);
        dialogremoveFavorite.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogremoveFavorite.setContentView(R.layout.copy_number_success);
        TextView name = (TextView) dialogremoveFavorite.findViewById(R.id.name);
        name.setText(message);
        dialogremoveFavorite.setCanceledOnTouchOutside(false);
        dialogremoveFavorite.setCancelable(false);
        dialogremoveFavorite.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogremoveFavorite.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogremoveFavorite.getWindow().setGravity(Gravity.TOP);
        dialogremoveFavorite.getWindow().setDimAmount(0);
        // If show throws, the exception is swallowed and the delayed dismiss is still scheduled.
        try {
            dialogremoveFavorite.show();
        } catch (Exception e) {
            e.toString();
        }
        // A Handler built without a Looper binds to the calling thread, here the main thread, so
        // the dismiss runs on the UI thread.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                dialogremoveFavorite.dismiss();
            }
        }, 3000);
    }

    /**
     * A loading dialog is shown before the request and each callback dismisses it first, so it
     * never stays up after a response arrives.
     */
    private void requestdeleteCard() throws JSONException {
        final Dialog dialog = new Dialog(context);
        DialogLoad.load(context, dialog);
        final TrueProfile trueProfile = new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);
        String sccode = null;
        String us = null;
        // The SC code is read before the access token; if either read throws
        // GeneralSecurityException, whichever value was not yet read stays null and is passed to
        // the request as is.
        try {
            sccode = trueToken.getSCCode();
            us = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        // The body carries two keys, reason and cardId. With org.json, putting a null value
        // removes the key, so a null idcard leaves only reason in the body.
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("reason", "CUSTOMER_DELETE");
        jsonObject.put("cardId", idcard);
        String body = String.valueOf(jsonObject);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        // The endpoint comes from the delete_card_vmc string resource and the tokens are passed as
        // separate arguments.
        trueRequestSDK.requestService(context.getString(R.string.delete_card_vmc), body, sccode, us, new Responses() {
            @Override
            public void onSuccess(JSONObject ofSuccess) {
                boolean status;
                final ManageVirtualCard manageVirtualCard = ManageVirtualCard.this;
                try {
                    DialogLoad.dismiss(dialog);
                    ofSuccess.toString();
                    // Only a status.code equal to success ignoring case, such as SUCCESS, counts
                    // as success. A response with no status object throws JSONException, which is
                    // caught below after the loading dialog is already gone, so nothing further is
                    // shown.
                    if (ofSuccess.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
                        status = true;
                    } else {
                        status = false;
                    }
                    if (status) {
                        // Both stored limit values are reset to empty strings.
                        trueProfile.setLimitTransactionVmc("");
                        trueProfile.setLimitAmountVmc("");
                        GGAppEventHelper.cX_Tag_Master_KH(context, "virtualcard_deleteSuccess");
                          Intent intent = new Intent(manageVirtualCard, CardDeleted.class);
                        startActivity(intent);

                        // Finishing removes this screen from the back stack so it cannot be
                        // reached again after the card is gone.
                        finish();
                    } else {

                        // The error text is built from the response in the language stored in
                        // settings.
                        DialogHelper.One_Button_Dialog(manageVirtualCard.context, context.getString(R.string.message_ok_button), MessageError.messages(ofSuccess, manageVirtualCard.trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    e.toString();
                }


            }

            @Override
            public void onFail(JSONObject ofFail) {
                final ManageVirtualCard manageVirtualCard = ManageVirtualCard.this;
                try {
                    DialogLoad.dismiss(dialog);
                    // An expired token shows the session-expired dialog with code 203; any other
                    // failure goes to the shared error handler.
                    boolean accessToken = AccessTokenExpire.accessTokenExpire(ofFail);
                    if (accessToken) {
                        DialogHelper.One_Button_Dialog_expire(manageVirtualCard.context, manageVirtualCard.getString(R.string.message_ok_button), manageVirtualCard.getString(R.string.your_session_is_expire), 203);
                    } else {
                        HandlerErrors.HandlerErrors(manageVirtualCard.context, ofFail);
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
        });

    }

    /**
     * Acts only on RESULT_OK with request code 201, which the spending limit row uses; any other
     * code or result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 201:
                    removeFavorite(context.getString(R.string.daily_spending_limit_updated));
                    // Passes RESULT_OK up to whatever started this screen.
                    setResult(RESULT_OK);
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_virtual_card);
        // Must be assigned before any listener or request runs, since they all read context.
        context = ManageVirtualCard.this;
        trueSetting = new TrueSetting(this);
        trueProfile = new TrueProfile(context);
        idcard = trueProfile.getidcardvcm();
        // Only the back action does anything: it finishes the screen. Cancel and close are empty.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 1, context.getString(R.string.manage_card), new ClickonActionBar() {
            @Override
            public void clickCancel() {

            }

            @Override
            public void clickBack() {
                finish();
            }

            @Override
            public void clickClose() {

            }
        });
        delete_card = (LinearLayout) findViewById(R.id.delete_card);

        // GONE removes the delete row from the layout entirely rather than just hiding it.
        boolean isAllowDelete = trueProfile.getisAllowDelete();
        if (isAllowDelete) {
            delete_card.setVisibility(View.VISIBLE);
        } else {
            delete_card.setVisibility(View.GONE);
        }
        set_daily_spending_limit = (LinearLayout) findViewById(R.id.set_daily_spending_limit);


        delete_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final ManageVirtualCard manageVirtualCard = ManageVirtualCard.this;
                GGAppEventHelper.cX_Tag_Master_KH(context, "virtualcard_deleteRequest");
                TrueProfile trueProfile = new TrueProfile(manageVirtualCard.context);
                TrueSetting trueSetting = new TrueSetting(manageVirtualCard.context);
                // The confirmation dialog closes on an outside touch or back press; btnStart
                // confirms and updates_later closes it.
                final Dialog dialog = new Dialog(manageVirtualCard.context, android.R.style.Theme_Dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.delete_virtual_card_popups);
                Button btn = dialog.findViewById(R.id.btnStart);
                TextView updates_later = (TextView) dialog.findViewById(R.id.updates_later);
                TextView subtitle = (TextView) dialog.findViewById(R.id.subtitlepopup);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The confirmation is dismissed before the request so it is gone before
                        // the loading dialog opens.
                        dialog.dismiss();
                        try {
                            // A JSONException while building the body is swallowed and no request
                            // is sent.
                            requestdeleteCard();
                        } catch (JSONException e) {
                            e.toString();
                        }
                    }
                });
                updates_later.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog.dismiss();
                    }
                });
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.show();
            }
        });

        set_daily_spending_limit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final ManageVirtualCard manageVirtualCard = ManageVirtualCard.this;
                GGAppEventHelper.cX_Tag_Master_KH(context, "virtualcard_changeLimite");
                Intent startAc = new Intent(manageVirtualCard, DailyspendingLimit.class);
                startAc.putExtra("vmc", "vmc");
                // Request code 201 here must match the case in onActivityResult for the banner and
                // result to fire.
                startActivityForResult(startAc, 201);
            }
        });
    }
}
