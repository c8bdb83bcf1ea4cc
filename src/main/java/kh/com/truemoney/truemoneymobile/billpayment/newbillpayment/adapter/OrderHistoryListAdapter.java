/*
 * Shows transaction history rows using the item_expand data-binding layout. Each row gets a title,
 * display date, amount, an optional note and a logo. The logo comes through Glide with no caching
 * when the URL contains the matched host string, and through Picasso otherwise. Tapping a row
 * stores its logo URL in the static imageLogo and opens ShareBottomSheetFragment for that
 * transaction. getFormattedDate and toggleLayout are standalone helpers for relative timestamps
 * and for expanding or collapsing a section with an arrow animation.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.banktransfer.recenttransfer.Animations;
import kh.com.truemoney.truemoneymobile.component.share_bottom_sheet.ShareBottomSheetFragment;
import kh.com.truemoney.truemoneymobile.databinding.ItemExpandBinding;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.transaction_history.model.TransactionHistory;

public class OrderHistoryListAdapter extends RecyclerView.Adapter<OrderHistoryListAdapter.ViewHolder> {

    public final Context context;
    public final ArrayList<TransactionHistory> transactions;
    /**
     * Static, so the logo of the most recently tapped row can be read without an adapter instance.
     * It is overwritten on every tap.
     */
    public static String imageLogo;

    public OrderHistoryListAdapter(Context context, ArrayList<TransactionHistory> transactions) {
        this.context = context;
        this.transactions = transactions;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemExpandBinding binding;

        public ViewHolder(@NonNull ItemExpandBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Rotates the arrow and expands or collapses the section to match isExpanded, then returns the
     * same flag so the caller can store it as the new state.
     */
    private boolean toggleLayout(boolean isExpanded, View v, LinearLayout layoutExpand) {
        Animations.toggleArrow(v, isExpanded);
        if (isExpanded) {
            Animations.expand(layoutExpand);
        } else {
            Animations.collapse(layoutExpand);
        }
        return isExpanded;
    }

    /**
     * Compares calendar days in the device time zone, not 24-hour spans, so a timestamp from
     * shortly before midnight reads "Yesterday" just after midnight.
     */
    public String getFormattedDate(Context context, long dateInMilliseconds) {
        Calendar messageTime = Calendar.getInstance();
        messageTime.setTimeInMillis(dateInMilliseconds);

        Calendar now = Calendar.getInstance();
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);

        if (now.get(Calendar.YEAR) == messageTime.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == messageTime.get(Calendar.DAY_OF_YEAR)) {
            CharSequence time = DateFormat.format("h:mm aa", messageTime);
            return "Today " + time;
        } else if (yesterday.get(Calendar.YEAR) == messageTime.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == messageTime.get(Calendar.DAY_OF_YEAR)) {
            return "Yesterday " + DateFormat.format("h:mm aa", messageTime);
        } else if (now.get(Calendar.YEAR) == messageTime.get(Calendar.YEAR)) {
            return DateFormat.format("EEEE, MMMM d, h:mm aa", messageTime).toString();
        } else {
            return DateFormat.format("MMMM dd yyyy, h:mm aa", messageTime).toString();
        }
    }

    @Override
    public int getItemCount() {
        return this.transactions.size();
    }

    /**
     * An empty LazyHeaders is attached, so the request carries no extra headers. The logo is never
     * cached, so it is fetched again on every bind, with a 20%-size thumbnail shown first.
     */
    public void loadImage(final Context context, final ImageView imgView, String filepath) {
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        GlideUrl glideUrl = new GlideUrl(filepath, builder.build());
        Glide.with(context)
                .load(glideUrl)  //initial the path
                .placeholder(R.drawable.nontrue)  //initial default photo
                .thumbnail(0.2f)
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imgView);     //result into which ImageView
    }

    /**
     * Expects the adapter's context to be a FragmentActivity, because the sheet is shown with its
     * support fragment manager.
     */
    public void showBottomSheetDialog(TransactionHistory transaction) {
        ShareBottomSheetFragment bottomSheetDialogFragment = ShareBottomSheetFragment.newInstance(transaction);
        bottomSheetDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final TransactionHistory transaction = transactions.get(position);

        holder.binding.txvPhoneNumber.setText(transaction.getTitle());
        holder.binding.txvTime.setText(transaction.getDateDisplay(context));
        holder.binding.txvAmount.setText(transaction.getAmount());

        // The note view is hidden when there is no note, and shown again when a recycled row has
        // one.
        if (StringNullChecker.isNullOrEmpty(transaction.getInitiatorNote())) {
            holder.binding.noted.setVisibility(View.GONE);
        } else {
            holder.binding.noted.setVisibility(View.VISIBLE);
            holder.binding.noted.setText(transaction.getInitiatorNote());
        }

        String imgLogo = transaction.getImageUrl();
        // The branch depends only on whether the URL contains the host string. Other URLs use
        // Picasso with its default caching and the TrueMoney placeholder logo.
        if (imgLogo.contains(".truemoney.com.kh")) {
            loadImage(context, holder.binding.image, transaction.getImageUrl());
        } else {
            Picasso.with(context)
                    .load(transaction.getImageUrl())
                    .placeholder(R.drawable.ic_placeholder_logo_truemoney)
                    .into(holder.binding.image);
        }

        holder.binding.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the sheet is shown, so imageLogo already holds this row's logo
                // when the sheet is created.
                imageLogo = transaction.getImageUrl();
                showBottomSheetDialog(transaction);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemExpandBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(
                R.layout.item_expand, null));
        return new ViewHolder(binding);
    }
    
}
