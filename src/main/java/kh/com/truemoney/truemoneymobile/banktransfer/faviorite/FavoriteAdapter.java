/*
 * Binds a list of favorite entries to rows that show a title and a round logo, and on tap fetches
 * more detail from the server before opening the next screen. A logo URL containing
 * ".truemoney.com.kh" is loaded through Glide with all caching off; any other URL goes through
 * Picasso with a placeholder. A tap shows a blocking progress dialog and reads the stored
 * credentials from TrueToken. It then posts partnerType, uniqueId and subGroupName to the
 * additional-info path and routes the reply by subGroupName. The progressDialog field is shared
 * between each request and its callbacks, which dismiss it before navigating or showing an error.
 */
package kh.com.truemoney.truemoneymobile.banktransfer.faviorite;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.facebook.FacebookSdk;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.GeneralSecurityException;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.banktransfer.BankCheckSecondStep;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTranferFromfavourite;
import kh.com.truemoney.truemoneymobile.phonetopupnew.ClickPTUFavorite;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the favorites list by reference: item count and binding read it directly, so changes to
 * the list appear only after the caller notifies the adapter.
 */
public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {

    private final List<FavoriteModel> operatorModels;
    private final Context context;
    /**
     * Created anew on each tap, and its reference is read later by that request's callbacks, so a
     * second tap before the first reply replaces what those callbacks dismiss.
     */
    private ProgressDialog progressDialog;
    private ClickPTUFavorite clickPTUFavorite;

    public FavoriteAdapter(Context context, List<FavoriteModel> phoneModels) {
        this.operatorModels = phoneModels;
        this.context = context;
        this.clickPTUFavorite = clickPTUFavorite;
    }

    /**
     * Looks up the logo image, the subtitle text and the clickable container once per inflated
     * row, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        public TextView title;
        public CircleImageView circleImageView;
        public RelativeLayout cilck;
        public TextView uniqueId;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            circleImageView = layout.findViewById(R.id.img);
            uniqueId = layout.findViewById(R.id.Sub_title);
            cilck = layout.findViewById(R.id.cilck);
        }
    }

    @Override
    public int getItemCount() {
        return operatorModels.size();
    }

    /**
     * Sends the logo request with an empty header set and skips both the memory and disk caches,
     * so every bind downloads the image again. R.drawable.nontrue shows until the image arrives,
     * and a thumbnail at 20% size is requested alongside it.
     */
    public void load(Context context, ImageView bookImageView, String logo) {
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        GlideUrl glideUrl = new GlideUrl(logo, builder.build());
        Glide.with(context).load(glideUrl)
                .placeholder(R.drawable.nontrue)
                .dontAnimate()
                .skipMemoryCache(true)
                .thumbnail(0.2f)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(bookImageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int p) {

        FavoriteModel operatorModel = operatorModels.get(p);
        // The model's title goes into the view held as uniqueId, which is bound to R.id.Sub_title
        // in the holder.
        holder.uniqueId.setText(operatorModel.getTitle());
        // A null image URL throws a NullPointerException here, since contains is called on it
        // directly. Picasso uses the same logo drawable both while loading and on error.
        if (operatorModel.getImageUrl().contains(".truemoney.com.kh")) {
            load(this.context, holder.circleImageView, operatorModel.getImageUrl());
        } else {
            Picasso.with(FacebookSdk.getApplicationContext())
                    .load(operatorModel.getImageUrl())
                    .placeholder(R.drawable.ic_placeholder_logo_truemoney) // optional
                    .error(R.drawable.ic_placeholder_logo_truemoney)   // optional
                    .into(holder.circleImageView);
        }
        // The lambda captures this position's model, so a tap acts on the entry that was bound,
        // not on a position looked up at click time.
        holder.cilck.setOnClickListener(view -> onItemClick(operatorModel, view));
    }

    /**
     * Entry point for a row tap; the view argument is passed in but the request depends only on
     * the model.
     */
    private void onItemClick(FavoriteModel favoriteModel, View view) {
        try {
            requestAdditional(favoriteModel);
        } catch (JSONException e) {
            e.toString();
        }
    }

    /**
     * Shows a progress dialog that cannot be cancelled, then sends the favorite's identifiers to
     * the path_transfer_additonal service. Both callbacks dismiss the dialog before they navigate
     * or show a message.
     */
    private void requestAdditional( final FavoriteModel favoriteModel
    )
            throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        TrueToken trueToken = new TrueToken(context);
        String scCode = null;
        String accessToken = null;
        // If reading the stored credentials throws, scCode and accessToken stay null and are
        // passed to the request as null.
        try {
            scCode = trueToken.getSCCode();
            accessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject payload = new JSONObject();
        TrueSetting trueSetting = new TrueSetting(context);
        payload.put("partnerType", favoriteModel.getPartnerType());
        payload.put("uniqueId", favoriteModel.getUniqueId());
        payload.put("subGroupName", favoriteModel.getSubGroupName());
        // In org.json, put with a null value removes the key, so a model field that is null is
        // left out of the serialized payload rather than sent as null.
        String payloadString = String.valueOf(payload);
        new TrueRequestSDK(context, new RequestConfig(context).requestModelMap)
                .requestService(context.getString(R.string.path_transfer_additonal), payloadString, scCode, accessToken, new Responses() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        try {
                            JSONObject status = object.getJSONObject("status");
                            // A reply counts as success only when status.code equals "success"
                            // ignoring case. Any other code shows the server's message in the
                            // saved language, with the current screen left open.
                            if (status.getString("code").equalsIgnoreCase("success")) {
                                JSONObject data = object.getJSONObject("data");
                                // The route depends only on subGroupName. "money_transfer" in any
                                // case opens the money-transfer screen with the raw data and the
                                // whole model. Every other value, including null, opens the bank
                                // check step with the data, the logo URL as companyLogo,
                                // partnerType as partnerKey, an empty companyNameEn and nextAction
                                // "create_order".
                                if ("money_transfer".equalsIgnoreCase(favoriteModel.getSubGroupName())) {
                                    Intent intent = new Intent(context, MainMoneyTranferFromfavourite.class);
                                    intent.putExtra("response", data.toString());
                                    intent.putExtra("favoriteServiceModel", favoriteModel);
                                    context.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(context, BankCheckSecondStep.class);
                                    intent.putExtra("data", data.toString());
                                    intent.putExtra("companyLogo", favoriteModel.getImageUrl());
                                    intent.putExtra("partnerKey", favoriteModel.getPartnerType());
                                    intent.putExtra("companyNameEn", "");
                                    intent.putExtra("nextAction", "create_order");
                                    context.startActivity(intent);
                                }
                            } else {
                                DialogHelper.showMessageResponseFailNoCloseScreen(context, context.getString(R.string.message_ok_button), MessageError.messages(object, trueSetting.getLanguage()));
                            }
                        } catch (JSONException e) {
                            // A reply that lacks the status or data object, or has a status
                            // without a code, reaches here and is shown as a short toast with the
                            // exception text.
                            Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                            e.toString();
                        }
                    }

                    @Override
                    public void onFail(JSONObject object) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        // An expired-token reply shows the session-expired dialog; any other
                        // failure goes to the shared error handler with the raw reply.
                        if (AccessTokenExpire.accessTokenExpire(object)) {
                            DialogHelper.One_Button_Dialog_expire(context, context.getString(R.string.message_ok_button), context.getString(R.string.your_session_is_expire), 100);
                        } else {
                            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                            HandlerErrors.HandlerErrors(context, object);
                        }
                    }
                });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params without adding it to the parent twice.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.operator_data_list, parent, false);
        return new ViewHolder(v);
    }


}
