/*
 * Shows a scrollable list of promotions. Each row has a localized title, a rounded banner image
 * and a favorite toggle, and the list can end in a progress footer row. The adapter owns the list
 * and the footer flag. Its nested holders read the list and the adapter's context to bind rows,
 * open the detail screen with the row's fields, and send favorite changes to the server, undoing
 * the local change if the server does not confirm it. Callers page in data through addLoading,
 * removeLoading and addAll, in that order.
 */
package kh.com.truemoney.truemoneymobile.promotion.all.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.promotion.all.models.PromoModel;
import kh.com.truemoney.truemoneymobile.promotion.promotiondetail.PromotionDetail;
import kh.com.truemoney.truemoneymobile.promotion.utils.RoundedCornersTransformation;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

public class PromoAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * These two values are what getItemViewType returns and what onCreateViewHolder switches on.
     */
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Holders cast this context to Activity for the shared-element transition and use it for
     * dialogs and preferences, so it must be an Activity context.
     */
    Context mContext;
    ArrayList<PromoModel> dataList;
    /**
     * While true, the last list entry is the blank placeholder appended by addLoading and is drawn
     * as the progress footer.
     */
    private boolean isLoaderVisible = false;

    public PromoAdapter(Context activityContext , ArrayList<PromoModel> data) {
        dataList = data;
        mContext = activityContext;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only these two types come from getItemViewType; any other value falls through to null.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(this,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.promotion_item, parent, false));
            case VIEW_TYPE_LOADING:
                return new FooterHolder(this,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_loading, parent, false));
            default:
                return null;
        }
    }

    /**
     * Holds views for one promotion row and reaches back into the adapter for its data list,
     * context and helper methods.
     */
    public static class ViewHolder extends BaseViewHolder {
        final PromoAdapter adapter;
        ImageButton btnFavorite;
        ImageView imgBanner;
        protected TextView titleView;
        public ViewHolder(PromoAdapter adapter, View itemView) {
            super(itemView);


            this.adapter = adapter;
            titleView =  itemView.findViewById(R.id.tv_promotion_title);
            imgBanner = itemView.findViewById(R.id.imgBanner);
            btnFavorite = itemView.findViewById(R.id.btn_fave_promotion);


        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            // Index into the adapter's list directly, so the list must not change between notify
            // calls and binding.
            PromoModel item = adapter.dataList.get(position);


            // The language setting is read on every bind; only "en", in any case, picks the
            // English title, and every other value uses the national title.
            if("en".equalsIgnoreCase(new TrueSetting(adapter.mContext).getLanguage())){
                titleView.setText(item.getPromotionTitleEn());
            }
            else{
                titleView.setText(item.getPromotionTitleNation());
            }


            // Only "Y", in any case, shows the filled icon; null or any other flag shows the gray
            // one.
            if ("Y".equalsIgnoreCase(item.getIsFav())){
                btnFavorite.setImageResource(R.drawable.like);
            }
            else{
                btnFavorite.setImageResource(R.drawable.like_gray);
            }


            int corner = 20;
            int margin = 0;

            // A corner value of 20 with no margin rounds the loaded banner to match the 20-pixel
            // radius of the placeholder drawable.
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(corner, margin);
            // The placeholder and error drawables are built on each bind by decoding the app logo
            // twice through setCircularImage.
            Picasso.with(adapter.mContext)
                    .load(item.getPromtionBanner())
                    .transform(transformation)
                    .placeholder(adapter.setCircularImage(R.drawable.app_logo))
                    .error(adapter.setCircularImage(R.drawable.app_logo))
                    .into(imgBanner);

            // Rebinding a recycled holder replaces this listener, so it always acts on the item
            // captured for the current position.
            btnFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag and icon flip before the connectivity check, so with no connection
                    // the new state stays on screen and in the model while only a dialog is shown.
                    if ("Y".equalsIgnoreCase(item.getIsFav())){
                        btnFavorite.setImageResource(R.drawable.like_gray);
                        item.setIsFav("N");

                        if(InternetChecking.isConnectingToInternet(adapter.mContext)){
                            try {
                                // The model's flag is already "N" here; the server reply decides
                                // whether it is rolled back.
                                requestAddRemoveFavourite(item.getPromotionId(),"remove", true);


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else{
                            DialogHelper.One_Button_Dialog(adapter.mContext, adapter.mContext.getString(R.string.connection_error_title),
                                    adapter.mContext.getString(R.string.interface_cannot_connect_to_internet_and_proceed_further));
                        }

                    }
                    else{
                        item.setIsFav("Y");
                        btnFavorite.setImageResource(R.drawable.like);

                        if(InternetChecking.isConnectingToInternet(adapter.mContext)){
                            try {
                                requestAddRemoveFavourite(item.getPromotionId(),"add", true);


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else{
                            DialogHelper.One_Button_Dialog(adapter.mContext, adapter.mContext.getString(R.string.connection_error_title),
                                    adapter.mContext.getString(R.string.interface_cannot_connect_to_internet_and_proceed_further));
                        }
                    }
                }
            });

            imgBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                   // Shared-element transitions need API 21, so older devices get a plain start
                   // with the same extras.
                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Pair<View, String> p1 = Pair.create((View)imgBanner, imgBanner.getTransitionName());
                        Pair<View, String> p2  = Pair.create((View)titleView, titleView.getTransitionName());
                        // The banner and title views are paired with their transition names so the
                        // detail screen can animate them into place.
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) adapter.mContext,p1, p2);
                        Intent i = new Intent(adapter.mContext,PromotionDetail.class);
                        i.putExtra("promtion_banner", item.getPromtionBanner());
                        i.putExtra("profile_logo", item.getProfileLogo());
                        i.putExtra("profile_title_en", item.getProfileTitleEn());
                        i.putExtra("profile_title_nation", item.getProfileTitleNation());
                        i.putExtra("promotion_title_en", item.getPromotionTitleEn());
                        i.putExtra("promotion_title_nation", item.getPromotionTitleNation());
                        i.putExtra("content1_desc_en", item.getContent1DescEn());
                        i.putExtra("content1_desc_nation", item.getContent1DescNation());
                        // The branch value is turned into a string by toString before it is put in
                        // the extra.
                        i.putExtra("promotion_branch", item.getPromotionBranch().toString());

                        adapter.mContext.startActivity(i, options.toBundle());
                    }
                    else{
                        Intent i = new Intent(adapter.mContext,PromotionDetail.class);
                        i.putExtra("promtion_banner", item.getPromtionBanner());
                        i.putExtra("profile_logo", item.getProfileLogo());
                        i.putExtra("profile_title_en", item.getProfileTitleEn());
                        i.putExtra("profile_title_nation", item.getProfileTitleNation());
                        i.putExtra("promotion_title_en", item.getPromotionTitleEn());
                        i.putExtra("promotion_title_nation", item.getPromotionTitleNation());
                        i.putExtra("content1_desc_en", item.getContent1DescEn());
                        i.putExtra("content1_desc_nation", item.getContent1DescNation());
                        i.putExtra("promotion_branch", item.getPromotionBranch().toString());
                        adapter.mContext.startActivity(i);
                    }

                }
            });
        }


        /**
         * Builds a signed favorite request for one promotion and queues it behind a session
         * request; the action string is "add" or "remove" and decides how a failed reply is rolled
         * back.
         */
        final void requestAddRemoveFavourite(int promotion_id, String promotion_action, boolean isShowProgress) throws JSONException {

            // The device id, token and profile ids come from local storage and are sent with every
            // call.
            String deviceId = MobilePhone.getIMEI(adapter.mContext);

            TrueToken trueToken = new TrueToken(adapter.mContext);
            TrueProfile trueProfile = new TrueProfile(adapter.mContext);

            // A failure stops reading the remaining values
            String access_token = "";
            // If reading the token or profile fails, the fields not yet read stay null, and the
            // token stays empty, yet the request is still sent.
            String mCardId = null;
            String mAccountId = null;
            try {
                access_token = trueToken.getAccessToken();
                mCardId = trueProfile.getcardId();
                mAccountId = trueProfile.getuserAccountId();
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }

            // The fixed fields name the app, gateway, service, platform and step, so the server
            // can route this as the promotion_favorite confirm step.
            RequestModel request = new RequestModel();
            request.setAppId("easy");
            request.setExtRefId("");
            request.setRequestGateWay("mobile");
            request.setServiceId("promotion_favorite");
            request.setDeviceId(deviceId);
            request.setCardId(mCardId);
            request.setAccountId(mAccountId);
            request.setPlatform("android");
            request.setStep("confirm");
            request.setAppVersion(MobilePhone.VersionName());


            // Set request data
            HashMap<String, Object> root = new HashMap<>();
            root.put("promotion_id",promotion_id);
            root.put("promotion_action",promotion_action);
            // The map becomes the request's data object, for example {"promotion_id": 12,
            // "promotion_action": "add"} after Gson serialization.
            request.setData(root);

            // Convert Request Object to json
            String requestJson = new Gson().toJson(request);

            final String requestBody = requestJson;
            // The service name and access token go to TrueApiRequest together with the progress
            // flag; the listeners below handle the reply or failure.
            TrueApiRequest Request = new TrueApiRequest(isShowProgress, adapter.mContext, adapter.mContext.getString(R.string.request_processing_request), "promotion_favorite", access_token, false, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {

                        // Any status other than "T" counts as a rejection.
                        if (!response.getString("status").equalsIgnoreCase("T")) {
                            // Undo the toggle made on tap, so the icon and flag match the server.
                            for (int i = 0; i < adapter.dataList.size(); i++) {
                                PromoModel p = adapter.dataList.get(i);
                                if (p != null && Integer.valueOf(promotion_id).equals(p.getPromotionId())) {
                                    // Rollback restores the state before the tap: if a liked
                                    // promotion 12 was tapped, the flag became "N" and the action
                                    // was "remove", so a status of "F" sets it back to "Y" and
                                    // rebinds each row with that id.
                                    p.setIsFav("remove".equals(promotion_action) ? "Y" : "N");
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }

                    } catch (JSONException e) {
                        // A reply without a status field lands here and shows both a toast and a
                        // warning dialog.
                        Toast.makeText(adapter.mContext, "Error " + e.toString(), Toast.LENGTH_SHORT).show();

                        DialogHelper.One_Button_Dialog(adapter.mContext, adapter.mContext.getString(R.string.interface_title_warning), e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    //Handle request session and display message to user.
                    adapter.handleVolleyError("requestAddRemoveFavourite_error",error);

                }
            }){
                // The body sent is the JWT made from the JSON by getJWT, not the raw JSON; if
                // signing throws, jwt stays empty and an empty body is sent.
                @Override
                public byte[] getBody() {
                    try {
                        String jwt = "";
                        try {
                            jwt = this.getJWT(requestBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return requestBody == null ? null : jwt.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }
            };

            // The favorite call is handed to a session request as its next step and only that
            // session request is queued.
            SessionRequest sessionRequest = new SessionRequest(adapter.mContext);
            sessionRequest.setNextRequest(Request);
            AppController.getInstance().addToRequestQueue(sessionRequest);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Each holder type binds itself, so the adapter just passes the position through.
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoaderVisible) {
            // The footer is always the last position while the flag is set, so real items must not
            // be appended after addLoading until removeLoading runs.
            return position == dataList.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_NORMAL;

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here, but every other method uses dataList directly.
        return dataList != null ? dataList.size() : 0;
    }

    public void add(PromoModel selectedCardModel) {
        dataList.add(selectedCardModel);
        // The new element's index is the old size, which is size minus one after the append.
        notifyItemInserted(dataList.size() - 1);
    }

    public void addAll(List<PromoModel> moveResults) {
        for (PromoModel result : moveResults) {
            // Each item gets its own insert notification instead of one range notification.
            add(result);
        }
    }

    public void addLoading() {
        // The flag is set before the append so that getItemViewType reports the new last row as
        // the footer.
        isLoaderVisible = true;
        add(new PromoModel());
    }

    public void removeLoading() {
        isLoaderVisible = false;

        // This expects the footer to still be last; on an empty list, get throws rather than
        // returning null.
        int position = dataList.size() - 1;
        PromoModel item = getItem(position);

        if (item != null) {
            dataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    private PromoModel getItem(int position) {
        return dataList.get(position);
    }

    public void clear() {
        // The size is taken before clearing, so the removed range matches the old row count.
        int size = dataList.size();
        this.dataList.clear();
        notifyItemRangeRemoved(0, size);
    }

    final void handleVolleyError(String tag_string_req, VolleyError error) {
        // Every exception in this handler is caught and dropped, so a failure here shows nothing
        // to the user.
        try {
            // No network response means a connection-level failure, which goes straight to the
            // generic handler.
            if (error.networkResponse == null) {
                HandlerErrorMessage.HandlerError(mContext, error);
                return;
            }
            //Handle HTTP status code.
            switch (error.networkResponse.statusCode){
                case 401:
                    // A 401 asks for a new session only when the body has data; a 401 with an
                    // empty body shows nothing.
                    if( error.networkResponse != null && error.networkResponse.data != null ){
                        VolleyError mVolleyErrorResponse = new VolleyError(new String(error.networkResponse.data));

                        //Request new session
                        SessionRequest.request_session_again(mContext, mContext.getString(R.string.interface_title_warning), mContext.getString(R.string.session_expired));
                    }
                    break;
                case 403:
                    // A 403 also asks for a new session, but with the access-denied message.
                    SessionRequest.request_session_again(mContext, mContext.getString(R.string.interface_title_warning), mContext.getString(R.string.api_access_denied));
                    break;
                default:
                    HandlerErrorMessage.HandlerError(mContext, error);
                    break;
            }


        }catch (Exception e){
            // ignored
        }

    }

    /**
     * Decodes the resource into a bitmap and wraps it in a drawable with a 20-pixel corner radius,
     * giving rounded corners rather than a true circle.
     */
    final RoundedBitmapDrawable setCircularImage(int resourceId) {
        Resources res = mContext.getResources();
        Bitmap src = BitmapFactory.decodeResource(res, resourceId);
        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(res, src);
        dr.setCornerRadius(20);
        return dr;
    }


    /**
     * Holder for the progress footer row; it binds no data.
     */
    public static class FooterHolder extends BaseViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar mProgressBar;
        private PromoAdapter adapter;

        FooterHolder(PromoAdapter adapter,View itemView) {
            super(itemView);
            this.adapter = adapter;
            // ButterKnife fills mProgressBar from the inflated loading layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
