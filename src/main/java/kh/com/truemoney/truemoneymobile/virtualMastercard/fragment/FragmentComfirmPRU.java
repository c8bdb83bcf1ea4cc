/*
 * Shows a bottom sheet that lets the user request insurance for the virtual card through the
 * get_insurance service. setupDialog inflates the layout, binds the three controls and calls
 * click() to wire them. The confirm path logs an analytics event, then requestGetinsurance() shows
 * a blocking loader and sends the request. Each callback dismisses both the sheet and the loader
 * before showing its result. Those callbacks run after the sheet is gone, so they reach the
 * Context captured in onAttach through getHostContext.
 */
package kh.com.truemoney.truemoneymobile.virtualMastercard.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.inapplink.InappLink;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentComfirmPRU extends BottomSheetDialogFragment {
     public ImageView closeImage;
     public Button confirmButton;
     public TextView learnMoreView;
     public Dialog loadingDialog;
    private Context context;
    public FragmentComfirmPRU() {
        // Required empty public constructor

    }
    /**
     * Must run only after setupDialog has bound the views; otherwise the three fields are still
     * null.
     */
    private void click() {
        confirmButton.setOnClickListener(v -> {
            try {
                // The confirm event is logged before the request starts, so it is recorded even
                // when the request later fails.
                GGAppEventHelper.cX_Tag_Master_KH(context,"virtualcard_prudentialBanner_confirm");
                requestGetinsurance();             } catch (JSONException e) {
                e.toString();
            }
        });
        closeImage.setOnClickListener(l->{
            dismiss();
        });
        learnMoreView.setOnClickListener(l->{
            // Opens the coverage URL stored in the profile in whatever app handles ACTION_VIEW,
            // then closes the sheet, which also triggers the dismiss event in onDismiss.
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(new TrueProfile(getContext()).getcoverage_url())));
            dismiss();
        });
    }

    public static FragmentComfirmPRU newInstance() {
        FragmentComfirmPRU fragment = new FragmentComfirmPRU();
        return fragment;
    }
    /**
     * Sends an empty body together with the stored SC code and access token, and routes the answer
     * to the success or failure dialogs.
     */
    private void requestGetinsurance() throws JSONException {
        loadingDialog = new Dialog(context);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setContentView(R.layout.loading);
        // The loader cannot be cancelled, so the user cannot back out while the request is
        // pending; only onFail and onSuccess close it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        final TrueSetting setting = new TrueSetting(context);
        TrueToken profile = new TrueToken(context);
        String Mc = null;
        String AcT = null;
        // If reading the stored credentials throws GeneralSecurityException, Mc and AcT stay null
        // and the request is still sent with those nulls.
        try {
            Mc = profile.getSCCode();
            AcT = profile.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        JSONObject jsonObject = new JSONObject();
        // A new JSONObject with no keys serialises to "{}", so the service receives an empty JSON
        // body.
        String body = String.valueOf(jsonObject);
        TrueRequestSDK request = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        request.requestService(context.getString(R.string.get_insurance),body, Mc ,AcT,new Responses() {
                @Override
                public void onFail(JSONObject message) {
                    try {
                        // The sheet is dismissed before any dialog is built, so the dialogs use
                        // the captured host context rather than the fragment.
                        dismiss();
                        loadingDialog.dismiss();
                        // An expired-session response shows the session-expiry dialog with code
                        // 203; any other failure goes to the generic error handler.
                        if (AccessTokenExpire.accessTokenExpire(message)){
                            DialogHelper.One_Button_Dialog_expire(getHostContext(FragmentComfirmPRU.this),
                                    getString(R.string.message_ok_button),
                                    getString(R.string.your_session_is_expire),203);
                        }else {
                            HandlerErrors.HandlerErrors(getHostContext(FragmentComfirmPRU.this),message);
                        }
                    }catch (Exception e){
                          e.toString();
                    }
                }

                @Override
                public void onSuccess(JSONObject message) {
                    dismiss();
                    loadingDialog.dismiss();
                    try {
                        // Only a status.code equal to "success", ignoring case, counts as success:
                        // {"status":{"code":"SUCCESS"}} opens the virtual card screen, while any
                        // other code shows the server message in the saved language. A missing
                        // status object throws JSONException, which is caught, so only the two
                        // dismissals take effect.
                        if (message.getJSONObject("status").getString("code").equalsIgnoreCase("success")){
                            new InappLink().internalLink(getHostContext(FragmentComfirmPRU.this),"tmncustomerkh://virtual-mastercards");

                        }else {
                            DialogHelper.One_Button_Dialog(getHostContext(FragmentComfirmPRU.this)
                                    ,getHostContext(FragmentComfirmPRU.this).getString(R.string.message_ok_button)
                                    ,MessageError.messages(message, setting.getLanguage()));
                        }
                    } catch (JSONException e) {
                        e.toString();
                    }
                }
            });

    }

    /**
     * Returns the Context saved in onAttach. The anonymous callbacks use it because getContext()
     * returns null once the fragment is detached after dismiss().
     */
    public static Context getHostContext(FragmentComfirmPRU host) {
        return host.context;
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every dismissal path, including confirm and learn-more, so the dismiss event is
        // logged after a confirm too.
        GGAppEventHelper.cX_Tag_Master_KH(context,"virtualcard_prudentialBannerDismiss");
        super.onDismiss(dialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         // The view from the superclass is returned unchanged; the visible content is attached to
         // the dialog in setupDialog.
         View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.fragment_comfirm_p_r_u, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
        confirmButton = contentView.findViewById(R.id.confirm);
        closeImage = contentView.findViewById(R.id.close);
        learnMoreView = contentView.findViewById(R.id.learn_more_about);
        TextView tv = contentView.findViewById(R.id.titles);
        tv.setTypeface(tv.getTypeface(),Typeface.BOLD);
        learnMoreView.setTypeface(learnMoreView.getTypeface(),Typeface.BOLD);
        click();
    }

}
