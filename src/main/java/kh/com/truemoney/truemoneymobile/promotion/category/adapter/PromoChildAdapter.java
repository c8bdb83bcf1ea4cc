/*
 * Shows promotions in a RecyclerView, where each row has a title in the user's chosen language, a
 * banner loaded with Picasso and a favourite toggle, and an optional last row shows a progress
 * spinner while more items load. The adapter owns the shared dataList and context, and both holder
 * types reach them through parentAdapter. Tapping the favourite button flips the row's flag at
 * once, reports the whole list to the listener and sends an add or remove request, which is queued
 * through a session request; a reply whose status is not "T" flips the flag back. Tapping the
 * banner opens the detail screen with the promotion's fields as extras.
 */
package kh.com.truemoney.truemoneymobile.promotion.category.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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

import androidx.annotation.RequiresApi;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
import kh.com.truemoney.truemoneymobile.promotion.all.adapter.BaseViewHolder;
import kh.com.truemoney.truemoneymobile.promotion.all.models.PromoModel;
import kh.com.truemoney.truemoneymobile.promotion.category.listener.AddRemoveFavoriteListener;
import kh.com.truemoney.truemoneymobile.promotion.promotiondetail.PromotionDetail;
import kh.com.truemoney.truemoneymobile.promotion.utils.RoundedCornersTransformation;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PromoChildAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    //for pagination
    private boolean isLoaderVisible = false;
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_LOADING = 0;

    /**
     * Shared with both holders, which read rows from it by position; while the footer shows it
     * also holds the empty footer entry, so its size is always the item count.
     */
    ArrayList<PromoModel> dataList;
    Context mContext;
    AddRemoveFavoriteListener listener;
    public PromoChildAdapter(Context mContext,ArrayList<PromoModel> dataList,AddRemoveFavoriteListener listener){
        this.dataList = dataList;
        this.mContext = mContext;
        this.listener = listener;
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Picks the layout from the type getItemViewType returns: a promotion row for 1, the
        // progress footer for 0.
        BaseViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                viewHolder= new ViewHolder(this,LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_promotion, viewGroup, false));
                break;
            case VIEW_TYPE_LOADING:
                viewHolder = new FooterHolder(this,LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_progress, viewGroup, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        // Each holder fills itself from the position; FooterHolder does not override onBind, so it
        // gets BaseViewHolder's version.
        baseViewHolder.onBind(i);
    }

    @Override
    public int getItemViewType(int position) {
        if(isLoaderVisible){
            // Only the last slot is the footer: with 10 entries and the loader shown, position 9
            // is the empty entry and gets type 0, positions 0 to 8 get type 1.
            return  (position == dataList.size()-1) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
        }
        return VIEW_TYPE_NORMAL;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty; the footer entry, when present, is included in the count.
        return dataList != null ? dataList.size() : 0;
    }

    public void add(PromoModel response) {
        dataList.add(response);
        // The new entry is last, so its index is size - 1: appending to a list of 5 notifies an
        // insert at index 5.
        notifyItemInserted(dataList.size() - 1);
    }

    public void addAll(List<PromoModel> response) {
        // Adds one by one, with one insert notice per item. Call removeLoading first: an item
        // added while the loader shows lands after the footer entry and takes the last slot, so it
        // would be drawn as the footer.
        for (PromoModel result : response) {
            add(result);
        }
    }

    public void addLoading() {
        // An empty PromoModel fills the footer row; the flag makes getItemViewType draw that last
        // slot with the progress layout.
        isLoaderVisible = true;
        add(new PromoModel());
    }

    public void removeLoading() {
        // Relies on the footer entry being last, as addLoading leaves it; whatever is last is
        // removed, since the empty PromoModel is not null.
        isLoaderVisible = false;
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

    public void clear(){
        // The size is read before clearing because afterwards it is 0 and the range notice would
        // cover nothing.
        int size = dataList.size();
        dataList.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * A 401 with a response body, or any 403, asks for the session again. Other statuses go to
     * HandlerErrorMessage, as does an error with no networkResponse (a timeout or no connection).
     */
    final void handleVolleyError(String tag,VolleyError error)
    {
        Object[] parameters = new Object[1];
        parameters[0] = error.toString()+"";
        try
        {
            if (error.networkResponse == null)
            {
                HandlerErrorMessage.HandlerError(mContext,error);
                return;
            }
            parameters[0] = error.networkResponse.statusCode+"";
            if (error.networkResponse.statusCode == 401)
            {
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    VolleyError er = new VolleyError(new String(error.networkResponse.data));
                    parameters[0] = er.getMessage();
                    SessionRequest.request_session_again(mContext,mContext.getString(R.string.oh_no_exm),mContext.getString(R.string.session_expired));
                }
            }
            else if(error.networkResponse.statusCode == 403){
                parameters[0] = mContext.getString(R.string.action_not_found);
                SessionRequest.request_session_again(mContext,mContext.getString(R.string.oh_no_exm),mContext.getString(R.string.action_not_found));
            }
            else
            {
                parameters[0] = mContext.getString(R.string.error_try_again);
                HandlerErrorMessage.HandlerError(mContext,error);
            }
        } catch (Exception e)
        {
            try {
                parameters[0] = e.getMessage()+"";
            } catch (NullPointerException e1) {
                e1.printStackTrace();
            }
        }
    }

    final RoundedBitmapDrawable setCircularImage(int resId)
    {
        Resources res = mContext.getResources();
        RoundedBitmapDrawable dr =
                RoundedBitmapDrawableFactory.create(res,
                        BitmapFactory.decodeResource(res,resId));
        dr.setCornerRadius(20);
        return dr;
    }

    /**
     * Promotion row: its views are looked up by id in the constructor, and onBind reads its data
     * from parentAdapter.dataList.
     */
    public static class ViewHolder extends BaseViewHolder {
        final PromoChildAdapter parentAdapter;
        protected TextView titleView;
        ImageView imgBanner;
        ImageButton btnFavorite;
        public ViewHolder(PromoChildAdapter adapter, View itemView) {
            super(itemView);
            parentAdapter = adapter;
            titleView = itemView.findViewById(R.id.tvTitle);
            imgBanner = itemView.findViewById(R.id.imgBanner);
            btnFavorite = itemView.findViewById(R.id.btnFavorite);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // The position is captured for the click listeners, so a tap writes back to the slot
            // that was bound here.
            final int i = position;
            final PromoModel model = parentAdapter.dataList.get(i);
            // The language is read from settings on every bind: "en" in any case gives the English
            // title, anything else the national one.
            TrueSetting mTrueSetting = new TrueSetting(parentAdapter.mContext);
            if ("en".equalsIgnoreCase(mTrueSetting.getLanguage()))
            {
                titleView.setText(model.getPromotionTitleEn());
            }
            else
            {
                titleView.setText(model.getPromotionTitleNation());
            }

            // Only "Y", in any case, shows the filled icon; "N", null or any other value shows the
            // empty one.
            if("Y".equalsIgnoreCase(model.getIsFav())){
                btnFavorite.setImageResource(R.drawable.ic_promo_favorate_on);
            }else{
                btnFavorite.setImageResource(R.drawable.ic_promo_favorate_off);
            }

            RoundedCornersTransformation corner = new RoundedCornersTransformation(20, 0);
            // The same background drawable shows while the banner loads and stays if the load
            // fails.
            Picasso.with(parentAdapter.mContext).
                    load(model.getPromtionBanner()).
                    transform(corner).
                    placeholder(parentAdapter.setCircularImage(R.drawable.background_promotion)).
                    error(parentAdapter.setCircularImage(R.drawable.background_promotion)).into(imgBanner);

            btnFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is flipped locally before any request, the whole adapter redrawn
                    // and the listener given the full list; the action sent is the opposite of the
                    // old state, so an old "Y" sends "remove".
                    if("Y".equalsIgnoreCase(model.getIsFav())){
                        model.setIsFav("N");
                        parentAdapter.dataList.set(i,model);
                        parentAdapter.notifyDataSetChanged();
                        parentAdapter.listener.onAddRemoveFavorite(parentAdapter.dataList);
                        btnFavorite.setImageResource(R.drawable.ic_promo_favorate_off);
                        // Without a connection no request goes out and a dialog is shown; the
                        // local flip made above is kept.
                        if(InternetChecking.isConnectingToInternet(parentAdapter.mContext)){
                            try {
                                requestAddRemoveFavourite(model.getPromotionId(),"remove",true);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else{
                            DialogHelper.One_Button_Dialog(parentAdapter.mContext,parentAdapter.mContext.getString(2131820685),parentAdapter.mContext.getString(R.string.error_internet));
                        }
                    }else{
                        // Mirror of the branch above: the flag becomes "Y" and an "add" request is
                        // sent.
                        model.setIsFav("Y");
                        parentAdapter.dataList.set(i,model);
                        parentAdapter.notifyDataSetChanged();
                        parentAdapter.listener.onAddRemoveFavorite(parentAdapter.dataList);
                        btnFavorite.setImageResource(R.drawable.ic_promo_favorate_on);
                        if(InternetChecking.isConnectingToInternet(parentAdapter.mContext)){
                            try {
                                requestAddRemoveFavourite(model.getPromotionId(),"add",true);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else{
                            DialogHelper.One_Button_Dialog(parentAdapter.mContext,parentAdapter.mContext.getString(2131820685),parentAdapter.mContext.getString(R.string.error_internet));
                        }
                    }
                }
            });

            imgBanner.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onClick(View v) {
                    // From Lollipop on, the banner and title animate into the detail screen as
                    // shared elements, which needs mContext to be an Activity for the cast; both
                    // branches pass the same extras.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    {
                        Pair<View, String> pairImage = Pair.create(imgBanner, imgBanner.getTransitionName());
                        Pair<View, String> pairText = Pair.create(titleView, titleView.getTransitionName());
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity)parentAdapter.mContext, pairImage,pairText);

                        Intent PromotionDetailIntent = new Intent(parentAdapter.mContext, PromotionDetail.class);
                        PromotionDetailIntent.putExtra("promtion_banner", model.getPromtionBanner());
                        PromotionDetailIntent.putExtra("profile_logo", model.getProfileLogo());
                        PromotionDetailIntent.putExtra("profile_title_en", model.getProfileTitleEn());
                        PromotionDetailIntent.putExtra("profile_title_nation", model.getProfileTitleNation());
                        PromotionDetailIntent.putExtra("promotion_title_en", model.getPromotionTitleEn());
                        PromotionDetailIntent.putExtra("promotion_title_nation", model.getPromotionTitleNation());
                        PromotionDetailIntent.putExtra("content1_desc_en", model.getContent1DescEn());
                        PromotionDetailIntent.putExtra("content1_desc_nation", model.getContent1DescNation());
                        // The branch value is passed as its toString text.
                        PromotionDetailIntent.putExtra("promotion_branch",model.getPromotionBranch().toString());
                        parentAdapter.mContext.startActivity(PromotionDetailIntent, options.toBundle());
                    }
                    else
                    {
                        Intent PromotionDetailIntent = new Intent(parentAdapter.mContext, PromotionDetail.class);
                        PromotionDetailIntent.putExtra("promtion_banner", model.getPromtionBanner());
                        PromotionDetailIntent.putExtra("profile_logo", model.getProfileLogo());
                        PromotionDetailIntent.putExtra("profile_title_en", model.getProfileTitleEn());
                        PromotionDetailIntent.putExtra("profile_title_nation", model.getProfileTitleNation());
                        PromotionDetailIntent.putExtra("promotion_title_en", model.getPromotionTitleEn());
                        PromotionDetailIntent.putExtra("promotion_title_nation", model.getPromotionTitleNation());
                        PromotionDetailIntent.putExtra("content1_desc_en", model.getContent1DescEn());
                        PromotionDetailIntent.putExtra("content1_desc_nation", model.getContent1DescNation());
                        PromotionDetailIntent.putExtra("promotion_branch",model.getPromotionBranch().toString());
                        parentAdapter.mContext.startActivity(PromotionDetailIntent);
                    }
                }
            });
        }

        final void requestAddRemoveFavourite(final int promotion_id,final String promotion_action,final boolean isLoading) throws JSONException
        {
            // If reading the stored token or profile throws, the values not yet read keep these
            // defaults: an empty token and null card and account ids.
            String deviceId = "", accessToken = "", cardId = null, accountId = null;
            deviceId = MobilePhone.getIMEI(parentAdapter.mContext);

            TrueToken mTrueToken = new TrueToken(parentAdapter.mContext);
            TrueProfile myProfile = new TrueProfile(parentAdapter.mContext);
            try {
                accessToken = mTrueToken.getAccessToken();
                cardId = myProfile.getcardId();
                accountId = myProfile.getuserAccountId();
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }

            // Fixed request fields for the promotion_favorite service; only the device id, card
            // and account ids and app version vary per call.
            RequestModel addRemoveFavoriteRequestModel = new RequestModel();
            addRemoveFavoriteRequestModel.setAppId("easy");
            addRemoveFavoriteRequestModel.setExtRefId("");
            addRemoveFavoriteRequestModel.setRequestGateWay("mobile");
            addRemoveFavoriteRequestModel.setServiceId("promotion_favorite");
            addRemoveFavoriteRequestModel.setDeviceId(deviceId);
            addRemoveFavoriteRequestModel.setCardId(cardId);
            addRemoveFavoriteRequestModel.setAccountId(accountId);
            addRemoveFavoriteRequestModel.setPlatform("android");
            addRemoveFavoriteRequestModel.setStep("confirm");
            addRemoveFavoriteRequestModel.setAppVersion(MobilePhone.VersionName());

            // The payload carries the promotion id and the action, "add" or "remove".
            HashMap<String, Object> dataData = new HashMap<>();
            dataData.put("promotion_id",promotion_id);
            dataData.put("promotion_action", promotion_action);
            addRemoveFavoriteRequestModel.setData(dataData);

            Gson gson = new Gson();
            // Gson serialises the model once; getBody below passes this string through getJWT each
            // time the body is read.
            final String requestBody = gson.toJson(addRemoveFavoriteRequestModel);

            // The request is built with isLoading and the loading_server text; its response
            // handler acts only when the status is not "T".
            TrueApiRequest mTrueApiRequest = new TrueApiRequest(isLoading,parentAdapter.mContext, parentAdapter.mContext.getString(R.string.loading_server), "promotion_favorite", accessToken, false, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String status="";
                    try {
                        status = response.getString("status");
                        // For example, tapping a favourite sets "N" and sends "remove"; a reply
                        // with status "F" makes the loop below set "Y" again on every row with
                        // that promotion id.
                        if(!status.equalsIgnoreCase("T")){
                            // Undo the toggle made on tap, so the icon and flag match the server.
                            for (PromoModel p : parentAdapter.dataList) {
                                if (p != null && p.getPromotionId() == promotion_id) {
                                    p.setIsFav("remove".equals(promotion_action) ? "Y" : "N");
                                }
                            }
                            parentAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        Toast.makeText(parentAdapter.mContext, "Error " + e.toString(), Toast.LENGTH_SHORT).show();
                        DialogHelper.One_Button_Dialog(parentAdapter.mContext,parentAdapter.mContext.getString(R.string.oh_no_exm),e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and HTTP errors use the adapter's shared handling, which may ask for
                    // a new session; the toggle is not reverted on this path.
                    parentAdapter.handleVolleyError("requestAddRemoveFavourite_error",error);
                }
            }) {
                @Override
                public byte[] getBody() {
                    try {
                        String bodyRequest="";
                        try {
                            // If getJWT throws, bodyRequest stays empty and an empty body is sent.
                            bodyRequest = getJWT(requestBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // requestBody is final and set from Gson above, so the bytes come from
                        // bodyRequest encoded as UTF-8.
                        return requestBody == null ? null : bodyRequest.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }
            };
            // Only the session request is added to the queue; the favourite request is handed to
            // it through setNextRequest.
            SessionRequest sessionRequest =  new SessionRequest(parentAdapter.mContext);
            sessionRequest.setNextRequest(mTrueApiRequest);
            AppController.getInstance().addToRequestQueue(sessionRequest);
        }
    }

    /**
     * Footer row shown while more items load; it has no onBind override of its own.
     */
    public static class FooterHolder extends BaseViewHolder
    {
        private PromoChildAdapter parentAdapter;
        /**
         * Package-visible because PromoChildAdapter$FooterHolder_ViewBinding assigns it directly.
         */
        @BindView(R.id.pBar) ProgressBar mProgressBar;
        FooterHolder(PromoChildAdapter adapter,View itemView)
        {
            super(itemView);
            parentAdapter = adapter;
            // Fills mProgressBar from itemView through PromoChildAdapter$FooterHolder_ViewBinding;
            // the returned Unbinder is not kept.
            ButterKnife.bind(this,itemView);
        }
    }
}
