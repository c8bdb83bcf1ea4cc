/*
 * Shows a user's favourite promotions in a RecyclerView with an optional loading footer, and lets
 * each row toggle its favourite state or open the promotion's detail screen. A single list,
 * dataList, holds both the real rows and the footer. addLoading appends an empty PromoModel and
 * sets isLoaderVisible, so getItemViewType treats the last position as the footer, and
 * removeLoading undoes both. ViewHolder.onBind fills a card and wires its clicks: un-favouriting
 * calls removeAt, and both directions send a promotion_favorite request built in
 * requestAddRemoveFavourite. Failures from that request go through handleVolleyError, and the
 * RemoveFavouriteListener hears of each removal and of the list becoming empty.
 */
package kh.com.truemoney.truemoneymobile.promotion.all.adapter;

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
import kh.com.truemoney.truemoneymobile.promotion.all.listener.RemoveFavouriteListener;
import kh.com.truemoney.truemoneymobile.promotion.all.models.PromoModel;
import kh.com.truemoney.truemoneymobile.promotion.promotiondetail.PromotionDetail;
import kh.com.truemoney.truemoneymobile.promotion.utils.RoundedCornersTransformation;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class FavouriteAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder: 1 is a
     * promotion card and 0 is the progress footer.
     */
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_LOADING = 0;
    Context mContext;
    /**
     * This is the caller's list itself, assigned in the constructor, so add, clear and removeAt
     * also change the list the caller passed in.
     */
    ArrayList<PromoModel> dataList;
    /**
     * True while the last entry of dataList is the empty placeholder added by addLoading;
     * getItemViewType and removeAt consult it.
     */
    private boolean isLoaderVisible = false;

    private RemoveFavouriteListener removeFavouriteListener;

    public FavouriteAdapter(Context context, ArrayList<PromoModel> data, RemoveFavouriteListener removeFavouriteListener) {
        dataList = data;
        mContext = context;
        this.removeFavouriteListener = removeFavouriteListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {

        BaseViewHolder viewHolder;

        // getItemViewType returns only the two types below, so this adapter's own types never
        // reach the null default.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                // Both holder kinds receive this adapter so that their code can reach its context
                // and list.
                viewHolder = new FavouriteAdapter.ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.card_all_viewmore, parent,false));
                break;

            case VIEW_TYPE_LOADING:
                viewHolder = new FavouriteAdapter.FooterHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false));
                break;

            default:
                viewHolder = null;
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder( BaseViewHolder holder, int position) {
        // Each holder fills itself from its position; FooterHolder adds no onBind of its own.
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoaderVisible) {
            // For example, 5 promotions plus the footer give a size of 6, so position 5 is the
            // loading row and positions 0 to 4 are cards.
            return position == dataList.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        if (dataList != null) {
            return dataList.size();
        }

        return 0;
    }

    public class ViewHolder extends BaseViewHolder {
        final FavouriteAdapter adapter;

        protected TextView titleView;
        ImageButton btnFavorite;


        ImageView imgBanner;
        public ViewHolder(final FavouriteAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;

            titleView = itemView.findViewById(R.id.lbl_all_title);
            imgBanner = itemView.findViewById(R.id.img_all_logo_promotion);
            btnFavorite = itemView.findViewById(R.id.btn_all_favourite);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // pos is fixed at bind time and used later by the click listener. removeAt's
            // range-changed notification makes the shifted rows rebind, so the pos each row
            // captures stays current.
            final int pos = position;
            final PromoModel model = dataList.get(position);


            // The setting is read again on each bind. Any language other than "en", in any case
            // and including null, shows the national title.
            if ("en".equalsIgnoreCase(new TrueSetting(adapter.mContext).getLanguage())) {
                titleView.setText(model.getPromotionTitleEn());
            } else {
                titleView.setText(model.getPromotionTitleNation());
            }

            // Only "Y", in any case, counts as favourited; null or any other value shows the
            // unfavourite icon.
            if ("Y".equalsIgnoreCase(model.getIsFav())) {
                btnFavorite.setImageResource(R.drawable.ic_favourite);
            } else {
                btnFavorite.setImageResource(R.drawable.ic_unfavourite);
            }

            RoundedCornersTransformation transformation = new RoundedCornersTransformation(20, 0);

            // The placeholder and the error image are the same rounded holder drawable, and
            // setCircularImage decodes it again on every bind.
            Picasso.with(adapter.mContext).load(model.getPromtionBanner())
                    .transform(transformation)
                    .placeholder(setCircularImage(R.drawable.profile_holder))
                    .error(setCircularImage(R.drawable.profile_holder))
                    .into(imgBanner);

            btnFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The branch follows the model's isFav value as read at click time, not at
                    // bind time.
                    if ("Y".equalsIgnoreCase(model.getIsFav())) {

                        // The row is removed before the connectivity check, so the card leaves the
                        // list even when offline and no request is sent. removeAt also notifies
                        // the listener.
                        removeAt(pos);
                        btnFavorite.setImageResource(R.drawable.ic_unfavourite);

                        // request for Add/Remove Favourite
                        if (InternetChecking.isConnectingToInternet(adapter.mContext)){
                            try {
                                // Passes true for ToShowLoadingDialog; the request is labelled
                                // with the loading string.
                                requestAddRemoveFavourite(model.getPromotionId(), "remove", true);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            DialogHelper.One_Button_Dialog(adapter.mContext,
                                    adapter.mContext.getString(R.string.alert_message_dialog_no_connection),
                                    adapter.mContext.getString(R.string.alert_message_dialog_server_not_response_make_sure_internet_connection));
                        }

                    } else {
                        // Adding only swaps the icon; the row stays where it is.
                        btnFavorite.setImageResource(R.drawable.ic_favourite);

                        // request for Add/Remove Favourite
                        if (InternetChecking.isConnectingToInternet(adapter.mContext)){
                            try {
                                requestAddRemoveFavourite(model.getPromotionId(), "add", true);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            DialogHelper.One_Button_Dialog(adapter.mContext,
                                    adapter.mContext.getString(R.string.alert_message_dialog_no_connection),
                                    adapter.mContext.getString(R.string.alert_message_dialog_server_not_response_make_sure_internet_connection));
                        }

                    }
                }
            });

            imgBanner.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onClick(View v) {

                    // From Lollipop on, the detail screen opens with a shared-element transition;
                    // older versions start the same screen without options.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The banner and title views are paired by their own transition names.
                        Pair[] pairs = {Pair.create((View) imgBanner, imgBanner.getTransitionName()),
                                Pair.create((View) titleView, titleView.getTransitionName())};

                        // This cast requires mContext to be an Activity; any other Context throws
                        // ClassCastException here.
                        ActivityOptions options = ActivityOptions.
                                makeSceneTransitionAnimation((Activity) adapter.mContext, pairs);

                        Intent intent = new Intent(adapter.mContext, PromotionDetail.class);
                        // Both branches put the same nine extras, so any key change has to be made
                        // in both.
                        intent.putExtra("promtion_banner", model.getPromtionBanner());
                        intent.putExtra("profile_logo", model.getProfileLogo());
                        intent.putExtra("profile_title_en", model.getProfileTitleEn());
                        intent.putExtra("profile_title_nation", model.getProfileTitleNation());
                        intent.putExtra("promotion_title_en", model.getPromotionTitleEn());
                        intent.putExtra("promotion_title_nation", model.getPromotionTitleNation());
                        intent.putExtra("content1_desc_en", model.getContent1DescEn());
                        intent.putExtra("content1_desc_nation", model.getContent1DescNation());
                        // getPromotionBranch must be non-null, since toString is called on it; the
                        // same holds in the branch below.
                        intent.putExtra("promotion_branch", model.getPromotionBranch().toString());

                        adapter.mContext.startActivity(intent, options.toBundle());
                    } else {
                        Intent intent = new Intent(adapter.mContext, PromotionDetail.class);
                        intent.putExtra("promtion_banner", model.getPromtionBanner());
                        intent.putExtra("profile_logo", model.getProfileLogo());
                        intent.putExtra("profile_title_en", model.getProfileTitleEn());
                        intent.putExtra("profile_title_nation", model.getProfileTitleNation());
                        intent.putExtra("promotion_title_en", model.getPromotionTitleEn());
                        intent.putExtra("promotion_title_nation", model.getPromotionTitleNation());
                        intent.putExtra("content1_desc_en", model.getContent1DescEn());
                        intent.putExtra("content1_desc_nation", model.getContent1DescNation());
                        intent.putExtra("promotion_branch", model.getPromotionBranch().toString());

                        adapter.mContext.startActivity(intent);
                    }

                }
            });
        }

        /**
         * Sends the "add" or "remove" favourite action for one promotion. Device, token and
         * profile values are read from local storage, the request is built and serialised to JSON,
         * and the TrueApiRequest is queued inside a SessionRequest.
         */
        final void requestAddRemoveFavourite(final int promotion_id, final String action, final boolean ToShowLoadingDialog) throws JSONException {
            final String deviceID = MobilePhone.getIMEI(adapter.mContext);
            TrueToken trueToken = new TrueToken(adapter.mContext);
            TrueProfile trueProfile = new TrueProfile(adapter.mContext);
            String accessToken = "";
            String cardId = null;
            String userAccoutID = null;
            // If a read throws GeneralSecurityException, the values not yet read keep their
            // defaults (an empty access token, null card and account ids), and the request is
            // still built and sent.
            try {
                accessToken = trueToken.getAccessToken();
                cardId = trueProfile.getcardId();
                userAccoutID = trueProfile.getuserAccountId();

            } catch (GeneralSecurityException e1) {
                e1.printStackTrace();
            }
            final String MOBILE_GATE_WAY = "mobile";
            String STEP_CONFIRM = "confirm";
            String PLATFORM_ANDROID = "android";
            final String SERVICE_ID = "promotion_favorite";
            final String APP_ID = "easy";
            final String EXT_REF_ID = "";
            RequestModel requestModel = new RequestModel();
            requestModel.setAppId(APP_ID);
            requestModel.setExtRefId(EXT_REF_ID);
            requestModel.setRequestGateWay(MOBILE_GATE_WAY);
            requestModel.setServiceId(SERVICE_ID);
            requestModel.setDeviceId(deviceID);
            requestModel.setCardId(cardId);
            requestModel.setAccountId(userAccoutID);
            requestModel.setPlatform(PLATFORM_ANDROID);
            requestModel.setStep(STEP_CONFIRM);
            requestModel.setAppVersion(MobilePhone.VersionName());

            // data carries the promotion id and the action string chosen by the click handler,
            // "add" or "remove".
            HashMap<String, Object> datap = new HashMap<>();
            datap.put("promotion_id", promotion_id);
            datap.put("promotion_action", action); // add, remove

            requestModel.setData(datap);

            // The whole RequestModel is serialised once here, and getBody below works from this
            // JSON text.
            final String requestBody = new Gson().toJson(requestModel);

            // The favourite request becomes the SessionRequest's next request, and only the
            // SessionRequest is added to the queue.
            SessionRequest sessionRequest = new SessionRequest(adapter.mContext);
            sessionRequest.setNextRequest(new TrueApiRequest(
                    ToShowLoadingDialog,
                    adapter.mContext,
                    adapter.mContext.getString(R.string.loading),
                    SERVICE_ID,
                    accessToken,
                    false,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                boolean status = response.getString("status").equalsIgnoreCase("T");

                            } catch (JSONException e) {

                                // A missing or non-string status lands here and shows both a toast
                                // and a dialog carrying the exception message.
                                Toast.makeText(adapter.mContext, "Error " + e.toString(), Toast.LENGTH_SHORT).show();

                                DialogHelper.One_Button_Dialog(adapter.mContext,
                                        adapter.mContext.getString(R.string.alert_title_dialog_server_not_response),
                                        e.getMessage());
                            }

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The tag names the call site; status handling is shared in the
                            // adapter's handleVolleyError.
                            handleVolleyError("requestAddRemoveFavourite_error", error);
                        }
                    }) {
                @Override
                public byte[] getBody() {
                    // The body sent is getJWT applied to the JSON text, encoded as UTF-8. If
                    // getJWT throws, jwt keeps its empty initial value.
                    String  jwt = "";
                    try {
                        jwt = getJWT(requestBody);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        return requestBody == null ? null : jwt.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }
            });

            // Queued on the app-wide request queue held by AppController.
            AppController.getInstance().addToRequestQueue(sessionRequest);

        }

    }

    protected class FooterHolder extends BaseViewHolder {

        @BindView(R.id.progressbar)
        ProgressBar mProgressBar;
        private FavouriteAdapter adapter;

        FooterHolder( FavouriteAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Fills mProgressBar through FavouriteAdapter$FooterHolder_ViewBinding, which throws
            // if item_load_more lacks a ProgressBar with that id.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Appends at the end and notifies that index. While the footer is showing, the new item goes
     * after the placeholder, and getItemViewType then treats the new item as the footer.
     */
    public void add( PromoModel mc) {
        dataList.add(mc);
        notifyItemInserted(dataList.size() - 1);
    }

    public void addAll(List<PromoModel> mcList) {
        // Sends one insert notification per item rather than a single range notification.
        for (PromoModel mc : mcList) {
            add(mc);
        }
    }

    public void addLoading() {
        isLoaderVisible = true;
        // The placeholder is an empty PromoModel, so the list size counts the footer row.
        add(new PromoModel());
    }

    public void removeLoading() {
        // The flag is cleared first, so getItemViewType stops reporting a footer.
        isLoaderVisible = false;

        // Treats the last entry as the placeholder. With an empty list, position is -1 and getItem
        // throws IndexOutOfBoundsException.
        int position = dataList.size() - 1;
        PromoModel item = getItem(position);

        if (item != null) {
            dataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // The size is read before clearing, so the range notification covers every removed row,
        // footer included.
        int size = dataList.size();
        dataList.clear();
        notifyItemRangeRemoved(0, size);
    }

    private PromoModel getItem( int position) {
        return dataList.get(position);
    }

    /**
     * 401 and 403 restart the session, with a logout or an authentication-failure message. All
     * other statuses, and an error with no response, go to HandlerErrorMessage.
     */
    final void handleVolleyError(final String LOG_PREFIX, VolleyError error){

        try{
            // Volley leaves networkResponse null when no HTTP response arrived, for example on a
            // timeout or with no connection.
            if (error.networkResponse == null) {
                HandlerErrorMessage.HandlerError(mContext, error);
                return;
            }
            int error_code = error.networkResponse.statusCode;

            if(error_code == 401) {

                // A 401 whose response has no body shows nothing.
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    VolleyError errors = new VolleyError(new String(error.networkResponse.data));

                    SessionRequest.request_session_again(mContext, mContext.getString(R.string.alert_title_dialog_server_not_response),
                            mContext.getString(R.string.error_message_session_logout));
                }

            } else if(error_code == 403) {
                SessionRequest.request_session_again(mContext, mContext.getString(R.string.alert_title_dialog_server_not_response),
                        mContext.getString(R.string.error_authentication_fail));

            } else {
                HandlerErrorMessage.HandlerError(mContext, error);
            }
        } catch (Exception e) {
        }

    }

    public void removeAt(int position) {
        // The listener is told before the list changes.
        removeFavouriteListener.onRemoveFavourite();
        dataList.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from position onward so that each shifted row's click handler captures
        // its new index. For example, removing index 2 of 5 moves the rows at 3 and 4 to 2 and 3.
        notifyItemRangeChanged(position, dataList.size());
        // If a footer is showing, the last entry is also dropped as the placeholder.
        if (isLoaderVisible)
            removeLoading();
        // Fires only once nothing, not even a footer, is left in the list.
        if (dataList.size() == 0)
            removeFavouriteListener.onRemoveLatestFavourite();
    }

    final RoundedBitmapDrawable setCircularImage(int resource_of_logo){

        Resources resources = mContext.getResources();
        // The resource is decoded to a bitmap each call, and the bitmap's corners are rounded with
        // a radius of 20 pixels.
        RoundedBitmapDrawable circularLogo = RoundedBitmapDrawableFactory.create(resources, BitmapFactory.decodeResource(resources, resource_of_logo));
        circularLogo.setCornerRadius(20);

        return circularLogo;
    }
}
