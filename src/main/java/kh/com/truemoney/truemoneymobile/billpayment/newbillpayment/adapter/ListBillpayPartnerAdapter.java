/*
 * Shows a searchable list of billers and opens the right input screen when one is tapped. Two
 * references to the list are kept: the full list, and the filtered one the RecyclerView displays;
 * the constructor points both at the same list. The Filter builds a new list of matches, or
 * restores the full list for an empty query, then refreshes the view. Rows show the English or
 * Khmer name according to the saved language, with the logo loaded through Glide. A tap records
 * the biller name in SuccessBillPaymentActivity, logs an event and starts
 * InputFieldCheckAccountFirstStep for billerType 5 or 8, or InputField otherwise.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.SuccessBillPaymentActivity;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfield.InputField;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount.InputFieldCheckAccountFirstStep;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model.BillerModel;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.utils.Lang;

public class ListBillpayPartnerAdapter extends RecyclerView.Adapter<ListBillpayPartnerAdapter.ViewHolder> implements Filterable {

    /**
     * What is displayed and counted; it is replaced, never edited, by filtering.
     */
    private List<BillerModel> mBillerModelListFilter;
    /**
     * The source list that every search runs against; filtering never changes it.
     */
    private List<BillerModel> mBillerModelList;
    private Context context;
    private int currentActivePosition;
    private int p = 0;
    private TrueSetting trueSetting;

    public ListBillpayPartnerAdapter(Context context, List<BillerModel> billerModels) {
        trueSetting = new TrueSetting(context);
        this.mBillerModelList = billerModels;
        // Both fields share one list until the first non-empty search assigns a new list.
        this.mBillerModelListFilter = billerModels;
        this.context = context;

    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query restores the full list instead of scanning it.
                String charString = charSequence.toString();
                if (charString.isEmpty()) {
                    mBillerModelListFilter = mBillerModelList;
                } else {
                    ArrayList<BillerModel> filteredList = new ArrayList<>();
                    for (BillerModel transferType : mBillerModelList) {
                        // Only the English name is matched case-insensitively; the Khmer name and
                        // the code are matched as typed, so "ab" matches the code "xab1" but not
                        // "XAB1".
                        if (transferType.getBillerName().toLowerCase().contains(charString.toLowerCase())
                        || transferType.getBillerNameKh().contains(charSequence)
                                || transferType.getBillerCode().contains(charSequence)) {
                            filteredList.add(transferType);
                        }
                    }

                    mBillerModelListFilter = filteredList;
                }

                // The Filter passes the list it picked to publishResults, which swaps it in and
                // refreshes the whole list.
                FilterResults filterResults = new FilterResults();
                filterResults.values = mBillerModelListFilter;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The field is set again here on the UI thread, so getItemCount and
                // onBindViewHolder read the list just chosen.
                mBillerModelListFilter = (ArrayList<BillerModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // The count follows the filtered list, so it drops to zero when nothing matches.
        return mBillerModelListFilter.size();
    }

    /**
     * Here holder is a drawable resource id used as the placeholder; Glide cross-fades the loaded
     * logo and caches it on disk with strategy ALL.
     */
    public void glide(Context context, int holder, String image, ImageView img_operator) {
        Glide.with(context)
                .load(image)
                .placeholder(holder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img_operator);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The tag holds the adapter position at bind time and goes stale if the list changes
        // without a rebind.
        holder.itemView.setTag(position);

        final BillerModel transferType = mBillerModelListFilter.get(position);

        // Only the exact code "en", ignoring case, shows the English name; any other saved
        // language shows the Khmer name.
        if(trueSetting.getLanguage().equalsIgnoreCase("en")){
            holder.tvTransferType.setText(transferType.getBillerName());
        }else {
            holder.tvTransferType.setText(transferType.getBillerNameKh());
        }
        glide(context, R.drawable.ic_placeholder_logo_truemoney, transferType.getBillerNameLogo(), holder.img);

        // Set on every bind, so the listener always acts on the biller taken from the filtered
        // list at this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String names = Lang.translate(context,transferType.getBillerName(),transferType.getBillerNameKh());
                // The English name goes into the success screen's shared state, while the
                // translated name goes into the intent below.
                SuccessBillPaymentActivity.getInstance().setBillerName(transferType.getBillerName());
                SuccessBillPaymentActivity.categoryNames = transferType.getBillerName();

                // Logs the translated name under the key billerName for the event
                // billpay_billerName.
                GGAppEventHelper.cX_Tag_Master_KH_sub(context,"billpay_billerName","billerName",names);
                // A null billerType fails this test and falls through to InputField.
                if (transferType.getBillerType() != null && (transferType.getBillerType().equalsIgnoreCase("5") || transferType.getBillerType().equalsIgnoreCase("8"))){
                    Intent intent = new Intent(context, InputFieldCheckAccountFirstStep.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("name", names);
                    intent.putExtra("code",transferType.getBillerCode());
                    intent.putExtra("img",transferType.getBillerNameLogo());
                    intent.putExtra("partnerId",transferType.getId());

                    try {
                        context.startActivity(intent);
                    }catch (Exception e){
                        e.toString();
                    }
                }else {
                    Intent intent = new Intent(context, InputField.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("name",names);
                    intent.putExtra("code", transferType.getBillerCode());
                    intent.putExtra("img",transferType.getBillerNameLogo());
                    // Unlike the check-account branch, InputField also receives biller_type along
                    // with partnerId.
                    intent.putExtra("biller_type",transferType.getBillerType());
                    intent.putExtra("partnerId",transferType.getId());
                    try {
                        context.startActivity(intent);
                    }catch (Exception e){
                        e.toString();
                    }
                }

            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_biller, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * The category label is hidden when each holder is built, so rows show only the logo and the
     * name.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout tmView;
        private TextView tvTransferType, tv_category;
        private ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            tmView = (LinearLayout) itemView.findViewById(R.id.layout_background);
            tvTransferType = (TextView) itemView.findViewById(R.id.tv_title_transfer_type);
            tv_category = (TextView) itemView.findViewById(R.id.tv_category);
            tv_category.setVisibility(View.GONE);
        }
    }
}
