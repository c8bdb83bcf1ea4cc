/*
 * Drives a vertical list of promotion categories, each row holding its own horizontal pager of
 * promotion cards that loads more cards as it is scrolled. Row state for paging is kept in
 * parallel arrays indexed by adapter position, grown by add and reset by each row's onBind. When a
 * row's pager nears its end, its scroll listener sends a session-wrapped request for the next
 * slice; the response appends cards to that row's child adapter and decides whether another
 * loading placeholder is needed. Volley errors are routed through one handler that either asks for
 * a new session or shows a generic error.
 */
package kh.com.truemoney.truemoneymobile.promotion.category.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.listener.PaginationScrollListener;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.promotion.all.adapter.BaseViewHolder;
import kh.com.truemoney.truemoneymobile.promotion.all.models.PromoModel;
import kh.com.truemoney.truemoneymobile.promotion.category.listener.AddRemoveFavoriteListener;
import kh.com.truemoney.truemoneymobile.promotion.category.models.PromoCategoryParentModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

public class PromoCategoryParentAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Only these two view types exist, so onCreateViewHolder's null branch is never reached
     * through getItemViewType.
     */
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;

    /**
     * These arrays are indexed by parent row position and must be at least parentList.size() long
     * before a row binds; add keeps them that size.
     */
    int[] pagination_index = new int[0];
    int[] count_record = new int[0], total_record = new int[0];
    boolean[] isLoading = new boolean[0];
    boolean[] isLastPage = new boolean[0];
    /**
     * When true, the last parent row is the placeholder appended by addLoading and is drawn as the
     * footer with a progress bar.
     */
    private boolean isLoaderVisible = false;

    Context mContext;
    ArrayList<PromoCategoryParentModel> parentList;

    public PromoCategoryParentAdapter(Context mContext, ArrayList<PromoCategoryParentModel> list) {
        this.parentList = list;
        this.mContext = mContext;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                // Every category row gets its own ViewHolder, and with it its own child adapter
                // and layout manager.
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558787, parent, false));
            case VIEW_TYPE_LOADING:
                return new FooterHolder(LayoutInflater.from(parent.getContext()).inflate(2131558711, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Holders are not recycled across rows, so a holder's child adapter and its added scroll
        // listener stay tied to the row it first bound.
        holder.setIsRecyclable(false);
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // With the loader shown and three categories plus the placeholder, size is 4, so position
        // 3 is VIEW_TYPE_LOADING and positions 0 to 2 are normal rows.
        if (isLoaderVisible) {
            return position == parentList.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return parentList != null ? parentList.size() : 0;
    }

    /**
     * Adding any item grows every pagination array to the new size. The stored state of existing
     * rows is kept, and onBind fills the state of the new row.
     */
    public void add(PromoCategoryParentModel promoModel) {
        parentList.add(promoModel);
        notifyItemInserted(parentList.size() - 1);
        // initialize for pagination
        pagination_index = Arrays.copyOf(pagination_index, parentList.size());
        total_record = Arrays.copyOf(total_record, parentList.size());
        count_record = Arrays.copyOf(count_record, parentList.size());
        isLastPage = Arrays.copyOf(isLastPage, parentList.size());
        isLoading = Arrays.copyOf(isLoading, parentList.size());
    }

    /**
     * Each item goes through add, so every insert is announced one by one and the pagination
     * arrays grow once per item.
     */
    public void addAll(List<PromoCategoryParentModel> moveResults) {
        for (PromoCategoryParentModel result : moveResults) {
            add(result);
        }
    }

    /**
     * The placeholder is an empty model added through add, so it also takes a slot in every
     * pagination array.
     */
    public void addLoading() {
        isLoaderVisible = true;
        add(new PromoCategoryParentModel());
    }

    public void removeLoading() {
        isLoaderVisible = false;
        // Expects at least one row and takes the last one to be the placeholder added by
        // addLoading.
        int position = parentList.size() - 1;
        PromoCategoryParentModel item = getItem(position);
        if (item != null) {
            parentList.remove(position);
            notifyItemRemoved(position);
            // The full refresh after the single removal makes every row rebind, which resets each
            // row's paging state in onBind.
            notifyDataSetChanged();
        }
    }

    public void clear() {
        int size = parentList.size();
        parentList.clear();
        // The row count is read before clearing so the removal notice covers every former row.
        notifyItemRangeRemoved(0, size);
    }

    ///////////////////////////////////////////////////////////////////////////
    // HELPER METHOD
    ///////////////////////////////////////////////////////////////////////////

    public void updateData(int parentPosition, List<PromoModel> subList) {
        // Replaces the stored card list of one category, so the next bind of that row builds its
        // pager from subList.
        PromoCategoryParentModel promotion = parentList.get(parentPosition);
        promotion.setPromotionList(subList);
        parentList.set(parentPosition, promotion);
    }

    private PromoCategoryParentModel getItem(int position) {
        return parentList.get(position);
    }

    ///////////////////////////////////////////////////////////////////////////
    // BACKEND SERVICE
    ///////////////////////////////////////////////////////////////////////////

    final void handleVolleyError(String functionName, VolleyError error) {
        // With a response, a 401 carrying a body or any 403 asks SessionRequest for a new session,
        // and every other status code goes to the generic error handler.
        VolleyLog.d(functionName + " %s", error.toString());
        try {
            // With no network response, such as a timeout, networkResponse is null and the generic
            // error handler shows the error.
            if (error.networkResponse == null) {
                HandlerErrorMessage.HandlerError(mContext, error);
                return;
            }
            VolleyLog.d(functionName + "ERROR_CODE %s", error.networkResponse.statusCode + "");
            int errorCode = error.networkResponse.statusCode;
            // The body is logged as text before asking for a new session; a 401 with no body does
            // nothing more.
            if (errorCode == 401) {
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    VolleyError errorM = new VolleyError(new String(error.networkResponse.data));
                    VolleyLog.d(functionName + "Error_Response  %s ", errorM.getMessage());
                    SessionRequest.request_session_again(mContext,
                            mContext.getString(2131821108),
                            mContext.getString(2131821715));
                }
            } else if (errorCode == 403) {
                // A 403 asks for a new session without looking at the body.
                VolleyLog.d(functionName + "onErrorResponse  %s", mContext.getString(2131820883));
                SessionRequest.request_session_again(mContext,
                        mContext.getString(2131821108),
                        mContext.getString(2131820883));
            } else {
                VolleyLog.d(functionName + "onErrorResponse %s", mContext.getString(2131821411));
                HandlerErrorMessage.HandlerError(mContext, error);
            }
        } catch (Exception e) {
            // Any failure while handling the error is only logged, and a failure while logging is
            // printed to the stack trace.
            try {
                VolleyLog.d(functionName + "Exception %s", e.getMessage() + "");
            } catch (NullPointerException ne) {
                ne.printStackTrace();
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // CHILD VIEW HOLDER
    ///////////////////////////////////////////////////////////////////////////

    public class ViewHolder extends BaseViewHolder implements AddRemoveFavoriteListener {
        /**
         * One title, one horizontal pager, its child adapter and its layout manager per category
         * row.
         */
        private TextView itemTitle;
        private RecyclerViewPager mViewPager;
        PromoChildAdapter mCardAdapter;
        private LinearLayoutManager mLayoutManager;

        public ViewHolder(View itemView) {
            super(itemView);
            itemTitle = itemView.findViewById(R.id.itemTitle);
            mViewPager = itemView.findViewById(R.id.viewPager);
            // The child adapter starts empty and gets this holder as its favorite listener, so
            // favorite changes come back through onAddRemoveFavorite.
            mCardAdapter = new PromoChildAdapter(mContext, new ArrayList<>(), ViewHolder.this);
            mLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            mViewPager.setLayoutManager(mLayoutManager);
            mViewPager.setAdapter(mCardAdapter);
            mViewPager.setHasFixedSize(true);
        }

        @Override
        public void onBind(final int position) {
            super.onBind(position);
            // Cards for the pager are built here from the model's stored list, not fetched.
            ArrayList<PromoModel> pro_list = new ArrayList<>();
            List<PromoModel> sub_pro_list = parentList.get(position).getPromotionList();
            // Only a language setting of "en", ignoring case, shows the English category name; any
            // other setting shows the national name.
            if ("en".equalsIgnoreCase(new TrueSetting(mContext).getLanguage())) {
                itemTitle.setText(parentList.get(position).getCategoryNameEn());
            } else {
                itemTitle.setText(parentList.get(position).getCategorNameNation());
            }

            final String catId = parentList.get(position).getCategorId();
            // Each bind restarts this row's paging: page index, last-page flag, loading flag and
            // record count all go back to zero or false.
            pagination_index[position] = 0;
            isLastPage[position] = false;
            isLoading[position] = false;
            count_record[position] = 0;
            // getTotalRecord must hold a decimal integer, or parseInt throws NumberFormatException
            // and the bind fails.
            total_record[position] = Integer.parseInt(parentList.get(position).getTotalRecord());
            // The listener captures this row's position and category id, so it reads and writes
            // only this row's slots in the shared arrays.
            mViewPager.addOnScrollListener(new PaginationScrollListener(mLayoutManager) {
                @Override
                public final void loadNextPage() {
                    isLoading[position] = true;
                    // pagination_index only counts pages already asked for; it is not what is sent
                    // to the server.
                    pagination_index[position] = ++pagination_index[position];
                    // The record count so far goes out as the request's "pagination_index", so the
                    // server gets an offset in records: after 10 cards the next request asks from
                    // 10.
                    requestSublistPromotion(catId, position, count_record[position], true);
                }

                @Override
                public boolean isLastPage() {
                    return isLastPage[position];
                }

                @Override
                public boolean isLoading() {
                    return isLoading[position];
                }

                @Override
                public int getTotalPageCount() {
                    return 0;
                }
            });

            // add data into adapter
            for (int i = 0; i < sub_pro_list.size(); i++) {
                // Each card is copied field by field into a new PromoModel, and every copy raises
                // this row's record count by one.
                count_record[position] = ++count_record[position];
                PromoModel pro_model = new PromoModel();
                pro_model.setPromotionId(sub_pro_list.get(i).getPromotionId());
                pro_model.setCategoryId(sub_pro_list.get(i).getCategoryId());
                pro_model.setPromotionTitleEn(sub_pro_list.get(i).getPromotionTitleEn());
                pro_model.setPromotionTitleNation(sub_pro_list.get(i).getPromotionTitleNation());
                pro_model.setPromtionBanner(sub_pro_list.get(i).getPromtionBanner());
                pro_model.setProfileLogo(sub_pro_list.get(i).getProfileLogo());
                pro_model.setProfileTitleEn(sub_pro_list.get(i).getProfileTitleEn());
                pro_model.setProfileTitleNation(sub_pro_list.get(i).getProfileTitleNation());
                pro_model.setContent1DescEn(sub_pro_list.get(i).getContent1DescEn());
                pro_model.setContent1DescNation(sub_pro_list.get(i).getContent1DescNation());
                pro_model.setIsFav(sub_pro_list.get(i).getIsFav());
                pro_model.setPromotionBranch(sub_pro_list.get(i).getPromotionBranch());
                pro_list.add(pro_model);
            }

            if (pagination_index[position] != 0) mCardAdapter.removeLoading();
            mCardAdapter.addAll(pro_list);
            // With total_record 25 and 10 stored cards, 10 < 25 so a loading card is appended;
            // once the count reaches 25 the row is marked as its last page.
            if (count_record[position] < total_record[position]) {
                mCardAdapter.addLoading();
            } else {
                isLastPage[position] = true;
            }
            isLoading[position] = false;
        }

        final void requestSublistPromotion(final String categoryId, final int position, final int index, final boolean isLoadMore){
            // Device id, access token, card id and account id all go into the request; if reading
            // them throws GeneralSecurityException, the ones not yet read keep their initial
            // values and the request is still sent.
            String device_id = MobilePhone.getIMEI(mContext);
            TrueToken mToken = new TrueToken(mContext);
            TrueProfile mProfile = new TrueProfile(mContext);
            String access_token = "";
            String card_id = null;
            String profile_id = null;
            try {
                access_token = mToken.getAccessToken();
                card_id = mProfile.getcardId();
                profile_id = mProfile.getuserAccountId();
            } catch (GeneralSecurityException error) {
                error.printStackTrace();
            }
            // service request
            RequestModel requestModel = new RequestModel();
            // Fields of the service request envelope that the JSON body carries; the category and
            // offset go in the data map below.
            requestModel.setAppId("easy");
            requestModel.setExtRefId("");
            requestModel.setRequestGateWay("mobile");
            requestModel.setServiceId("list_sub_category_promotion");
            requestModel.setDeviceId(device_id);
            requestModel.setCardId(card_id);
            requestModel.setAccountId(profile_id);
            requestModel.setPlatform("android");
            requestModel.setStep("confirm");
            requestModel.setAppVersion(MobilePhone.VersionName());
            HashMap<String, Object> data = new HashMap<>();
            // index is the record offset passed by loadNextPage, and categoryId picks whose cards
            // to return.
            data.put("pagination_index", index);
            data.put("category_prom_id", categoryId);
            requestModel.setData(data);
            Gson gson = new Gson();
            // The request is serialized once here, and getBody turns this string into the bytes
            // sent.
            final String requestBody = gson.toJson(requestModel);
            TrueApiRequest mJsonRequest = new TrueApiRequest(isLoadMore, mContext, mContext.getString(2131821078), "list_promotion", access_token, false,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Cleared before parsing, so a non-"T" status or a JSON error still
                            // lets this row request again.
                            isLoading[position] = false;
                            try {
                                String status = response.getString("status");
                                // Only status "T" adds items. Any other status, a JSON error or a
                                // network error clears isLoading, so this row can request again.
                                if (status.equalsIgnoreCase("T")) {
                                    ArrayList<PromoModel> pro_list = new ArrayList<>();
                                    JSONObject res_jObject = response.getJSONObject("data");
                                    String totalRecord = res_jObject.getString("total_record");
                                    // The total comes from the server again on each page, so a
                                    // changed total moves the point where paging stops.
                                    total_record[position] = Integer.parseInt(totalRecord);
                                    JSONArray res_jsonArray = res_jObject.getJSONArray("promotion_list");

                                    for (int u = 0; u < res_jsonArray.length(); u++) {
                                        JSONObject jsonObject = res_jsonArray.getJSONObject(u);
                                        int promotion_id = jsonObject.getInt("promotion_id");
                                        String category_id = jsonObject.getString("category_id");
                                        String promotion_title_en = jsonObject.getString("promotion_title_en");
                                        String promotion_title_nation = jsonObject.getString("promotion_title_nation");
                                        String promtion_banner = jsonObject.getString("promtion_banner");
                                        String profile_logo = jsonObject.getString("profile_logo");
                                        String profile_title_en = jsonObject.getString("profile_title_en");
                                        String profile_title_nation = jsonObject.getString("profile_title_nation");
                                        String content1_desc_en = jsonObject.getString("content1_desc_en");
                                        String content1_desc_nation = jsonObject.getString("content1_desc_nation");
                                        String is_fav = jsonObject.getString("is_fav");
                                        // Every key read above is required; a missing key or an
                                        // entry of the wrong type throws JSONException, and no
                                        // card from this response is added.
                                        JSONArray prop_jsonArray = jsonObject.getJSONArray("promotion_branch");

                                        //increase record
                                        count_record[position] = ++count_record[position];

                                        PromoModel pro_model = new PromoModel();
                                        pro_model.setPromotionId(promotion_id);
                                        pro_model.setCategoryId(category_id);
                                        pro_model.setPromotionTitleEn(promotion_title_en);
                                        pro_model.setPromotionTitleNation(promotion_title_nation);
                                        pro_model.setPromtionBanner(promtion_banner);
                                        pro_model.setProfileLogo(profile_logo);
                                        pro_model.setProfileTitleEn(profile_title_en);
                                        pro_model.setProfileTitleNation(profile_title_nation);
                                        pro_model.setContent1DescEn(content1_desc_en);
                                        pro_model.setContent1DescNation(content1_desc_nation);
                                        pro_model.setIsFav(is_fav);
                                        pro_model.setPromotionBranch(prop_jsonArray);
                                        pro_list.add(pro_model);
                                    }

                                    // loadNextPage raised pagination_index to at least 1, so the
                                    // previous loading card is always removed before the new cards
                                    // are appended.
                                    if (pagination_index[position] != 0) mCardAdapter.removeLoading();
                                    mCardAdapter.addAll(pro_list);
                                    // Same rule as in onBind: another loading card only while
                                    // fewer cards than total_record have arrived.
                                    if (count_record[position] < total_record[position]) {
                                        mCardAdapter.addLoading();
                                    } else {
                                        isLastPage[position] = true;
                                    }
                                    isLoading[position] = false;
                                }
                            } catch (JSONException e) {
                                // A parse failure is shown both as a short toast and as a
                                // one-button dialog with the exception message.
                                Toast.makeText(mContext, "Error " + e.toString(), Toast.LENGTH_SHORT).show();
                                DialogHelper.One_Button_Dialog(mContext, mContext.getString(2131821108), e.getMessage());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network or HTTP failure also clears the loading flag, so scrolling can
                    // trigger the same page again.
                    isLoading[position] = false;
                    handleVolleyError("requestSublistPromotion_error", error);
                }
            }) {
                @Override
                public byte[] getBody() {
                    // The body sent is getJWT applied to the JSON string, encoded as UTF-8; if
                    // getJWT throws, the exception is printed and value keeps its initial value.
                    try {
                        String value = "";
                        try {
                            value = getJWT(requestBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A null request body yields no body at all.
                        if (requestBody == null) return null;
                        return value.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }
            };
            // handle volley loop
            SessionRequest sessionRequest = new SessionRequest(mContext);
            // The promotion request is handed to a SessionRequest and only the session request is
            // queued directly on the app-wide request queue.
            sessionRequest.setNextRequest(mJsonRequest);
            AppController.getInstance().addToRequestQueue(sessionRequest);
        }

        @Override
        public void onAddRemoveFavorite(List<PromoModel> promoList) {
            // The changed card list is stored back into the parent model at this holder's current
            // position, so a rebind keeps the new favorite state.
            updateData(getCurrentPosition(), promoList);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // FOOT VIEW HOLDER
    ///////////////////////////////////////////////////////////////////////////

    public class FooterHolder extends BaseViewHolder {
        /**
         * Filled by the generated ButterKnife binding when the constructor calls bind.
         */
        @BindView(R.id.progressBar) ProgressBar mProgressBar;
        FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
