package kh.com.truemoney.truemoneymobile.billpayment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.billpayment.model.BillpaymentModel;

/**
 * Lists search results as name and logo. The view holder handles clicks.
 */
public class SearchBillpayAdapter extends RecyclerView.Adapter<SearchBillpayAdapter$ViewHolder> {
    ArrayList<BillpaymentModel> models;
    Context context;

    public SearchBillpayAdapter(Context mContect) {
        this.context = mContect;
    }

    /**
     * Keeps the caller's list itself rather than a copy. A null list throws on the size call
     * below.
     */
    public void addAdapter(ArrayList<BillpaymentModel> models) {
        this.models = models;
        notifyDataSetChanged();
        Object[] logArgs = new Object[]{models.size() + "  " + this.models.size()};
    }

    @Override
    @NonNull
    public SearchBillpayAdapter$ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new SearchBillpayAdapter$ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchBillpayAdapter$ViewHolder holder, int position) {
        // The tag stores the bound position, and the click listener reads it back to find the row.
        holder.itemView.setTag(position);
        holder.namebillpay.setText(this.models.get(position).getName());
        // Picasso shows the placeholder until the logo loads or fails.
        Picasso.with(this.context).load(this.models.get(position).getImage_url()).placeholder(R.drawable.icon_placeholder).into(holder.img_logo);
        Object[] logArgs = new Object[]{"" + this.models.get(position).getName()};
    }

    @Override
    public int getItemCount() {
        // Zero until addAdapter has been called.
        return this.models == null ? 0 : this.models.size();
    }

}
