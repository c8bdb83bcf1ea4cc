/*
 * Shows order history as rows inflated from item_expand through data binding. Each row is filled
 * with the title, subtitle, time and amount of the history model at the same position. The row
 * count comes from fieldModels while the row content comes from historyModels, so the two lists
 * must line up index for index. loadImage fetches a logo with an authenticated header set.
 * toggleLayout pairs the arrow rotation with expanding or collapsing a section through the
 * recent-transfer Animations helpers.
 */
package kh.com.truemoney.truemoneymobile.banktransfer.recenttransfer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import java.security.GeneralSecurityException;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.banktransfer.recenttransfer.Animations;
import kh.com.truemoney.truemoneymobile.banktransfer.recenttransfer.model.OrderHistoryIistFieldModel;
import kh.com.truemoney.truemoneymobile.banktransfer.recenttransfer.model.OrderHistoryModel;
import kh.com.truemoney.truemoneymobile.databinding.ItemExpandBinding;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.utils.NDK;

public class OrderHistoryListAdapter extends RecyclerView.Adapter<OrderHistoryListAdapter.ViewHolder> {

    public final Context context;
    public final List<OrderHistoryModel> historyModels;
    /**
     * Drives getItemCount; historyModels is read at the same position, so it must hold at least as
     * many entries as this list.
     */
    public final List<OrderHistoryIistFieldModel> fieldModels;

    public OrderHistoryListAdapter(Context context, List<OrderHistoryModel> historyModels, List<OrderHistoryIistFieldModel> fieldModels) {
        this.context = context;
        this.historyModels = historyModels;
        this.fieldModels = fieldModels;
    }

    /**
     * Rotates the arrow and expands or collapses the layout in one step. It returns the input
     * flag, so a caller can store the result as the new state.
     */
    private boolean toggleLayout(boolean isExpanded, View v, LinearLayout expandingLayout) {
        Animations.toggleArrow(v, isExpanded);
        if (isExpanded) {
            Animations.expand(expandingLayout);
        } else {
            Animations.collapse(expandingLayout);
        }

        return isExpanded;

    }

    @Override
    public int getItemCount() {
        return fieldModels.size();
    }

    /**
     * Builds the headers on every call, so the next load uses the token currently stored in
     * TrueToken. If reading the token throws, access_token stays null and is passed to
     * addConcatHeader as it is.
     */
    public void loadImage(Context context, ImageView profile, String logo) {

        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        String access_token = null;
        TrueToken trueToken = new TrueToken(context);
        try {
            access_token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        // device_unique_reference, app_version, client_id, client_secret and device_model are added
        // directly in this chain.
        // The order of the nested calls sets the order in which headers are added.
        builder = BankTransferHelpers.addGrandTypeHeader(BankTransferHelpers.addConcatHeader("Bearer ", access_token, builder, "Authorization")
                .addHeader("device_unique_reference", MobilePhone.getIMEI(context))
                .addHeader("app_version", MobilePhone.VersionName()), "grant_type")
                .addHeader("client_id", NDK.getInstance().getClientId())
                .addHeader("client_secret", NDK.getInstance().getClientSecret())
                .addHeader("device_model", MobilePhone.getDeviceModel());

        // Caching is off in memory and on disk, so each bind downloads the logo again with these
        // headers.
        GlideUrl glideUrl = new GlideUrl(logo, builder.build());
        Glide.with(context).load(glideUrl)
                .placeholder(R.drawable.ic_placeholder_logo_truemoney)
                .thumbnail(0.2f)
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(profile);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both lists are read at the same position, so a historyModels shorter than fieldModels
        // throws IndexOutOfBoundsException here.
        OrderHistoryModel item = historyModels.get(position);
        OrderHistoryIistFieldModel values = fieldModels.get(position);
        holder.binding.name.setText(item.getTitle());
        holder.binding.txvPhoneNumber.setText(item.getSubTitle());
        holder.binding.txvTime.setText(item.getTime());
        holder.binding.txvAmount.setText(item.getAmount());

    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(context).inflate(R.layout.item_expand, null);
        // Inflating with a null parent leaves the item_expand root without layout params from a
        // parent, so RecyclerView gives it default ones. DataBindingUtil.bind then attaches the
        // generated binding to that root.
        ItemExpandBinding binding = DataBindingUtil.bind(v);
        return new ViewHolder(binding);
    }

    /**
     * Keeps the generated binding, so onBindViewHolder reaches the row's views without any
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemExpandBinding binding;

        public ViewHolder(@NonNull ItemExpandBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }


}
