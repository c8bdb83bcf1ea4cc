/*
 * Shows fund partners in a RecyclerView and lets callers narrow them by name through getFilter.
 * The list is held twice. mFundPartnerModelListAll is never reassigned and is what filtering
 * searches, while mFundPartnerModelList is what rows bind from and is replaced by publishResults.
 * Each row shows getPartnerName or getPartnerNameKh according to the stored language and loads the
 * logo through GlideHelper. A row click passes the partner key, model type, service type, logo and
 * localized title to MoneyTransferListenner. Two standalone Glide loaders are also offered to
 * callers.
 */
package kh.com.truemoney.truemoneymobile.helper;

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
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.utils.NDK;

/**
 * Adapter to display money transfer type
 */
public class TypeMoneyTransferAdapter extends RecyclerView.Adapter<TypeMoneyTransferAdapter.ViewHolder> implements Filterable {
    /**
     * Read on every bind and click, so a language change appears after the next rebind.
     */
    private TrueSetting trueSetting;
    /**
     * publishResults replaces this list with the filter result. The unfiltered list is kept in
     * mFundPartnerModelListAll, so every query searches all partners.
     */
    private List<FundPartnerModel> mFundPartnerModelList;
    /**
     * Holds the same list object the caller passed, and no copy is made, so caller changes to that
     * list affect both fields.
     */
    private List<FundPartnerModel> mFundPartnerModelListAll;
    private int currentActivePosition;
    /**
     * Not updated anywhere in this class, so the click callback always receives 0 as its position.
     */
    private int selectedPosition = 0;
    private MoneyTransferListenner mMoneyTransferListenner;
    private Context context;

    /**
     * Both list fields start as the same reference and only diverge after the first filter result
     * is published.
     */
    public TypeMoneyTransferAdapter(Context context, MoneyTransferListenner moneyTransferListenner, List<FundPartnerModel> fundPartnerModelList) {
        this.trueSetting = new TrueSetting(context);
        this.mMoneyTransferListenner = moneyTransferListenner;
        this.mFundPartnerModelList = fundPartnerModelList;
        this.mFundPartnerModelListAll = fundPartnerModelList;
        this.context = context;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                FilterResults results = new FilterResults();
                // A null or empty query returns the unfiltered list object itself, not a copy.
                if (charSequence == null || charSequence.length() == 0) {
                    results.count = mFundPartnerModelListAll.size();
                    results.values = mFundPartnerModelListAll;
                } else {
                    // This is a case-insensitive substring match on getPartnerName only, even when
                    // rows display getPartnerNameKh. For example, the query "Ba" becomes "ba" and
                    // matches a partner named "Global Bank".
                    String secondString = charSequence.toString().toLowerCase();
                    List<FundPartnerModel> newValues = new ArrayList<>();
                    for (FundPartnerModel fs : mFundPartnerModelListAll) {
                        if (fs.getPartnerName().toLowerCase().contains(secondString)) newValues.add(fs);
                    }
                    results.count = newValues.size();
                    results.values = newValues;

                }
                return results;

            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread. The unchecked cast holds because performFiltering only
                // ever stores a List<FundPartnerModel> in values.
                mFundPartnerModelList = (List<FundPartnerModel>) filterResults.values;
                notifyDataSetChanged();

            }
        };

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_type, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so bind positions index mFundPartnerModelList rather than the
        // full list.
        return mFundPartnerModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView img;
        private LinearLayout tmView;
        private TextView tvTransferType;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tmView = itemView.findViewById(R.id.layout_background);
            tvTransferType = itemView.findViewById(R.id.tv_title_transfer_type);
        }
    }

    /**
     * A plain Glide load with no request headers. It crossfades from the placeholder and caches
     * both the source and transformed image on disk.
     */
    public void glide(Context context, final int position, String image, ImageView img) {
        Glide.with(context)
                .load(image)
                .placeholder(R.drawable.ic_placeholder_logo_truemoney)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img);

    }
    /**
     * Loads imageUrl with headers for a Bearer Authorization token, device and app details, and
     * client credentials from NDK. If getAccessToken throws, tokenKey stays null and the request
     * still proceeds, passing null to addConcatHeader.
     */
    public void load(Context context,ImageView img,String imageUrl){
        TrueToken trueToken = new TrueToken(context);
        String tokenKey = null;
        try {
            tokenKey = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }
        GlideUrl glideUrl;
        LazyHeaders.Builder headersBuilder = BankTransferHelpers.addGrandTypeHeader(BankTransferHelpers.addConcatHeader("Bearer ", tokenKey,
                        new LazyHeaders.Builder(), "Authorization")
                        .addHeader("device_unique_reference", MobilePhone.getIMEI(context))
                        .addHeader("app_version", MobilePhone.VersionName()), "grant_type")
                .addHeader("client_id", NDK.getInstance().getClientId())
                .addHeader("client_secret", NDK.getInstance().getClientSecret())
                .addHeader("device_model", MobilePhone.getDeviceModel());
        glideUrl = new GlideUrl(imageUrl, headersBuilder.build());
        // Memory and disk caching are both off and a 20% thumbnail is requested alongside, so each
        // call fetches the image again with these headers.
        Glide.with(context)
                .load(glideUrl)
                .placeholder(R.drawable.nontrue)
                .dontAnimate()
                .skipMemoryCache(true)
                .thumbnail(0.2f)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(img);
    }

    public void setTitle(final String newTitle) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Fails on every call
                throw new NullPointerException();
            }
        }, 100);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The tag records the adapter position on the row view and is reset on every bind, because
        // row views are recycled.
        holder.itemView.setTag(position);
        final FundPartnerModel fundPartnerModel = mFundPartnerModelList.get(position);


        // Uses the same "en" test as TranslateHelper, so any other stored value shows
        // getPartnerNameKh.
        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
            holder.tvTransferType.setText(fundPartnerModel.getPartnerName());
        } else {
            holder.tvTransferType.setText(fundPartnerModel.getPartnerNameKh());
        }

        // Row logos go through GlideHelper rather than this class's glide or load methods.
        GlideHelper.loadImage(context, holder.img, fundPartnerModel.getPartnerLogo());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fundPartnerModel.getPartnerName();
                // The title is resolved at click time, so it follows the language setting in
                // effect when the row is tapped.
                String title = trueSetting.getLanguage().equalsIgnoreCase("en") ? fundPartnerModel.getTitle() : fundPartnerModel.getTitleKh();

                // fundPartnerModel is the item captured at bind time, so the callback reports the
                // partner that row showed when it was last bound.
                mMoneyTransferListenner.onClickItemListParnterMoneyTransfer(selectedPosition,
                        fundPartnerModel.getPartnerKey(),
                        fundPartnerModel.getModelType(),
                        fundPartnerModel.getServiceType(),
                        fundPartnerModel.getPartnerLogo(),
                        title
                );
            }
        });
    }
}
