/*
 * Binds each PromoModel in dataList to a search row that shows its English or national promotion
 * title. Each bind reads the language from TrueSetting and sets a click handler. The handler first
 * reports the current adapter position to the listener, then starts PromotionDetail with the
 * item's banner, logo, titles, descriptions and branch text as extras. dataList is kept by
 * reference, so callers that change that list must notify the adapter.
 */
package kh.com.truemoney.truemoneymobile.promotion.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.databinding.PromoSearchItemsBinding;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.promotion.all.models.PromoModel;
import kh.com.truemoney.truemoneymobile.promotion.promotiondetail.PromotionDetail;

/**
 * Results of the promotion search, titled in the stored language. A tap tells the listener and
 * opens the promotion's details with the same extras as the promotion list.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<PromoModel> dataList;
    private final ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public SearchAdapter(Context context, ArrayList<PromoModel> dataList, ItemClickListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(PromoSearchItemsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PromoModel item = dataList.get(position);
        // Only a stored language of "en", in any letter case, picks the English title. Every other
        // value, including null, uses the national title.
        boolean english = "en".equalsIgnoreCase(new TrueSetting(context).getLanguage());
        holder.binding.txvDiscount.setText(english ? item.getPromotionTitleEn() : item.getPromotionTitleNation());
        holder.itemView.setOnClickListener(view -> {
            // The position is read at click time because the position passed to onBindViewHolder
            // can be stale after items move. It is -1 (NO_POSITION) while the row is being
            // removed.
            listener.onItemClick(view, holder.getAdapterPosition());
            Intent intent = new Intent(context, PromotionDetail.class);
            // The extras come from the item captured at this row's latest bind, since each rebind
            // replaces the click listener.
            intent.putExtra("promtion_banner", item.getPromtionBanner());
            intent.putExtra("profile_logo", item.getProfileLogo());
            intent.putExtra("profile_title_en", item.getProfileTitleEn());
            intent.putExtra("profile_title_nation", item.getProfileTitleNation());
            intent.putExtra("promotion_title_en", item.getPromotionTitleEn());
            intent.putExtra("promotion_title_nation", item.getPromotionTitleNation());
            intent.putExtra("content1_desc_en", item.getContent1DescEn());
            intent.putExtra("content1_desc_nation", item.getContent1DescNation());
            // The branch data is sent as its toString() text, so PromotionDetail receives a
            // string, not the object.
            intent.putExtra("promotion_branch", item.getPromotionBranch().toString());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final PromoSearchItemsBinding binding;

        ViewHolder(PromoSearchItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
