/*
 * Shows transfer partners in a RecyclerView, each row with a name and a logo, and lets a search
 * query narrow the rows. The row name and the title sent on a tap come from the English fields
 * when TrueSetting's language is "en" and from the Kh-suffixed fields otherwise. The filter
 * searches the list captured at construction and, in publishResults, replaces the displayed list
 * that getItemCount and onBindViewHolder both read. Tapping a row passes the partner key, model
 * type, service type, logo and title to the MoneyTransferListenner. Two helper methods load images
 * through Glide, and one of them adds request headers built from the stored access token.
 */
package kh.com.truemoney.truemoneymobile.moneytransfer.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter.ListBillpaySearchAdapter;
import kh.com.truemoney.truemoneymobile.helper.GlideHelper;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.moneytransfer.dynamic.model.FundPartnerModel;
import kh.com.truemoney.truemoneymobile.moneytransfer.listener.MoneyTransferListenner;
import kh.com.truemoney.truemoneymobile.utils.NDK;

public class TypeMoneyTransferAdapter extends RecyclerView.Adapter<TypeMoneyTransferAdapter.ViewHolder> implements Filterable{
    private Context context;
    MoneyTransferListenner mMoneyTransferListenner;
    int selectedPosition = 0;
    List<FundPartnerModel> mFundPartnerModelList;
    /**
     * Starts as the same list object as mFundPartnerModelList. The filter always searches this
     * one, so an empty query brings back every partner.
     */
    private List<FundPartnerModel> mFundPartnerModelListFull;
    private int currentActivePosition;
    TrueSetting trueSetting;

    public TypeMoneyTransferAdapter(Context context, MoneyTransferListenner moneyTransferListenner, List<FundPartnerModel> fundPartnerModelList) {
        this.trueSetting = new TrueSetting(context);
        this.mMoneyTransferListenner = moneyTransferListenner;
        this.mFundPartnerModelList = fundPartnerModelList;
        this.mFundPartnerModelListFull = fundPartnerModelList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.adapter_type_money_transfer_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);

        final FundPartnerModel model = mFundPartnerModelList.get(position);

        // Any language other than "en", compared ignoring case, shows the Kh-suffixed name.
        if (trueSetting.getLanguage().equalsIgnoreCase("en"))
            holder.tvTransferType.setText(model.getPartnerName());
        else holder.tvTransferType.setText(model.getPartnerNameKh());

        GlideHelper.loadImage(context, holder.img, model.getPartnerLogo());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            // The partner name assigned here is always overwritten by one of the two branches, so
            // the title sent is getTitle or getTitleKh.
            String title = model.getPartnerName();

            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {

                title = model.getTitle();
            } else {

                title = model.getTitleKh();
            }

            // The model was captured when this row was bound, so a tap reports the partner shown
            // in the row, even after filtering has rebound the list.
            mMoneyTransferListenner.onClickItemListParnterMoneyTransfer(selectedPosition, model.getPartnerKey(),
                    model.getModelType(), model.getServiceType(), model.getPartnerLogo(), title);

            }
        });
    }

    /**
     * Passes the title to the listener after a short delay.
     */
    public void setTitle(String title) {
        // new Handler() uses the calling thread's Looper, so the call needs a thread that has one,
        // usually the main thread. The title reaches the listener about 100 ms later and is
        // dropped if no listener is set by then.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.setTitle(title);
                }
            }
        }, 100);
    }

    /**
     * Receives the delayed title from setTitle. It stays null unless assigned from within the
     * package, and while it is null setTitle does nothing.
     */
    ListBillpaySearchAdapter.ListBillpaySearchAdapterSetTitleListener listener;

    @Override
    public int getItemCount() {
        return mFundPartnerModelList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // A null or empty query returns the full list object itself, not a new list.
                if (charSequence == null || charSequence.length() == 0) {
                    filterResults.count = mFundPartnerModelListFull.size();
                    filterResults.values = mFundPartnerModelListFull;
                } else {
                    // Matching is a case-insensitive substring test on the partner name only,
                    // using the default locale; e.g. "ank" matches "Bank A". Titles and
                    // Kh-suffixed names are not searched.
                    String searchChr = charSequence.toString().toLowerCase();

                    List<FundPartnerModel> resultData = new ArrayList<>();

                    for (FundPartnerModel model : mFundPartnerModelListFull) {

                        if (model.getPartnerName().toLowerCase().contains(searchChr)) {
                            resultData.add(model);
                        }
                    }

                    filterResults.count = resultData.size();
                    filterResults.values = resultData;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread. It replaces the list that counting and binding read.
                mFundPartnerModelList = (List<FundPartnerModel>) filterResults.values;
                // Every row is rebound, since the whole list object was replaced rather than
                // single items.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Loads the resource into the given view with a placeholder, a cross-fade and full disk
     * caching, without the headers that load adds.
     */
    public void glide(Context context, final int position, String resource, ImageView viewHolders) {
        Glide.with(context)
                .load(resource)
                .placeholder(R.drawable.placeholder_image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolders);
    }

    /**
     * Holds the views found once per inflated row, so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvTransferType;
        CircleImageView img;
        private LinearLayout tmView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img = (CircleImageView) itemView.findViewById(R.id.imgMenu);
            tmView = (LinearLayout) itemView.findViewById(R.id.tmView);
            tvTransferType = itemView.findViewById(R.id.tvTransferType);
        }
    }

    public void load(Context context, ImageView view, String url){
        // If reading the token throws, the stack trace is printed and token stays null, so string
        // concatenation makes the header "Bearer null".
        String token = null;

        TrueToken trueToken = new TrueToken(context);

        try {
            token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        // Each header pairs a fixed name with a value taken from the token, MobilePhone or NDK
        // when the request is built.
        LazyHeaders.Builder builder = new LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer "+ token)
                .addHeader("device_unique_reference",MobilePhone.getIMEI(context))
                .addHeader("app_version",MobilePhone.VersionName())
                .addHeader("grant_type",NDK.getInstance().getGrandTypeCredential())
                .addHeader("client_id", NDK.getInstance().getClientId())
                .addHeader("client_secret", NDK.getInstance().getClientSecret())
                .addHeader("device_model",MobilePhone.getDeviceModel());

        GlideUrl glideUrl=new GlideUrl(url,builder.build());
        // Memory and disk caching are both turned off, so every load requests the URL again with
        // these headers. A thumbnail at 20% size is requested alongside the full image, and
        // icon_mobile shows until one arrives.
        Glide.with(context)
                .load(glideUrl)
                .placeholder(R.drawable.icon_mobile)
                .dontAnimate()
                .skipMemoryCache(true)
                .thumbnail(0.2f)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }
}
