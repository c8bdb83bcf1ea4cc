package kh.com.truemoney.truemoneymobile.promotion.category.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.promotion.all.adapter.BaseViewHolder;
import kh.com.truemoney.truemoneymobile.promotion.all.models.PromoModel;
import kh.com.truemoney.truemoneymobile.promotion.category.listener.AddRemoveFavoriteListener;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;

/**
 * Promotion list adapter with an optional trailing loading row. The view holders read and modify
 * dataList directly by position.
 */
public class PromoChildAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    //for pagination
    private boolean isLoaderVisible = false;
    /**
     * The loading type is only used for the last position, and only while isLoaderVisible is true.
     */
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_LOADING = 0;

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
        // getItemViewType only ever returns the two constants, so the null result is not reached.
        BaseViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                viewHolder= new PromoChildAdapter$ViewHolder(this,LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_promotion, viewGroup, false));
                break;
            case VIEW_TYPE_LOADING:
                viewHolder = new PromoChildAdapter$FooterHolder(this,LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_progress, viewGroup, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        baseViewHolder.onBind(i);
    }

    @Override
    public int getItemViewType(int position) {
        // The loader is a placeholder element stored in dataList itself, so the last index is
        // size-1, not size.
        if(isLoaderVisible){
            return  (position == dataList.size()-1) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
        }
        return VIEW_TYPE_NORMAL;
    }
    @Override
    public int getItemCount() {
        // While loading, the count includes the placeholder row. A null list counts as zero rows.
        return dataList != null ? dataList.size() : 0;
    }

    public void add(PromoModel response) {
        dataList.add(response);
        // The new item is at the last index. For example, after adding to a list of 4, the list
        // has 5 items and this notifies position 4.
        notifyItemInserted(dataList.size() - 1);
    }

    public void addAll(List<PromoModel> response) {
        for (PromoModel result : response) {
            add(result);
        }
    }

    /**
     * Set the flag before adding so the inserted empty PromoModel is laid out as the loading row.
     */
    public void addLoading() {
        isLoaderVisible = true;
        add(new PromoModel());
    }

    /**
     * Only call this after addLoading: it removes whatever is last. On an empty list, position is
     * -1 and get throws.
     */
    public void removeLoading() {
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

    /**
     * Read the size before clearing so the removed range covers every former row.
     */
    public void clear(){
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

    /**
     * Decodes the resource and rounds it with corner radius 20. Used as the banner's placeholder
     * and error image.
     */
    final RoundedBitmapDrawable setCircularImage(int resId)
    {
        Resources res = mContext.getResources();
        RoundedBitmapDrawable dr =
                RoundedBitmapDrawableFactory.create(res,
                        BitmapFactory.decodeResource(res,resId));
        dr.setCornerRadius(20);
        return dr;
    }
}
